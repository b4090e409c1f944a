/*
 * Fills one selectable row per JSONObject cost request. The row shows the fin name with the
 * expense amount in brackets, the applicant, the department, the expense department and the time.
 * It uses the same fiance_borrow_child_list_item layout and keys as model "1" of
 * BorrowMoneyChildListAdapter. The checkbox follows isSel, which defaults to true.
 */
package com.velnovan.smart.teacher.activity.base.adapter.finance;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.support.core.base.common.LibBaseAdapter;

public class ExpenseReimbChildListAdapter1 extends LibBaseAdapter<JSONObject, ExpenseReimbChildListAdapter1.ViewHolder> {

    boolean isSel = true;
    boolean isRadio = false;

    public ExpenseReimbChildListAdapter1(Context context) {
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
        // Example: finName Travel and expensesAmount 200 give Travel(200).
        holder.name.setText(p.getString("finName") + "(" + p.getString("expensesAmount") + ")");
        holder.user.setText("申请人：" + p.getString("applyUser"));
        holder.dept.setText("申请部门："+p.getString("deptName"));
        holder.shenqing_dept.setText("费用申请部门："+p.getString("expenseDeptName"));
        holder.time.setText("申请时间："+p.getString("createTime"));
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
        public TextView user;       // 申请人
        public TextView dept;       // 部门
        public TextView shenqing_dept;       // 费用申请部门
        public TextView time;       // 时间
    }
}
