/*
 * Binds a list of ExpenseListBean rows to activity_expense_list_item views through
 * LibBaseAdapter's holder pattern. findView stores a row's views in a ViewHolder. buildAdapter
 * reads item i from the inherited li list and fills those views with labelled text and a status
 * icon chosen from the item's apply-status string.
 */
package com.velnovan.smart.teacher.activity.base.adapter.expense;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.ui.activity.contractmanagement.bean.ExpenseListBean;
import com.support.core.base.common.LibBaseAdapter;

public class ExpenseApplyAdapter extends LibBaseAdapter<ExpenseListBean, ExpenseApplyAdapter.ViewHolder> {


    public ExpenseApplyAdapter(Context context) {
        // Stores the context in the field inherited from LibBaseAdapter; no list is supplied here,
        // so buildAdapter reads whatever li holds.
        this.context = context;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_expense_list_item;
    }

    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }
    @Override
    public void findView(ExpenseApplyAdapter.ViewHolder holder ,View view) {
        holder.fintype =  view.findViewById(R.id.item_fintype);
        holder.dept =  view.findViewById(R.id.item_dept);
        holder.money =  view.findViewById(R.id.item_money);
        holder.user =  view.findViewById(R.id.item_user);
        holder.time =  view.findViewById(R.id.item_time);
        holder.status =  view.findViewById(R.id.item_status);

    }

    @Override
    public void buildAdapter(int i, ViewHolder holder) {
        // Expects i to be a valid index into li and the holder to have been filled by findView.
        ExpenseListBean item = li.get(i);
        holder.fintype.setText(item.getTitle());
        // Each value is prefixed with a fixed Chinese label; a null from a getter would show as
        // the text "null" through string concatenation.
        holder.dept.setText("项目类别："+item.getItemCategory());
        holder.user.setText("申请人："+item.getApplyUser());
        holder.money.setText("金额："+item.getExpensesAmount());
        holder.time.setText("申请时间："+item.getCreateTime());
        // Calling equals on the literal lets a null status fall through to the last branch. "审批完成"
        // gets the pass icon, "不通过" the reject icon, and "审批中" the in-approval icon. Any other
        // value, null included, gets the waiting icon.
        if ("审批完成".equals(item.getApplyStatus())) {
            holder.status.setBackgroundResource(R.drawable.icon_proc_status_pass);
        } else {
            if ("不通过".equals(item.getApplyStatus())) {
                holder.status.setBackgroundResource(R.drawable.icon_proc_status_reject);
            }else{
                if("审批中".equals(item.getApplyStatus())){
                    holder.status.setBackgroundResource(R.drawable.icon_proc_status_approval);
                }else{
                    holder.status.setBackgroundResource(R.drawable.icon_proc_status_wait_approval);
                }
            }
        }


    }
    public class ViewHolder {
        public TextView fintype;
        public TextView dept;
        public TextView money;
        public TextView user;
        public TextView time;
        public ImageView status;
    }

}
