/*
 * Shows read-only meeting-summary entries in activity_meetsummary_list_item. findView caches four
 * text views in a ViewHolder, and buildAdapter fills recipient, title, sender and time from the
 * MeetSummaryView at the given position. The row binds no status icon and no click handling.
 */
package com.velnovan.smart.teacher.activity.base.adapter.oa;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.oa.MeetSummaryView;
import com.velnovan.smart.teacher.activity.ui.activity.hr.SalaryActivity;
import com.support.core.base.common.LibBaseAdapter;

import lib.goaltall.core.db.bean.SysMenu;

/**
 * @Description: 会议纪要查看适配器
 */
public class MeetSummaryViewAdapter extends LibBaseAdapter<MeetSummaryView, MeetSummaryViewAdapter.ViewHolder> {

    public MeetSummaryViewAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder holder, View v) {
        // findViewById returns null for an id the inflated layout lacks, and buildAdapter would
        // then fail on that field, so these ids must match the row layout.
        holder.recUser = (TextView) v.findViewById(R.id.item_recuser);
        holder.title = (TextView) v.findViewById(R.id.item_title);
        holder.user = (TextView) v.findViewById(R.id.item_user);
        holder.time = (TextView) v.findViewById(R.id.item_time);
    }

    @Override
    public void buildAdapter(final int pos, final ViewHolder holder) {
        MeetSummaryView model = li.get(pos);
        // Each label is a fixed prefix joined with the model value. Java string concatenation
        // turns a null value into the text "null" after the prefix.
        holder.recUser.setText("接收人：" + model.getRecipient());
        holder.title.setText("标题：" + model.getTitle());
        holder.time.setText(model.getCreateTime());
        holder.user.setText("发件人：" + model.getSender());
        holder.time.setText(model.getSuedTime());

    }

    private void clickSub(SysMenu sub) {
        if ("xinzi".equals(sub.getCode())) {
            Intent intent = new Intent(context, SalaryActivity.class);
            context.startActivity(intent);
        }
    }

    public class ViewHolder {
        public TextView recUser, title, user, time;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_meetsummary_list_item;
    }
}
