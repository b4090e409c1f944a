/*
 * Fills rows of the shared activity_led_propaganda_list_item layout from Baodao items. findView
 * stores six row views in a ViewHolder. buildAdapter writes the activity theme, content,
 * applicant, creation time and an approval-status icon for the item at position i of li. It
 * dereferences the holder's fields, so findView must have filled that holder first.
 */
package com.velnovan.smart.teacher.activity.base.adapter.real;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.rear.Baodao;
import com.support.core.base.common.LibBaseAdapter;

public class BaodaoAdapter extends LibBaseAdapter<Baodao, BaodaoAdapter.ViewHolder> {

    public BaodaoAdapter(Context context) {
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
        holder.user = (TextView) view.findViewById(R.id.item_user);
        holder.time = (TextView) view.findViewById(R.id.item_time);
        holder.status = (ImageView) view.findViewById(R.id.item_status);
        holder.useTime = (TextView) view.findViewById(R.id.use_time);
    }

    @Override
    public void buildAdapter(int i, ViewHolder holder) {
        Baodao item = li.get(i);
        // The use_time view exists in the shared layout but Baodao has nothing for it, so it is
        // hidden on every bind, whatever the item holds.
        holder.useTime.setVisibility(View.GONE);
        holder.name.setText(item.getActivityTheme());
        holder.desp.setText("活动主要内容："+(item.getActivityContent()));
        // A null real name or create time shows as the text null after its label, because of
        // string concatenation.
        holder.user.setText("申请人："+(item.getRealName()));
        holder.time.setText("申请时间："+(item.getCreateTime()));

        // This is an exact-match chain on applyStatus: 审批完成 gives pass, 不通过 gives reject and 审批中
        // gives approval. A null or any other label falls through to the wait-approval icon.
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

    @Override
    public int getLayout() {
        return R.layout.activity_led_propaganda_list_item;
    }


    /**
     * useTime is looked up from use_time only so that buildAdapter can hide it.
     */
    public class ViewHolder {
        public TextView name;
        public TextView desp;
        public TextView user;
        public TextView time;
        public TextView useTime;
        public ImageView status;
    }
}
