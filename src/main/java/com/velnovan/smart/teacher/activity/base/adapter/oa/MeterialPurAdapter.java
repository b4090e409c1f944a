/*
 * Shows material purchase requests in activity_meterialpur_list_item, one MeterialPur per row.
 * findView caches five text views and a status image in a ViewHolder. buildAdapter then writes the
 * material id, type, estimated amount, applicant and creation time, and picks the status icon.
 * findView must run on a holder before buildAdapter, which dereferences every field.
 */
package com.velnovan.smart.teacher.activity.base.adapter.oa;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.oa.MeterialPur;
import com.velnovan.smart.teacher.activity.ui.activity.hr.SalaryActivity;
import com.support.core.base.common.LibBaseAdapter;

import lib.goaltall.core.db.bean.SysMenu;

/**
 * @Description: 材料申请适配器
 */
public class MeterialPurAdapter extends LibBaseAdapter<MeterialPur, MeterialPurAdapter.ViewHolder> {

    public MeterialPurAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder holder, View v) {
        holder.name = (TextView) v.findViewById(R.id.item_name);
        holder.type = (TextView) v.findViewById(R.id.item_type);
        holder.money = (TextView) v.findViewById(R.id.item_money);
        holder.user = (TextView) v.findViewById(R.id.item_user);
        holder.time = (TextView) v.findViewById(R.id.item_time);
        holder.status = (ImageView) v.findViewById(R.id.item_status);
    }

    @Override
    public void buildAdapter(final int pos, final ViewHolder holder) {
        MeterialPur model = li.get(pos);
        // The name view shows getMaterialUid as is, with no label, while every other text gets a
        // fixed Chinese prefix.
        holder.name.setText(model.getMaterialUid());
        holder.type.setText("类型：" + model.getType());
        // Concatenation writes the estimated amount as it comes from the model, so a null amount
        // prints "null" after the label.
        holder.money.setText("预计占用金额：" + model.getEstimatedOccupancy());
        holder.user.setText("申请人：" + model.getApplyName());
        holder.time.setText("申请时间：" + model.getCreateTime());
        // Only 审批完成 counts as passed and only 不通过 as rejected. 审批结束, 驳回申请人, null and any other
        // status except 审批中 all get the waiting icon.
        if ("审批完成".equals(model.getApplyStatus())) {
            holder.status.setBackgroundResource(R.drawable.icon_proc_status_pass);
        } else {
            if ("不通过".equals(model.getApplyStatus())) {
                holder.status.setBackgroundResource(R.drawable.icon_proc_status_reject);
            } else {
                if ("审批中".equals(model.getApplyStatus())) {
                    holder.status.setBackgroundResource(R.drawable.icon_proc_status_approval);
                } else {
                    holder.status.setBackgroundResource(R.drawable.icon_proc_status_wait_approval);
                }
            }
        }
    }

    private void clickSub(SysMenu sub) {
        if ("xinzi".equals(sub.getCode())) {
            Intent intent = new Intent(context, SalaryActivity.class);
            context.startActivity(intent);
        }
    }

    public class ViewHolder {
        public TextView name, user, time, type, money;
        public ImageView status;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_meterialpur_list_item;
    }
}
