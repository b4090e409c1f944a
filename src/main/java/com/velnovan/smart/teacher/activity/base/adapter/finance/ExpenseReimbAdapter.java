/*
 * Fills one list row per ExpenseReimb record with the expense type, the reimbursement reason, the
 * applicant, the creation time and an approval status icon. It uses the loan list's row layout,
 * activity_borrowmoney_list_item, so its ViewHolder looks up the same four text ids plus the
 * status image. buildAdapter writes the record at position i of the inherited list li into the
 * widgets that findView bound.
 */
package com.velnovan.smart.teacher.activity.base.adapter.finance;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.finance.ExpenseReimb;
import com.velnovan.smart.teacher.activity.ui.activity.hr.SalaryActivity;
import com.support.core.base.common.LibBaseAdapter;

import lib.goaltall.core.db.bean.SysMenu;

public class ExpenseReimbAdapter extends LibBaseAdapter<ExpenseReimb, ExpenseReimbAdapter.ViewHolder> {

    public ExpenseReimbAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder holder, View view) {
        // These ids come from the layout shared with the loan rows, so changing that layout
        // affects both lists.
        holder.name = (TextView) view.findViewById(R.id.item_name);
        holder.money = (TextView) view.findViewById(R.id.item_money);
        holder.user = (TextView) view.findViewById(R.id.item_user);
        holder.time = (TextView) view.findViewById(R.id.item_time);
        holder.status = (ImageView) view.findViewById(R.id.item_status);
    }

    @Override
    public void buildAdapter(int i, final ViewHolder holder) {
        final ExpenseReimb p = li.get(i);
        // Prefixing an empty string makes the value text, so a null expense type shows as the word
        // null.
        holder.name.setText(""+p.getExpenseType());
        // On screen, the reason fills the item_user slot and the applicant fills the item_money
        // slot.
        holder.user.setText("报销事由："+p.getReimbursement());
        holder.money.setText("申请人："+p.getExpensePeople());
        holder.time.setText("申请时间："+p.getCreateTime());

        // A null status, or one outside the three known values, gets the waiting icon.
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
        // This is the same layout as the loan list; this adapter shows no amount in it.
        return R.layout.activity_borrowmoney_list_item;
    }

    public class ViewHolder {
        public TextView name;       // 报销类型
        public TextView money;      // 申请人
        public TextView user;       // 报销事由
        public TextView time;       // 申请时间
        public ImageView status;
    }
}
