/*
 * Fills one list row per CostApply record with its title, item category, applicant, expense
 * amount, creation time and an approval status icon. findView binds the widgets of
 * activity_costapply_list_item into a ViewHolder. buildAdapter writes the record at position i of
 * the inherited list li into them, so findView must have filled a holder before it is bound.
 */
package com.velnovan.smart.teacher.activity.base.adapter.finance;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.finance.CostApply;
import com.support.core.base.common.LibBaseAdapter;

public class CostApplyAdapter extends LibBaseAdapter<CostApply, CostApplyAdapter.ViewHolder> {

    public CostApplyAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder holder, View view) {
        holder.fintype = (TextView) view.findViewById(R.id.item_fintype);
        holder.dept = (TextView) view.findViewById(R.id.item_dept);
        holder.money = (TextView) view.findViewById(R.id.item_money);
        holder.user = (TextView) view.findViewById(R.id.item_user);
        holder.time = (TextView) view.findViewById(R.id.item_time);
        holder.status = (ImageView) view.findViewById(R.id.item_status);
    }

    @Override
    public void buildAdapter(int i, final ViewHolder holder) {
        // i must be a valid index into li; labelled values that are null print as the word null.
        final CostApply p = li.get(i);
        // The title goes in as is, with no label, unlike the other fields.
        holder.fintype.setText(p.getTitle());
        holder.dept.setText("项目类别："+p.getItemCategory());
        holder.user.setText("申请人："+p.getApplyUser());
        holder.money.setText("金额："+p.getExpensesAmount());
        holder.time.setText("申请时间："+p.getCreateTime());
        // A null or unknown status, such as an empty string, falls through to the waiting icon;
        // 不通过 gives the reject icon and 审批完成 the pass icon.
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

    @Override
    public int getLayout() {
        return R.layout.activity_costapply_list_item;
    }

    public class ViewHolder {
        public TextView fintype;       // 标题
        public TextView dept;       // 项目类别
        public TextView money;      // 金额
        public TextView user;       // 申请人
        public TextView time;       // 申请时间
        public ImageView status;    // 状态
    }
}
