/*
 * Binds each WorkLogListBean to a row that shows its title, its school year and term, and its time
 * value.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa.activity.adapter;

import android.content.Context;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.bean.WorkLogListBean;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.velnovan.smart.teacher.activity.widget.baseadapter.ViewHolder;

import java.util.List;

/**
 * 类描述	：工作小结
 */
public class WorkLogListAdapter extends CommonAdapter<WorkLogListBean> {

    Context context;

    public WorkLogListAdapter(Context context, int layoutId, List<WorkLogListBean> datas) {

        super(context, layoutId, datas);
        this.context = context;
    }

    @Override
    protected void convert(ViewHolder holder, final WorkLogListBean item, int position) {
        holder.setText(R.id.tv_wll_item_title, item.getTitle());
        // Year and term are joined into one label. For example, xn "X" and xq 1 give "X第1学期".
        holder.setText(R.id.tv_te_item_xnxq, item.getXn() + "第" + item.getXq() + "学期");
        holder.setText(R.id.tv_te_item_rtime, item.getTimeValue());
    }
}
