/*
 * Supplies the fragment_contract_info layout to BaseFragment through getLayoutId; the view,
 * listener, load and request-callback hooks take no action, so the screen shows that layout as it
 * is inflated.
 */
package com.velnovan.smart.teacher.activity.ui.activity.paymentinquiry.fragment;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseFragment;

/**
 * 合同支付信息
 * **/
public class ContractPayInfoFragment extends BaseFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contract_info;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onError(String data, String request) {

    }

    @Override
    public void onSuccess(Object data, String request) {

    }
}
