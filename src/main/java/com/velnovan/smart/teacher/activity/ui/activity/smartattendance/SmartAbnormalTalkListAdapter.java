/*
 * Fills each attendance-anomaly row from a JSONObject using a shared list item layout. It hides
 * the term fields, writes fixed captions, and shows the student name and creation time as
 * publisher and publish time.
 */
package com.velnovan.smart.teacher.activity.ui.activity.smartattendance;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.velnovan.smart.teacher.activity.widget.baseadapter.ViewHolder;

import java.util.List;

public class SmartAbnormalTalkListAdapter extends CommonAdapter<JSONObject> {

    Context context;

    public SmartAbnormalTalkListAdapter(Context context, int layoutId, List<JSONObject> datas) {
        super(context, layoutId, datas);
        this.context = context;
    }

    @Override
    protected void convert(ViewHolder holder, JSONObject data, int pos) {
        // Both term views are hidden on every bind, so recycled rows never show them.
        holder.setVisible(R.id.tv_te_item_xnxq, false);
        holder.setVisible(R.id.tv_te_item_xnxq_title, false);

        holder.setText(R.id.tv_te_item_type_title, "发布人");
        holder.setText(R.id.tv_te_item_stime_title, "发布时间");
        holder.setText(R.id.tv_wll_item_title, "考勤异常申请");
        holder.setText(R.id.tv_te_item_type, data.getString("studentName"));
        holder.setText(R.id.tv_te_item_stime, data.getString("createTime"));
    }
}
