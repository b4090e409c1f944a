/*
 * Shows travel reimbursement applications, one row per AddTravelReimbursementEntity, with title,
 * amount, applicant and department, creation time, and a status icon. The icon is chosen by
 * matching the apply-status text against fixed Chinese status strings in three groups.
 */
package com.velnovan.smart.teacher.activity.ui.activity.travel.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.AddTravelReimbursementEntity;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.velnovan.smart.teacher.activity.widget.baseadapter.ViewHolder;

import java.text.ParseException;
import java.util.List;

public class TravelReimbursementAdapter extends CommonAdapter<AddTravelReimbursementEntity> {

    public TravelReimbursementAdapter(Context context, int layoutId, List<AddTravelReimbursementEntity> datas) {
        super(context, layoutId, datas);
    }

    /**
     * Text fields are built by concatenating labels with entity values, so a null value shows as
     * the text null.
     */
    @Override
    protected void convert(ViewHolder holder, AddTravelReimbursementEntity entity, int position) throws ParseException {
        TextView tv_atr_title= (TextView) holder.getView(R.id.tv_atr_title);
        TextView tv_atr_money= (TextView) holder.getView(R.id.tv_atr_money);
        TextView tv_atr_deptment= (TextView) holder.getView(R.id.tv_atr_deptment);
        TextView tv_arr_date= (TextView) holder.getView(R.id.tv_arr_date);
        ImageView iv_atr_status= (ImageView) holder.getView(R.id.iv_atr_status);
        tv_atr_title.setText(entity.getBusinessTripTitle());
        tv_atr_money.setText("报销金额："+entity.getTotalAmount());
        // Applicant name and department are joined with a slash, for example name A and department
        // B give A/B after the label.
        tv_atr_deptment.setText("申请人　："+entity.getRealName()+"/"+entity.getDeptName());
        tv_arr_date.setText("申请时间："+entity.getCreateTime());
        // The string literal is the receiver of equals, so a null status does not throw and simply
        // falls through to the final branch.
        if ("审批完成".equals(entity.getApplyStatus())){
            iv_atr_status.setVisibility(View.VISIBLE);
            iv_atr_status.setBackgroundResource(R.drawable.icon_proc_new_status_tongguo);
        }else if("待审批".equals(entity.getApplyStatus())||"审批中".equals(entity.getApplyStatus())){
            iv_atr_status.setVisibility(View.VISIBLE);
            iv_atr_status.setBackgroundResource(R.drawable.icon_proc_status_approval);
        }else if ("不通过".equals(entity.getApplyStatus())||"审批结束".equals(entity.getApplyStatus())||"驳回申请人".equals(entity.getApplyStatus())){
            iv_atr_status.setVisibility(View.VISIBLE);
            iv_atr_status.setBackgroundResource(R.mipmap.icon_jujue);
        }else{
            iv_atr_status.setVisibility(View.GONE);
        }

    }
}
