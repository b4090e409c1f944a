/*
 * Shows a paged, pull-to-refresh list of work log entries of one category, chosen by the signTag
 * intent extra. It opens a detail screen from a tapped row and a new-entry screen from the
 * top-right button. init binds views, sets the title and wires the adapter and refresh listeners.
 * Each fetch goes through the presenter around workLogListlimp after its page number and flag are
 * set. responseSuccess resets the shared mDataList on page 1 and appends later pages, and
 * hideLoading ends the refresh or load-more animation.
 */
package com.velnovan.smart.teacher.activity.ui.activity.headwork;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.inter.ResponseDataInterface;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.bean.WorkLogListBean;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.ilmp.WorkLogListlimp;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.response.WorkLogListResponse;
import com.velnovan.smart.teacher.activity.ui.activity.oa.activity.adapter.WorkLogListAdapter;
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
import lib.goaltall.core.conf.GTBaseResponDataEntity;

/**
 * 日志列表
 * 主要类别分为：每月总结，其他事项
 */

public class WorkLogListActivity extends GTBaseActivity implements ILibView, ResponseDataInterface {

    @BindView(R.id.rv_alq_sign_into_query)
    RecyclerView rv_alq_query;
    @BindView(R.id.top_right)
    LinearLayout top_right;
    @BindView(R.id.lv_alq_sign_into_nodata)
    LinearLayout nodataLay;
    @BindView(R.id.sl_alq_sign_into_refreshLayout)
    SmartRefreshLayout sl_alq_sign_into_refreshLayout;  //下拉刷新
    private boolean isVisible = false;
    /**
     * Backs the adapter; responseSuccess changes it in place so the adapter keeps seeing the same
     * list.
     */
    private List<WorkLogListBean> mDataList = new ArrayList<>();
    private WorkLogListAdapter workLogListAdapter;
    private LookSignInBean datas;
    private String id;
    /**
     * Created in createPresenter and wrapped by the presenter; holds the page number, flag and
     * signTag set before each fetch.
     */
    WorkLogListlimp workLogListlimp;
    private String signTag;

    @Override
    public void responseSuccess(GTBaseResponDataEntity t, int viewFlag) {
        if (t != null) {
            if (t instanceof WorkLogListResponse) {
                WorkLogListResponse response = (WorkLogListResponse) t;
                if (response == null) {
                    return;
                } else {
                    List<WorkLogListBean> datas = response.getDatas();
                    if (workLogListlimp.getPageNum() == 1) {
                        mDataList.clear();
                        noDataUI(mDataList);
                        workLogListAdapter.notifyDataSetChanged();
                    }
                    if (datas == null) {
                        return;
                    } else {
                        mDataList.addAll(datas);
                        noDataUI(mDataList);
                        workLogListAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        workLogListlimp = new WorkLogListlimp(this, this);
        return new ILibPresenter<>(workLogListlimp);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so coming back from the detail or release
        // screen resets to page 1 and reloads.
        DialogUtils.showLoadingDialog(WorkLogListActivity.this, "加载中...");
        workLogListlimp.setPageNum(1);
        workLogListlimp.setFlg(1);
        iLibPresenter.fetch();
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.work_log_list_main);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        // The tag "monthSummary" selects the monthly summary title and any other value selects the
        // other-matters title; the same tag goes to the implementation and to each screen opened
        // from here.
        signTag = getIntent().getStringExtra("signTag");
        workLogListlimp.setSignTag(signTag);
        if(signTag.equals("monthSummary")){
            initHead("每月总结", 1, 0);
        }else{
            initHead("其他事项", 1, 0);
        }

        setRightImage(R.drawable.icon_right_add);//添加按钮
        top_right.setOnClickListener(new View.OnClickListener() {//跳转到新增界面
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WorkLogListActivity.this, WorkLogReleaseActivity.class);
                intent.putExtra("signTag",signTag);
                startActivity(intent);
            }
        });

        // The adapter holds this list, so later updates must mutate it rather than replace it.
        mDataList = new ArrayList<>();
        workLogListAdapter = new WorkLogListAdapter(this, R.layout.work_log_list_item_main, mDataList);
//设置布局格式
        LinearLayoutManager manager = new LinearLayoutManager(this, OrientationHelper.VERTICAL, false);
        rv_alq_query.setLayoutManager(manager);
//设置适配器
        rv_alq_query.setAdapter(workLogListAdapter);

        workLogListAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                //跳转查看详情界面传参数
                Intent intent = new Intent(context, WorkLogDetailsActivity.class);
                // position indexes mDataList directly, so the list and the adapter must stay in
                // step; the bean is cast to Serializable so it can travel as an intent extra.
                intent.putExtra("data", (Serializable) mDataList.get(position));
                intent.putExtra("signTag",signTag);
                startActivity(intent);

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // 下拉刷新
        sl_alq_sign_into_refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // refreshLay and upAndDown tell hideLoading which animation to finish: 1 for
                // refresh, 2 for load-more.
                refreshLay = refreshLayout;
                upAndDown = 1;
                workLogListlimp.setPageNum(1);
                workLogListlimp.setFlg(1);
                iLibPresenter.fetch();
            }
        });
//        上拉加载
        sl_alq_sign_into_refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLay = refreshLayout;
                upAndDown = 2;
                workLogListlimp.setFlg(1);
                // The page number is raised before the fetch, so responseSuccess appends the
                // result instead of clearing the list.
                workLogListlimp.setPageNum(workLogListlimp.getPageNum() + 1);
                iLibPresenter.fetch();
            }
        });
        noDataUI(mDataList);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading(String status, String msg, List<?> list) {
        // Either animation ends after 500 ms whatever the status; only "err" also shows the
        // message.
        if (upAndDown == 1) {
            refreshLay.finishRefresh(500);
        } else if (upAndDown == 2) {
            refreshLay.finishLoadMore(500);
        }
        if (status.equals("err")) {
            toast(msg);
        }
    }

    /**
     * Shows the list when it has at least one entry, otherwise the empty-state layout; null counts
     * as empty.
     */
    public void noDataUI(List<?> list) {
        if (null != list && list.size() > 0) {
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
}
