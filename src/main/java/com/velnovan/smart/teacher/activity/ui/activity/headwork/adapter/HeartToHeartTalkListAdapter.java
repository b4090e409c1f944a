/*
 * Lists HeartToHeartTalkBean records, one row each with title, business type, year-and-term text
 * and a start time value. The caller-supplied layout must provide these four view ids.
 */
package com.velnovan.smart.teacher.activity.ui.activity.headwork.adapter;

import android.content.Context;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.bean.HeartToHeartTalkBean;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.velnovan.smart.teacher.activity.widget.baseadapter.ViewHolder;

import java.util.List;

public class HeartToHeartTalkListAdapter extends CommonAdapter<HeartToHeartTalkBean> {

    Context context;

    public HeartToHeartTalkListAdapter(Context context, int layoutId, List<HeartToHeartTalkBean> datas ) {
        super(context, layoutId, datas);
        this.context = context;
    }

    @Override
    protected void convert(ViewHolder holder, HeartToHeartTalkBean bean, int position) {
        holder.setText(R.id.tv_wll_item_title,bean.getTitle());
        holder.setText(R.id.tv_te_item_type,bean.getBusinessType());
        // Builds text such as "X第1学期" from year "X" and term 1. A null getter appears as "null".
        // The position argument is unused.
        holder.setText(R.id.tv_te_item_xnxq,bean.getXn()+"第"+bean.getXq()+"学期");
        holder.setText(R.id.tv_te_item_stime,bean.getTimeValue());
    }
}
