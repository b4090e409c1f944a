/*
 * Binds one signed-person row by copying real name, department name, modify time and the whether
 * value into four text views. The ids are the same ones ChooseAcourseAdapter uses.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa.activity.adapter;

import android.content.Context;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.SignPersonBean;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.velnovan.smart.teacher.activity.widget.baseadapter.ViewHolder;

import java.util.List;

public class SignPersonAdapter extends CommonAdapter<SignPersonBean> {

    public SignPersonAdapter(Context context, int layoutId, List<SignPersonBean> datas) {
        super(context, layoutId, datas);
    }


    @Override
    protected void convert(ViewHolder holder, SignPersonBean item, int position) {

        // The item layout passed in must contain these four ids. Only text is set here, with no
        // change to visibility or colour.
        holder.setText(R.id.cev_adtr_choose_acourse_item_name, item.getRealName());

        holder.setText(R.id.cev_adtr_choose_acourse_item_teater, item.getDeptName());

        holder.setText(R.id.cev_adtr_choose_acourse_item_week, item.getModifyTime());

        holder.setText(R.id.cev_adtr_choose_acourse_item_xq, item.getWhether());


    }

}
