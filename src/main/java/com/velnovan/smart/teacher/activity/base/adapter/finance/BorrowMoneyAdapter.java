/*
 * Fills one list row per BorrowMoney record. The row shows the loan number, amount, applicant and
 * creation time, each after a Chinese label, plus an approval status icon. findView binds the
 * widgets of the layout named by getLayout into a ViewHolder. buildAdapter then writes the record
 * at position i of the inherited list li into those widgets. Because buildAdapter dereferences
 * every holder field, findView must have filled a holder before that holder is bound.
 */
package com.velnovan.smart.teacher.activity.base.adapter.finance;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.finance.BorrowMoney;
import com.velnovan.smart.teacher.activity.ui.activity.hr.SalaryActivity;
import com.support.core.base.common.LibBaseAdapter;

import lib.goaltall.core.db.bean.SysMenu;

public class BorrowMoneyAdapter extends LibBaseAdapter<BorrowMoney, BorrowMoneyAdapter.ViewHolder> {

    public BorrowMoneyAdapter(Context context) {
        // Stores the caller's context in the inherited field; no other method in this class
        // assigns it.
        this.context = context;
    }

    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder holder, View view) {
        // Each id must exist in activity_borrowmoney_list_item, or the holder field stays null and
        // buildAdapter throws on it.
        holder.name = (TextView) view.findViewById(R.id.item_name);
        holder.money = (TextView) view.findViewById(R.id.item_money);
        holder.user = (TextView) view.findViewById(R.id.item_user);
        holder.time = (TextView) view.findViewById(R.id.item_time);
        holder.status = (ImageView) view.findViewById(R.id.item_status);
    }

    @Override
    public void buildAdapter(int i, final ViewHolder holder) {
        // i must be a valid index into li. Each getter's result is appended to its label, so a
        // null value shows as the word null, e.g. 借款金额：null.
        final BorrowMoney p = li.get(i);
        holder.name.setText("借款编号："+p.getBorrowNo());
        holder.money.setText("借款金额："+p.getBorrowAmount());
        holder.user.setText("申请人　："+p.getRealName());
        holder.time.setText("申请时间："+p.getCreateTime());
        // Calling equals on the literal means a null status does not throw. null, an empty string
        // or any text other than the three known statuses falls through to the waiting icon, while
        // 审批中 picks the in-approval icon.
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
        return R.layout.activity_borrowmoney_list_item;
    }

    public class ViewHolder {
        public TextView name;       // 借款编号
        public TextView money;      // 借款金额
        public TextView user;       // 申请人
        public TextView time;       // 申请时间
        /**
         * The approval state is shown as a background drawable, not as text.
         */
        public ImageView status;
    }
}
