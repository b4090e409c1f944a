/*
 * Binds ReportLeaveBean items into item_report_leave rows, showing the title, applicant, leave
 * type and the time the leave was reported as ended.
 */
package com.velnovan.smart.teacher.activity.base.adapter;

import android.support.annotation.Nullable;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.oa.ReportLeaveBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 销假 adapter
 */

public class ReportLeaveAdapter extends BaseQuickAdapter<ReportLeaveBean, BaseViewHolder> {
    public ReportLeaveAdapter(@Nullable List<ReportLeaveBean> data) {
        super(R.layout.item_report_leave, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportLeaveBean item) {
        helper.setText(R.id.tv_name, item.getTitle() );
        // The label is padded with a full-width space so that it is as wide as the four-character
        // labels below it.
        helper.setText(R.id.tv_type, "申请人　："+item.getCreateUser());
        helper.setText(R.id.tv_year, "请假类型："+item.getLeaveType() );
        helper.setText(R.id.tv_time, "销假时间："+item.getOffsetLeaveTime());
    }
}
