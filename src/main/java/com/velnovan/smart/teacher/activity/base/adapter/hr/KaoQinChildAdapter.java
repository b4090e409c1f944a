/*
 * RecyclerView adapter that lists one attendance day per row. Each row shows a short date, the
 * morning clock-in time and status, and the afternoon clock-out time and status, and setColor
 * styles or hides each status. Tapping a row stores that day's JSONObject in the static
 * GT_Config.jsonObject and then starts KaoqinDetail, so the detail screen gets its data through
 * that shared field rather than the Intent. setData replaces the list and refreshes.
 */
package com.velnovan.smart.teacher.activity.base.adapter.hr;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.ui.activity.hr.KaoqinDetail;
import com.support.core.utils.Tools;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.conf.GT_Config;

public class KaoQinChildAdapter extends RecyclerView.Adapter<KaoQinChildAdapter.MyKqoQinChatHolder> {
    Context context;
    List<JSONObject> listdata = new ArrayList<JSONObject>();


    public KaoQinChildAdapter(Context context) {
        this.context = context;
    }

    @Override
    public KaoQinChildAdapter.MyKqoQinChatHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyKqoQinChatHolder(View.inflate(context, R.layout.hr_kaoqin_child_item, null));
    }

    @Override
    public void onBindViewHolder(final KaoQinChildAdapter.MyKqoQinChatHolder holder, int position) {
        final JSONObject w = listdata.get(position);
        String item_date = w.getString("date");
        // A date with dash-separated parts a-b-c displays as b.c. A non-empty value with fewer
        // than three parts throws ArrayIndexOutOfBoundsException, and an empty value leaves the
        // previous text on a recycled row.
        if (!Tools.isEmpty(item_date)) {
            String[] dateParts = item_date.split("-");
            holder.item_date.setText(dateParts[1] + "." + dateParts[2]);
        }
        //上午
        holder.up_time.setText(Tools.enptyStrReplace(w.getString("morningBeginTime"), "  --:--  "));
        holder.up_status.setText(w.getString("morningBeginStatus"));

        // The status text must be set before setColor, because setColor may overwrite it (未打卡
        // becomes 缺卡) or hide the view.
        setColor(w.getString("morningBeginStatus"), holder.up_status);

        //下午
        holder.down_time.setText(Tools.enptyStrReplace(w.getString("afternoonEndTime"), "  --:--  "));
        holder.down_status.setText(w.getString("afternoonEndStatus"));

        setColor(w.getString("afternoonEndStatus"), holder.down_status);

        holder.curV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent mIntent = new Intent(context, KaoqinDetail.class);
                // The static field is assigned just before the activity starts, so the detail
                // screen sees the last row tapped. It is shared process-wide, so any later tap
                // replaces it.
                GT_Config.jsonObject = w;
                context.startActivity(mIntent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return listdata.size();
    }

    public void setData(List<JSONObject> listdata) {
        this.listdata = listdata;
        this.notifyDataSetChanged();
    }

    /**
     * 正常 is shown green, 迟到 or 早退 blue, and 未打卡 red with its text replaced by 缺卡. Any other value,
     * including null or empty, hides the view. Every branch sets visibility, which restores rows
     * that were hidden on an earlier bind.
     */
    public void setColor(String status, TextView v) {
        if ("正常".equals(status)) {
            v.setVisibility(View.VISIBLE);
            v.setTextColor(Color.parseColor("#4CD964"));
        } else if ("迟到".equals(status) || "早退".equals(status)) {
            v.setVisibility(View.VISIBLE);
            v.setTextColor(Color.parseColor("#6F8DF9"));
        } else if ("未打卡".equals(status)) {
            v.setText("缺卡");
            v.setVisibility(View.VISIBLE);
            v.setTextColor(Color.parseColor("#ff0000"));
        } else {
            v.setVisibility(View.GONE);
        }

    }

    class MyKqoQinChatHolder extends RecyclerView.ViewHolder {
        TextView item_date;
        TextView up_time;
        TextView up_status;
        TextView down_time;
        TextView down_status;
        /**
         * Whole row view, used as the click target that opens the detail screen.
         */
        View curV;
        LinearLayout lay_chatv;

        public MyKqoQinChatHolder(View itemView) {
            super(itemView);
            this.curV = itemView;
            item_date = (TextView) itemView.findViewById(R.id.item_date);
            up_time = (TextView) itemView.findViewById(R.id.up_time);
            up_status = (TextView) itemView.findViewById(R.id.up_status);
            down_time = (TextView) itemView.findViewById(R.id.down_time);
            down_status = (TextView) itemView.findViewById(R.id.down_status);

        }
    }

}
