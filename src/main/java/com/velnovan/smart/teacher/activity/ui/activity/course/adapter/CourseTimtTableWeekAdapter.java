/*
 * Shows one row for each date string in the inherited data list. The row's label comes from map,
 * looked up by the row position as a string. The date text is built from the second and third
 * dash-separated parts of the string.
 */
package com.velnovan.smart.teacher.activity.ui.activity.course.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.support.core.base.common.LibBaseAdapter;

import java.util.HashMap;
import java.util.Map;

public class CourseTimtTableWeekAdapter extends LibBaseAdapter<String, CourseTimtTableWeekAdapter.ViewHolder> {


    /**
     * Only the keys "0" to "6" are filled in, so position 7 or higher gets a null label.
     */
    Map<String,String> map = new HashMap<String,String>();
    public CourseTimtTableWeekAdapter(Context context){
        this.context = context;
        map.put("0","周一");
        map.put("1","周二");
        map.put("2","周三");
        map.put("3","周四");
        map.put("4","周五");
        map.put("5","周六");
        map.put("6","周日");


    }

    @Override
    public ViewHolder createHolder() {
        return new CourseTimtTableWeekAdapter.ViewHolder();
    }
    @Override
    public void findView(ViewHolder holder, View view) {
        holder.week = (TextView) view.findViewById(R.id.item_week);
        holder.itemate =(TextView) view.findViewById(R.id.item_date);
    }
    @Override
    public void buildAdapter(int position, ViewHolder holder) {
      String date =  li.get(position);
      holder.week.setText(map.get(""+position));
      // For example, "aa-bb-cc" is shown as "bb-cc". A string with fewer than two dashes throws
      // ArrayIndexOutOfBoundsException.
      String[] str = date.split("-");
      holder.itemate.setText(str[1]+"-"+str[2]);
    }

    @Override
    public int getLayout() {
        return R.layout.study_course_timetable_week_item;
    }

    public class ViewHolder {
        public TextView week;
        public TextView itemate;

    }

}
