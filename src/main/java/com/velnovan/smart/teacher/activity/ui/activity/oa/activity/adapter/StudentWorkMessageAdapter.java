/*
 * Binds one student row of homework status: name and student code, with the gender column hidden.
 * The class column shows 未提交 in color_F61B25 when submit is 0, or 已提交 in color_585858 otherwise.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa.activity.adapter;

import android.content.Context;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.ui.activity.oa.activity.bean.StudentSignMessage;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.velnovan.smart.teacher.activity.widget.baseadapter.ViewHolder;

import java.util.List;

/**
 * 学生 作业信息
 */
public class StudentWorkMessageAdapter extends CommonAdapter<StudentSignMessage> {
    boolean flag;
    /**
     * Kept so that convert can read colours.
     */
    Context context;
    public StudentWorkMessageAdapter(Context context, int layoutId, List<StudentSignMessage> datas) {
        super(context, layoutId, datas);
        flag = flag;
        this.context = context;
    }


    @Override
    protected void convert(ViewHolder holder, StudentSignMessage item, int position) {

        holder.setText(R.id.tv_look_item_name, item.getStudentName());
        holder.setText(R.id.tv_look_item_student_id, item.getStudentCode());
        // The gender column is hidden on every row of this list.
        holder.setVisible(R.id.tv_look_item_sex, false);

        // Only 0 means not submitted. Any other value, such as 1 or 2, counts as submitted.
        if(item.getSubmit()==0){

            holder.setText(R.id.tv_look_item_class, "未提交");
            holder.setTextColor(R.id.tv_look_item_class, context.getResources().getColor(R.color.color_F61B25));
        }else {

            holder.setText(R.id.tv_look_item_class, "已提交");
            holder.setTextColor(R.id.tv_look_item_class, context.getResources().getColor(R.color.color_585858));

        }

    }
}
