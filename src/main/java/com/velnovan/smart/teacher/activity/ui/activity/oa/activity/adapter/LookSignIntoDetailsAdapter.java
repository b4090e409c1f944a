/*
 * Binds one student row of sign-in details by copying name, student number, gender and class name
 * into four text views, with no formatting and no styling that depends on state.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa.activity.adapter;

import android.content.Context;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.ui.activity.oa.activity.bean.LookSignInBean;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.velnovan.smart.teacher.activity.widget.baseadapter.ViewHolder;

import java.util.List;

/**
 * 签到信息详情
 */
public class LookSignIntoDetailsAdapter extends CommonAdapter<LookSignInBean.StudentSignedListBean> {

    public LookSignIntoDetailsAdapter(Context context, int layoutId, List<LookSignInBean.StudentSignedListBean> datas) {
        super(context, layoutId, datas);
    }


    @Override
    protected void convert(ViewHolder holder, LookSignInBean.StudentSignedListBean item, int position) {
        // Uses the same view ids as the roster layout of LookSignIntoAdapter, so the item layout
        // passed in must contain these four ids.
        holder.setText(R.id.tv_look_item_name, item.getStudentName());

        holder.setText(R.id.tv_look_item_student_id, item.getStudentNo());

        holder.setText(R.id.tv_look_item_sex, item.getGender());

        holder.setText(R.id.tv_look_item_class, item.getClassName());


    }
}
