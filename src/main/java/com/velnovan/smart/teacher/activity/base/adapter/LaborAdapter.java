/*
 * Binds LaborBean items into item_labor rows, putting fixed text labels before the applicant,
 * wage, education background, department and creation time.
 */
package com.velnovan.smart.teacher.activity.base.adapter;

import android.support.annotation.Nullable;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.LaborBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 劳务adapter
 */

public class LaborAdapter extends BaseQuickAdapter<LaborBean, BaseViewHolder> {
    public LaborAdapter(@Nullable List<LaborBean> data) {
        super(R.layout.item_labor, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LaborBean item) {
        helper.setText(R.id.tv_name, "申请人：" + item.getApplyUser());
        // The wage is shown with a currency suffix, so a wage of 3000 appears as 3000元.
        helper.setText(R.id.tv_price, item.getWage() + "元");
        helper.setText(R.id.tv_type, "学历：" + item.getEducationBackground());
        helper.setText(R.id.tv_year, "申请部门：" + item.getDeptName() );
        // String concatenation prints a null field as the word null after its label.
        helper.setText(R.id.tv_time, "申请时间：" + item.getCreateTime());
    }
}
