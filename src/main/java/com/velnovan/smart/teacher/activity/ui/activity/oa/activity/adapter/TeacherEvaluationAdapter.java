/*
 * Binds one teacher evaluation row from an Annotation. It shows the title, issuer and department
 * joined by a slash, and the creation time, and writes the title into two more text views. The
 * row's button gets a click listener that does nothing.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa.activity.adapter;

import android.content.Context;
import android.view.View;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.Annotation;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.velnovan.smart.teacher.activity.widget.baseadapter.ViewHolder;

import java.util.List;

/**
 * 教师评价
 */
public class TeacherEvaluationAdapter extends CommonAdapter<Annotation> {

    public TeacherEvaluationAdapter(Context context, int layoutId, List<Annotation> datas) {
        super(context, layoutId, datas);
    }


    @Override
    protected void convert(ViewHolder holder, Annotation item, int position) {
        holder.setText(R.id.tv_te_item_title, item.getTitle());

        // For example, issuer A and department B give A/B, and a null part prints as the word
        // null.
        holder.setText(R.id.tv_te_item_kcname, item.getIssuer()+"/"+item.getDepartment());

        holder.setText(R.id.tv_te_item_week, item.getCreateTime());

        holder.setText(R.id.tv_te_item_rtime, item.getTitle());

        holder.setText(R.id.tv_te_item_cot, item.getTitle());

        // A new listener is set on every bind and replaces the one left by the row's previous
        // item.
        holder.setOnClickListener(R.id.btn_te_item_sign, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }
}
