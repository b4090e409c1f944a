/*
 * Shows a vertical list of invoice entries for a payment application, backed by a list that the
 * adapter reads directly. Each tap on the add icon appends a blank InvoiceInfoEntity and redraws
 * the whole list. initView must run before such a tap because it creates the list and the adapter.
 */
package com.velnovan.smart.teacher.activity.ui.activity.paymentinquiry;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.model.travel.InvoiceInfoEntity;
import com.velnovan.smart.teacher.activity.ui.activity.paymentinquiry.adapter.PayApplyInvoiceAdapter;

import java.util.ArrayList;
import java.util.List;

public class AddPayApplyActivity extends BaseActivity {


    @BindView(R.id.rv_aarp_list)
    RecyclerView rv_aarp_list;

    /**
     * Shared by reference with the adapter, so changes made here appear only after a notify call.
     */
    private List<InvoiceInfoEntity> invoiceList;
    private PayApplyInvoiceAdapter invoiceInfoAdapter;

    @Override
    protected void addListener() {

    }

    @Override
    protected void initView() {
        invoiceList = new ArrayList<>();
        invoiceInfoAdapter = new PayApplyInvoiceAdapter(this,R.layout.adapter_pay_invoice_info,invoiceList);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        rv_aarp_list.setHasFixedSize(true);
        // With nested scrolling disabled, the list does not pass its scroll deltas to an enclosing
        // nested-scrolling parent.
        rv_aarp_list.setNestedScrollingEnabled(false);
        rv_aarp_list.setLayoutManager(manager);
        rv_aarp_list.setAdapter(invoiceInfoAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.iv_aarp_add})
    public void btn1(View v) {//添加发票信息
        if (v.getId() == R.id.iv_aarp_add) {
            invoiceList.add(new InvoiceInfoEntity());
            // notifyDataSetChanged rebinds every row, not just the new one; for example, after
            // three taps the list holds three blank entries.
            invoiceInfoAdapter.notifyDataSetChanged();

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_pay_apply;
    }


    @Override
    public void onSuccess(Object entry, String message) {
    }

    @Override
    public void onError(String errorMsg, String erroCode) {

    }
}
