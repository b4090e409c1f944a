/*
 * Shows ZhanBan applications as list rows on the activity_led_propaganda_list_item layout.
 * findView stores the views in a ViewHolder, and buildAdapter fills them from the ZhanBan at the
 * given position in li. The heading is shown as it is, the place, applicant and create time get
 * label prefixes, and the approval status text picks one of four icons.
 */
package com.velnovan.smart.teacher.activity.base.adapter.real;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.rear.ZhanBan;
import com.support.core.base.common.LibBaseAdapter;

/**
 * 展板申请的Adapter
 */

public class ZhanBanAdapter extends LibBaseAdapter<ZhanBan, ZhanBanAdapter.ViewHolder> {

    public ZhanBanAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_led_propaganda_list_item;
    }

    public class ViewHolder {
        public TextView name;
        public TextView desp;
        public TextView user;
        public TextView time;
        public ImageView status;
        public TextView useTime;

    }

    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder vh, View v) {
        vh.name = (TextView) v.findViewById(R.id.item_name);
        vh.desp = (TextView) v.findViewById(R.id.item_desp);
        vh.user = (TextView) v.findViewById(R.id.item_user);
        vh.time = (TextView) v.findViewById(R.id.item_time);
        vh.status = (ImageView) v.findViewById(R.id.item_status);
        vh.useTime = (TextView) v.findViewById(R.id.use_time);
    }

    @Override
    public void buildAdapter(int position, final ViewHolder vh) {
        ZhanBan zh = li.get(position);
        vh.name.setText(zh.getHeading());
        vh.desp.setText("申请地点：" + zh.getApplyPlace());
        vh.user.setText("申请人：" + zh.getRealName());
        vh.time.setText("申请时间：" + zh.getCreateTime());
        // The layout's use_time view is set to GONE on every bind, so it takes no space and
        // ZhanBan rows never show it.
        vh.useTime.setVisibility(View.GONE);
        // Putting the literal first in equals keeps a null status from throwing. A null status and
        // any unmatched text get the wait-approval icon.
        if ("审批完成".equals(zh.getApplyStatus())) {
            vh.status.setBackgroundResource(R.drawable.icon_proc_status_pass);
        } else if ("不通过".equals(zh.getApplyStatus())) {
            vh.status.setBackgroundResource(R.drawable.icon_proc_status_reject);
        } else if ("审批中".equals(zh.getApplyStatus())) {
            vh.status.setBackgroundResource(R.drawable.icon_proc_status_approval);
        } else {
            vh.status.setBackgroundResource(R.drawable.icon_proc_status_wait_approval);
        }
    }
}
