/*
 * Shows a paged list of heart-to-heart talk records, with pull-to-refresh, load-more, a plus
 * button that opens the release screen and item taps that open a details screen. The list helper
 * created in createPresenter holds the page number and flag; refresh, load-more and onResume set
 * them and call iLibPresenter.fetch(). Results come back through responseSuccess, which fills the
 * shared mDataList the adapter draws from. hideLoading ends the matching refresh animation using
 * upAndDown and refreshLay. createPresenter must run before onResume, since that is where
 * heartToHeartTalkListlimp is assigned.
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
import com.velnovan.smart.teacher.activity.ui.activity.headwork.adapter.HeartToHeartTalkListAdapter;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.bean.HeartToHeartTalkBean;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.ilmp.HeartToHeartTalkListlimp;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.response.HeartTalkListResponse;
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
 * 谈心谈话:
 *
 */
public class HeartToHeartTalkListActivity extends GTBaseActivity implements ILibView, ResponseDataInterface {
    @BindView(R.id.top_right)
    LinearLayout top_right;
    private HeartToHeartTalkListAdapter heartToHeartTalkListAdapter;
    @BindView(R.id.rv_alq_heart_talk_query)
    RecyclerView rv_alq_query;
    @BindView(R.id.lv_alq_heart_talk_nodata)
    LinearLayout nodataLay;  //无数据缺省
    @BindView(R.id.sl_alq_heart_talk_refreshLayout)
    SmartRefreshLayout sl_alq_sign_into_refreshLayout;//刷新加载

    DialogWheelPicker yearDialog;
    /**
     * The adapter keeps a reference to this list, so it is only cleared and appended to after init
     * builds the adapter, never reassigned.
     */
    private List<HeartToHeartTalkBean> mDataList = new ArrayList<>();
    private List<String> sLsst = new ArrayList<>();
    private boolean isVisible = false;
    HeartToHeartTalkListlimp heartToHeartTalkListlimp;//网络请求
    private String id;

    private LookSignInBean datas;

    @Override
    public void responseSuccess(GTBaseResponDataEntity entity, int tag) {
        // Only list responses are handled; any other entity type or tag is ignored here.
        if (entity != null && entity instanceof HeartTalkListResponse) {
            HeartTalkListResponse response = ((HeartTalkListResponse) entity);
            if (response == null) return;
            List<HeartToHeartTalkBean> datas = response.getDatas();
            // Page 1 means a fresh load, so old rows are replaced; later pages append. For
            // example, page 1 with 10 rows gives 10, then page 2 with 5 rows gives 15.
            if (heartToHeartTalkListlimp.getPageNum() == 1) {
                mDataList.clear();
            }
            if (datas != null) {
                mDataList.addAll(datas);
            }
            // Toggles the empty-state view from the merged list before the adapter redraws.
            noDataUI(mDataList);
            heartToHeartTalkListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        heartToHeartTalkListlimp = new HeartToHeartTalkListlimp(this, this);
        return new ILibPresenter(heartToHeartTalkListlimp);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.heart_talk_list_main);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("谈话谈心", 1, 0);
        DialogUtils.showLoadingDialog(this, "加载中...");
        //跳转
        setRightImage(R.drawable.icon_right_add);
        top_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HeartToHeartTalkListActivity.this, HeartToHeartTalkReleaseActivity.class);
                startActivity(intent);
            }
        });
        // This list is created before the adapter is built, so the adapter and responseSuccess
        // share the same instance.
        mDataList = new ArrayList<>();
        heartToHeartTalkListAdapter = new HeartToHeartTalkListAdapter(this, R.layout.heart_talk_list_item_main, mDataList);
        LinearLayoutManager manager = new LinearLayoutManager(HeartToHeartTalkListActivity.this, LinearLayoutManager.VERTICAL, false);
        rv_alq_query.setLayoutManager(manager);
        rv_alq_query.setAdapter(heartToHeartTalkListAdapter);
        heartToHeartTalkListAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(context, HeartToHeartTalkDetailsActivity.class);
                // Position indexes mDataList, the same list the adapter shows; the bean is passed
                // under the key "data" as a Serializable.
                intent.putExtra("data", (Serializable)mDataList.get(position));
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        //刷新
        sl_alq_sign_into_refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Kept so hideLoading can finish the animation on the layout that started it.
                HeartToHeartTalkListActivity.this.refreshLay = refreshLayout;
                // 1 marks a refresh and 2 a load-more; hideLoading uses this to choose which
                // animation to end.
                upAndDown = 1;
                heartToHeartTalkListlimp.setPageNum(1);
                heartToHeartTalkListlimp.setFlg(1);
                iLibPresenter.fetch();
            }
        });
        //加载更多
        sl_alq_sign_into_refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                HeartToHeartTalkListActivity.this.refreshLay = refreshLayout;
                upAndDown = 2;
                heartToHeartTalkListlimp.setFlg(1);
                // Advances from the current page, e.g. page 2 becomes 3, and responseSuccess then
                // appends the returned rows.
                heartToHeartTalkListlimp.setPageNum(heartToHeartTalkListlimp.getPageNum() + 1);
                iLibPresenter.fetch();
            }
        });
        // Shows the empty-state view until the first response arrives.
        noDataUI(mDataList);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading(String code, String desc, List<?> data) {
        // Each branch ends its animation after a 500 ms delay; any other upAndDown value leaves
        // both animations alone.
        if (upAndDown == 1) {
            refreshLay.finishRefresh(500);
        } else if (upAndDown == 2) {
            refreshLay.finishLoadMore(500);
        }

        // code must be non-null here; on "err" the description is shown as a toast.
        if (code.equals("err")) {
            toast(desc);
        }
    }

    //status
    public void noDataUI(List<?> data) {
        // A null or empty list hides the RecyclerView and shows the no-data layout instead.
        if (data != null && data.size() > 0) {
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
        // Runs on every resume, including right after init and on return from the release or
        // details screens, so the list always reloads from page 1.
        heartToHeartTalkListlimp.setPageNum(1);
        heartToHeartTalkListlimp.setFlg(1);
        iLibPresenter.fetch();
    }
}
