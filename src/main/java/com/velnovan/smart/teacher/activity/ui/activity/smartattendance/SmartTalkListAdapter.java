/*
 * Fills each row of a list from one SmartListBean: it writes three fixed caption labels
 * (attendance type, publisher, publish time), then the bean's title, attendance type, real name
 * and creation time into the matching text views of the row layout.
 */
package com.velnovan.smart.teacher.activity.ui.activity.smartattendance;

import android.content.Context;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.velnovan.smart.teacher.activity.widget.baseadapter.ViewHolder;

import java.util.List;

public class SmartTalkListAdapter extends CommonAdapter<SmartListBean> {
    Context context;

    public SmartTalkListAdapter(Context context, int layoutId, List<SmartListBean> datas) {
        super(context, layoutId, datas);
        this.context = context;
    }


    @Override
    protected void convert(ViewHolder holder, SmartListBean smartListBean, int position) {
        holder.setText(R.id.tv_te_item_xnxq_title, "考勤类型");
        holder.setText(R.id.tv_te_item_type_title, "发布人");
        holder.setText(R.id.tv_te_item_stime_title, "发布时间");
        holder.setText(R.id.tv_wll_item_title, smartListBean.getTitle());
        holder.setText(R.id.tv_te_item_xnxq, smartListBean.getAttendanceType());
        holder.setText(R.id.tv_te_item_type, smartListBean.getRealName());
        holder.setText(R.id.tv_te_item_stime, smartListBean.getCreateTime());
    }
}
