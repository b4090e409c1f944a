/*
 * Lists the user's fee records page by page, loaded through LaborManager.listPayFeel under the
 * request tag "list". The paging and list handling match the pending-fee list: page 1 (initial
 * load or pull-to-refresh) replaces mList, load-more appends to it, and a failed "list" request
 * steps the page back. Tapping a row opens MembershipFeeDetialActivity with TYPE 1, which shows
 * the payment time. This screen has no title button and is not handed to RefreshDataUtil, so only
 * its own gestures reload it.
 */
package com.velnovan.smart.teacher.activity.ui.activity.membership;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.model.LaborManager;
import com.velnovan.smart.teacher.activity.model.MembershipFeeLEntity;
import com.velnovan.smart.teacher.activity.ui.activity.membership.adapter.MembershipFeeListAdapter;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.widget.MyRefreshLayout;
import lib.goaltall.core.widget.TitleView;

public class MembershipFeeListRecordActivity extends BaseActivity {
    @BindView(R.id.title_tab)
    TitleView title_tab;
    @BindView(R.id.rv_base)
    RecyclerView rvBase;
    @BindView(R.id.mrl_base)
    MyRefreshLayout refreshLayout;
    /**
     * 1-based page number. It is raised before a load-more request and lowered again in onError,
     * so it always names the last page asked for.
     */
    private int currentPage = 1;
    /**
     * Shared with the adapter, so it is cleared or extended in place and then followed by
     * notifyDataSetChanged.
     */
    private List<MembershipFeeLEntity> mList;
    private MembershipFeeListAdapter mAapter;
    @BindView(R.id.lv_alq_nodata)
    LinearLayout lv_alq_nodata;    //无数据

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_list;
    }


    @Override
    protected void initView() {
        title_tab.setTitle("会费记录");
        mList = new ArrayList<>();
        DialogUtils.showLoadingDialog(context, "正在加載...");
        // This uses the same adapter and row layout as the pending-fee list; only the data source
        // differs.
        LaborManager.getInstance().listPayFeel(this, "list", currentPage, this);
        mAapter = new MembershipFeeListAdapter(this, R.layout.adapter_join_labor_list, mList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvBase.setLayoutManager(linearLayoutManager);
        rvBase.setAdapter(mAapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Page 1 makes onSuccess clear the old rows before adding the result.
                currentPage = 1;
                LaborManager.getInstance().listPayFeel(MembershipFeeListRecordActivity.this, "list", currentPage, MembershipFeeListRecordActivity.this);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // If page 4 fails, onError returns this to 3, so the next load-more retries page
                // 4.
                currentPage++;
                LaborManager.getInstance().listPayFeel(MembershipFeeListRecordActivity.this, "list", currentPage, MembershipFeeListRecordActivity.this);
            }
        });
        mAapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                MembershipFeeLEntity mEntity = mList.get(position);
                Intent intent = new Intent(MembershipFeeListRecordActivity.this, MembershipFeeDetialActivity.class);
                intent.putExtra("TAB_DATA", mEntity);
                // TYPE 1 shows the payment-time row and hides the pay button, though the entry's
                // payment status can still show the button.
                intent.putExtra("TYPE", 1);
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

    }

    @Override
    protected void addListener() {

    }

    @Override
    public void onError(String msg, String mark) {
        // Only a failed "list" request past page 1 steps back, so the page never drops below 1.
        if (TextUtils.equals("list", mark) && currentPage > 1) {
            currentPage--;
        }
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        DialogUtils.cencelLoadingDialog();
        LKToastUtil.showToastShort(msg);
    }

    @Override
    public void onSuccess(Object data, String mark) {
        DialogUtils.cencelLoadingDialog();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (TextUtils.equals("list", mark)) {
            List<MembershipFeeLEntity> mList1 = null;
            try {
                // A data value that is not a List throws, is caught and leaves mList1 null, so
                // nothing is added.
                mList1 = (List<MembershipFeeLEntity>) data;
            } catch (Exception e) {
            }
            // Page 1 always clears first. An empty page 1 leaves mList empty, and noDataUI
            // switches to the no-data layout.
            if (currentPage == 1) {
                mList.clear();
            }
            if (mList1 != null && mList1.size() > 0) {
                if (mList1 != null && mList1.size() > 0) {
                    mList.addAll(mList1);
                }
            }
            noDataUI(mList);
            mAapter.notifyDataSetChanged();
        }
    }

    /**
     * 显示无数据的界面
     */
    public void noDataUI(List<?> data) {
        // Shows the list when it has at least one row, and otherwise the no-data layout.
        if (null != data && data.size() > 0) {
            rvBase.setVisibility(View.VISIBLE);
            lv_alq_nodata.setVisibility(View.GONE);
        } else {
            rvBase.setVisibility(View.GONE);
            lv_alq_nodata.setVisibility(View.VISIBLE);
        }
    }
}
