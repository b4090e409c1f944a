/*
 * Binds dormitory inspection entries into list rows. Each row shows the title, a fixed time label,
 * the academic year and term, and the time value from its BedroomInsListBean.
 */
package com.velnovan.smart.teacher.activity.ui.activity.headwork.adapter;

import android.content.Context;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.bean.BedroomInsListBean;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.velnovan.smart.teacher.activity.widget.baseadapter.ViewHolder;

import java.util.List;

public class BedroomInsListAdapter extends CommonAdapter<BedroomInsListBean> {

    Context context;

    public BedroomInsListAdapter(Context context, int layoutId, List<BedroomInsListBean> datas ) {
        super(context, layoutId, datas);
        this.context = context;
    }

    @Override
    protected void convert(ViewHolder holder, BedroomInsListBean bean, int position) {
        holder.setText(R.id.tv_wll_item_title,bean.getTitle());
        holder.setText(R.id.tv_bedroom_time, "稽查时间:");
        // Year and term are joined around fixed text, so xn "X" and xq 2 render as "X第2学期". A null
        // getter shows "null" in the text.
        holder.setText(R.id.tv_te_item_xnxq,bean.getXn()+"第"+bean.getXq()+"学期");
        holder.setText(R.id.tv_te_item_rtime,bean.getTimeValue());
    }
}
