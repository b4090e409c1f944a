/*
 * Shows a paged list of attendance-anomaly applications and opens a process detail screen for a
 * tapped entry. Pull-to-refresh, load-more and onResume set a page number and flag 1 on
 * smartListlimp, then ask the presenter to fetch. An item tap sets the entry id and flag 2
 * instead. List pages arrive in responseSuccess, which replaces or extends mDataList. hideLoading
 * ends the refresh animation and handles the "err" and "aeaDetail" results. The upAndDown and
 * refreshLay values are not declared here; they tell hideLoading which gesture started the
 * request.
 */
package com.velnovan.smart.teacher.activity.ui.activity.smartattendance;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.inter.ResponseDataInterface;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.HeartToHeartTalkReleaseActivity;
import com.velnovan.smart.teacher.activity.ui.activity.oa.activity.bean.LookSignInBean;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.DialogWheelPicker;
import lib.goaltall.core.common_moudle.activity.ProcDetailTabs;
import lib.goaltall.core.conf.GTBaseResponDataEntity;

public class SmartAbnormalListActivity extends GTBaseActivity implements ILibView, ResponseDataInterface {

    @BindView(R.id.top_right)
    LinearLayout top_right;
    @BindView(R.id.rv_alq_heart_talk_query)
    RecyclerView rv_alq_query;
    @BindView(R.id.lv_alq_heart_talk_nodata)
    LinearLayout nodataLay;
    @BindView(R.id.sl_alq_heart_talk_refreshLayout)
    SmartRefreshLayout sl_alq_sign_into_refreshLayout;

    private List<JSONObject> mDataList = new ArrayList<>();
    SmartListlimp smartListlimp;
    DialogWheelPicker yearDialog;
    private List<String> sLsst = new ArrayList<String>();
    private LookSignInBean datas;
    private String id;
    private boolean isVisible = false;
    private SmartAbnormalTalkListAdapter smartAbnormalTalkListAdapter;

    /**
     * An upAndDown of 1 means a pull-down refresh started the request, and 2 means a load-more;
     * each animation is stopped after 500 ms. Any other value leaves the refresh layout untouched.
     */
    @Override
    public void hideLoading(String url, String flg, List<?> list) {
        //下拉刷新 加载更多结束标识
        if (upAndDown == 1) {
            refreshLay.finishRefresh(500);
        } else if (upAndDown == 2) {
            refreshLay.finishLoadMore(500);
        }
        // For the "err" url, flg carries the message to show.
        if (url.equals("err")) {
            toast(flg);
        } else if ("aeaDetail".equals(url)) {
            // The raw response string held by smartListlimp is parsed. The process id is read from
            // its "proceessId" key, and buildDetailData with argument 1 builds the detail model
            // passed to ProcDetailTabs.
            JSONObject result = JSONObject.parseObject(smartListlimp.getResStr());
            Intent it = new Intent(context, ProcDetailTabs.class);
            it.putExtra("pageTitle", "考勤异常详情");
            it.putExtra("procId", result.getString("proceessId"));
            it.putExtra("procTypeName", "考勤异常");
            it.putExtra("detailModel", smartListlimp.buildDetailData(result, 1));
            startActivity(it);
        }
    }

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // The same smartListlimp is shared: the activity sets page numbers, flags and the detail
        // id on it directly, while the presenter wraps it to perform fetch.
        smartListlimp = new SmartListlimp(this, this);
        return new ILibPresenter<ILibView>(smartListlimp);
    }

    @Override
    public void showLoading() {

    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.heart_talk_list_main);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("考勤异常", 1, 0);
        // The top-right button opens the release screen of HeartToHeartTalkReleaseActivity.
        top_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SmartAbnormalListActivity.this, HeartToHeartTalkReleaseActivity.class);
                startActivity(intent);
            }
        });
        //渲染数据
        mDataList = new ArrayList<>();
        // mDataList was created anew on the line before, so the adapter and responseSuccess work
        // on this same instance. responseSuccess only clears and appends to it and never reassigns
        // it.
        smartAbnormalTalkListAdapter = new SmartAbnormalTalkListAdapter(this, R.layout.heart_talk_list_item_main, mDataList);
        LinearLayoutManager ll = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_alq_query.setLayoutManager(ll);
        rv_alq_query.setAdapter(smartAbnormalTalkListAdapter);
        smartAbnormalTalkListAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The tapped entry's "id" field becomes the detail id, and flag 2 marks the next
                // fetch as a detail request rather than a list page.
                smartListlimp.setAeaId(mDataList.get(position).getString("id"));
                smartListlimp.setFlg(2);
                iLibPresenter.fetch();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        sl_alq_sign_into_refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //下拉刷新
                refreshLay = refreshLayout;
                upAndDown = 1;
                // Resetting to page 1 makes responseSuccess clear the old rows before adding the
                // new ones.
                smartListlimp.setPageNum(1);
                smartListlimp.setFlg(1);
                iLibPresenter.fetch();
            }
        });
        sl_alq_sign_into_refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //上拉加载
                refreshLay = refreshLayout;
                upAndDown = 2;
                smartListlimp.setFlg(1);
                // The page number is raised before the fetch, for example from 2 to 3. Because it
                // is then not 1, responseSuccess appends the rows.
                smartListlimp.setPageNum(smartListlimp.getPageNum() + 1);
                iLibPresenter.fetch();
            }
        });
        //无数据处理
        noDataUI(mDataList);
    }

    /**
     * 无数据处理
     *
     * @param datas
     */
    public void noDataUI(List<?> datas) {
        // A null or empty list hides the recycler view and shows the placeholder; otherwise the
        // reverse.
        if (null != datas && datas.size() > 0) {
            rv_alq_query.setVisibility(View.VISIBLE);
            nodataLay.setVisibility(View.GONE);
        } else {
            rv_alq_query.setVisibility(View.GONE);
            nodataLay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page 1 is reloaded with a loading dialog every time the activity resumes, including the
        // first time it is shown.
        DialogUtils.showLoadingDialog(this, "加载中...");
        smartListlimp.setPageNum(1);
        smartListlimp.setFlg(1);
        iLibPresenter.fetch();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void responseSuccess(GTBaseResponDataEntity entity, int requestType) {
        // Only SmartAbnormalListResponse results are handled; other entity types are ignored, and
        // requestType is not read. Page 1 replaces the list and later pages append to it. Even
        // when datas is null, noDataUI still runs, so an empty first page shows the placeholder.
        if (entity != null && entity instanceof SmartAbnormalListResponse) {
            SmartAbnormalListResponse response = (SmartAbnormalListResponse) entity;
            if (response == null)
                return;
            List<JSONObject> datas = response.getDatas();
            if (smartListlimp.getPageNum() == 1) {
                mDataList.clear();
            }
            if (datas != null)
                mDataList.addAll(datas);
            noDataUI(mDataList);
            smartAbnormalTalkListAdapter.notifyDataSetChanged();
        }
    }
}
