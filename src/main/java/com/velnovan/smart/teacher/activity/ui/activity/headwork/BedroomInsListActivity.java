/*
 * Lists dormitory inspection records page by page, with pull-to-refresh, load-more, an add button
 * that opens BedroomInsReleaseActivity, and item taps that open BedroomInsDetailsActivity with the
 * tapped record. Every load sets a page number and flag 1 on the shared BedroomInsListlimp helper
 * and calls fetch. Results arrive in responseSuccess, which replaces or extends mDataList, and
 * hideLoading ends the refresh or load-more animation. onResume reloads from page 1, so the list
 * is rebuilt each time the screen returns to the front.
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
import com.velnovan.smart.teacher.activity.ui.activity.headwork.adapter.BedroomInsListAdapter;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.bean.BedroomInsListBean;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.ilmp.BedroomInsListlimp;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.response.BedroomInsListResponse;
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

public class BedroomInsListActivity extends GTBaseActivity implements ILibView, ResponseDataInterface {
    //空数据
    @BindView(R.id.lv_alq_sign_into_nodata)
    LinearLayout nodataLay;
    @BindView(R.id.sl_alq_sign_into_refreshLayout)
    SmartRefreshLayout sl_alq_sign_into_refreshLayout;

    private boolean isVisible = false;
    /**
     * Backing list of bedroomInsListAdapter; responseSuccess edits this same object in place,
     * which is what lets notifyDataSetChanged show the changes.
     */
    private List<BedroomInsListBean> mDataList = new ArrayList<>();
    @BindView(R.id.rv_alq_sign_into_query)
    RecyclerView rv_alq_query;
    private BedroomInsListAdapter bedroomInsListAdapter;

    @BindView(R.id.top_right)
    LinearLayout top_right;

    private LookSignInBean datas;
    private String id;
    BedroomInsListlimp bedroomInsListlimp;




    @Override
    public void responseSuccess(GTBaseResponDataEntity entity, int requestCode) {
        // Any entity that is null or not a BedroomInsListResponse is ignored, leaving the list and
        // empty view as they were.
        if(entity==null||!(entity instanceof BedroomInsListResponse)){
            return;
        }
        BedroomInsListResponse response = (BedroomInsListResponse) entity;
        if (response == null) {
            return;
        }
        List<BedroomInsListBean> datas1 = response.getDatas();
        // Page 1 means a fresh load, so old rows are dropped before new ones are added, while
        // later pages append. After one load-more from page 1, pageNum is 2 and the second page
        // lands below the first.
        if (bedroomInsListlimp.getPageNum() == 1) {
            mDataList.clear();//清空之前的数据重新加载

        }
        // A null page still updates the empty view, so a fresh load with no data shows the empty
        // layout.
        if (datas1==null){
            noDataUI(mDataList);
            bedroomInsListAdapter.notifyDataSetChanged();
            return;
        }
        mDataList.addAll(datas1);
        noDataUI(mDataList);
        bedroomInsListAdapter.notifyDataSetChanged();

    }

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        bedroomInsListlimp = new BedroomInsListlimp(this, this);
        return new ILibPresenter<>(bedroomInsListlimp);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Shows a loading dialog and resets to page 1, so returning from the release or details
        // screen refetches the first page.
        DialogUtils.showLoadingDialog(this, "加载中...");
        bedroomInsListlimp.setPageNum(1);
        bedroomInsListlimp.setFlg(1);
        iLibPresenter.fetch();
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.work_log_list_main);
    }

    @Override
    protected void init() {
        // 绑定注解框架
        ButterKnife.bind(this);
        initHead("寝室检查", 1, 0);
        setRightImage(R.drawable.icon_right_add);
        top_right.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                Intent intent = new Intent(BedroomInsListActivity.this,BedroomInsReleaseActivity.class);
                startActivity(intent);

            }
        });


        // The adapter is created on this new list, so mDataList must keep this object from here
        // on.
        mDataList = new ArrayList<>();
        bedroomInsListAdapter = new BedroomInsListAdapter(this, R.layout.work_log_list_item_main, mDataList);
        //布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_alq_query.setLayoutManager(linearLayoutManager);
        //设置适配器
        rv_alq_query.setAdapter(bedroomInsListAdapter);

        bedroomInsListAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(android.view.View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(context, BedroomInsDetailsActivity.class);
                // The record is handed over as the "data" extra that BedroomInsDetailsActivity
                // reads in its init.
                intent.putExtra("data", (Serializable)mDataList.get(position));
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(android.view.View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        //下拉刷新，上拉加载
        sl_alq_sign_into_refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // refreshLay and upAndDown record which gesture started the fetch; hideLoading
                // reads them to end the matching animation.
                refreshLay = refreshLayout;
                upAndDown = 1;
                bedroomInsListlimp.setPageNum(1);
                bedroomInsListlimp.setFlg(1);
                iLibPresenter.fetch();
            }
        });
        sl_alq_sign_into_refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLay = refreshLayout;
                upAndDown = 2;
                bedroomInsListlimp.setFlg(1);
                // The page number is raised before fetch, so responseSuccess sees a page above 1
                // and appends instead of clearing.
                bedroomInsListlimp.setPageNum(bedroomInsListlimp.getPageNum() + 1);
                iLibPresenter.fetch();
            }
        });
        // With the list still empty, the empty layout is shown until the first response arrives.
        noDataUI(mDataList);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void hideLoading(String tag, String msg, List<?> beans) {
        // upAndDown 1 ends a pull-to-refresh and 2 ends a load-more, each after 500 ms; any other
        // value, such as when only onResume fetched, finishes neither.
        if (upAndDown == 1) {
            refreshLay.finishRefresh(500);
        } else if (upAndDown == 2) {
            refreshLay.finishLoadMore(500);
        }
        // The "err" tag shows msg as a toast; other tags only end the animation.
        if (tag.equals("err")) {
            toast(msg);
        }
    }

    @Override
    public void showLoading() {

    }


    /**
     * A non-empty list shows the RecyclerView and hides nodataLay; null or empty does the reverse.
     */
    public void noDataUI(List<?> beans) {
        // 如果没有数据显示的界面
        if (beans != null && beans.size() > 0) {
            rv_alq_query.setVisibility(android.view.View.VISIBLE);
            nodataLay.setVisibility(android.view.View.GONE);
        } else {
            rv_alq_query.setVisibility(android.view.View.GONE);
            nodataLay.setVisibility(android.view.View.VISIBLE);
        }
    }

}
