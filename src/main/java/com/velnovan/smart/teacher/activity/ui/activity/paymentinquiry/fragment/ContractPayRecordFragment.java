/*
 * Shows contract payment records as a vertical RecyclerView list: initView builds an empty mData
 * list, wraps it in a ContractPayRecordAdapter with the adapter_payment_record row layout, and
 * attaches both the adapter and a layout manager to the bound rv_fpr view.
 */
package com.velnovan.smart.teacher.activity.ui.activity.paymentinquiry.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseFragment;
import com.velnovan.smart.teacher.activity.model.paymentinquiry.ContractPayRecordEntity;
import com.velnovan.smart.teacher.activity.ui.activity.paymentinquiry.adapter.ContractPayRecordAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 合同支付记录
 * **/
public class ContractPayRecordFragment extends BaseFragment {

    @BindView(R.id.rv_fpr)
    RecyclerView rv_fpr;
    private ContractPayRecordAdapter contractPayRecordAdapter;
    /**
     * Row data for the adapter; it is created in initView, so it is null before that hook runs.
     */
    private List<ContractPayRecordEntity> mData;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_payment_record;
    }

    @Override
    protected void initView() {
        mData = new ArrayList<>();
        contractPayRecordAdapter = new ContractPayRecordAdapter(mActivity, R.layout.adapter_payment_record, mData);
        // The false argument lays rows out top to bottom rather than reversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        rv_fpr.setLayoutManager(layoutManager);
        rv_fpr.setAdapter(contractPayRecordAdapter);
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
