/*
 * Lists the user's pending membership-fee entries page by page, loaded through
 * LaborManager.listFeel under the request tag "list". The first load, pull-to-refresh and
 * refreshData all reset to page 1; load-more asks for the next page. onSuccess replaces mList on
 * page 1 and appends to it on later pages, then toggles the empty view and refreshes the adapter.
 * onError undoes a page step. Tapping a row opens MembershipFeeDetialActivity in TYPE 0 mode. The
 * title's right button opens MembershipFeeListRecordActivity.
 */
package com.velnovan.smart.teacher.activity.ui.activity.membership;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.inter.RefreshDataInterface;
import com.velnovan.smart.teacher.activity.model.LaborManager;
import com.velnovan.smart.teacher.activity.model.MembershipFeeLEntity;
import com.velnovan.smart.teacher.activity.ui.activity.membership.adapter.MembershipFeeListAdapter;
import com.velnovan.smart.teacher.activity.utils.RefreshDataUtil;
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

public class MembershipFeeListActivity extends BaseActivity implements RefreshDataInterface {
    @BindView(R.id.title_tab)
    TitleView title_tab;
    @BindView(R.id.rv_base)
    RecyclerView rvBase;
    @BindView(R.id.mrl_base)
    MyRefreshLayout refreshLayout;
    /**
     * A 1-based page number sent with every request. It is changed before the request goes out,
     * and onSuccess reads it to choose between replacing and appending.
     */
    private int currentPage = 1;

    /**
     * The same list object is given to the adapter. It must be changed in place and followed by
     * notifyDataSetChanged; assigning a new list would leave the adapter showing the old one.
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
        title_tab.setTitle("会费申请");
        // Hands this screen to the RefreshDataUtil singleton as its RefreshDataInterface.
        // refreshData below is the method that interface requires.
        RefreshDataUtil.getInstance().setRefreshData(this);
        //添加右侧按钮
        title_tab.addRightListener("历史记录", ContextCompat.getColor(this, R.color.color_29B1FF), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MembershipFeeListActivity.this, MembershipFeeListRecordActivity.class);
                startActivity(intent);
            }
        });

        mList = new ArrayList<>();
        // Every request's result closes this dialog, whether it lands in onSuccess or onError.
        DialogUtils.showLoadingDialog(context, "正在加載...");
        LaborManager.getInstance().listFeel(this, "list", currentPage, this);
        mAapter = new MembershipFeeListAdapter(this, R.layout.adapter_join_labor_list, mList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvBase.setLayoutManager(linearLayoutManager);
        rvBase.setAdapter(mAapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 makes onSuccess clear the old rows before adding the new page.
                currentPage = 1;
                LaborManager.getInstance().listFeel(MembershipFeeListActivity.this, "list", currentPage, MembershipFeeListActivity.this);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request. If page 3 fails, onError steps back to
                // 2, and the next load-more asks for page 3 again.
                currentPage++;
                LaborManager.getInstance().listFeel(MembershipFeeListActivity.this, "list", currentPage, MembershipFeeListActivity.this);
            }
        });
        mAapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The position indexes mList directly, because the adapter renders that same list.
                MembershipFeeLEntity mEntity = mList.get(position);
                Intent intent = new Intent(MembershipFeeListActivity.this, MembershipFeeDetialActivity.class);
                intent.putExtra("TAB_DATA", mEntity);
                // TYPE 0 puts the detail screen in pay mode: payment time hidden, and the pay
                // button controlled by the entry's payment status.
                intent.putExtra("TYPE", 0);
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
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        DialogUtils.cencelLoadingDialog();
        // The mark is not checked here. The floor of 1 keeps the page from going below the first
        // page when an initial or refresh request fails.
        if (currentPage > 1) {
            currentPage--;
        }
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
                // If data is not a List, the cast throws, the exception is caught and mList1 stays
                // null. Page 1 then ends up empty, and a later page adds nothing.
                mList1 = (List<MembershipFeeLEntity>) data;
            } catch (Exception e) {
            }
            // Page 1 always clears first. If page 1 comes back with 0 rows, the list empties and
            // noDataUI shows the no-data layout.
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
        // A null or empty list swaps the RecyclerView for the no-data layout; otherwise the
        // reverse.
        if (null != data && data.size() > 0) {
            rvBase.setVisibility(View.VISIBLE);
            lv_alq_nodata.setVisibility(View.GONE);
        } else {
            rvBase.setVisibility(View.GONE);
            lv_alq_nodata.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void refreshData() {
        // Reloads page 1 the same way pull-to-refresh does, but without showing the loading
        // dialog.
        currentPage = 1;
        LaborManager.getInstance().listFeel(this, "list", currentPage, MembershipFeeListActivity.this);
    }
}
