/*
 * Renders each TaskManagerEntity as a task row with its name, type, source and creation time, plus
 * a status icon and a corner tag chosen from the apply status text. The status string is matched
 * exactly against fixed Chinese values in three groups. Any other status hides the icon and clears
 * the tag.
 */
package com.velnovan.smart.teacher.activity.ui.activity.task.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.model.task.TaskManagerEntity;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.velnovan.smart.teacher.activity.widget.baseadapter.ViewHolder;

import java.util.List;

public class TaskListAdapter extends CommonAdapter<TaskManagerEntity> {

    public TaskListAdapter(Context context, int layoutId, List<TaskManagerEntity> datas) {
        super(context, layoutId, datas);

    }

    @Override
    protected void convert(ViewHolder holder, TaskManagerEntity askLeaveEntity, int position) {
        TextView tv_atl_title = holder.getView(R.id.tv_atl_title);
        TextView tv_atl_type = holder.getView(R.id.tv_atl_type);
        TextView tv_atl_resouce = holder.getView(R.id.tv_atl_resouce);
        TextView tv_atl_time = holder.getView(R.id.tv_atl_time);
        ImageView iv_alq_status = holder.getView(R.id.iv_alq_status);
        ImageView iv_lift_stutas = holder.getView(R.id.iv_lift_stutas);

        tv_atl_title.setText(askLeaveEntity.getTaskName());
        tv_atl_type.setText("任务类型：" + askLeaveEntity.getTaskType());
        tv_atl_resouce.setText("任务来源：" + askLeaveEntity.getRelevancyBusiness());
        tv_atl_time.setText("申请时间：" + askLeaveEntity.getCreateTime());
        // equals is called on the constant, so a null status never throws and simply falls through
        // to the last branch.
        if ("审批完成".equals(askLeaveEntity.getApplyStatus())) {
            // Visibility is set again in every matching branch because a recycled row may still be
            // INVISIBLE from an earlier unmatched status.
            iv_alq_status.setVisibility(View.VISIBLE);
            iv_alq_status.setImageResource(R.mipmap.icon_tongguo);
            iv_lift_stutas.setBackgroundResource(R.mipmap.pic_tag_bhsqr);
        } else if ("待审批".equals(askLeaveEntity.getApplyStatus()) || "待提交".equals(askLeaveEntity.getApplyStatus())) {
            iv_alq_status.setVisibility(View.VISIBLE);
            iv_alq_status.setImageResource(R.mipmap.icon_shenpizhong);
            iv_lift_stutas.setBackgroundResource(R.mipmap.pic_tag_shz);
        } else if ("不通过".equals(askLeaveEntity.getApplyStatus()) || "审批结束".equals(askLeaveEntity.getApplyStatus())
                || "驳回申请人".equals(askLeaveEntity.getApplyStatus())) {
            iv_alq_status.setVisibility(View.VISIBLE);
            iv_alq_status.setImageResource(R.mipmap.icon_jujue);
            iv_lift_stutas.setBackgroundResource(R.mipmap.pic_tag_wkf);
        } else {
            // INVISIBLE keeps the icon's space, so the row layout does not shift. A background of
            // 0 removes a tag left over from a recycled row.
            iv_alq_status.setVisibility(View.INVISIBLE);
            iv_lift_stutas.setBackgroundResource(0);
        }
    }
}
