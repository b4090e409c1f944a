/*
 * Lists bonus-point applications for one evaluation and lets the user add one or open a submitted
 * one. The evaluation JSON arrives through the static GT_Config.jsonObject, is copied into item
 * and the static slot cleared; the top-right add button puts it back before opening JiafenAdd.
 * Handler message 1 sets the model's flag to 1 and its item before fetching, while pull-to-refresh
 * and load-more change only the page number. hideLoading updates the adapter and empty layout from
 * the model's list, and any return from a started screen reloads through message 1.
 */
package com.velnovan.smart.teacher.activity.ui.activity.rear.fudaoyuan;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.adapter.real.JiafenAdapter;
import com.velnovan.smart.teacher.activity.model.real.JiafenListImpl;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.common_moudle.activity.ProcDetailTabs;
import lib.goaltall.core.conf.GT_Config;

/**
 * 加分申请列表
 */
public class JiafenActivity extends GTBaseActivity implements ILibView {

    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.common_list)
    ListView listV;
    LinearLayout nodataLay;
    JiafenAdapter listAdapter;

    JiafenListImpl jiafenListImpl;

    JSONObject item;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        jiafenListImpl = new JiafenListImpl();
        return new ILibPresenter<>(jiafenListImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.common_activity_updown_list);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("加分申请列表", 1, 0);
        // Must be read before the static slot is cleared further down; item then holds the only
        // reference used by the handler and the add button.
        item = GT_Config.jsonObject;
        topRightText.setText("");
        topRight.setVisibility(View.VISIBLE);
        topRightText.setBackgroundResource(R.drawable.icon_right_add);
        topRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 * 加分申请添加页面
                 * GT_Config.jsonObject - 传递的数据
                 */
                Intent intent = new Intent(context, JiafenAdd.class);
                // Restores the shared slot that init cleared, so the value is present when
                // JiafenAdd starts.
                GT_Config.jsonObject = item;
                startActivityForResult(intent, 1);
            }
        });
        GT_Config.jsonObject = null;
        nodataLay = (LinearLayout) findViewById(R.id.nodata_lay);
        listAdapter = new JiafenAdapter(context);
        listV.setAdapter(listAdapter);
        handler.sendEmptyMessage(1);

        /**
         * 刷新
         */
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                JiafenActivity.this.refreshLay = refreshLayout;
                JiafenActivity.this.upAndDown = 1;
                jiafenListImpl.setPageNum(1);
                iLibPresenter.fetch();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                JiafenActivity.this.refreshLay = refreshLayout;
                JiafenActivity.this.upAndDown = 2;
                jiafenListImpl.setPageNum(jiafenListImpl.getPageNum() + 1);
                iLibPresenter.fetch();
            }
        });

        listV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View view, int position, long arg3) {
                // The tapped row, not the evaluation field it shadows, supplies the process id
                // and, through buildDetailData with 0, the detail model.
                JSONObject item = listAdapter.getLi().get(position);
                Intent intent = new Intent(context, ProcDetailTabs.class);
                intent.putExtra("pageTitle", "提交详情");
                intent.putExtra("procId", item.getString("proceessId"));
                intent.putExtra("procTypeName", "加分申请");
                intent.putExtra("detailModel", jiafenListImpl.buildDetailData(item, 0));
                // Request code 1 is not checked; coming back from the detail screen reloads the
                // list.
                startActivityForResult(intent, 1);
            }
        });
    }

    @Override
    public void showLoading() {
        // Dialog only while upAndDown is still 0, before any gesture, or when the flag is 5.
        if (upAndDown == 0 || jiafenListImpl.getFlg() == 5) {
            DialogUtils.showLoadingDialog(context, "加载中...");
        }
    }

    @Override
    public void hideLoading(String status, String msg, List<?> li) {
        DialogUtils.cencelLoadingDialog();
        if (refreshLay != null) {
            if (upAndDown == 1) {
                // Header or footer closes after a 500 ms delay.
                refreshLay.finishRefresh(500);
            } else if (upAndDown == 2) {
                refreshLay.finishLoadMore(500);
            }
        }
        if ("err".equals(status)) {
            toast(msg);
            // Unlike the success path, the adapter keeps its old data; only the list/empty switch
            // is redone from the model's current list.
            noDataUI(jiafenListImpl.getwList());
        } else if ("ok".equals(status)) {
            listAdapter.setData(jiafenListImpl.getwList());
            noDataUI(jiafenListImpl.getwList());
        } else if ("detail".equals(status)) {

        }
    }

    /**
     * At least one entry shows the list; null or empty shows nodataLay.
     */
    public void noDataUI(List<?> li) {
        if (li != null && li.size() > 0) {
            listV.setVisibility(View.VISIBLE);
            nodataLay.setVisibility(View.GONE);
        } else {
            listV.setVisibility(View.GONE);
            nodataLay.setVisibility(View.VISIBLE);
        }
    }

    public Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            if (msg.what == 1) {
                jiafenListImpl.setFlg(1);
                // The evaluation is set on every message, so reloads after onActivityResult query
                // the same evaluation.
                jiafenListImpl.setItem(item);
                iLibPresenter.fetch();
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return, from the add screen or the detail screen, triggers a full reload with flag
        // 1.
        handler.sendEmptyMessage(1);
    }

    @Override
    public Context getContext() {
        return this;
    }
}
