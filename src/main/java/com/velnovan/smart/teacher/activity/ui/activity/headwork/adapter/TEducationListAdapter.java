/*
 * Binds each TEducationBean to a row of title, academic year and term text, and one time value.
 * Unlike the sibling list adapters, it sets no type or label view.
 */
package com.velnovan.smart.teacher.activity.ui.activity.headwork.adapter;

import android.content.Context;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.bean.TEducationBean;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.velnovan.smart.teacher.activity.widget.baseadapter.ViewHolder;

import java.util.List;

public class TEducationListAdapter extends CommonAdapter<TEducationBean> {

    Context context;

    public TEducationListAdapter(Context context, int layoutId, List<TEducationBean> datas ) {
        super(context, layoutId, datas);
        this.context = context;
    }

    @Override
    protected void convert(ViewHolder holder, TEducationBean bean, int position) {
        holder.setText(R.id.tv_wll_item_title,bean.getTitle());
        // String concatenation tolerates null getters, printing "null" inside the term text, as in
        // "null第null学期".
        holder.setText(R.id.tv_te_item_xnxq,bean.getXn()+"第"+bean.getXq()+"学期");
        holder.setText(R.id.tv_te_item_stime,bean.getTimeValue());
    }
}
