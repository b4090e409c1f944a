/*
 * Shows the documents submitted in the contract payment flow as a paged list with pull-to-refresh
 * and load-more. initView shows a loading dialog and requests page 1 from the payment manager,
 * then builds the list, adapter and listeners. onSuccess and onError handle each request's reply:
 * they close the dialog, stop the refresh animations and settle currentPage. mData is the one list
 * the adapter draws from.
 */
package com.velnovan.smart.teacher.activity.ui.activity.paymentinquiry;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.lmpl.PayApplyReimbursementManager;
import com.velnovan.smart.teacher.activity.model.paymentinquiry.PayHeTongRecordBean;
import com.velnovan.smart.teacher.activity.ui.activity.paymentinquiry.adapter.HeTongPayRecordAdapter;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.widget.MyRefreshLayout;
import lib.goaltall.core.widget.TitleView;

/**
 * 合同付款流程中提交的单据列表
 */

public class ContractPayRecordActivity extends BaseActivity {

    @BindView(R.id.title_tab)
    TitleView title_tab;
    @BindView(R.id.rv_base)
    RecyclerView rv_base_list;
    @BindView(R.id.mrl_base)
    MyRefreshLayout refreshLayout;
    @BindView(R.id.lv_alq_nodata)
    LinearLayout nodata_lay;


    /**
     * Backing rows for the adapter; onSuccess clears it for page 1 and appends to it for later
     * pages.
     */
    private List<PayHeTongRecordBean> mData;
    /**
     * One-based number of the page last requested.
     */
    private int currentPage = 1;
    private HeTongPayRecordAdapter heTongPayRecordAdapter;

    @Override
    protected void addListener() {

    }

    private String resourceId;

    @Override
    protected void initView() {
        title_tab.setTitle("合同付款记录");
        resourceId = GT_Config.procResourceIdMap.get("reimbursementBusinessTrip");
        // The dialog stays up until onSuccess or onError closes it; later refreshes and load-mores
        // do not reopen it.
        DialogUtils.showLoadingDialog(this, "正在加载...");
        request();
        mData = new ArrayList<>();
        heTongPayRecordAdapter = new HeTongPayRecordAdapter(this, R.layout.adapter_travel_reimbursement, mData);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_base_list.setLayoutManager(manager);
        rv_base_list.setAdapter(heTongPayRecordAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarting at page 1 makes onSuccess replace the rows instead of appending to
                // them.
                currentPage = 1;
                request();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number advances before the request and is stepped back in onError if
                // the request fails.
                currentPage++;
                request();
            }
        });
        heTongPayRecordAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                PayHeTongRecordBean posEntity = mData.get(position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

    }

    @Override
    public void onError(String errorMsg, String erroCode) {
        // Rolls back the load-more increment so the same page is retried next time, and never goes
        // below 1. For example, a failed request for page 2 returns currentPage to 1, and a failed
        // refresh leaves it at 1.
        if (currentPage > 1) {
            currentPage--;
        }
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        DialogUtils.cencelLoadingDialog();
        LKToastUtil.showToastShort(errorMsg);
    }

    @Override
    public void onSuccess(Object entry, String message) {
        DialogUtils.cencelLoadingDialog();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        List<PayHeTongRecordBean> reList;
        try {
            // Only the List part of the cast is checked at run time; a non-List reply is caught
            // and treated as no rows.
            reList = (List<PayHeTongRecordBean>) entry;
        } catch (Exception e) {
            reList = null;
        }
        // A page-1 result replaces the previous rows. A null or empty page adds no rows.
        if (currentPage == 1) {
            mData.clear();
        }
        if (reList != null && reList.size() > 0) {
            mData.addAll(reList);
        }
        // For example, pages 1 and 2 with 10 and 4 entries give 14 rows; if a refresh then returns
        // an empty page, every row is cleared and the no-data layout shows.
        noDataUI(mData);
        heTongPayRecordAdapter.notifyDataSetChanged();

    }

    /**
     * Null or empty data shows the no-data layout in place of the list, and any entry brings the
     * list back.
     */
    public void noDataUI(List<?> data) {
        if (data != null && data.size() > 0) {
            rv_base_list.setVisibility(View.VISIBLE);
            nodata_lay.setVisibility(View.GONE);
        } else {
            rv_base_list.setVisibility(View.GONE);
            nodata_lay.setVisibility(View.VISIBLE);
        }
    }

    private void request() {
        // Passes this activity as context and listener, with "list" and the page in currentPage
        // read at call time, so the page must be set before calling.
        PayApplyReimbursementManager.getInstance().getPayHetongRecord(this, "list", currentPage, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_list;
    }
}
