/*
 * Binds one row of a course-choice list. It puts kcmc, jsxm, qsz, "周" plus zc, and jc into their
 * text views, then hides the row's checkbox and gives it a listener that does nothing.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa.activity.adapter;

import android.content.Context;
import android.widget.CompoundButton;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.model.SignInClassBean;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.velnovan.smart.teacher.activity.widget.baseadapter.ViewHolder;

import java.util.List;

/**
 * 选择课程
 */
public class ChooseAcourseAdapter extends CommonAdapter<SignInClassBean> {

    public ChooseAcourseAdapter(Context context, int layoutId, List<SignInClassBean> datas) {
        super(context, layoutId, datas);
    }


    @Override
    protected void convert(ViewHolder holder, SignInClassBean item, int position) {

        holder.setText(R.id.cev_adtr_choose_acourse_item_name, item.getKcmc());

        holder.setText(R.id.cev_adtr_choose_acourse_item_teater, item.getJsxm());

        // Appending an empty string turns the qsz value into text whatever its type. If it is a
        // null object, the text shows the word null.
        holder.setText(R.id.cev_adtr_choose_acourse_item_week, item.getQsz() + "");

        // For example, a zc of 3 shows as 周3.
        holder.setText(R.id.cev_adtr_choose_acourse_item_xq, "周" + item.getZc());

        holder.setText(R.id.cev_adtr_choose_item_jc1, item.getJc());

        // The checkbox is hidden on every row, whatever the item holds.
        holder.setVisible(R.id.cb_adtr_choose_acourse_item_xq, false);

        holder.setOnCheckedChange(R.id.cb_adtr_choose_acourse_item_xq, new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

            }
        });


    }

}
