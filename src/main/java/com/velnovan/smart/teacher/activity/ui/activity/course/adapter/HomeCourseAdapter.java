/*
 * Binds each NewTremCourseEntity row. A time-slot label is derived from the first character of
 * getJc(), the course name and room name are set as text, and a background drawable is picked by
 * the row's position in the list.
 */
package com.velnovan.smart.teacher.activity.ui.activity.course.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.model.NewTremCourseEntity;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.velnovan.smart.teacher.activity.widget.baseadapter.ViewHolder;

import java.text.ParseException;
import java.util.List;

public class HomeCourseAdapter extends CommonAdapter<NewTremCourseEntity> {
    public HomeCourseAdapter(Context context, int layoutId, List<NewTremCourseEntity> mDatas) {
        super(context, layoutId, mDatas);
    }

    @Override
    protected void convert(ViewHolder holder, NewTremCourseEntity newTremCourseEntity, int position) throws ParseException {
        // All four views come from the holder on every bind. Each one is then fully set below, so
        // values from a recycled row never carry over.
        TextView tv_ahc_time = holder.getView(R.id.tv_ahc_time);
        TextView tv_ahc_course_name = holder.getView(R.id.tv_ahc_course_name);
        LinearLayout ll_ahc_bg = holder.getView(R.id.ll_ahc_bg);

        TextView tv_ahc_class = holder.getView(R.id.tv_ahc_class);
        String str = newTremCourseEntity.getJc();
        // The label is cleared first. Without this, a recycled row whose jc is empty, or starts
        // with an unmatched character, would keep the previous row's time text.
        tv_ahc_time.setText("");
        if(!TextUtils.isEmpty(str)){
            // Only the first character of jc decides the label. For example, a jc starting with
            // "3" shows "3-4", and any value starting with "1", such as "10", shows "1-2". Other
            // leading characters leave tv_ahc_time empty. An empty or null jc skips this step.
            String jc = str.substring(0,1);
            if(TextUtils.equals("1",jc)){
                //1-2
                tv_ahc_time.setText("1-2");
            }
            else if(TextUtils.equals("3",jc)){
                //3-4
                tv_ahc_time.setText("3-4");
            }
            else if(TextUtils.equals("5",jc)){
                //5-6
                tv_ahc_time.setText("5-6");
            }
            else if(TextUtils.equals("7",jc)){
                //7-8
                tv_ahc_time.setText("7-8");
            }
            else if(TextUtils.equals("9",jc)){
                //9-10
                tv_ahc_time.setText("9-10");
            }
        }

        // Both of these are set whatever jc holds, so course name and room still show when no time
        // label does.
        tv_ahc_course_name.setText(newTremCourseEntity.getCourseName());
        tv_ahc_class.setText(newTremCourseEntity.getRoomName());

        // The background depends only on position, not on any field of the entity. A row therefore
        // changes color when its index changes after the data is reordered.
        setBg(position,ll_ahc_bg);
    }

    /**
     * Positions 0 to 9 each map to their own drawable. The default branch reuses position 0's
     * drawable, so position 10 and every later position all share that one color instead of
     * cycling through the ten.
     */
    private void setBg(int position, LinearLayout ll_ahc_bg) {
        switch (position){
            case 0:
                ll_ahc_bg.setBackgroundResource(R.drawable.shape_ff7814_bg);
                break;
            case 1:
                ll_ahc_bg.setBackgroundResource(R.drawable.shape_bg_992bff_3);
                break;
            case 2:
                ll_ahc_bg.setBackgroundResource(R.drawable.shape_bg_ff2626_3);
                break;
            case 3:
                ll_ahc_bg.setBackgroundResource(R.drawable.shape_bg_ff5614_3);
                break;
            case 4:
                ll_ahc_bg.setBackgroundResource(R.drawable.shape_bg_2dc881_3);
                break;
            case 5:
                ll_ahc_bg.setBackgroundResource(R.drawable.shape_bg_ff3d4f_3);
                break;
            case 6:
                ll_ahc_bg.setBackgroundResource(R.drawable.shape_bg_2baddff_3);
                break;
            case 7:
                ll_ahc_bg.setBackgroundResource(R.drawable.shape_bg_2146ff_3);
                break;
            case 8:
                ll_ahc_bg.setBackgroundResource(R.drawable.shape_bg_3f1fff_3);
                break;
            case 9:
                ll_ahc_bg.setBackgroundResource(R.drawable.shape_bg_ff41c7_3);
                break;
            default:
                ll_ahc_bg.setBackgroundResource(R.drawable.shape_ff7814_bg);
                break;
        }

    }
}
