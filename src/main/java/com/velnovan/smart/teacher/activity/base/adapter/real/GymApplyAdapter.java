/*
 * Fills rows of activity_exection_list_item from GymApply items. The start and creation times are
 * formatted through DateTimeUtils before display. getLayout names the layout, and findView caches
 * six views in a ViewHolder. buildAdapter fills them for the item at position i of li. It
 * dereferences every holder field, so findView must have run on that holder first.
 */
package com.velnovan.smart.teacher.activity.base.adapter.real;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.rear.GymApply;
import com.velnovan.smart.teacher.activity.ui.activity.hr.SalaryActivity;
import com.support.core.base.common.LibBaseAdapter;
import com.support.core.utils.DateTimeUtils;

import lib.goaltall.core.db.bean.SysMenu;

/**
 * Binds each GymApply to activity_exection_list_item: title, start time, content, applicant,
 * apply time and the status icon.
 */
public class GymApplyAdapter extends LibBaseAdapter<GymApply, GymApplyAdapter.ViewHolder> {

    public GymApplyAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder holder, View view) {
        holder.name = (TextView) view.findViewById(R.id.item_name);
        holder.datetime = (TextView) view.findViewById(R.id.item_datetime);
        holder.desp = (TextView) view.findViewById(R.id.item_desp);
        holder.mudi = (TextView) view.findViewById(R.id.item_mudi);
        holder.time = (TextView) view.findViewById(R.id.item_time);
        holder.status = (ImageView) view.findViewById(R.id.item_status);
    }

    @Override
    public void buildAdapter(int i, ViewHolder holder) {
        GymApply item = li.get(i);
        holder.name.setText(item.getTitle());
        // The start time goes through converDateToString with DateTimeUtils.yyyyMMDDHHmm, and the
        // creation time below uses DateTimeUtils.yyyyMMDDHHmmss. What a null date produces depends
        // on that helper.
        holder.datetime.setText("开始时间：" + DateTimeUtils.converDateToString(item.getTimeStart(), DateTimeUtils.yyyyMMDDHHmm));
        holder.desp.setText("内容：" + item.getContent());
        // mudi holds the applicant line here, as its 申请人 label shows.
        holder.mudi.setText("申请人：" + item.getUsername());
        holder.time.setText("申请时间：" + DateTimeUtils.converDateToString(item.getCreateTime(), DateTimeUtils.yyyyMMDDHHmmss));
        // This is an exact-match chain on applyStatus, with the constant as receiver. A null or
        // unlisted status gets the wait-approval icon.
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
     * Starts SalaryActivity through the stored context when the menu code equals xinzi, and does
     * nothing otherwise.
     */
    private void clickSub(SysMenu click) {
        if ("xinzi".equals(click.getCode())) {
            Intent intent = new Intent(context, SalaryActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_exection_list_item;
    }


    /**
     * datetime takes the formatted start time and time takes the formatted creation time.
     */
    public class ViewHolder {
        public TextView name;
        public TextView datetime;
        public TextView desp;
        public TextView mudi;
        public TextView time;
        public ImageView status;
    }
}
