/*
 * Lists deferred-payment applications, one item_defer row per GreenApply, showing applicant,
 * amount in yuan, deferral type, school year and application time.
 */
package com.velnovan.smart.teacher.activity.base.adapter;

import android.support.annotation.Nullable;

import com.velnovan.smart.teacher.activity.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import lib.goaltall.core.common_moudle.entrty.welcome.GreenApply;

/**
 * 缓交申请
 */
public class DeferAdapter extends BaseQuickAdapter<GreenApply, BaseViewHolder> {

    public DeferAdapter(@Nullable List<GreenApply> data) {
        super(R.layout.item_defer, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GreenApply item) {

        helper.setText(R.id.tv_name, "申请人：" + item.getStudentName());
        // String concatenation shows a null field as the text "null" rather than failing.
        helper.setText(R.id.tv_price, item.getSumAmount() + "元");
        helper.setText(R.id.tv_type, "缓交类型：" + item.getDeferPaymentType());
        helper.setText(R.id.tv_year, "缓交学年：" + item.getPaySchoolYear());
        helper.setText(R.id.tv_time, "申请时间：" + item.getCreateTime());

    }
}
