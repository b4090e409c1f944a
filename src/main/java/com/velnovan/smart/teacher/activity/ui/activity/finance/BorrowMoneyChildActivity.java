/*
 * Shows a pull-to-refresh, paged list of related business records for the user to tick, then hands
 * the ticked rows back to the calling screen. The "arg" extra picks a flag on
 * BorrowMoneyChildImpl, the model that the presenter fetches through. Each fetch ends in
 * hideLoading, which fills the adapter from the model's list and switches between the list and the
 * empty-state layout. Refresh resets the page to 1 and load-more advances it, while upAndDown
 * records which gesture is in flight so the matching spinner is stopped. Confirming stores the
 * selected JSON rows in GT_Config.jsonObjectList and finishes with result code 10.
 */
package com.velnovan.smart.teacher.activity.ui.activity.finance;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.adapter.finance.BorrowMoneyChildListAdapter;
import com.velnovan.smart.teacher.activity.model.finance.BorrowMoneyChildImpl;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.conf.GT_Config;

public class BorrowMoneyChildActivity extends GTBaseActivity implements ILibView {

    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.common_list)
    ListView listV;
    /**
     * Looked up by findViewById in init rather than bound by annotation, so it stays null until
     * init has run.
     */
    LinearLayout nodataLay;

    BorrowMoneyChildListAdapter listAdapter;
    BorrowMoneyChildImpl borrowMoneyChildImpl;
    String model = "";
    /**
     * Cleared on every confirm tap; after a successful confirm this same list object is the one
     * published to GT_Config.
     */
    List<JSONObject> selList = new ArrayList<>();

    /**
     * Message 1 triggers a fetch through the presenter; the first load is sent through here so it
     * runs from the message queue rather than inside init.
     */
    public Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            if (msg.what == 1) {
                iLibPresenter.fetch();
            }
        }
    };

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // Kept in a field so the activity can set the page and flag on the same model the
        // presenter fetches with.
        borrowMoneyChildImpl = new BorrowMoneyChildImpl();
        return new ILibPresenter<ILibView>(borrowMoneyChildImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.common_activity_updown_list);
    }

    @Override
    protected void init() {
        model = getIntent().getStringExtra("arg");
        ButterKnife.bind(this);
        initHead("相关业务列表", 1, 1);
        topRightText.setText("确定");
        topRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnSub();
            }
        });
        nodataLay = (LinearLayout) findViewById(R.id.nodata_lay);
        listAdapter = new BorrowMoneyChildListAdapter(context);
        listAdapter.setModel("5");
        listV.setAdapter(listAdapter);

        // Posting instead of fetching directly lets the rest of init, including setFlg below,
        // finish first, since the message is handled on the same thread's queue after init
        // returns.
        handler.sendEmptyMessage(1);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshLay = refreshlayout;
                upAndDown = 1;
                // Refresh always restarts from page 1; after pages 1 to 3 were loaded, a pull
                // fetches page 1 again.
                borrowMoneyChildImpl.setPageNum(1);
                iLibPresenter.fetch();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLay = refreshLayout;
                upAndDown = 2;
                // Load-more asks for the next page, so from page 2 this requests page 3.
                borrowMoneyChildImpl.setPageNum(borrowMoneyChildImpl.getPageNum() + 1);
                iLibPresenter.fetch();
            }
        });

        // "1", "2" and "3" map to flags 0, 1 and 2; any other or missing arg leaves the model's
        // flag as it was.
        if ("1".equals(model)) {
            borrowMoneyChildImpl.setFlg(0);
        } else if ("2".equals(model)) {
            borrowMoneyChildImpl.setFlg(1);
        } else if ("3".equals(model)) {
            borrowMoneyChildImpl.setFlg(2);
        }
    }

    private void btnSub() {
        selList.clear();
        // Walks only the row views currently attached to the ListView; child i stands for data
        // position getFirstVisiblePosition() + i, so with the first visible row at 5, child 2 maps
        // to item 7.
        for (int i = 0; i < listV.getChildCount(); i++) {
            BorrowMoneyChildListAdapter.ViewHolder holder = (BorrowMoneyChildListAdapter.ViewHolder) listV.getChildAt(i).getTag();
            if (holder.sel.isChecked()) {
                selList.add(listAdapter.getLi().get(listV.getFirstVisiblePosition() + i));
            }
        }
        if (selList != null && selList.size() > 0) {
            // The picked rows travel through this shared static field, not the Intent, so the
            // caller reads them from GT_Config after seeing result code 10.
            GT_Config.jsonObjectList = selList;
            setResult(10, new Intent());
            finish();
        } else {
            toast("请至少选择一项");
        }
    }

    @Override
    public void showLoading() {
        // The blocking dialog appears only when neither refresh (1) nor load-more (2) is in
        // progress, since those show their own spinner.
        if (upAndDown == 0)
            DialogUtils.showLoadingDialog(context, "加载中...");
    }

    @Override
    public void hideLoading(String status, String error, List<?> list) {
        DialogUtils.cencelLoadingDialog();
        if (refreshLay != null) {
            if (upAndDown == 1) {
                // Stops the matching spinner after a 500 ms delay.
                refreshLay.finishRefresh(500);
            } else if (upAndDown == 2) {
                refreshLay.finishLoadMore(500);
            }
        }
        if ("err".equals(status)) {
            toast(error);
        } else if ("ok".equals(status)) {
            // Uses the model's list rather than the list argument, so the adapter shows whatever
            // list the model now holds.
            listAdapter.setData(borrowMoneyChildImpl.getwList());
            noDataUI(borrowMoneyChildImpl.getwList());
        }
    }

    public void noDataUI(List<?> list) {
        // A null or empty list hides the ListView and shows the empty-state layout; otherwise the
        // reverse.
        if (list == null || list.size() <= 0) {
            listV.setVisibility(View.GONE);
            nodataLay.setVisibility(View.VISIBLE);
        } else {
            listV.setVisibility(View.VISIBLE);
            nodataLay.setVisibility(View.GONE);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}
