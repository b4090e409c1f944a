/*
 * Fills one row per HSContectListBean with its title, a fixed communication-time label, the
 * year-and-term text and the time value. It differs from BedroomInsListAdapter only in that label
 * and the bean type.
 */
package com.velnovan.smart.teacher.activity.ui.activity.headwork.adapter;

import android.content.Context;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.bean.HSContectListBean;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.velnovan.smart.teacher.activity.widget.baseadapter.ViewHolder;

import java.util.List;

public class HSContectListAdapter extends CommonAdapter<HSContectListBean> {

    Context context;

    public HSContectListAdapter(Context context, int layoutId, List<HSContectListBean> datas ) {
        super(context, layoutId, datas);
        this.context = context;
    }

    @Override
    protected void convert(ViewHolder holder, HSContectListBean bean, int position) {
        holder.setText(R.id.tv_wll_item_title,bean.getTitle());
        // The label is a constant, so only the value in tv_te_item_rtime changes from item to
        // item.
        holder.setText(R.id.tv_bedroom_time, "沟通时间:");
        holder.setText(R.id.tv_te_item_xnxq,bean.getXn()+"第"+bean.getXq()+"学期");
        holder.setText(R.id.tv_te_item_rtime,bean.getTimeValue());
    }
}
