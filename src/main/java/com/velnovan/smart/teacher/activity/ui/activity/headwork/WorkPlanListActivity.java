/*
 * Lists work plans in a pull-to-refresh list, filtered by a plan type the user picks from a wheel
 * dialog. Start-up fetches with page 1 and flag 5; when the presenter reports "businessType" to
 * hideLoading, that branch fills the type names, selects the first and fetches plans with flag 1.
 * Plan pages arrive in responseSuccess, which clears the shared list on page 1 and appends
 * otherwise, while pull-down and pull-up set page and flag on the shared WorkPlanListlimp before
 * each fetch. Tapping a row opens the detail screen; the add icon opens the release screen.
 */
package com.velnovan.smart.teacher.activity.ui.activity.headwork;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.inter.ResponseDataInterface;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.adapter.WorkPlanListAdapter;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.bean.BusinessTypeBean;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.bean.WorkPlanBean;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.ilmp.WorkPlanListlimp;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.response.WorkPlanListResponse;
import com.velnovan.smart.teacher.activity.ui.activity.oa.activity.bean.LookSignInBean;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.DialogWheelPicker;
import lib.goaltall.core.conf.GTBaseResponDataEntity;

public class WorkPlanListActivity extends GTBaseActivity implements ILibView , ResponseDataInterface {
    /**
     * Shared request state: page number, flag and data type are set on it before every
     * iLibPresenter.fetch, and the page number is read back in responseSuccess.
     */
    WorkPlanListlimp workPlanListlimp;
    @BindView(R.id.rv_alq_sign_into_query)
    RecyclerView rv_alq_query;
    @BindView(R.id.lv_alq_sign_into_nodata)
    LinearLayout nodataLay;
    @BindView(R.id.sl_alq_sign_into_refreshLayout)
    SmartRefreshLayout sl_alq_sign_into_refreshLayout;

    @BindView(R.id.text_year)
    TextView text_year;
    @BindView(R.id.top_right)
    LinearLayout top_right;

    private String id;


    private LookSignInBean datas;

    /**
     * Must stay the very list the adapter was built with; it is changed in place so
     * notifyDataSetChanged shows the new rows.
     */
    private List<WorkPlanBean> mDataList = new ArrayList<WorkPlanBean>();
    DialogWheelPicker  yearDialog;
    private WorkPlanListAdapter workPlanListAdapter;
    private List<String> sLsst = new ArrayList<>();

