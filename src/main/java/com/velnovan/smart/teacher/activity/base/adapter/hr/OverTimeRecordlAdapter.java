/*
 * Shows each OverTimeRecordBean as a row in item_overtime_record with the person's name and
 * attendance time. It supplies LibBaseAdapter with the layout id, a new ViewHolder, the two view
 * lookups and the binding for each position.
 */
package com.velnovan.smart.teacher.activity.base.adapter.hr;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.OverTimeRecordBean;
import com.support.core.base.common.LibBaseAdapter;

public class OverTimeRecordlAdapter extends LibBaseAdapter<OverTimeRecordBean, OverTimeRecordlAdapter.ViewHolder> {
    public OverTimeRecordlAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder holder, View parentView) {
        holder.tvName = (TextView) parentView.findViewById(R.id.tv_name);
        holder.tvTime = (TextView) parentView.findViewById(R.id.tv_time);
    }

    @Override
    public void buildAdapter(int pos, ViewHolder holder) {
        // Binding only copies two strings and sets no listeners, so rows keep no state of their
        // own.
        OverTimeRecordBean bean = this.li.get(pos);
        holder.tvName.setText(bean.getPersonName());
        holder.tvTime.setText(bean.getAttendanceTime());

    }

    @Override
    public int getLayout() {
        return R.layout.item_overtime_record;
    }

    public static class ViewHolder {
        private TextView tvName;
        private TextView tvTime;
    }
}
