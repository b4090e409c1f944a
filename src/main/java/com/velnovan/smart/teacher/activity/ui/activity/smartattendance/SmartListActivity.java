/*
 * Shows a paged list of attendance records for the teacher. From it the user can open one record
 * in SmartDetailsActivity or open SmartReleaseActivity to publish a new one. Pull-to-refresh,
 * load-more and onResume each set a page number and a flag on smartListlimp and then call
 * iLibPresenter.fetch(). Results come back in responseSuccess, which replaces or extends
 * mDataList, the same list the adapter displays, and then switches between the list and the empty
 * layout. hideLoading ends the refresh or load-more animation that started the request, using the
 * inherited upAndDown and refreshLay fields that the gesture listeners set.
 */
package com.velnovan.smart.teacher.activity.ui.activity.smartattendance;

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

/**
 * 智慧考勤主页面
 */
public class SmartListActivity extends GTBaseActivity implements ILibView, ResponseDataInterface {


    /**
     * Tapping this header area opens the publish screen.
     */
    @BindView(R.id.top_right)
    LinearLayout top_right;

    //考勤数据Rv
    @BindView(R.id.rv_alq_heart_talk_query)
    RecyclerView rv_alq_query;
    @BindView(R.id.lv_alq_heart_talk_nodata)
    LinearLayout nodataLay;

    @BindView(R.id.sl_alq_heart_talk_refreshLayout)
    SmartRefreshLayout sl_alq_sign_into_refreshLayout;

    private LookSignInBean datas;//老师端-查看数据
    private String id;


    DialogWheelPicker yearDialog;
    private boolean isVisible;
    private SmartTalkListAdapter smartTalkListAdapter;
    /**
     * The adapter keeps this exact list, so after init it must only be changed in place (clear,
     * addAll) and never reassigned, or the screen would keep showing the old list.
     */
    private List<SmartListBean> mDataList = new ArrayList<>();

    private List<String> sLsst = new ArrayList<>();

    /**
     * Kept as a field because the listeners and onResume set its page number and flag before every
     * fetch.
     */
    SmartListlimp smartListlimp;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // The activity itself is handed in here, and the presenter is built around this one
        // instance.
        smartListlimp = new SmartListlimp(SmartListActivity.this,this);
        return new ILibPresenter<>(smartListlimp);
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
        // Fills the @BindView fields, which stay null until this runs, so every view access in
        // init comes after it.
        ButterKnife.bind(this);

        initHead("学生考勤发布", 1, 1);
        setRightImage(R.drawable.icon_right_add);
        top_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //发布考勤
                Intent in = new Intent(SmartListActivity.this, SmartReleaseActivity.class);
                startActivity(in);
            }
        });



        // The list is created before the adapter so that the adapter and responseSuccess share
        // this one instance.
        mDataList = new ArrayList<>();
        smartTalkListAdapter = new SmartTalkListAdapter(this, R.layout.heart_talk_list_item_main, mDataList);
        LinearLayoutManager manager = new LinearLayoutManager(this, OrientationHelper.VERTICAL, false);
        rv_alq_query.setLayoutManager(manager);
        rv_alq_query.setAdapter(smartTalkListAdapter);
        smartTalkListAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
               

                Intent in = new Intent(SmartListActivity.this, SmartDetailsActivity.class);
                // The cast means SmartListBean must implement Serializable; otherwise opening a
                // row throws ClassCastException.
                in.putExtra("data", (Serializable) mDataList.get(position));
                startActivity(in);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {

                // Returning false leaves long presses unconsumed.
                return false;
            }
        });


        sl_alq_sign_into_refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLay) {
                // Saved so hideLoading can finish the animation of the layout that started this
                // request.
                SmartListActivity.this.refreshLay = refreshLay;
                // 1 marks a pull-down, which hideLoading ends with finishRefresh.
                upAndDown = 1;
                // Resetting to page 1 makes responseSuccess clear the list before adding the new
                // rows.
                smartListlimp.setPageNum(1);
                // Uses the same flag value as load-more and onResume, so all three paths make the
                // same kind of request.
                smartListlimp.setFlg(6);
                iLibPresenter.fetch();
            }
        });

        sl_alq_sign_into_refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLay) {
                SmartListActivity.this.refreshLay = refreshLay;
                // 2 marks a load-more, which hideLoading ends with finishLoadMore.
                upAndDown = 2;

                smartListlimp.setFlg(6);
                // Moves to the next page before fetching; for example, after page 2 has loaded the
                // request asks for page 3 and its rows are appended.
                smartListlimp.setPageNum(smartListlimp.getPageNum() + 1);
                iLibPresenter.fetch();

            }
        });


        // The list is still empty here, so the empty layout shows until the first response
        // arrives.
        noDataUI(mDataList);


    }

    @Override
    public void hideLoading(String status, String message, List<?> data) {
        // Values other than 1 or 2 end no animation; both branches finish after a 500 ms delay.
        if (upAndDown == 1) { //下拉成功
            refreshLay.finishRefresh(500);
        } else if (upAndDown == 2) { //上拉成功
            refreshLay.finishLoadMore(500);
        }
        // status must not be null; any status other than "err" shows nothing.
        if (status.equals("err")) {
            toast(message);
        }
    }

    /**
     * 无数据的布局
     */
    public void noDataUI(List<?> mDataList) {
        // A null or empty list hides the RecyclerView and shows the empty layout.
        if(null != mDataList && mDataList.size() > 0){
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
    public void responseSuccess(GTBaseResponDataEntity responResult, int requestCode) {
        // Responses of any other type are ignored, and the list stays as it was.
        if (null != responResult && responResult instanceof SmartListResponse) {

            SmartListResponse response = (SmartListResponse) responResult;
                if(null == response){
                    return;
                }List<SmartListBean> datas = response.getDatas();
                // Page 1 replaces the list and later pages append. Null datas refreshes the UI
                // with the current list and returns.
                if(smartListlimp.getPageNum() == 1){
                    mDataList.clear();
                }if(null != datas) {
                    // For example, a refresh returning 10 rows followed by a load-more returning
                    // 10 leaves 20 rows. The page check above reads getPageNum at response time,
                    // so it must still hold the number of the page that was requested.
                    mDataList.addAll(datas);
                } else {
                noDataUI(mDataList);
                smartTalkListAdapter.notifyDataSetChanged();
                return;
            }
            noDataUI(mDataList);
            smartTalkListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads from page 1 every time the screen comes to the front, including on return from
        // the publish or details screen, so a new or changed record shows up.
        DialogUtils.showLoadingDialog(this, "加载中...");
        smartListlimp.setPageNum(1);
        smartListlimp.setFlg(6);
        iLibPresenter.fetch();
    }
}
