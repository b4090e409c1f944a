/*
 * Fills one selectable row per JSONObject expense line with the expense type name and amount, the
 * remark and the document count. It shares fiance_borrow_child_list_item with the other child list
 * adapters but hides that layout's fourth and fifth text views. The checkbox follows isSel, which
 * defaults to true.
 */
package com.velnovan.smart.teacher.activity.base.adapter.finance;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.support.core.base.common.LibBaseAdapter;

public class ExpenseReimbChildListAdapter3 extends LibBaseAdapter<JSONObject, ExpenseReimbChildListAdapter3.ViewHolder> {

    boolean isSel = true;
    boolean isRadio = false;

    public ExpenseReimbChildListAdapter3(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder holder, View view) {
        holder.sel = (CheckBox) view.findViewById(R.id.item_sel);
        holder.name = (TextView) view.findViewById(R.id.item_name);
        holder.user = (TextView) view.findViewById(R.id.item_user);
        holder.dept = (TextView) view.findViewById(R.id.item_dept);
        holder.shenqing_dept = (TextView) view.findViewById(R.id.item_shenqing_dept);
        holder.time = (TextView) view.findViewById(R.id.item_time);
    }

    @Override
    public void buildAdapter(int i, final ViewHolder holder) {
        // i must be a valid index into li. A key missing from the record gives null, which prints
        // as the word null.
        JSONObject p = li.get(i);
        // Example: expenseTypeName Taxi and money 45 give 费用项名称：Taxi(45).
        holder.name.setText("费用项名称："+ p.getString("expenseTypeName")+"("+p.getString("money")+")");
        holder.user.setText("内容：" + p.getString("remark"));
        holder.dept.setText("单据张数："+p.getString("documentNumber"));
        // These views are set to GONE on every bind and never made visible in this adapter, so
        // they stay hidden in every row it binds.
        holder.shenqing_dept.setVisibility(View.GONE);
        holder.time.setVisibility(View.GONE);
        // Visibility is set on both branches, so every bind takes the checkbox state from isSel
        // alone.
        if (isSel) {
            holder.sel.setVisibility(View.VISIBLE);
        } else {
            holder.sel.setVisibility(View.GONE);
        }
    }

    public boolean isSel() {
        return isSel;
    }

    public void setSel(boolean sel) {
        // Does not refresh the list; only rows bound afterwards pick up the new value.
        isSel = sel;
    }

    @Override
    public int getLayout() {
        return R.layout.fiance_borrow_child_list_item;
    }

    public class ViewHolder {
        public CheckBox sel;       // 选中标识
        public TextView name;       // 名称
        public TextView user;       // 内容
        public TextView dept;       // 单据张数
        /**
         * buildAdapter only hides this view and never gives it text.
         */
        public TextView shenqing_dept;
        public TextView time;
    }
}
