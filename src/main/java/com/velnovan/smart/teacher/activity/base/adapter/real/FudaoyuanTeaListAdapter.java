/*
 * Fills rows of activity_led_propaganda_list_item from FudaoyuanTea records. Each row shows the
 * evaluation name, evaluation year, department, the leading part of the creation time, and a
 * status icon. The icon is derived from the record's InstructorInstallList entries. findView
 * caches the views in a ViewHolder and buildAdapter fills them for position i of li, so findView
 * must have run on that holder first.
 */
package com.velnovan.smart.teacher.activity.base.adapter.real;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.ui.activity.hr.SalaryActivity;
import com.support.core.base.common.LibBaseAdapter;

import lib.goaltall.core.db.bean.FudaoyuanTea;
import lib.goaltall.core.db.bean.InstructorInstallList;
import lib.goaltall.core.db.bean.SysMenu;

public class FudaoyuanTeaListAdapter  extends LibBaseAdapter<FudaoyuanTea, FudaoyuanTeaListAdapter.ViewHolder> {

    public FudaoyuanTeaListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder holder, View view) {
        holder.name = (TextView) view.findViewById(R.id.item_name);
        holder.item_desp = (TextView) view.findViewById(R.id.item_desp);
        holder.user = (TextView) view.findViewById(R.id.item_user);
        holder.time = (TextView) view.findViewById(R.id.item_time);
        holder.status = (ImageView) view.findViewById(R.id.item_status);
    }

    @Override
    public void buildAdapter(int i, ViewHolder holder) {
        FudaoyuanTea item = li.get(i);
        holder.name.setText(item.getEvaluateName());
        holder.item_desp.setText("考评学年："+item.getEvaluateYear());
        holder.user.setText("发布部门：："+item.getDeptName());

        // The time view is cleared when createTime is empty.
        String createTime= item.getCreateTime();
        if(!TextUtils.isEmpty(createTime) ){
            // Only the text before the first space is kept, so a value with a date, a space and a
            // clock time shows just the date. A value with no space is shown whole.
            String[] timeParts= createTime.split(" ");
            holder.time.setText("申请时间："+(timeParts[0]));
        }else{
            holder.time.setText("");
        }

        // finished starts false, so a null or empty install list leaves the record with the
        // kaopingzhong icon.
        boolean finished=false;
        if(item.getInstructorInstallList()!=null && item.getInstructorInstallList().size()>0){
            finished=true;
            for(InstructorInstallList ti: item.getInstructorInstallList()){

                // Every entry must have none of its five instructor fields equal to 未填报. Once any
                // entry fails, the and keeps finished false for the rest of the loop. Example:
                // with two entries where only the second has txfpInstructor 未填报, finished goes
                // true, stays true after the first entry, then becomes false. A null field does
                // not equal 未填報 and counts as filled.
                finished =  finished && (

                        !"未填报".equals(ti.getApprenticeInstructor()) &&
                        !"未填报".equals(ti.getCollegeInstructor()) &&
                        !"未填报".equals(ti.getDemocracyInstructor()) &&
                        !"未填报".equals(ti.getStudentInstructor()) &&
                        !"未填报".equals(ti.getTxfpInstructor())

                );
            }
        }

        if(finished){
            holder.status.setBackgroundResource(R.drawable.icon_status_yiwancheng);
        }else{
            holder.status.setBackgroundResource(R.drawable.icon_status_kaopingzhong);
        }
    }

    /**
     * Starts SalaryActivity from the stored context only for the menu code xinzi.
     */
    private void clickSub(SysMenu click) {
        if ("xinzi".equals(click.getCode())) {
            Intent intent = new Intent(context, SalaryActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_led_propaganda_list_item;
    }


    public class ViewHolder {
        public TextView name;
        public TextView item_desp;
        public TextView user;
        public TextView time;
        public ImageView status;
    }
}
