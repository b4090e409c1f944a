/*
 * Fills rows of activity_banner_list_item from Banner items. getLayout names the row layout, and
 * findView stores its four text views and its status icon in a ViewHolder. buildAdapter then
 * writes the item at position i of the inherited list li into those views. findView must have run
 * on a holder before buildAdapter uses it, because buildAdapter dereferences every holder field.
 */
package com.velnovan.smart.teacher.activity.base.adapter.real;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.rear.Banner;
import com.velnovan.smart.teacher.activity.ui.activity.hr.SalaryActivity;
import com.support.core.base.common.LibBaseAdapter;

import lib.goaltall.core.db.bean.SysMenu;

public class BannerAdapter extends LibBaseAdapter<Banner, BannerAdapter.ViewHolder> {

    public BannerAdapter(Context context) {
        // The context goes into the inherited field, which clickSub uses to start an activity.
        this.context = context;
    }

    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(BannerAdapter.ViewHolder holder, View view) {
        holder.name = (TextView) view.findViewById(R.id.item_name);
        holder.desp = (TextView) view.findViewById(R.id.item_desp);
        holder.mudi = (TextView) view.findViewById(R.id.item_mudi);
        holder.time = (TextView) view.findViewById(R.id.item_time);
        holder.status = (ImageView) view.findViewById(R.id.item_status);
    }

    @Override
    public void buildAdapter(int i, BannerAdapter.ViewHolder holder) {
        Banner item = li.get(i);
        holder.name.setText(item.getTitle());
        // String concatenation turns a null content, username or create time into the text null
        // after its label instead of throwing.
        holder.desp.setText("宣传内容："+(item.getContent()));
        holder.mudi.setText("申请人："+(item.getUsername()));
        holder.time.setText("申请时间："+(item.getCreateTime()));


        // The literal is the receiver of equals, so a null status fails every test and gets the
        // wait-approval icon. Only these three exact labels pick another icon.
        if ("审批完成".equals(item.getApplyStatus())) {
            holder.status.setBackgroundResource(R.drawable.icon_proc_status_pass);
        } else if ("不通过".equals(item.getApplyStatus())) {
            holder.status.setBackgroundResource(R.drawable.icon_proc_status_reject);
        } else if ("审批中".equals(item.getApplyStatus())) {
            holder.status.setBackgroundResource(R.drawable.icon_proc_status_approval);
        } else {
            holder.status.setBackgroundResource(R.drawable.icon_proc_status_wait_approval);
        }
    }

    /**
     * Starts SalaryActivity from the stored context only when the menu code is exactly xinzi. Any
     * other code does nothing.
     */
    private void clickSub(SysMenu click) {
        if ("xinzi".equals(click.getCode())) {
            Intent intent = new Intent(context, SalaryActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_banner_list_item;
    }


    /**
     * Holds the views that findView finds; here mudi carries the applicant line and desp the
     * content line.
     */
    public class ViewHolder {
        public TextView name;
        public TextView desp;
        public TextView mudi;
        public TextView time;
        public ImageView status;
    }
}
