/*
 * A paged list of theme-education records with pull-to-refresh, load-more and an empty-state
 * layout. onResume and pull-to-refresh reset TEducationListlimp to page 1 before fetching through
 * the presenter, and load-more advances the page by one. responseSuccess clears the shared list on
 * page 1, appends each page's records, toggles the empty view and notifies the adapter.
 * hideLoading finishes whichever gesture upAndDown records. The top-right button opens
 * TEducationReleaseActivity, and an item tap opens TEducationDetailsActivity with that record
 * under "data".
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
import com.velnovan.smart.teacher.activity.ui.activity.headwork.adapter.TEducationListAdapter;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.bean.TEducationBean;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.ilmp.TEducationListlimp;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.response.TEducationResponse;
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
import lib.goaltall.core.conf.GTBaseResponDataEntity;

public class TEducationListActivity extends GTBaseActivity implements ILibView, ResponseDataInterface {
    /**
     * This initial list is replaced in init before the adapter is built; the instance assigned
     * there is the one shared by the adapter and responseSuccess.
     */
    private List<TEducationBean> mDataList = new ArrayList<>();
    private TEducationListAdapter tEducationListAdapter;
    private LookSignInBean datas;
    @BindView(R.id.sl_alq_sign_into_refreshLayout)
    SmartRefreshLayout sl_alq_sign_into_refreshLayout;
    @BindView(R.id.rv_alq_sign_into_query)
    RecyclerView rv_alq_query;
    @BindView(R.id.lv_alq_sign_into_nodata)
    LinearLayout nodataLay;
    @BindView(R.id.top_right)
    LinearLayout top_right;
    private List<String> sLsst = new ArrayList<>();
    private boolean isVisible = false;

    TEducationListlimp tEducationListlimp;
    private String id;


    DialogWheelPicker yearDialog;

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String status, String message,List<?> data) {
        // upAndDown and refreshLay are set by the two gesture listeners below. Value 1 ends a
        // refresh and 2 ends a load-more, each after 500 ms. A fetch started from onResume leaves
        // the value unchanged.
        if (upAndDown == 1) {
            refreshLay.finishRefresh(500);
        } else if (upAndDown == 2) {
            refreshLay.finishLoadMore(500);
        }

        // The status string is compared to "err" only; any other status shows no message.
        if (status.equals("err")) {
            toast(message);
        }
    }

    @Override
    public void responseSuccess(GTBaseResponDataEntity data, int msgType) {

        // instanceof is false for null, so the check already rejects null and other response
        // types.
        if (data != null && data instanceof TEducationResponse) {
            TEducationResponse mData = (TEducationResponse) data;
            if (mData == null) return;

            List<TEducationBean> mdata = mData.getDatas();
            // The page number decides replace or append. A page-1 response replaces the rows,
            // while a later page, such as 3 after two load-mores, adds its records after the
            // existing ones.
            if(tEducationListlimp.getPageNum() == 1) {
                mDataList.clear();
            }
            // A null page adds nothing, but the empty view and adapter are still refreshed below.
            if(mdata !=null) mDataList.addAll(mdata);
            noDataUI(mDataList);
            tEducationListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs when returning from the release or detail screen, so the list is
        // reloaded from page 1 each time the screen reappears.
        tEducationListlimp.setPageNum(1);
        tEducationListlimp.setFlg(1);
        iLibPresenter.fetch();
    }

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        tEducationListlimp = new TEducationListlimp(this, this);
        return new ILibPresenter<ILibView>(tEducationListlimp);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.t_education_list_main);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("主题教育", 1, 0);
        DialogUtils.showLoadingDialog(this, "加载中...");
        setRightImage(R.drawable.icon_right_add);
        top_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TEducationListActivity.this, TEducationReleaseActivity.class);
                startActivity(intent);
            }
        });
        // The adapter keeps this list, so later updates must mutate it rather than reassign the
        // field, or the adapter would show a stale list.
        mDataList = new ArrayList<>();
        tEducationListAdapter = new TEducationListAdapter(this, R.layout.t_education_list_item_main, mDataList);
        LinearLayoutManager contentManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_alq_query.setLayoutManager(contentManager);
        rv_alq_query.setAdapter(tEducationListAdapter);
        tEducationListAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                Intent intent = new Intent(context, TEducationDetailsActivity.class);
                // The bean travels as a serializable extra under the key that
                // TEducationDetailsActivity reads back.
                intent.putExtra("data",mDataList.get(position));
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });
        sl_alq_sign_into_refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The layout is stored so hideLoading can end this refresh's animation once the
                // fetch reports back.
                refreshLay = refreshlayout;
                upAndDown = 1;
                tEducationListlimp.setPageNum(1);
                tEducationListlimp.setFlg(1);

                iLibPresenter.fetch();

            }
        });
        sl_alq_sign_into_refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                refreshLay = refreshlayout;
                upAndDown = 2;
                tEducationListlimp.setFlg(1);
                // The page is advanced before fetching, so a fetch from page 1 requests page 2.
                // Because that page is not 1, responseSuccess appends its records.
                tEducationListlimp.setPageNum(tEducationListlimp.getPageNum() + 1);
                iLibPresenter.fetch();
            }
        });

        // The list is empty at this point, so the screen starts on the no-data layout until the
        // first response arrives.
        noDataUI(mDataList);

    }

    /**
     * Shows the recycler only for a non-empty list; a null or empty list shows the no-data layout
     * instead.
     */
    public void noDataUI(List<?> list) {
        //没有数据时的布局
        if (list != null && list.size() > 0) {
            rv_alq_query.setVisibility(View.VISIBLE);
            nodataLay.setVisibility(View.GONE);
        } else {
            rv_alq_query.setVisibility(View.GONE);
            nodataLay.setVisibility(View.VISIBLE);
        }
    }

}
