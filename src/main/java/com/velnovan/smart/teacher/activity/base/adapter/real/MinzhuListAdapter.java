/*
 * Fills rows of activity_led_propaganda_list_item from JSONObject records describing teachers.
 * Each row shows the name, faculty, gender and a filled-or-not status icon read from the
 * instructor key. findView caches the views in a ViewHolder, and buildAdapter fills them for
 * position i of li, so findView must have run on that holder first.
 */
package com.velnovan.smart.teacher.activity.base.adapter.real;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.ui.activity.hr.SalaryActivity;
import com.support.core.base.common.LibBaseAdapter;

import lib.goaltall.core.db.bean.SysMenu;

public class MinzhuListAdapter extends LibBaseAdapter<JSONObject, MinzhuListAdapter.ViewHolder> {

    public MinzhuListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder holder, View view) {
        holder.name = (TextView) view.findViewById(R.id.item_name);
        holder.item_desp = (TextView) view.findViewById(R.id.item_desp);
        holder.user = (TextView) view.findViewById(R.id.item_user);
        holder.time = (TextView) view.findViewById(R.id.item_time);
        holder.status = (ImageView) view.findViewById(R.id.item_status);
    }

    @Override
    public void buildAdapter(int i, ViewHolder holder) {
        JSONObject item = li.get(i);
        // Values come from the teacherName, teacherFaculty and gender keys, and a null value shows
        // as the text null after its label.
        holder.name.setText(item.getString("teacherName"));
        holder.item_desp.setText("所属院系："+item.getString("teacherFaculty"));
        holder.user.setText("性别："+item.getString("gender"));
        // The time row is hidden on every bind because these records carry no time.
        holder.time.setVisibility(View.GONE);
        // Only the exact text 已填报 under instructor gives the yitianbao icon. A missing key, null
        // or any other text gives weitianbao.
        if("已填报".equals(item.getString("instructor"))){
            holder.status.setBackgroundResource(R.drawable.icon_status_arr_yitianbao);

        }else{
            holder.status.setBackgroundResource(R.drawable.icon_status_arr_weitianbao);
        }
    }

    /**
     * Starts SalaryActivity from the stored context only when the menu code equals xinzi.
     */
    private void clickSub(SysMenu click) {
        if ("xinzi".equals(click.getCode())) {
            Intent intent = new Intent(context, SalaryActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_led_propaganda_list_item;
    }


    public class ViewHolder {
        public TextView name;
        public TextView item_desp;
        public TextView user;
        public TextView time;
        public ImageView status;
    }
}
