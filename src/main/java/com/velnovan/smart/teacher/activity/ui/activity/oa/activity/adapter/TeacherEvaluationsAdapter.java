/*
 * Binds each TeacherEvaluationBean to a list row showing the getJsxm, getCdbs and getKcmc values
 * plus a week, day and period line. A submit flag chooses whether the row shows a button or a text
 * view. Tapping the button opens OnlineTeachingEvaluationActivity and passes the whole bean under
 * the "data" extra.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.ui.activity.oa.activity.OnlineTeachingEvaluationActivity;
import com.velnovan.smart.teacher.activity.ui.activity.oa.activity.bean.TeacherEvaluationBean;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.velnovan.smart.teacher.activity.widget.baseadapter.ViewHolder;

import java.util.List;

/**
 * 类描述	：教学评价
 */
public class TeacherEvaluationsAdapter extends CommonAdapter<TeacherEvaluationBean> {

    public TeacherEvaluationsAdapter(Context context, int layoutId, List<TeacherEvaluationBean> datas) {

        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final TeacherEvaluationBean item, int position) {
        holder.setText(R.id.tv_te_item_kcname,item.getJsxm());
        holder.setText(R.id.tv_te_item_week,item.getCdbs());
        // Week, day and period are joined into one label. For example, weekTeaching 3, zc 2 and jc
        // "1-2" give "第3周 周2 1-2节". The zc value is printed as a number and is not mapped to a
        // weekday name.
        holder.setText(R.id.tv_te_item_rtime,"第"+item.getWeekTeaching()+"周 周"+item.getZc()+" "+item.getJc()+"节");

        holder.setText(R.id.tv_te_item_title,item.getKcmc());
        // Only a flag of exactly 0 shows the button. Any other value shows the text view. Each
        // branch sets both views, so exactly one of the two is visible.
        if (item.getTeacherSubmit().intValue() == 0){
            holder.setVisible(R.id.btn_te_item_sign,true);
            holder.setVisible(R.id.tv_te_item_cot,false);
        }else{
            holder.setVisible(R.id.tv_te_item_cot,true);
            holder.setVisible(R.id.btn_te_item_sign,false);
        }

        holder.setOnClickListener(R.id.btn_te_item_sign, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, OnlineTeachingEvaluationActivity.class);
                // The item is final so the listener can capture it. This putExtra overload only
                // compiles because the bean is Serializable or Parcelable.
                intent.putExtra("data", item);
                mContext.startActivity(intent);
            }
        });
    }
}
