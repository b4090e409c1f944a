/*
 * Lists travel reimbursement records page by page in a pull-to-refresh RecyclerView, and opens a
 * detail screen for a tapped row. The integer argument TYPE picks one of three
 * TravelReimbursementManager queries in request(), and the fragment passes itself as the callback.
 * onSuccess and onError then stop the refresh indicators and the loading dialog. currentPage and
 * mData are shared by the refresh, load-more and response paths: a refresh resets the page to 1,
 * page 1 replaces the list, later pages append to it, and a failed later page rolls the counter
 * back.
 */
package com.velnovan.smart.teacher.activity.ui.activity.travel.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseFragment;
import com.velnovan.smart.teacher.activity.db.bean.AddTravelReimbursementEntity;
import com.velnovan.smart.teacher.activity.lmpl.TravelReimbursementManager;
import com.velnovan.smart.teacher.activity.ui.activity.travel.ApprovalTravelReimbursementDetialActivity;
import com.velnovan.smart.teacher.activity.ui.activity.travel.TravelReimbursementDetialActivity;
import com.velnovan.smart.teacher.activity.ui.activity.travel.adapter.TravelReimbursementAdapter;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.utils.LKToastUtil;

public class MyApplyFragment extends BaseFragment {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Created once in initView over mData, and redrawn with notifyDataSetChanged after each
     * successful response.
     */
    private TravelReimbursementAdapter travelReimbursementAdapter;
    /**
     * Rows from every page loaded so far. The adapter holds this same list, so it is cleared and
     * appended in place and never replaced.
     */
    private List<AddTravelReimbursementEntity> mData;
    /**
     * Process resource id looked up once in initView; only the type 2 and type 3 queries send it.
     */
    private String resourceId;
    @BindView(R.id.rv_base_list)
    RecyclerView rv_base_list;
    @BindView(R.id.nodata_lay)
    LinearLayout nodata_lay;
    /**
     * 1-based page of the latest request.
     */
    private int currentPage = 1;
    /**
     * Query selector: 1, 2 and 3 each pick a different request, and 1 also picks the plain detail
     * screen on tap.
     */
    private int type;

    @Override
    protected void addListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_list;
    }

    @Override
    protected void initView() {
        resourceId = GT_Config.procResourceIdMap.get("reimbursementBusinessTrip");

        if (getArguments() != null) {
            // If arguments exist but lack TYPE, type becomes 1. With no arguments at all, it keeps
            // its default of 0, and request() then sends nothing.
            type = getArguments().getInt("TYPE", 1);
        }
        DialogUtils.showLoadingDialog(getActivity(), "正在加载...");
        request();

        this.mData = new ArrayList<>();
        travelReimbursementAdapter = new TravelReimbursementAdapter(mActivity,
                R.layout.adapter_travel_reimbursement, mData);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity,
                LinearLayoutManager.VERTICAL, false);
        rv_base_list.setLayoutManager(linearLayoutManager);
        rv_base_list.setAdapter(travelReimbursementAdapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 makes onSuccess clear the old rows before adding the fresh
                // first page.
                currentPage = 1;
                request();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number goes up before the request is made, and onError steps it back.
                currentPage = currentPage + 1;
                request();
            }
        });
        travelReimbursementAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Type 1 opens the plain detail screen; any other type opens the approval detail
                // screen. Both receive the tapped entity under TAB_DATA.
                if (type == 1) {
                    AddTravelReimbursementEntity mEntity = mData.get(position);
                    Intent intent = new Intent(getActivity(), TravelReimbursementDetialActivity.class);
                    intent.putExtra("TAB_DATA", mEntity);
                    getActivity().startActivity(intent);
                } else {
                    AddTravelReimbursementEntity mEntity = mData.get(position);
                    Intent intent = new Intent(getActivity(), ApprovalTravelReimbursementDetialActivity.class);
                    intent.putExtra("TAB_DATA", mEntity);
                    getActivity().startActivity(intent);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
    }

    /**
     * Sends the query for the current type and page. A type other than 1, 2 or 3 matches no case
     * and sends nothing.
     */
    private void request() {
        switch (type) {
            case 1:
                TravelReimbursementManager.getInstance().reimbursementBusinessTripExpensesList(getActivity(), "list", currentPage, this);
                break;
            case 2:
                TravelReimbursementManager.getInstance().taskUserDo(getActivity(), resourceId,
                        "list", currentPage, this);
                break;
            case 3:
                TravelReimbursementManager.getInstance().processHandleHistory(getActivity(), resourceId, "list", currentPage, this);
                break;
        }
    }

    @Override
    public void onError(String apiName, String error) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        DialogUtils.cencelLoadingDialog();
        // For example, a load-more from page 2 to 3 that fails sets the page back to 2, so the
        // next pull asks for page 3 again. Page 1 is never lowered to 0.
        if (currentPage > 1) {
            currentPage--;
        }
        LKToastUtil.showToastShort(apiName);
    }

    @Override
    public void onSuccess(Object obj, String sign) {
        DialogUtils.cencelLoadingDialog();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // The cast is unchecked. Only a non-null object that is not a List fails it, and the catch
        // turns that into null; the list's elements are not checked here.
        List<AddTravelReimbursementEntity> data = null;
        try {
            data = (List<AddTravelReimbursementEntity>) obj;
        } catch (Exception e) {
        }
        // Page 1 clears first, so an empty or missing first page ends with the no-data view.
        if (currentPage == 1) {
            mData.clear();
        }
        // A null or empty later page adds nothing and keeps the rows already shown.
        if (data != null && data.size() > 0) {
            mData.addAll(data);
        }
        noDataUI(mData);
        travelReimbursementAdapter.notifyDataSetChanged();
    }

    @Override
    protected void loadData() {
    }

    /**
     * Shows the empty-state layout in place of the list when data is null or has no elements.
     */
    public void noDataUI(List<?> data) {
        if (data == null || data.size() <= 0) {
            rv_base_list.setVisibility(View.GONE);
            nodata_lay.setVisibility(View.VISIBLE);
        } else {
            rv_base_list.setVisibility(View.VISIBLE);
            nodata_lay.setVisibility(View.GONE);
        }
    }
}
