/*
 * Shows WorkPlanBean rows with title, business type, year-and-term text, and two time values.
 * getTimeValue fills the start time view and getEndValue fills a separate end time view.
 */
package com.velnovan.smart.teacher.activity.ui.activity.headwork.adapter;

import android.content.Context;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.bean.WorkPlanBean;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.velnovan.smart.teacher.activity.widget.baseadapter.ViewHolder;

import java.util.List;

public class WorkPlanListAdapter extends CommonAdapter<WorkPlanBean> {

    Context context;
    String year;

    public WorkPlanListAdapter(Context context, int layoutId, List<WorkPlanBean> datas,String year ) {
        super(context, layoutId, datas);
        this.context = context;
        this.year = year;
    }

    @Override
    protected void convert(ViewHolder holder, WorkPlanBean bean, int position) {
        holder.setText(R.id.tv_wll_item_title,bean.getTitle());
        holder.setText(R.id.tv_te_item_type,bean.getBusinessType());
        // Term text joins year, 第, term and 学期, so year "X" and term 1 give "X第1学期".
        holder.setText(R.id.tv_te_item_xnxq,bean.getXn()+"第"+bean.getXq()+"学期");
        holder.setText(R.id.tv_te_item_stime,bean.getTimeValue());
        // The end value gets its own view, tv_te_item_etime, separate from tv_te_item_stime, so
        // each row shows both values.
        holder.setText(R.id.tv_te_item_etime,bean.getEndValue());
    }
}
