/*
 * Lists dormitory inspection records page by page. Tapping a row opens that record's details, and
 * the title's add button opens the release screen. Every load goes through initData, which asks
 * LeagueAddManager for the current page under call id "roomList", and the answer arrives in
 * onSuccess or onError. The page field is the shared state: pull-to-refresh and onResume set it to
 * 1, load-more raises it, onError takes it back after a failed load-more, and onSuccess uses it to
 * choose between replacing and appending rows.
 */
package com.velnovan.smart.teacher.activity.ui.activity.roomcensor;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.LeagueAddManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.widget.MyRefreshLayout;
import lib.goaltall.core.widget.TitleView;

/**
 * 寝室巡查记录
 */
public class RoomCensorListActivity extends BaseActivity {

    @BindView(R.id.title_ss)
    TitleView titleSs;
    @BindView(R.id.rv_alq_sign_into_query)
    RecyclerView rvAlqSignIntoQuery;
    @BindView(R.id.sl_alq_sign_into_refreshLayout)
    MyRefreshLayout mrlStore;
    @BindView(R.id.lv_alq_sign_into_nodata)
    LinearLayout lvAlqSignIntoNodata;

    /**
     * 1-based number of the page last requested. In onSuccess it decides whether rows are replaced
     * or appended.
     */
    private int page = 1;
    private BaseQuickAdapter<JSONObject, BaseViewHolder> adapter;

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, including the first show and returning from the detail or
        // release screens, starting again from the first page.
        page = 1;
        initData();
    }

    @Override
    protected void initView() {
        titleSs.addRightListener(R.drawable.icon_right_add, view -> {
            Intent intent = new Intent(RoomCensorListActivity.this, RoomCensorReleaseActivity.class);
            startActivity(intent);
        });


        adapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.room_censor_list_item_main) {
            @Override
            protected void convert(BaseViewHolder item, JSONObject itemData) {
                item.setText(R.id.tv_wll_item_title, itemData.getString("title"));
                // Year and semester are joined with no separator, and a missing value appears as
                // the text null.
                item.setText(R.id.tv_te_item_type, itemData.getString("schoolYear") + itemData.getString("semester"));
                item.setText(R.id.tv_te_item_stime, itemData.getString("buildName"));
                item.setText(R.id.tv_te_item_yy, itemData.getString("dormName"));
            }
        };
        rvAlqSignIntoQuery.setLayoutManager(new LinearLayoutManager(context));
        rvAlqSignIntoQuery.setAdapter(adapter);
        adapter.bindToRecyclerView(rvAlqSignIntoQuery);
        // This view is shown in place of the rows whenever the adapter holds no data, such as
        // after page 1 returns an empty list.
        adapter.setEmptyView(getViewByRes(R.layout.empty_list));
    }

    @Override
    protected void addListener() {
        mrlStore.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is advanced before the request and is rolled back in onError if the request fails.
                page++;
                initData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                initData();
            }
        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
            JSONObject data = RoomCensorListActivity.this.adapter.getItem(position);
            Intent intent = new Intent(context, RoomCensorDetailsActivity.class);
            // The record's id becomes the dorId extra that RoomCensorDetailsActivity uses to load
            // the record.
            intent.putExtra("dorId", data.getString("id"));
            startActivity(intent);
        });
    }

    public void initData() {
        LeagueAddManager.getInstance().dormitoryInspectionList(context, "roomList", page, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.room_censor_main;
    }

    @Override
    public void onError(String msg, String callId) {
        // For example, a load-more from page 2 to 3 that fails sets page back to 2, so the next
        // load-more asks for 3 again. A failed page-1 load keeps page at 1.
        if ("roomList".equals(callId) && page > 1) {
            page--;
        }
        // Both outcomes stop the refresh and load-more indicators, or they would keep spinning.
        mrlStore.finishRefreshAndLoadMore();
        DialogUtils.cencelLoadingDialog();
    }

    @Override
    public void onSuccess(Object obj, String id) {
        mrlStore.finishRefreshAndLoadMore();
        DialogUtils.cencelLoadingDialog();
        if ("roomList".equals(id)) {
            List<JSONObject> jsons = (List<JSONObject>) obj;
            if (jsons != null) {
                // Page 1 replaces the rows, so a refresh drops earlier pages, and later pages are
                // appended. A null list leaves the rows unchanged.
                if (page == 1) {
                    adapter.setNewData(jsons);
                } else {
                    adapter.addData(jsons);
                }
            }

        }
    }
}
