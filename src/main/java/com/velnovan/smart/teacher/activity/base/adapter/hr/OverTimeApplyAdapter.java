/*
 * Lists overtime applications, one OverTimeApply per row. Each row shows the heading, the overtime
 * subject, the applicant and application time, and a status icon picked from the apply-status
 * text. LibBaseAdapter calls createHolder, then findView to cache the four views, then
 * buildAdapter for each position of li. A private helper opens the salary screen for a menu item
 * coded xinzi.
 */
package com.velnovan.smart.teacher.activity.base.adapter.hr;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.hr.OverTimeApply;
import com.velnovan.smart.teacher.activity.ui.activity.hr.SalaryActivity;
import com.support.core.base.common.LibBaseAdapter;
import com.support.core.utils.Tools;

import lib.goaltall.core.db.bean.SysMenu;

public class OverTimeApplyAdapter extends LibBaseAdapter<OverTimeApply, OverTimeApplyAdapter.ViewHolder> {

    public OverTimeApplyAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder holder, View view) {
        holder.name = (TextView) view.findViewById(R.id.item_name);
        holder.desp = (TextView) view.findViewById(R.id.item_desp);
        holder.time = (TextView) view.findViewById(R.id.item_time);
        holder.status = (ImageView) view.findViewById(R.id.item_status);
    }

    @Override
    public void buildAdapter(int pos, ViewHolder holder) {
        OverTimeApply t = li.get(pos);
        holder.name.setText(t.getHeading());
        holder.desp.setText("加班事由："+ Tools.enptyStrReplace(t.getOvertimeSubject(),"暂无") );
        // String concatenation turns a null real name or creation time into the text null. The run
        // of spaces separates the two fields on one line.
        holder.time.setText("申请人："+t.getRealName()+"      申请时间："+ t.getCreateTime());
        // Statuses compare by exact equality, with the constant first so a null status does not
        // throw. Anything unrecognised, including null, falls to the waiting-for-approval icon.
        if ("审批完成".equals(t.getApplyStatus())) {
            holder.status.setBackgroundResource(R.drawable.icon_proc_status_pass);
        }else if ("不通过".equals(t.getApplyStatus())) {
            holder.status.setBackgroundResource(R.drawable.icon_proc_status_reject);
        }else if ("审批中".equals(t.getApplyStatus())) {
            holder.status.setBackgroundResource(R.drawable.icon_proc_status_approval);
        } else {
            holder.status.setBackgroundResource(R.drawable.icon_proc_status_wait_approval);
        }
    }

    /**
     * Starts SalaryActivity only for the exact code xinzi; other codes do nothing.
     */
    private void clickSub(SysMenu t) {
        if ("xinzi".equals(t.getCode())) {
            Intent intent = new Intent(context, SalaryActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_overtime_list_item;
    }

    /**
     * Non-static inner holder, so every instance is tied to the adapter that createHolder is
     * called on.
     */
    public class ViewHolder {
        public TextView name;
        public TextView desp;
        public TextView time;
        public ImageView status;
    }
}