    @Override
    public void responseSuccess(GTBaseResponDataEntity pGTBaseResponDataEntity, int status) {
        // Only plan-list replies are handled; any other response type is ignored.
        if(pGTBaseResponDataEntity != null && pGTBaseResponDataEntity instanceof WorkPlanListResponse){
            WorkPlanListResponse response = (WorkPlanListResponse) pGTBaseResponDataEntity;
            if(response == null){
                return;
            }
            List<WorkPlanBean> data = response.getDatas();
            // Page 1 replaces the list and later pages append: page 1 with 10 rows gives 10, page
            // 2 with 10 more gives 20, and a pull-down refresh goes back to 10.
            if(workPlanListlimp.getPageNum() == 1){
                mDataList.clear();
            }
            // A null page still updates the empty state and the adapter, so a cleared first page
            // shows the no-data view.
            if(data == null){
                noDataUI(mDataList);
                workPlanListAdapter.notifyDataSetChanged();
                return;
            }
            mDataList.addAll(data);
            noDataUI(mDataList);
            workPlanListAdapter.notifyDataSetChanged();
        }

    }

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        workPlanListlimp = new WorkPlanListlimp(this, this);
        return new ILibPresenter<>(workPlanListlimp);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.work_plan_list_main);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("工作计划", 1,0);
        DialogUtils.showLoadingDialog(WorkPlanListActivity.this, "加载中...");
        setRightImage(R.drawable.icon_right_add);
        top_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(WorkPlanListActivity.this, WorkPlanReleaseActivity.class);
                startActivity(intent);
            }
        });
        // The start-up request uses flag 5; the plan list itself is fetched with flag 1 from the
        // "businessType" branch.
        workPlanListlimp.setPageNum(1);
        workPlanListlimp.setFlg(5);
        iLibPresenter.fetch();
        // This new list is what the adapter receives next, so from here on mDataList and the
        // adapter's rows are one object.
        mDataList = new ArrayList<>();
        // The adapter gets the type label text as it is at this moment, before any type has been
        // chosen.
        workPlanListAdapter = new WorkPlanListAdapter(this, R.layout.work_plan_list_item_main, mDataList,text_year.getText().toString());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_alq_query.setLayoutManager(layoutManager);
        rv_alq_query.setAdapter(workPlanListAdapter);
        workPlanListAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener(){

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Passes the tapped plan under "data", the key the detail screen reads.
                Intent intent = new Intent(context, WorkPlanDetailsActivity.class);
                intent.putExtra("data", (Serializable) mDataList.get(position));
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        sl_alq_sign_into_refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // refreshLay and upAndDown are inherited from the base class; hideLoading uses
                // them to end the right gesture, 1 for refresh and 2 for load more.
                refreshLay = refreshLayout;
                upAndDown = 1;
                workPlanListlimp.setPageNum(1);
                workPlanListlimp.setFlg(1);
                iLibPresenter.fetch();
            }
        });
        sl_alq_sign_into_refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLay = refreshLayout;
                upAndDown = 2;
                workPlanListlimp.setFlg(1);
                // Next page from the current one, e.g. 2 after the first page; responseSuccess
                // then appends instead of clearing.
                workPlanListlimp.setPageNum(workPlanListlimp.getPageNum() + 1);
                iLibPresenter.fetch();
            }
        });
        noDataUI(mDataList);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String flag, String msg, List<?> data) {
        // Ends the pending refresh or load-more after 500 ms before any flag handling, so the
        // spinner stops for errors too.
        if (upAndDown == 1) {
            refreshLay.finishRefresh(500);
        } else if (upAndDown == 2) {
            refreshLay.finishLoadMore(500);
        }
        switch (flag){
            case "businessType":
                // An empty or null type list stops here, leaving the dialog unset and the plan
                // list unfetched.
                if(workPlanListlimp.getBusinessList() == null || workPlanListlimp.getBusinessList().size() <= 0){
                    return;
                }
                List<BusinessTypeBean> businessList = workPlanListlimp.getBusinessList();
                if(businessList.size() > 0){
                    for (int i = 0; i < businessList.size(); i++) {
                        sLsst.add(businessList.get(i).getDataName());
                        text_year.setText(businessList.get(0).getDataName());
                    }
                }

                workPlanListlimp.setDataType(text_year.getText().toString());
                workPlanListlimp.setFlg(1);
                iLibPresenter.fetch();
                // The dialog is created once and reused; its data and callback are set again on
                // each reply.
                if (yearDialog == null) {
                    yearDialog = new DialogWheelPicker(context);
                    yearDialog.setTitleText("类型");
                }
                yearDialog.setData(sLsst, "");
                text_year.setText(sLsst.get(0));
                yearDialog.setT(new LibBaseCallback() {
                    @Override
                    public void callback(String type, Object t) {
                        // Choosing a type resets to page 1, so the reply replaces the rows instead
                        // of appending to the previous type's list.
                        text_year.setText((String)t);
                        workPlanListlimp.setDataType(text_year.getText().toString());
                        workPlanListlimp.setFlg(1);
                        workPlanListlimp.setPageNum(1);
                        iLibPresenter.fetch();
                    }
                });
                break;
            case "err":
                toast(msg);
                break;

        }
    }

    /**
     * 数据显示状态
     * @param mDataList
     */
    public void noDataUI(List<?> mDataList) {
        // Null or empty shows the placeholder instead of the list.
        if (mDataList == null || mDataList.size() <= 0) {
            rv_alq_query.setVisibility(View.GONE);
            nodataLay.setVisibility(View.VISIBLE);
        } else {
            rv_alq_query.setVisibility(View.VISIBLE);
            nodataLay.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.text_year})
    public void textYear() {
        // The dialog exists only after a non-empty type list arrived, so earlier taps just show a
        // toast.
        if (yearDialog == null) {
            toast("暂无学年数据");
        }else {
            yearDialog.show();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

}
