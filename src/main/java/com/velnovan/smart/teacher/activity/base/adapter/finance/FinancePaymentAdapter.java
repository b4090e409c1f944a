/*
 * Fills one list row per FinancePayment record with the contract name, amount, applicant,
 * department, creation time and an approval status icon. findView binds the widgets of
 * activity_financepayment_list_item into a ViewHolder, including item_dept. buildAdapter writes
 * the record at position i of the inherited list li into those widgets. Because buildAdapter
 * dereferences every holder field, findView must have filled a holder before that holder is bound.
 */
package com.velnovan.smart.teacher.activity.base.adapter.finance;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.finance.FinancePayment;
import com.velnovan.smart.teacher.activity.ui.activity.hr.SalaryActivity;
import com.support.core.base.common.LibBaseAdapter;

import lib.goaltall.core.db.bean.SysMenu;

public class FinancePaymentAdapter extends LibBaseAdapter<FinancePayment, FinancePaymentAdapter.ViewHolder> {

    public FinancePaymentAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder holder, View view) {
        holder.name = (TextView) view.findViewById(R.id.item_name);
        holder.money = (TextView) view.findViewById(R.id.item_money);
        holder.user = (TextView) view.findViewById(R.id.item_user);
        // The layout must contain item_dept, or dept stays null and buildAdapter throws when it
        // sets the department.
        holder.dept = (TextView) view.findViewById(R.id.item_dept);
        holder.time = (TextView) view.findViewById(R.id.item_time);
        holder.status = (ImageView) view.findViewById(R.id.item_status);
    }

    @Override
    public void buildAdapter(int i, final ViewHolder holder) {
        // i must be a valid index into li; labelled values that are null print as the word null.
        final FinancePayment p = li.get(i);
        holder.name.setText("合同名称："+p.getPactName());
        // The value shown is getPactMoney, labelled as the payment amount.
        holder.money.setText("付款金额："+p.getPactMoney());
        holder.user.setText("申请人："+p.getRealName());
        holder.dept.setText("部门："+p.getDeptName());
        holder.time.setText("申请时间："+p.getCreateTime());

        // A null status, or one outside the three known values, gets the waiting icon; 审批中 gives
        // the in-approval icon.
        if("审批完成".equals(p.getApplyStatus())){
            holder.status.setBackgroundResource(R.drawable.icon_proc_status_pass);
        } else if("不通过".equals(p.getApplyStatus())){
            holder.status.setBackgroundResource(R.drawable.icon_proc_status_reject);
        } else if("审批中".equals(p.getApplyStatus())){
            holder.status.setBackgroundResource(R.drawable.icon_proc_status_approval);
        } else{
            holder.status.setBackgroundResource(R.drawable.icon_proc_status_wait_approval);
        }
    }

    private void clickSub(SysMenu p) {
        //工资信息
        if ("xinzi".equals(p.getCode())) {
            Intent intent = new Intent(context, SalaryActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_financepayment_list_item;
    }

    public class ViewHolder {
        public TextView name;       // 合同名称
        public TextView money;      // 付款金额
        public TextView user;       // 申请人
        public TextView time;       // 申请时间
        public ImageView status;
        /**
         * Shows the department; it is filled by findView and written by buildAdapter like the
         * other fields.
         */
        public TextView dept;

    }
}
