/*
 * Lists school calendar plans from ScholCalendarTime in activity_school_calendar_time_list_item.
 * The plan name goes into the time view and the date range into the content view.
 */
package com.velnovan.smart.teacher.activity.base.adapter.oa;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.oa.ScholCalendarTime;
import com.support.core.base.common.LibBaseAdapter;

/**
 * @Description: 校历 item
 */
public class SchoolCalendarTimeAdapter extends LibBaseAdapter<ScholCalendarTime, SchoolCalendarTimeAdapter.ViewHolder> {

    public SchoolCalendarTimeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder holder, View v) {
        holder.time =  v.findViewById(R.id.item_time);
        holder.cont =  v.findViewById(R.id.item_content);

    }

    @Override
    public void buildAdapter(final int pos, final ViewHolder holder) {
        ScholCalendarTime item = li.get(pos);
        holder.time.setText(item.getPlanName());
        // Begin and end are joined with 至 ("to"), so values A and B show as A至B. Concatenation
        // writes a missing end or begin as "null".
        holder.cont.setText(item.getBeginTime()+"至"+item.getEndTime());
    }

    public class ViewHolder {
        public TextView time;
        public TextView cont;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_school_calendar_time_list_item;
    }
}
