/*
 * Adapter for PayHeTongRecordBean rows. In convert it looks up the row's title, amount,
 * department, date and status views, but writes no data into them.
 */
package com.velnovan.smart.teacher.activity.ui.activity.paymentinquiry.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.model.paymentinquiry.PayHeTongRecordBean;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.velnovan.smart.teacher.activity.widget.baseadapter.ViewHolder;

import java.text.ParseException;
import java.util.List;

public class HeTongPayRecordAdapter extends CommonAdapter<PayHeTongRecordBean> {

    public HeTongPayRecordAdapter(Context context, int layoutId, List<PayHeTongRecordBean> datas) {
        super(context, layoutId, datas);
    }


    @Override
    protected void convert(ViewHolder holder, PayHeTongRecordBean data, int position) throws ParseException {
        // These ids are the same ones PayApplyAdapter fills, so the row layout passed in must
        // contain tv_atr_title, tv_atr_money, tv_atr_deptment, tv_arr_date and iv_atr_status.
        TextView title = holder.getView(R.id.tv_atr_title);
        TextView money = holder.getView(R.id.tv_atr_money);
        TextView deptment = holder.getView(R.id.tv_atr_deptment);
        TextView time = holder.getView(R.id.tv_arr_date);
        ImageView img = holder.getView(R.id.iv_atr_status);
    }

}
