/*
 * Shows a paged, pull-to-refresh list of HSContectListBean rows, opens a detail screen for a
 * tapped row, and opens a release screen from the top-right button. Every fetch goes through the
 * presenter that wraps hsContectListlimp, and the page number and flag are set on that object just
 * before each fetch. Results come back through responseSuccess, and hideLoading ends the refresh
 * or load-more animation. mDataList is the shared state: page 1 replaces its contents, later pages
 * append to it, and the empty-state toggle and adapter are refreshed from it after each response.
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
import com.velnovan.smart.teacher.activity.ui.activity.headwork.adapter.HSContectListAdapter;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.bean.HSContectListBean;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.ilmp.HSContectListlimp;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.response.HSContectListResponse;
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

public class HSContectListActivity extends GTBaseActivity implements ILibView, ResponseDataInterface {
    @BindView(R.id.rv_alq_sign_into_query)
    RecyclerView rv_alq_query;
    @BindView(R.id.lv_alq_sign_into_nodata)
    LinearLayout nodataLay;
    @BindView(R.id.top_right)
    LinearLayout top_right;
    @BindView(R.id.sl_alq_sign_into_refreshLayout)
    SmartRefreshLayout sl_alq_sign_into_refreshLayout;

    /**
     * Created in createPresenter and used by every fetch path below; it carries the page number
     * that responseSuccess reads to decide between replacing and appending rows.
     */
    HSContectListlimp hsContectListlimp;

    private HSContectListAdapter hsContectListAdapter;
    /**
     * After init hands this list to the adapter it is only changed in place, by clear and addAll,
     * and never reassigned.
     */
    private List<HSContectListBean> mDataList = new ArrayList<>();
    private String id;
    private boolean isVisible = false;

    @Override
    public void responseSuccess(GTBaseResponDataEntity result, int flg) {
        // A response of any other type is ignored, so the list is left as it was.
        if (result == null || (!(result instanceof HSContectListResponse))) {
            return;
        }
        HSContectListResponse response = (HSContectListResponse) result;
        if (response == null) {
            return;
        }
        List<HSContectListBean> dataList = response.getDatas();
        // Page 1 means a fresh load from resume or pull-down, so old rows are dropped first; after
        // a load-more to page 2 the new rows are appended after page 1's rows instead.
        if (hsContectListlimp.getPageNum() == 1) {
            mDataList.clear();
        }
        if (dataList != null) {
            mDataList.addAll(dataList);
        }
        noDataUI(mDataList);
        hsContectListAdapter.notifyDataSetChanged();
    }
    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // Passes this activity for both constructor arguments and keeps the instance so the fetch
        // paths can set page and flag on the same object the presenter wraps.
        hsContectListlimp = new HSContectListlimp(this,this);
        return new ILibPresenter(hsContectListlimp);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 on every resume, so returning from the release or detail screen
        // refetches the first page and drops any later pages loaded before.
        DialogUtils.showLoadingDialog(this, "加载中...");
        hsContectListlimp.setPageNum(1);
        hsContectListlimp.setFlg(1);
        iLibPresenter.fetch();
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.work_log_list_main);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("家校联系",1,0);
        setRightImage(R.drawable.icon_right_add);
        top_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(HSContectListActivity.this,HSContectReleaseActivity.class);
                startActivity(intent);
            }
        });
        mDataList = new ArrayList<>();
        hsContectListAdapter = new HSContectListAdapter(this,R.layout.work_log_list_item_main,mDataList);
        LinearLayoutManager manager=new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_alq_query.setLayoutManager(manager);
        rv_alq_query.setAdapter(hsContectListAdapter);
        hsContectListAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, RecyclerView.ViewHolder viewHolder, int position) {

                Intent intent=new Intent(context,HSContectDetailsActivity.class);
                // The extra is the row's bean itself, cast to Serializable; the cast throws at
                // runtime unless HSContectListBean implements that interface.
                intent.putExtra("data",(Serializable)mDataList.get(position));
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View itemView, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });
        sl_alq_sign_into_refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Stores the layout and mode 1 so that hideLoading calls finishRefresh when this
                // fetch reports back.
                refreshLay = refreshLayout;
                upAndDown = 1;
                hsContectListlimp.setPageNum(1);
                hsContectListlimp.setFlg(1);
                iLibPresenter.fetch();
            }
        });
        sl_alq_sign_into_refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLay = refreshLayout;
                upAndDown = 2;
                hsContectListlimp.setFlg(1);
                // The page is incremented before fetching, for example from 1 to 2, and
                // responseSuccess then appends because the page is no longer 1.
                hsContectListlimp.setPageNum(hsContectListlimp.getPageNum() + 1);
                iLibPresenter.fetch();
            }
        });
        noDataUI(mDataList);
    }

    @Override
    public void hideLoading(String s, String s1, List<?> objList) {
        // Mode 1 ends a pull-down refresh and mode 2 ends a load-more, each after a 500 ms delay;
        // any other value ends neither.
        if (upAndDown == 1) {
            refreshLay.finishRefresh(500);
        } else if (upAndDown == 2) {
            refreshLay.finishLoadMore(500);
        }
        // Only an "err" status shows the accompanying message as a toast.
        if (s.equals("err")) {
            toast(s1);
        }
    }

    @Override
    public void showLoading() {

    }
    public void noDataUI(List<?> list) {
        // A null list or zero rows hides the RecyclerView and shows the placeholder layout; one or
        // more rows does the reverse.
        if (list == null || list.size() <= 0) {
            rv_alq_query.setVisibility(View.GONE);
            nodataLay.setVisibility(View.VISIBLE);
        } else {
            rv_alq_query.setVisibility(View.VISIBLE);
            nodataLay.setVisibility(View.GONE);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}
