/*
 * Shows a vertical list of invoice entries under a title bar whose right-hand add icon opens
 * AddInvoiceInfoActivity. initView uses the bound fields title_tab and rv_base_list directly, so
 * they must be bound before it runs. It then seeds mData and hands it to InvoiceInfoAdapter, which
 * draws each entry with the adapter_invoice_info row layout.
 */
package com.velnovan.smart.teacher.activity.ui.activity.travel;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.model.travel.InvoiceInfoEntity;
import com.velnovan.smart.teacher.activity.ui.activity.travel.adapter.InvoiceInfoAdapter;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.widget.MyRefreshLayout;
import lib.goaltall.core.widget.TitleView;

public class InvoiceInfoActivity extends BaseActivity {

    @BindView(R.id.mrl_base)
    MyRefreshLayout refreshLayout;
    @BindView(R.id.rv_base)
    RecyclerView rv_base_list;
    @BindView(R.id.lv_alq_nodata)
    LinearLayout nodata_lay;
    @BindView(R.id.title_tab)
    TitleView title_tab;

    /**
     * Filled in initView with two entities made by the no-argument constructor, so the list starts
     * with exactly two rows.
     */
    private List<InvoiceInfoEntity> mData;
    private InvoiceInfoAdapter invoiceInfoAdapter;

    @Override
    protected void addListener() {

    }

    @Override
    protected int getLayoutId() {
        // Shared list layout; it must contain mrl_base, rv_base, lv_alq_nodata and title_tab,
        // because the binding requires all four IDs.
        return R.layout.activity_base_list;
    }

    @Override
    protected void initView() {
        title_tab.setTitle("发票信息");
        // The title reads "Invoice information". The add icon uses startActivity rather than
        // startActivityForResult, so no result comes back to this screen.
        title_tab.addRightListener(R.drawable.icon_right_add, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(InvoiceInfoActivity.this,AddInvoiceInfoActivity.class));
            }
        });
        mData = new ArrayList<>();
        mData.add(new InvoiceInfoEntity());
        mData.add(new InvoiceInfoEntity());
        invoiceInfoAdapter=new InvoiceInfoAdapter(this, R.layout.adapter_invoice_info, mData);
        // A vertical, non-reversed list. LinearLayout.VERTICAL and LinearLayoutManager.VERTICAL
        // both equal 1, so the constant from LinearLayout gives the same orientation.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayout.VERTICAL, false);
        rv_base_list.setLayoutManager(mLayoutManager);
        rv_base_list.setAdapter(invoiceInfoAdapter);
    }

    @Override
    public void onError(String msg, String what) {

    }

    @Override
    public void onSuccess(Object data, String what) {

    }
}
