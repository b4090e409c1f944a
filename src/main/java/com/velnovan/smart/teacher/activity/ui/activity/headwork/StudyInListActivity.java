/*
 * Paged list of inspection records, with pull-to-refresh, load-more, an add button and item clicks
 * that open details. Paging state lives in StudyInListlimp: the activity sets its page number and
 * flag and then calls iLibPresenter.fetch(). Results come back through responseSuccess, which
 * clears the list for page 1 and appends for later pages. hideLoading ends the refresh or
 * load-more animation that upAndDown records. onResume reloads page 1, so coming back from the
 * release or detail screen refreshes the list.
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
import com.velnovan.smart.teacher.activity.ui.activity.headwork.adapter.StudyInListAdapter;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.bean.StudyInBean;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.ilmp.StudyInListlimp;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.response.StudyInResponse;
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
 * 学风督察
 */
public class StudyInListActivity extends GTBaseActivity implements ILibView, ResponseDataInterface {


    @BindView(R.id.sl_alq_sign_into_refreshLayout)
    SmartRefreshLayout sl_alq_sign_into_refreshLayout;
    @BindView(R.id.rv_alq_sign_into_query)
    RecyclerView rv_alq_query;
    @BindView(R.id.lv_alq_sign_into_nodata)
    LinearLayout nodataLay;
    private StudyInListAdapter studyInListAdapter;
    /**
     * The adapter is built on this exact list. responseSuccess changes it in place and then
     * notifies the adapter. Assigning a new list after the adapter exists would make later updates
     * invisible.
     */
    private List<StudyInBean> mDataList = new ArrayList<>();
    private List<String> sLsst = new ArrayList<>();
    private boolean isVisible = false;
    private LookSignInBean datas;
    private String id;
    /**
     * Holds the page number and flag that every fetch reads. It is created in createPresenter and
     * shared by onResume, both refresh listeners and responseSuccess.
     */
    StudyInListlimp studyInListlimp;
    @BindView(R.id.top_right)
    LinearLayout top_right;
    DialogWheelPicker yearDialog;

    @Override
    public void responseSuccess(GTBaseResponDataEntity responseEntity, int where) {

        StudyInResponse response;
        // Only StudyInResponse results are handled. Any other response type, or a null one, is
        // ignored.
        if (null != responseEntity && responseEntity instanceof StudyInResponse) {
            response = (StudyInResponse) responseEntity;

            if (null == response) return;

            List<StudyInBean> datas = response.getDatas();
            //第一页时清空旧数据
            if (studyInListlimp.getPageNum() == 1) {
                mDataList.clear();
                // The empty state is shown right after clearing. If datas is null on page 1, the
                // early return below leaves the no-data view showing.
                noDataUI(mDataList);
                studyInListAdapter.notifyDataSetChanged();
            }

            // A null page ends here with no change beyond the clearing above. On later pages the
            // existing items stay.
            if (null == datas) return;
            mDataList.addAll(datas);
            noDataUI(mDataList);
            studyInListAdapter.notifyDataSetChanged();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after init on first start, so the first page is loaded here and
        // not in init.
        studyInListlimp.setPageNum(1);
        studyInListlimp.setFlg(1);
        iLibPresenter.fetch();
    }

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        studyInListlimp = new StudyInListlimp(this,this);
        return new ILibPresenter<ILibView>(studyInListlimp);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.t_education_list_main);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("学风督察", 1, 0);

        DialogUtils.showLoadingDialog(this, "加载中...");

        //添加
        setRightImage(R.drawable.icon_right_add);
        //设置添加按钮点击事件
        top_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StudyInListActivity.this, StudyInReleaseActivity.class);
                startActivity(intent);
            }
        });

        // The list is replaced before the adapter is made, so the adapter and all later updates
        // share this instance.
        mDataList = new ArrayList<>();
        studyInListAdapter = new StudyInListAdapter(this, R.layout.studyin_list_item_main, mDataList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_alq_query.setLayoutManager(linearLayoutManager);
        rv_alq_query.setAdapter(studyInListAdapter);

        studyInListAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(context, StudyInDetailsActivity.class);
                // The bean is cast to Serializable for the extra. StudyInDetailsActivity reads it
                // back under the same "data" key.
                intent.putExtra("data", (Serializable) mDataList.get(position));
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long clicks unconsumed.
                return false;
            }
        });

        sl_alq_sign_into_refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Remembers the layout and sets upAndDown to 1, so hideLoading finishes a refresh
                // and not a load-more.
                refreshLay = refreshLayout;
                upAndDown = 1;
                studyInListlimp.setPageNum(1);
                studyInListlimp.setFlg(1);
                iLibPresenter.fetch();
            }
        });
        sl_alq_sign_into_refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLay = refreshLayout;
                upAndDown = 2;
                studyInListlimp.setFlg(1);
                // Moves to the next page before fetching. From page 2 this requests page 3, and
                // responseSuccess appends because the page is not 1.
                studyInListlimp.setPageNum(studyInListlimp.getPageNum() + 1);
                iLibPresenter.fetch();
            }
        });

        // Shows the no-data view until the first response fills the list.
        noDataUI(mDataList);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String status, String msg, List<?> data) {
        // Ends the animation of the gesture the listener recorded, after 500 ms: 1 means refresh
        // and 2 means load-more.
        if (upAndDown == 1) {
            refreshLay.finishRefresh(500);
        } else if (upAndDown == 2) {
            refreshLay.finishLoadMore(500);
        }
        // Only the status "err" shows msg as a toast. status must not be null, since equals is
        // called on it.
        if (status.equals("err")) {
            toast(msg);
        }
    }

    /**
     * A null or empty list hides the RecyclerView and shows the no-data layout. Any item reverses
     * both.
     */
    public void noDataUI(List<?> data) {
        if (null != data && data.size() > 0) {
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
