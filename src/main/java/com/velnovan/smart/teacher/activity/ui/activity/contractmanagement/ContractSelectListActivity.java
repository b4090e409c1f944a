/*
 * Shows a paged, pull-to-refresh list of JSON records, each rendered as a title, an amount and a
 * creation time. Refresh resets page to 1 and load-more increments it, and both then call
 * initData. onSuccess for the tag "rollList" replaces the adapter data on page 1 and appends it
 * otherwise. Both result callbacks end the refresh animation and close the loading dialog.
 */
package com.velnovan.smart.teacher.activity.ui.activity.contractmanagement;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.widget.MyRefreshLayout;
import lib.goaltall.core.widget.TitleView;

public class ContractSelectListActivity extends BaseActivity {

    @BindView(R.id.rv_alq_sign_into_query)
    RecyclerView rvAlqSignIntoQuery;
    @BindView(R.id.sl_alq_sign_into_refreshLayout)
    MyRefreshLayout mrlStore;
    @BindView(R.id.lv_alq_sign_into_nodata)
    LinearLayout lvAlqSignIntoNodata;
    @BindView(R.id.title_ss)
    TitleView titleSs;


    /**
     * Current page, starting at 1; onSuccess reads it to choose between replacing and appending,
     * so it must hold the requested page when the result arrives.
     */
    private int page = 1;
    private int position = 0;

    private BaseQuickAdapter<JSONObject, BaseViewHolder> adapter;

    /**
     * Reloads on every return to the screen, using the current value of page, which is not reset
     * here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    @Override
    protected void initView() {
        // Each row reuses the check-out item layout: two parts are hidden, and the three value
        // rows get fixed labels for expense name, requested amount and application time.
        adapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.check_out_list_item_main) {
            @Override
            protected void convert(BaseViewHolder helper, JSONObject item) {
                helper.setGone(R.id.layout_check_yy, false);
                helper.setGone(R.id.tv_wll_item_title, false);
                // getString returns null for a missing key, and the text view then shows nothing.
                helper.setText(R.id.tv_te_item_type,item.getString("title"));
                helper.setText(R.id.tv_te_item_stime,item.getString("expensesAmount"));
                helper.setText(R.id.tv_te_item_etime,item.getString("createTime"));
                helper.setText(R.id.tv_electrcity_seat,"费用名称：");
                helper.setText(R.id.tv_electrcity_stime,"申请金额：");
                helper.setText(R.id.tv_etime,"申请时间：");
            }
        };
        rvAlqSignIntoQuery.setLayoutManager(new LinearLayoutManager(context));
        rvAlqSignIntoQuery.setAdapter(adapter);
        // The adapter is bound to this list before setEmptyView, so the empty_list view is shown
        // whenever the adapter has no rows.
        adapter.bindToRecyclerView(rvAlqSignIntoQuery);
        adapter.setEmptyView(getViewByRes(R.layout.empty_list));
    }

    @Override
    protected void addListener() {
        mrlStore.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page advances before the request and onError does not restore it, so the
                // following load-more asks for the page after it.
                page++;
                initData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                initData();
            }
        });
        adapter.setOnItemClickListener((adapter1, v, position) -> {
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.suspension_and_transfer_main;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onError(String error, String tag) {
        // Finishing both states ends whichever of refresh or load-more was in progress.
        mrlStore.finishRefreshAndLoadMore();
        DialogUtils.cencelLoadingDialog();
    }

    @Override
    public void onSuccess(Object response, String tag) {
        mrlStore.finishRefreshAndLoadMore();
        DialogUtils.cencelLoadingDialog();
        // Other tags are ignored. The cast is unchecked, so a "rollList" result must be a List of
        // JSONObject. For example, page 1 with 10 rows replaces the list, and page 2 with 10 more
        // appends them for 20 rows.
        if ("rollList".equals(tag)) {
            List<JSONObject> list = (List<JSONObject>) response;
            if (page == 1) adapter.setNewData(list);
            else adapter.addData(list);
        }
    }


    /**
     * 初始化
     */
    public void initData(){
    }


}
