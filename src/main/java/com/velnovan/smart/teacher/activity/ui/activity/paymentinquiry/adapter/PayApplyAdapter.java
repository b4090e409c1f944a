/*
 * Fills a payment application row from a PayApplyEntity. The title, amount, applicant with
 * department, and creation time go into four TextViews, and the apply status picks the image for
 * the status icon. Status strings are matched exactly, so any other value, including null, hides
 * the icon.
 */
package com.velnovan.smart.teacher.activity.ui.activity.paymentinquiry.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.model.paymentinquiry.PayApplyEntity;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.velnovan.smart.teacher.activity.widget.baseadapter.ViewHolder;

import java.text.ParseException;
import java.util.List;

public class PayApplyAdapter extends CommonAdapter<PayApplyEntity> {

    public PayApplyAdapter(Context context, int layoutId, List<PayApplyEntity> datas) {
        super(context, layoutId, datas);
    }


    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(ViewHolder holder, PayApplyEntity data, int position) throws ParseException {
        TextView title = holder.getView(R.id.tv_atr_title);
        TextView money = holder.getView(R.id.tv_atr_money);
        TextView deptment = holder.getView(R.id.tv_atr_deptment);
        TextView time = holder.getView(R.id.tv_arr_date);
        ImageView img = holder.getView(R.id.iv_atr_status);
        title.setText(data.getPaymentApplyTitle());
        // Values are concatenated after a fixed label, so a null getter result shows as the text
        // null.
        money.setText("报销金额：" + data.getAmountPrepaid());
        // Name and department are joined by a slash; for example, name A and department B give A/B
        // after the label.
        deptment.setText("申请人　：" + data.getRealName() + "/" + data.getDeptName());
        time.setText("申请时间：" + data.getCreateTime());

        // equals is called on the constant, so a null status does not throw and falls through to
        // the final branch.
        String type = data.getApplyStatus();
        if ("审批完成".equals(type)) {
            img.setVisibility(View.VISIBLE);
            img.setBackgroundResource(R.drawable.icon_proc_new_status_tongguo);
        } else if ("待审批".equals(type)) {
            img.setVisibility(View.VISIBLE);
            img.setBackgroundResource(R.drawable.icon_proc_status_wait_approval);
        } else if ("审批中".equals(type)) {
            img.setVisibility(View.VISIBLE);
            img.setBackgroundResource(R.drawable.icon_proc_status_approval);
        } else if ("不通过".equals(type) || "审批结束".equals(type) || "驳回申请人".equals(type)) {
            img.setVisibility(View.VISIBLE);
            img.setBackgroundResource(R.mipmap.icon_jujue);
        } else {
            // GONE removes the icon's space from the row, not just its image. Because every branch
            // sets visibility itself, the result depends only on this entity's status.
            img.setVisibility(View.GONE);
        }
    }

}
