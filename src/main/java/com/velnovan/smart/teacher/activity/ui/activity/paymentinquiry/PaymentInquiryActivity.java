/*
 * Screen that shows PaymentInquiryEntity rows in a vertical RecyclerView, with a NoDataView that
 * takes the list's place when there is nothing to show. The layout comes from getLayoutId, and
 * initView then attaches a layout manager and adapter to rv_api_contract. The bound view fields
 * must already be set when initView runs, because it uses rv_api_contract directly. noDataUI
 * switches between the list and the empty view for a given list.
 */
package com.velnovan.smart.teacher.activity.ui.activity.paymentinquiry;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.model.paymentinquiry.PaymentInquiryEntity;
import com.velnovan.smart.teacher.activity.ui.activity.paymentinquiry.adapter.PaymentInquiryAdapter;
import com.velnovan.smart.teacher.activity.widget.EditTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.widget.NoDataView;

public class PaymentInquiryActivity extends BaseActivity {


    @BindView(R.id.rv_api_contract)
    RecyclerView rv_api_contract;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.dv_no_data)
    NoDataView dv_no_data;

    @BindView(R.id.cev_api_controct)
    EditTextView cev_api_controct;
    @BindView(R.id.cev_api_qsf)
    EditTextView cev_api_qsf;
    @BindView(R.id.cev_api_num)
    EditTextView cev_api_num;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment_inquiry;
    }

    @Override
    protected void initView() {
        // The adapter is built over an empty list, so at this point there are no rows to display.
        ArrayList<PaymentInquiryEntity> mDatas= new ArrayList<PaymentInquiryEntity>();
        PaymentInquiryAdapter mAdapter = new PaymentInquiryAdapter(PaymentInquiryActivity.this,
                R.layout.adapter_contract_item, mDatas);
        // VERTICAL with reverseLayout false stacks items top to bottom in list order.
        LinearLayoutManager manager = new LinearLayoutManager(PaymentInquiryActivity.this,
                LinearLayoutManager.VERTICAL, false);
        rv_api_contract.setLayoutManager(manager);
        rv_api_contract.setAdapter(mAdapter);

    }

    @Override
    public void onSuccess(Object data, String flag) {

    }

    @Override
    public void onError(String message, String flag) {

    }

    @Override
    protected void addListener() {

    }

    /**
     * Exactly one of the two views is visible after each call. A null list or a list of size 0
     * shows dv_no_data and hides the RecyclerView, while a list of 3 items shows the RecyclerView
     * and hides dv_no_data.
     */
    public void noDataUI(List<?> list) {
        if (list != null && list.size() > 0) {
            rv_api_contract.setVisibility(View.VISIBLE);
            dv_no_data.setVisibility(View.GONE);
        } else {
            rv_api_contract.setVisibility(View.GONE);
            dv_no_data.setVisibility(View.VISIBLE);
        }
    }


    }
