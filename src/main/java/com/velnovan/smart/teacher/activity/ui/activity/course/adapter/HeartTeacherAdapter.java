/*
 * Binds each TeacherPersonBean to two text views, showing its person name and its faculty number.
 * The listener setter only stores the OnAddClickListener, and convert never calls it.
 */
package com.velnovan.smart.teacher.activity.ui.activity.course.adapter;

import android.content.Context;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.TeacherPersonBean;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.velnovan.smart.teacher.activity.widget.baseadapter.ViewHolder;

import java.util.List;

public class HeartTeacherAdapter extends CommonAdapter<TeacherPersonBean> {
    Context context;
    String tag;

    public HeartTeacherAdapter(Context context, int layoutId, List<TeacherPersonBean> mDatas, String tag) {
        super(context, layoutId, mDatas);
        this.context = context;
        this.tag = tag;
    }

    @Override
    protected void convert(ViewHolder holder, final TeacherPersonBean teacherInfoEntity, int position) {
        holder.setText(R.id.tv_hclass_name, teacherInfoEntity.getPersonName());
        holder.setText(R.id.tv_hclass_code, teacherInfoEntity.getFacultyNo());

    }

    /**
     * The callback receives a position plus a name and a code as strings. It is held in
     * onItemAddClick and is called only by code that reads that field.
     */
    public interface OnAddClickListener {
        void onItemClick(int position,String teacherName,String teacherCode);
    }

    OnAddClickListener onItemAddClick;
    public void setOnAddClickListener(OnAddClickListener onClickListener) {
        this.onItemAddClick = onClickListener;
    }
}
