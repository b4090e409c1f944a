/*
 * Shows StallUpApply records as list rows. findView stores five text views and a status image in a
 * ViewHolder, and buildAdapter fills them from the record at the given position in li. Unlike the
 * other text fields, the start time and the create time go through
 * DateTimeUtils.converDateToString before they are shown. The approval status text picks one of
 * four icons.
 */
package com.velnovan.smart.teacher.activity.base.adapter.real;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.rear.StallUpApply;
import com.velnovan.smart.teacher.activity.ui.activity.hr.SalaryActivity;
import com.support.core.base.common.LibBaseAdapter;
import com.support.core.utils.DateTimeUtils;

import lib.goaltall.core.db.bean.SysMenu;

/**
 * 摆摊申请的Adapter
 */

public class StallUpApplyAdapter extends LibBaseAdapter<StallUpApply, StallUpApplyAdapter.ViewHolder> {

    /**
     * The context kept here is the one clickSub starts activities from.
     */
    public StallUpApplyAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_exection_list_item;
    }

    public class ViewHolder {
        public TextView name;
        public TextView datetime;
        public TextView desp;
        public TextView mudi;
        public TextView time;
        public ImageView status;
    }

    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder vh, View v) {
        vh.name = (TextView) v.findViewById(R.id.item_name);
        vh.datetime = (TextView) v.findViewById(R.id.item_datetime);
        vh.desp = (TextView) v.findViewById(R.id.item_desp);
        vh.mudi = (TextView) v.findViewById(R.id.item_mudi);
        vh.time = (TextView) v.findViewById(R.id.item_time);
        vh.status = (ImageView) v.findViewById(R.id.item_status);
    }

    @Override
    public void buildAdapter(int position, final ViewHolder vh) {
        StallUpApply sm = li.get(position);
        vh.name.setText(sm.getTitle());
        // The start time and the create time use two different pattern constants, yyyyMMDDHHmm and
        // yyyyMMDDHHmmss, so the two fields can show different precision.
        vh.datetime.setText("摆摊时间：" + DateTimeUtils.converDateToString(sm.getPromotionStartTime(), DateTimeUtils.yyyyMMDDHHmm));
        vh.desp.setText("宣传内容：" + sm.getPromotionContent());
        vh.mudi.setText("申请人：" + sm.getRealName());
        vh.time.setText("申请时间：" + DateTimeUtils.converDateToString(sm.getCreateTime(), DateTimeUtils.yyyyMMDDHHmmss));
        // These are null-safe exact matches on the status text. Any other value, null included,
        // falls through to the wait-approval icon.
        if ("审批完成".equals(sm.getApplyStatus())) {
            vh.status.setBackgroundResource(R.drawable.icon_proc_status_pass);
        } else if ("不通过".equals(sm.getApplyStatus())) {
            vh.status.setBackgroundResource(R.drawable.icon_proc_status_reject);
        } else if ("审批中".equals(sm.getApplyStatus())) {
            vh.status.setBackgroundResource(R.drawable.icon_proc_status_approval);
        } else {
            vh.status.setBackgroundResource(R.drawable.icon_proc_status_wait_approval);
        }
    }

    /**
     * Starts SalaryActivity from the stored context only for the menu code "xinzi"; every other
     * code is ignored.
     */
    private void clickSub(SysMenu menu) {
        if ("xinzi".equals(menu.getCode())) {
            Intent intent = new Intent(context, SalaryActivity.class);
            context.startActivity(intent);
        }
    }
}
