/*
 * Shows a paged, pull-to-refresh list of related business records, lets the user tick rows, and
 * hands the ticked rows back to the caller. The "model" extra sets the ExpenseReimbChildImpl flg
 * that chooses what is loaded, and it also sets the result code. Before each fetch, the refresh
 * and load-more listeners set the page number and upAndDown. hideLoading reads upAndDown to close
 * the right animation, then loads the model's list into the adapter.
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
import com.velnovan.smart.teacher.activity.model.finance.ExpenseReimbChildImpl;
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

/**
 * 报销相关的申请单，贷款单页面
 */

public class ExpenseReimbChildActivity extends GTBaseActivity implements ILibView {
    /**
     * Raw "model" extra. When it is absent or unmatched, no flg is set and submitting sends no
     * result code.
     */
    String model = "";

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // The model is kept in a field as well as inside the presenter, because init and
        // hideLoading call it directly to set the page and flg and to read wList.
        expenseReimbChildImpl = new ExpenseReimbChildImpl();
        return new ILibPresenter<>(expenseReimbChildImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.common_activity_updown_list);
    }

    ExpenseReimbChildImpl expenseReimbChildImpl;

    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.common_list)
    ListView listV;
    LinearLayout nodataLay;
    BorrowMoneyChildListAdapter vp;

    @Override
    protected void init() {
        model = getIntent().getStringExtra("model");
        // Must run before refreshLayout and listV are used below, since both stay null until
        // bound.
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
        vp = new BorrowMoneyChildListAdapter(context);
        listV.setAdapter(vp);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                ExpenseReimbChildActivity.this.refreshLay = refreshLayout;
                // upAndDown 1 makes hideLoading call finishRefresh. showLoading opens its dialog
                // only while upAndDown is 0, so pulls show no dialog.
                upAndDown = 1;
                expenseReimbChildImpl.setPageNum(1);
                iLibPresenter.fetch();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                ExpenseReimbChildActivity.this.refreshLay = refreshLayout;
                upAndDown = 2;
                // Moves to the next page. For example, if getPageNum() is 2 after two pages, this
                // requests page 3.
                expenseReimbChildImpl.setPageNum(expenseReimbChildImpl.getPageNum() + 1);
                iLibPresenter.fetch();
            }
        });

        // Model "1", "2" and "3" map to flg 0, 1 and 2. Any other value leaves the model's flg as
        // it was.
        if ("1".equals(model)) {
            expenseReimbChildImpl.setFlg(0);
        } else if ("2".equals(model)) {
            expenseReimbChildImpl.setFlg(1);
        } else if ("3".equals(model)) {
            expenseReimbChildImpl.setFlg(2);
        }

        iLibPresenter.fetch();
    }

    List<JSONObject> selList = new ArrayList<>();

    /**
     * Row views are matched to data by first visible position plus child index through each row's ViewHolder tag. The selection
     * is handed back in GT_Config.jsonObjectList, and the result intent stays empty.
     */
    private void btnSub() {
        // Cleared on each tap so a second submit does not add rows again.
        selList.clear();
        int first = listV.getFirstVisiblePosition();
        for (int i = 0; i < listV.getChildCount(); i++) {
            int pos = first + i;
            // Only rows currently laid out on screen are checked, and the pos bound skips views
            // past the end of the data. For example, first visible 4 and child 2 give data index
            // 6.
            if (pos < vp.getLi().size() && ((BorrowMoneyChildListAdapter.ViewHolder) (listV.getChildAt(i).getTag())).sel.isChecked()) {
                selList.add(vp.getLi().get(pos));
            }
        }
        if (selList != null && selList.size() > 0) {
            // The caller reads the choice from this static list, which holds a reference to
            // selList itself.
            GT_Config.jsonObjectList = selList;

            Intent intent = new Intent();
            // Model "1" answers with code 10 and "2" with 11. For "3" no result is set, but the
            // activity still finishes.
            if ("1".equals(model)) {
                setResult(10, intent);
            } else if ("2".equals(model)) {
                setResult(11, intent);
            }
            finish();
        } else {
            toast("请至少选择一项");
        }
    }


    /**
     * A message with what equal to 1 starts another fetch.
     */
    public Handler handler = new Handler() {
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            if (msg.what == 1) {
                iLibPresenter.fetch();
            }
        }
    };

    @Override
    public void showLoading() {
        if (upAndDown == 0) {
            DialogUtils.showLoadingDialog(context, "加载中...");
        }
    }

    @Override
    public void hideLoading(String status, String msg, List<?> li) {
        DialogUtils.cencelLoadingDialog();
        if (refreshLay != null) {
            if (upAndDown == 1) {
                refreshLay.finishRefresh(500);
            } else if (upAndDown == 2) {
                refreshLay.finishLoadMore(500);
            }
        }
        if ("err".equals(status)) {
            toast(msg);
        } else if ("ok".equals(status)) {
            // The adapter gets the model's whole wList rather than the li argument, and then the
            // empty view is toggled.
            vp.setModel(model);
            vp.setData(expenseReimbChildImpl.getwList());
            noDataUI(expenseReimbChildImpl.getwList());
        }
    }

    public void noDataUI(List<?> wList) {
        // A null list and an empty list both count as no data and swap the list for the nodata
        // layout.
        if (wList != null && wList.size() > 0) {
            listV.setVisibility(View.VISIBLE);
            nodataLay.setVisibility(View.GONE);
        } else {
            listV.setVisibility(View.GONE);
            nodataLay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}
