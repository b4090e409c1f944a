/*
 * Lets the user pick a contract from a paged, pull-to-refresh list and returns it to the caller
 * with result code 103. request asks the payment manager for the page held in currentPage.
 * onSuccess and onError then settle that page number, end the refresh and load-more animations,
 * and close the loading dialog. mData is shared with the adapter and the item click handler, so
 * list positions map straight to its entries.
 */
package com.velnovan.smart.teacher.activity.ui.activity.paymentinquiry;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.lmpl.PayApplyReimbursementManager;
import com.velnovan.smart.teacher.activity.model.paymentinquiry.ContractEnttiy;
import com.velnovan.smart.teacher.activity.ui.activity.paymentinquiry.adapter.ContractAdapter;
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
 * 关联合同使用
 */

public class AssociatedContractActivity extends BaseActivity {

    @BindView(R.id.title_tab)
    TitleView title_tab;
    @BindView(R.id.rv_base)
    RecyclerView rv_base_list;
    @BindView(R.id.mrl_base)
    MyRefreshLayout refreshLayout;
    @BindView(R.id.lv_alq_nodata)
    LinearLayout nodata_lay;
    private List<ContractEnttiy> mData;
    /**
     * One-based page number of the latest request; refresh resets it to 1 and load more raises it.
     */
    private int currentPage = 1;
    private ContractAdapter contractAdapter;

    @Override
    protected void addListener() {

    }

    private String resourceId;

    @Override
    protected void initView() {
        resourceId = GT_Config.procResourceIdMap.get("reimbursementBusinessTrip");
        title_tab.setTitle("关联付款合同");
        mData = new ArrayList<>();
        contractAdapter =new ContractAdapter(this, R.layout.adapter_contract, mData);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_base_list.setLayoutManager(manager);
        rv_base_list.setAdapter(contractAdapter);

        request();
        contractAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                ContractEnttiy posEntity = mData.get(position);
                Intent intent = new Intent(AssociatedContractActivity.this, PayNewAddActivity.class);
                intent.putExtra("REQUEST_FRIST_DATA",posEntity);
                // The chosen contract goes back under REQUEST_FRIST_DATA with code 103. The class
                // in the Intent does not pick the receiver, which is the activity that started
                // this one for a result.
                setResult(103,intent);
                finish();
            }
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarting from page 1 makes onSuccess clear the old rows before adding the new
                // ones.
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
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_list;
    }

    @Override
    public void onSuccess(Object entry, String message) {
        DialogUtils.cencelLoadingDialog();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        List<ContractEnttiy> contractEnttiyList;
        // The cast is unchecked: only a non-List entry fails here and becomes null, while element
        // types are checked only when rows are read out as ContractEnttiy.
        try {
            contractEnttiyList = (List<ContractEnttiy>) entry;
        } catch (Exception e) {
            contractEnttiyList = null;
        }
        // A page-1 result replaces the previous rows. A null or empty page adds no rows.
        if (currentPage == 1) {
            mData.clear();
        }
        if (contractEnttiyList != null && contractEnttiyList.size() > 0) {
            Log.i("TAG", "contractEnttiyList===" + contractEnttiyList.size());
            mData.addAll(contractEnttiyList);
        }
        // For example, page 1 with 10 rows then page 2 with 5 leaves 15 rows, while a refresh that
        // returns nothing leaves 0 rows and shows the empty layout.
        noDataUI(mData);
        contractAdapter.notifyDataSetChanged();

    }
    @Override
    public void onError(String errorMsg, String erroCode) {
        // Undoes the load-more increment so the next attempt retries the same page; page 1 is
        // never lowered. For example, a failed load of page 3 sets currentPage back to 2, and a
        // failed refresh stays on 1.
        if (currentPage > 1) {
            currentPage--;
        }
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        DialogUtils.cencelLoadingDialog();
        LKToastUtil.showToastShort(errorMsg);
    }
    /**
     * Shows the list when data has at least one entry; otherwise it hides the list and shows the
     * no-data layout, and null counts as empty.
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
        // Passes this activity as both context and listener, with the fixed argument "list" and
        // the page number read at call time.
        PayApplyReimbursementManager.getInstance().getHetongList(this, "list", currentPage, this);
    }
}
