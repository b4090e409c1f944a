/*
 * Binds each InformationReleaseBean to a row that shows its title, course name, week, day and send
 * time. The row has no click handling.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa.activity.adapter;

import android.content.Context;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.ui.activity.oa.activity.bean.InformationReleaseBean;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.velnovan.smart.teacher.activity.widget.baseadapter.ViewHolder;

import java.util.List;

/**
 * 类描述	：工作通知的查看
 */
public class WorkLookAdapter extends CommonAdapter<InformationReleaseBean> {

    public WorkLookAdapter(Context context, int layoutId, List<InformationReleaseBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final InformationReleaseBean item, int position) {
        holder.setText(R.id.tv_work_look_item_title, item.getTitle());
        holder.setText(R.id.tv_work_look_item_kcname, item.getCourseName());
        // The week number is wrapped in a label. For example, zc 5 gives "第5周".
        holder.setText(R.id.tv_work_look_item_week, "第" + item.getZc() + "周");
        // The day stays a number and is not turned into a weekday name. For example, whatDay 3
        // shows "星期3".
        holder.setText(R.id.tv_work_look_item_xq, "星期" + item.getWhatDay());
        holder.setText(R.id.tv_work_look_item_rtime, item.getSendTime());
    }
}
