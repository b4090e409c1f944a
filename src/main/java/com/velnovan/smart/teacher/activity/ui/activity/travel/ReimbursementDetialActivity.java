/*
 * Screen for a single reimbursement record, using the activity_reimbursement_detial layout. It
 * declares twelve LabeTextView rows bound by ID: trip start and end time, address, days, several
 * cost lines (subsidies, traffic, accommodation, insurance, other), cev_aarp_lz, the invoice count
 * and rv_aarp_list.
 */
package com.velnovan.smart.teacher.activity.ui.activity.travel;

import butterknife.BindView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;

public class ReimbursementDetialActivity extends BaseActivity {
    @BindView(R.id.cev_adtr_start_time)
    LabeTextView cev_adtr_start_time;
    @BindView(R.id.cev_adtr_end_time)
    LabeTextView cev_adtr_end_time;
    @BindView(R.id.cev_aarp_address)
    LabeTextView cev_aarp_address;
    @BindView(R.id.cev_aarp_days)
    LabeTextView cev_aarp_days;
    @BindView(R.id.cev_aarp_subsidies)
    LabeTextView cev_aarp_subsidies;
    @BindView(R.id.cev_aarp_traffic)
    LabeTextView cev_aarp_traffic;
    @BindView(R.id.cev_aarp_accommodation)
    LabeTextView cev_aarp_accommodation;
    @BindView(R.id.cev_aarp_insurance)
    LabeTextView cev_aarp_insurance;
    @BindView(R.id.cev_aarp_other)
    LabeTextView cev_aarp_other;
    @BindView(R.id.cev_aarp_lz)
    LabeTextView cev_aarp_lz;
    @BindView(R.id.cev_aarp_invoice_num)
    LabeTextView cev_aarp_invoice_num;
    @BindView(R.id.rv_aarp_list)
    LabeTextView rv_aarp_list;

    @Override
    protected void addListener() {

    }

    @Override
    protected int getLayoutId() {
        // All twelve bound IDs must exist in this layout with LabeTextView type, or binding fails
        // when the screen opens.
        return R.layout.activity_reimbursement_detial;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onError(String msg, String what) {

    }

    @Override
    public void onSuccess(Object data, String what) {

    }
}
