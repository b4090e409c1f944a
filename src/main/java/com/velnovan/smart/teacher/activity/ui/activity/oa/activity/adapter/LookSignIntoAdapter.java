/*
 * Binds one student row for attendance, always showing the name and student number. When flag is
 * set it adds gender and class. When flag is not set it shows sign state and sign time, colouring
 * all four columns by state. flag is fixed at construction, so one adapter shows only one of the
 * two layouts.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa.activity.adapter;

import android.content.Context;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.ui.activity.oa.activity.bean.LookSignInBean;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.velnovan.smart.teacher.activity.widget.baseadapter.ViewHolder;

import java.util.List;

/**
 * 考勤信息
 */
public class LookSignIntoAdapter extends CommonAdapter<LookSignInBean.StudentSignedListBean> {
    /**
     * Chosen at construction, and true selects the roster layout with gender and class.
     */
    boolean flag;
    Context context;

    public LookSignIntoAdapter(Context context, int layoutId, List<LookSignInBean.StudentSignedListBean> datas, boolean flags) {
        super(context, layoutId, datas);
        this.flag = flags;
        this.context = context;
    }


    @Override
    protected void convert(ViewHolder holder, LookSignInBean.StudentSignedListBean item, int position) {

        holder.setText(R.id.tv_look_item_name, item.getStudentName());
        holder.setText(R.id.tv_look_item_student_id, item.getStudentNo());
        if (flag) {

            // Sets the gender column width to 40 in the roster layout. The sign-state branch never
            // resets that width.
            holder.setTextWidth(R.id.tv_look_item_sex, 40);

            holder.setText(R.id.tv_look_item_sex, item.getGender());
            holder.setText(R.id.tv_look_item_class, item.getClassName());

        } else {

            // signState must be non-null. Only the string "1" counts as signed, and any other
            // value falls to the unsigned branch.
            if (item.getSignState().equals("1")) {

                // In this layout the class column shows the state text and the gender column shows
                // the sign time.
                holder.setText(R.id.tv_look_item_class, "已签到");
                holder.setText(R.id.tv_look_item_sex, item.getSignTime());

                holder.setTextColor(R.id.tv_look_item_name, context.getResources().getColor(R.color.color_585858));
                holder.setTextColor(R.id.tv_look_item_student_id, context.getResources().getColor(R.color.color_585858));
                holder.setTextColor(R.id.tv_look_item_sex, context.getResources().getColor(R.color.color_585858));
                holder.setTextColor(R.id.tv_look_item_class, context.getResources().getColor(R.color.color_585858));

            } else {

                // Only the unsigned branch forces the time column visible. The signed branch keeps
                // whatever visibility the recycled view had.
                holder.setVisible(R.id.tv_look_item_sex, true);
                holder.setText(R.id.tv_look_item_class, "未签到");
                holder.setText(R.id.tv_look_item_sex, item.getSignTime());

                // Unsigned rows use color_FF3860 on all four columns, while signed rows use
                // color_585858.
                holder.setTextColor(R.id.tv_look_item_name, context.getResources().getColor(R.color.color_FF3860));
                holder.setTextColor(R.id.tv_look_item_student_id, context.getResources().getColor(R.color.color_FF3860));
                holder.setTextColor(R.id.tv_look_item_sex, context.getResources().getColor(R.color.color_FF3860));
                holder.setTextColor(R.id.tv_look_item_class, context.getResources().getColor(R.color.color_FF3860));


            }

        }

    }
}
