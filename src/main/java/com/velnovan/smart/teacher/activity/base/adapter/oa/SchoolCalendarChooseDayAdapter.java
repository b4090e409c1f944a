/*
 * Lists one day's school calendar entries, one ScholCalendarItem per calendar_choose_day_item row,
 * with title, place and start time. A tap anywhere on the row's root view passes "item_click" and
 * the row position to the callback given to setI. setI must therefore be called before rows can be
 * tapped.
 */
package com.velnovan.smart.teacher.activity.base.adapter.oa;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.oa.ScholCalendarItem;
import com.support.core.base.common.LibBaseAdapter;
import com.support.core.base.common.LibBaseCallback;

public class SchoolCalendarChooseDayAdapter extends LibBaseAdapter<ScholCalendarItem, SchoolCalendarChooseDayAdapter.ViewHolder> {
    private LibBaseCallback callback;

    public void setI(LibBaseCallback i) {
        callback = i;
    }

    public SchoolCalendarChooseDayAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder holder, View v) {
        holder.title = v.findViewById(R.id.title);
        holder.converView = v.findViewById(R.id.root_view);
        holder.place = v.findViewById(R.id.place);
        holder.startTime = v.findViewById(R.id.start_time);
    }

    @Override
    public void buildAdapter(final int pos, ViewHolder holder) {
        ScholCalendarItem item = li.get(pos);
        // 取 "日期 时:分:秒" 中的时、分
        String[] times = item.getMemoireTime().split(" ")[1].split(":");
        holder.title.setText(item.getTitle());
        holder.place.setText(item.getPlace());
        holder.startTime.setText(times[0]+":"+times[1]);
        holder.converView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.callback("item_click",pos);
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.calendar_choose_day_item;
    }

    class ViewHolder{
        TextView title;
        TextView place;
        TextView startTime;
        RelativeLayout converView;
    }
}
