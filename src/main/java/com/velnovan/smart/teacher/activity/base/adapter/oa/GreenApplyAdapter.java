/*
 * Binds GreenApply records to rows of activity_green_list_item. findView caches five text views
 * and one status image in a ViewHolder. buildAdapter fills them from the record at a position of
 * the inherited list li: a title built from the student name, the school year, major, department
 * and total amount. It then sets a status icon chosen from the apply status.
 */
package com.velnovan.smart.teacher.activity.base.adapter.oa;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.ui.activity.hr.SalaryActivity;
import com.support.core.base.common.LibBaseAdapter;

import lib.goaltall.core.common_moudle.entrty.welcome.GreenApply;
import lib.goaltall.core.db.bean.SysMenu;

public class GreenApplyAdapter extends LibBaseAdapter<GreenApply, GreenApplyAdapter.ViewHolder> {
    public GreenApplyAdapter(Context context) {
        this.context = context;
    }
    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder holder, View view) {
        holder.name = (TextView) view.findViewById(R.id.item_title);
        holder.payyear = (TextView) view.findViewById(R.id.item_payyear);
        holder.major = (TextView) view.findViewById(R.id.item_major);
        holder.dept = (TextView) view.findViewById(R.id.item_dept);
        holder.money = (TextView) view.findViewById(R.id.item_amount);
        holder.status=(ImageView) view.findViewById(R.id.item_status);
    }

    @Override
    public void buildAdapter(int position, ViewHolder holder) {
        // li is inherited, so position must be a valid index, and findView must already have
        // filled the holder.
        GreenApply greenApply=li.get(position);
        holder.name.setText(greenApply.getStudentName()+"的绿色通道申请");
        holder.payyear.setText("申请学年:  "+ greenApply.getPaySchoolYear());
        holder.major.setText("专业: "+ greenApply.getMajorName());
        holder.dept.setText("院系: "+ greenApply.getDeptName());
        // The amount goes through string concatenation, so it appears in its default string form
        // with no number formatting.
        holder.money.setText("总金额:  "+ greenApply.getSumAmount());
        // Only 审批完成, 不通过 and 审批中 are matched here. Unlike AskForAdapter, 审批结束 and 驳回申请人 fall to
        // the waiting icon.
        if("审批完成".equals(greenApply.getApplyStatus())){
            holder.status.setBackgroundResource(R.drawable.icon_proc_status_pass);
        }else if("不通过".equals(greenApply.getApplyStatus())){
            holder.status.setBackgroundResource(R.drawable.icon_proc_status_reject);
        }else if("审批中".equals(greenApply.getApplyStatus())){
            holder.status.setBackgroundResource(R.drawable.icon_proc_status_approval);
        }else{
            holder.status.setBackgroundResource(R.drawable.icon_proc_status_wait_approval);
        }
    }

    private void clickSub(SysMenu item) {
        if ("xinzi".equals(item.getCode())) {
            Intent intent = new Intent(context, SalaryActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_green_list_item;
    }
    public class ViewHolder{
        public TextView name,payyear,major,dept,money;
        public ImageView status;
    }
}
