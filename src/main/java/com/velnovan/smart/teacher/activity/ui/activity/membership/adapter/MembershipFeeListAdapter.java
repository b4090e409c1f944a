/*
 * Fills one row of the membership fee list from a fee entry. The title and the start-to-end period
 * come from the entry's attached management record, and the amount and application time come from
 * the entry itself. A status icon is picked from the end time and the payment status text. With a
 * management record present, the expiry test runs before the status checks, so it decides the icon
 * first.
 */
package com.velnovan.smart.teacher.activity.ui.activity.membership.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.model.MembershipFeeLEntity;
import com.velnovan.smart.teacher.activity.model.MembershipFeeLManagerEntity;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.velnovan.smart.teacher.activity.widget.baseadapter.ViewHolder;

import java.util.List;

import lib.goaltall.core.base.ui.helper.LKDateTimeUtil;

public class MembershipFeeListAdapter extends CommonAdapter<MembershipFeeLEntity> {

    public MembershipFeeListAdapter(Context context, int layoutId, List<MembershipFeeLEntity> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, MembershipFeeLEntity amlEntity,int position) {
        TextView tv_atl_title = holder.getView(R.id.tv_atl_title);//会费标题
        TextView tv_atl_user = holder.getView(R.id.tv_atl_user); //缴费起止时间
        // Holds two lines: the amount, then the application time, which is appended after a
        // newline at the end of convert.
        TextView tv_atl_time = holder.getView(R.id.tv_atl_time); //缴费金额、申请时间
        // The icon is hidden first and only made visible when a branch below matches.
        ImageView iv_alq_status = holder.getView(R.id.iv_alq_status); // 缴费状态标记图片
        iv_alq_status.setVisibility(View.INVISIBLE);

        // A null management record sends the row to the else branch. That branch blanks the title
        // and period and picks the icon from the payment status alone, with no expiry check.
        MembershipFeeLManagerEntity managerEntity = amlEntity.getManagement();
        // endtime is the end time parsed with pattern yyyy-MM-dd HH:mm:ss and compared against
        // System.currentTimeMillis. Because that test comes first, an entry whose end time was one
        // day ago shows the expired icon even when its status is 已缴纳.
        if (managerEntity != null){
            /*会费标题*/
            tv_atl_title.setText(managerEntity.getUnionDuesTitle());
            /*截止时间*/
            long endtime = LKDateTimeUtil.getTimeModel(managerEntity.getEndTime(), "yyyy-MM-dd HH:mm:ss");

            /*缴费起止时间*/
            tv_atl_user.setText("缴费起止时间："+LKDateTimeUtil.formatDateTime(LKDateTimeUtil.getTimeModel(managerEntity.getStartTime(), "yyyy-MM-dd HH:mm:ss"),"yyyy-MM-dd")+"至"+LKDateTimeUtil.formatDateTime(endtime,"yyyy-MM-dd"));


            /*是否缴费*/
            if (endtime < System.currentTimeMillis()){
                //已过期
                iv_alq_status.setVisibility(View.VISIBLE);
                iv_alq_status.setImageResource(R.mipmap.icon_yiguoqi);
            } else if ("未缴纳".equals(amlEntity.getPaymentStatus())){
                //未缴纳
                iv_alq_status.setVisibility(View.VISIBLE);
                // equals is called on the literal, so a null status does not throw. Any status
                // other than the two matched strings leaves the icon invisible.
                iv_alq_status.setImageResource(R.mipmap.icon_dijiaona);
            }else if ("已缴纳".equals(amlEntity.getPaymentStatus())){
                //已缴纳
                iv_alq_status.setVisibility(View.VISIBLE);
                iv_alq_status.setImageResource(R.mipmap.icon_yijiaona);
            }
        }else {
            tv_atl_title.setText("");
            tv_atl_user.setText("");
            /*是否缴费*/
            if ("未缴纳".equals(amlEntity.getPaymentStatus())){
                //未缴纳
                iv_alq_status.setVisibility(View.VISIBLE);
                iv_alq_status.setImageResource(R.mipmap.icon_dijiaona);
            }else if ("已缴纳".equals(amlEntity.getPaymentStatus())){
                //已缴纳
                iv_alq_status.setVisibility(View.VISIBLE);
                iv_alq_status.setImageResource(R.mipmap.icon_yijiaona);
            }

        }

       /* 缴纳金额*/
        tv_atl_time.setText("缴费金额："+amlEntity.getPaymentAmount()+"元");
        /*申请时间*/
        tv_atl_time.append("\n申请时间："+amlEntity.getCreateTime());

    }
}
