/*
 * Fills one selectable row per JSONObject loan record. The row shows the related business with the
 * loan amount in brackets, the borrower, the borrower's department, the arrears and the loan time.
 * It uses the same fiance_borrow_child_list_item layout and keys as model "2" of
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

public class ExpenseReimbChildListAdapter2 extends LibBaseAdapter<JSONObject, ExpenseReimbChildListAdapter2.ViewHolder> {

    boolean isSel = true;
    boolean isRadio = false;

    public ExpenseReimbChildListAdapter2(Context context) {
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
        // Example: relevancyBusiness X and borrowAmount 300 give X(300).
        holder.name.setText(p.getString("relevancyBusiness") + "(" + p.getString("borrowAmount") + ")");
        holder.user.setText("借款人：" + p.getString("realName"));
        holder.dept.setText("借款人部门："+p.getString("deptName"));
        // The shenqing_dept view carries the arrears amount here, not a department.
        holder.shenqing_dept.setText("欠款金额："+p.getString("amountMoneyArrears"));
        holder.time.setText("借款时间："+p.getString("borrowTime"));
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
        public TextView user;       // 借款人
        public TextView dept;       // 部门
        public TextView shenqing_dept;       // 欠款金额
        public TextView time;       // 时间
    }
}
