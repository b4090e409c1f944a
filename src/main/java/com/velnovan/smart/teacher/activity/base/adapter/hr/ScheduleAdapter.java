/*
 * Lists ScheduleBean shift rules in item_attendance_schedule. Each row shows the rule's name and
 * time next to a round PSTextView whose background colour is chosen by the item's index string.
 * Indices "1" to "9" each map to their own colour resource. Every other value, such as null or
 * "10", uses one shared fallback colour, so all indices past 9 look alike.
 */
package com.velnovan.smart.teacher.activity.base.adapter.hr;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.hr.ScheduleBean;
import com.velnovan.smart.teacher.activity.widget.PSTextView;
import com.support.core.base.common.LibBaseAdapter;

public class ScheduleAdapter extends LibBaseAdapter<ScheduleBean, ScheduleAdapter.ViewHolder> {

    public ScheduleAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder holder, View parentView) {
        holder.tvRound = (PSTextView) parentView.findViewById(R.id.tv_round);
        holder.tvClassName = (TextView) parentView.findViewById(R.id.tv_class_name);
        holder.tvClassTime = (TextView) parentView.findViewById(R.id.tv_class_time);
    }

    @Override
    public void buildAdapter(int pos, ViewHolder holder) {
        // Each field read calls this.li.get(pos) again, up to ten times along the colour chain, so
        // the list must not change during a bind.
        holder.tvClassName.setText(this.li.get(pos).getRulesName());
        holder.tvClassTime.setText(this.li.get(pos).getTime());
        // Matches by string equality, not by parsing a number, so "01" or " 1" misses and gets the
        // fallback colour.
        if ("1".equals(this.li.get(pos).getIndex())) {
            // Resources.getColor turns the colour resource into an ARGB int through the adapter's
            // context, which the constructor sets.
            holder.tvRound.setPsBtnBackgroundColor(context.getResources().getColor(R.color.color_2ab1ff));
        } else if ("2".equals(this.li.get(pos).getIndex())) {
            holder.tvRound.setPsBtnBackgroundColor(context.getResources().getColor(R.color.color_2cc197));
        } else if ("3".equals(this.li.get(pos).getIndex())) {
            holder.tvRound.setPsBtnBackgroundColor(context.getResources().getColor(R.color.color_b666de));
        } else if ("4".equals(this.li.get(pos).getIndex())) {
            holder.tvRound.setPsBtnBackgroundColor(context.getResources().getColor(R.color.color_ffa239));
        } else if ("5".equals(this.li.get(pos).getIndex())) {
            holder.tvRound.setPsBtnBackgroundColor(context.getResources().getColor(R.color.color_ff81d1));
        } else if ("6".equals(this.li.get(pos).getIndex())) {
            holder.tvRound.setPsBtnBackgroundColor(context.getResources().getColor(R.color.color_1fc2e3));
        } else if ("7".equals(this.li.get(pos).getIndex())) {
            holder.tvRound.setPsBtnBackgroundColor(context.getResources().getColor(R.color.color_ff8a8a));
        } else if ("8".equals(this.li.get(pos).getIndex())) {
            holder.tvRound.setPsBtnBackgroundColor(context.getResources().getColor(R.color.color_003a91));
        } else if ("9".equals(this.li.get(pos).getIndex())) {
            holder.tvRound.setPsBtnBackgroundColor(context.getResources().getColor(R.color.color_7b0d0d));
        } else {
            // Reached for any index outside "1" to "9". Null also lands here, because equals is
            // called on the literal and never throws.
            holder.tvRound.setPsBtnBackgroundColor(context.getResources().getColor(R.color.color_098b71));
        }

    }

    @Override
    public int getLayout() {
        return R.layout.item_attendance_schedule;
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder {
        private PSTextView tvRound;
        private TextView tvClassName;
        private TextView tvClassTime;
    }
}
