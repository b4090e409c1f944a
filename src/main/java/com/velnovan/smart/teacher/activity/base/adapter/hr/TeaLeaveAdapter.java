/*
 * Shows teacher leave requests from TeaLeave items in activity_tealeave_list_item. Title, reason,
 * type, applicant and the start-end span are written as labelled text. The approval status string
 * then chooses a matching pair of images: a status drawable and a corner tag mipmap. Three known
 * status values each get their own pair, and any other value gets the waiting pair. clickSub opens
 * SalaryActivity through the adapter's context when a SysMenu's code is "xinzi".
 */
package com.velnovan.smart.teacher.activity.base.adapter.hr;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.hr.TeaLeave;
import com.velnovan.smart.teacher.activity.ui.activity.hr.SalaryActivity;
import com.support.core.base.common.LibBaseAdapter;

import lib.goaltall.core.db.bean.SysMenu;

public class TeaLeaveAdapter extends LibBaseAdapter<TeaLeave, TeaLeaveAdapter.ViewHolder> {

    public TeaLeaveAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder holder, View parentView) {
        holder.name = (TextView) parentView.findViewById(R.id.item_name);
        holder.desp = (TextView) parentView.findViewById(R.id.item_desp);
        holder.type = (TextView) parentView.findViewById(R.id.item_type);
        holder.time = (TextView) parentView.findViewById(R.id.item_time);
        holder.status = (ImageView) parentView.findViewById(R.id.item_status);
        holder.itemApplyUser = (TextView) parentView.findViewById(R.id.item_apply_user);
        holder.iv_lift_stutas = (ImageView) parentView.findViewById(R.id.iv_lift_stutas);
    }


    @Override
    public void buildAdapter(int pos, ViewHolder holder) {
        TeaLeave e = this.li.get(pos);
        // A null or empty title shows as an empty string. The other fields go through %s and show
        // "null" when missing.
        holder.name.setText(TextUtils.isEmpty(e.getTitle()) ? "" : e.getTitle());
        holder.desp.setText(String.format("请假事由：%s", e.getLeaveReason()));
        holder.type.setText(String.format("请假类型：%s", e.getLeaveType()));
        holder.itemApplyUser.setText(String.format("申请人　：%s", e.getCreateUser()));
        // Start and end times are joined by a single hyphen with no spaces.
        holder.time.setText(String.format("申请时间：%s-%s", e.getLeaveStartTime(),e.getLeaveEndTime()));
        //审批状态
        if ("审批完成".equals(e.getApplyStatus())) {
            // Every branch sets both images, so a recycled row never keeps the previous item's
            // pictures.
            holder.status.setBackgroundResource(R.drawable.icon_proc_status_pass);
            holder.iv_lift_stutas.setBackgroundResource(R.mipmap.pic_tag_ycn);
        } else if ("不通过".equals(e.getApplyStatus())) {
            holder.status.setBackgroundResource(R.drawable.icon_proc_status_reject);
            holder.iv_lift_stutas.setBackgroundResource(R.mipmap.pic_tag_yjj);
        } else if ("审批中".equals(e.getApplyStatus())) {
            holder.status.setBackgroundResource(R.drawable.icon_proc_status_approval);
            holder.iv_lift_stutas.setBackgroundResource(R.mipmap.pic_tag_shz);
        } else {
            // Any other status, null or empty included, shows as waiting for approval.
            holder.status.setBackgroundResource(R.drawable.icon_proc_status_wait_approval);
            holder.iv_lift_stutas.setBackgroundResource(R.mipmap.pic_tag_dsp);
        }
    }

    /**
     * Only the one menu code starts SalaryActivity, and any other code does nothing.
     */
    private void clickSub(SysMenu p) {
        if ("xinzi".equals(p.getCode())) {
            Intent intent = new Intent(context, SalaryActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_tealeave_list_item;
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder {
        public TextView name;
        public TextView desp;
        public TextView type;
        public ImageView status;
        public TextView time;
        public TextView itemApplyUser;
        public ImageView iv_lift_stutas;
    }
}
