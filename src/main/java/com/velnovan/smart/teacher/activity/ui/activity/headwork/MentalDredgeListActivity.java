/*
 * Shows a paged, pull-to-refresh list of MentalDredgeBean items. Refresh, load-more and resume
 * each set the page number on the MentalDredgeListlimp model and call iLibPresenter.fetch(). The
 * result arrives in responseSuccess, which clears mDataList on page 1 and appends to it otherwise.
 * hideLoading ends the refresh or load-more animation chosen by upAndDown and toasts errors. The
 * header's right button opens the release screen, and tapping a row opens the detail screen with
 * that item.
 */
package com.velnovan.smart.teacher.activity.ui.activity.headwork;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.inter.ResponseDataInterface;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.adapter.MentalDredgeListAdapter;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.bean.MentalDredgeBean;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.ilmp.MentalDredgeListlimp;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.response.MentalDredgeListResponse;
import com.velnovan.smart.teacher.activity.ui.activity.oa.activity.bean.LookSignInBean;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.DialogWheelPicker;
import lib.goaltall.core.conf.GTBaseResponDataEntity;

public class MentalDredgeListActivity extends GTBaseActivity implements ILibView, ResponseDataInterface {

    /**
     * Model handed to the presenter in createPresenter; its page number decides whether a response
     * replaces the list or extends it.
     */
    MentalDredgeListlimp mentalDredgeListlimp;

    @BindView(R.id.top_right)
    LinearLayout top_right;


    @BindView(R.id.rv_alq_heart_talk_query)
    RecyclerView rv_alq_query;
    @BindView(R.id.lv_alq_heart_talk_nodata)
    LinearLayout nodataLay;

    private MentalDredgeListAdapter mentalDredgeListAdapter;
    /**
     * The adapter reads this same list instance, and responseSuccess changes it in place with
     * clear and addAll, so it must not be reassigned after the adapter is built in init.
     */
    private List<MentalDredgeBean> mDataList = new ArrayList<>();
    private LookSignInBean datas;


    /**
     * Ignores responses of any other type. On page 1 the list is cleared first, so a refresh
     * replaces the rows; later pages append, e.g. 10 items on page 1 then 10 on page 2 give 20
     * rows. A null data list still updates the empty-state view, so a page-1 response without data
     * shows the no-data layout.
     */
    @Override
    public void responseSuccess(GTBaseResponDataEntity t, int requestCode) {
        if (t != null && t instanceof MentalDredgeListResponse) {
            MentalDredgeListResponse mLogListResponse = ((MentalDredgeListResponse) t);
            if (mLogListResponse == null) {
                return;
            }
            List<MentalDredgeBean> mnagerUSerLookBeans = mLogListResponse.getDatas();
            if (mentalDredgeListlimp.getPageNum() == 1) {
                mDataList.clear();
            }
            if (mnagerUSerLookBeans == null) {
                noDataUI(mDataList);
                mentalDredgeListAdapter.notifyDataSetChanged();
                return;
            }
            mDataList.addAll(mnagerUSerLookBeans);
            noDataUI(mDataList);
            mentalDredgeListAdapter.notifyDataSetChanged();
        }

    }

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // Kept in a field so the listeners and onResume can set its paging before each fetch.
        mentalDredgeListlimp = new MentalDredgeListlimp(this, MentalDredgeListActivity.this);
        return new ILibPresenter<>(mentalDredgeListlimp);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.mental_dredge_list_main);
    }

    private List<String> sLsst = new ArrayList<>();

    @BindView(R.id.sl_alq_heart_talk_refreshLayout)
    SmartRefreshLayout sl_alq_sign_into_refreshLayout;

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("心理疏导", 1, 0);
        DialogUtils.showLoadingDialog(this, "加载中...");
        setRightImage(R.drawable.icon_right_add);
        top_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MentalDredgeListActivity.this, MentalDredgeReleaseActivity.class);
                startActivity(intent);
            }
        });
        // A fresh list is created before the adapter so both hold the same instance.
        mDataList = new ArrayList<>();
        mentalDredgeListAdapter = new MentalDredgeListAdapter(this, R.layout.heart_talk_list_item_main, mDataList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rv_alq_query.setLayoutManager(linearLayoutManager);
        rv_alq_query.setAdapter(mentalDredgeListAdapter);
        mentalDredgeListAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(context, MentalDredgeDetailsActivity.class);
                // The position indexes mDataList directly, which matches the rows because the
                // adapter shares this list.
                intent.putExtra("data", (Serializable) mDataList.get(position));
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // upAndDown: 1 = pull to refresh, 2 = load more
        sl_alq_sign_into_refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            // Stores the layout so hideLoading can end its animation, and resets to page 1 so
            // responseSuccess clears the old rows.
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLay = refreshLayout;
                upAndDown = 1;
                mentalDredgeListlimp.setPageNum(1);
                mentalDredgeListlimp.setFlg(1);
                iLibPresenter.fetch();
            }
        });

        sl_alq_sign_into_refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLay = refreshLayout;
                upAndDown = 2;
                mentalDredgeListlimp.setFlg(1);
                // Advances the page before fetching, e.g. from 1 to 2, so the response is appended
                // instead of replacing the list.
                mentalDredgeListlimp.setPageNum(mentalDredgeListlimp.getPageNum() + 1);
                iLibPresenter.fetch();
            }
        });
        // The list is empty here, so the no-data layout shows until the first response arrives.
        noDataUI(mDataList);

    }

    DialogWheelPicker yearDialog;

    @Override
    public void showLoading() {

    }

    /**
     * Finishes the animation of whichever gesture started the fetch after a 500 ms delay; an "err"
     * status also shows the message as a toast.
     */
    @Override
    public void hideLoading(String status, String message, List<?> t) {

        if (upAndDown == 1) {
            refreshLay.finishRefresh(500);
        } else if (upAndDown == 2) {
            refreshLay.finishLoadMore(500);
        }

        if (status.equals("err")) {
            toast(message);
        }
    }

    private String id;
    private boolean isVisible = false;


    /**
     * Shows the list when it has at least one item; otherwise it hides the list and shows the
     * no-data layout, and null counts as empty.
     */
    public void noDataUI(List<?> list) {
        if (list != null && list.size() > 0) {
            rv_alq_query.setVisibility(View.VISIBLE);
            nodataLay.setVisibility(View.GONE);
        } else {
            rv_alq_query.setVisibility(View.GONE);
            nodataLay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mentalDredgeListlimp.setPageNum(1);
        mentalDredgeListlimp.setFlg(1);
        iLibPresenter.fetch();
    }
}
