/*
 * Lists StudyInBean entries with title, year-and-term text, course name, and a weekly slot built
 * from the cycle and section values.
 */
package com.velnovan.smart.teacher.activity.ui.activity.headwork.adapter;

import android.content.Context;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.bean.StudyInBean;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.velnovan.smart.teacher.activity.widget.baseadapter.ViewHolder;

import java.util.List;

public class StudyInListAdapter extends CommonAdapter<StudyInBean> {

    Context context;

    public StudyInListAdapter(Context context, int layoutId, List<StudyInBean> datas ) {
        super(context, layoutId, datas);
        this.context = context;
    }

    @Override
    protected void convert(ViewHolder holder, StudyInBean bean, int position) {
        holder.setText(R.id.tv_wll_item_title,bean.getTitle());
        holder.setText(R.id.tv_te_item_xnxq,bean.getXn()+"第"+bean.getXq()+"学期");
        holder.setText(R.id.tv_te_item_type,bean.getCourseName());
        // Slot text is 周, the cycle, a space, the section and 节, so cycle 3 with section "1-2"
        // reads "周3 1-2节". A null value prints "null".
        holder.setText(R.id.tv_te_item_stime,"周"+bean.getCycle()+" "+bean.getSection()+"节");
    }
}
