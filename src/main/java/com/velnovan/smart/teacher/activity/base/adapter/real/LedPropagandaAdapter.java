/*
 * Fills rows of the shared activity_led_propaganda_list_item layout from LedPropaganda items. Each
 * row shows the title, broadcast content, applicant, creation time and an approval-status icon.
 * findView caches six views in a ViewHolder, and buildAdapter fills them for the item at position
 * i of li. buildAdapter dereferences every holder field, including userTime, so findView must have
 * run on that holder first.
 */
package com.velnovan.smart.teacher.activity.base.adapter.real;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.rear.LedPropaganda;
import com.support.core.base.common.LibBaseAdapter;

public class LedPropagandaAdapter extends LibBaseAdapter<LedPropaganda, LedPropagandaAdapter.ViewHolder> {

    public LedPropagandaAdapter(Context context) {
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

        // use_time is looked up only so that buildAdapter can hide it.
        holder.userTime = (TextView) view.findViewById(R.id.use_time);
    }

    @Override
    public void buildAdapter(int i, ViewHolder holder) {
        LedPropaganda item = li.get(i);
        holder.name.setText(item.getTitle());
        // A null broadcast content, user name or create time shows as the text null after its
        // label.
        holder.desp.setText("宣传内容："+(item.getBroadcastcontent()));
        holder.user.setText("申请人："+(item.getUserName()));
        holder.time.setText("申请时间："+(item.getCreateTime()));

        // The use-time row is hidden on every bind, whatever the item holds.
        holder.userTime.setVisibility(View.GONE);

        // 审批完成, 不通过 and 审批中 each pick their own icon. A null or any other status gets the
        // wait-approval icon.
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
     * userTime holds the use_time view, which this adapter never fills.
     */
    public class ViewHolder {
        public TextView name;
        public TextView desp;
        public TextView user;
        public TextView time;
        public TextView userTime;
        public ImageView status;
    }
}
