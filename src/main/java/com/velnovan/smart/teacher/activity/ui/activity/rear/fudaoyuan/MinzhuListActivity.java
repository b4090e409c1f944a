/*
 * Shows the paged list of evaluation records for the evaluation number passed in the "item" extra,
 * and lets the user open each record. Every request goes through one shared model: callers set its
 * flag, page number and current record, then call the presenter's fetch. The result comes back in
 * hideLoading, which picks the next step from the status: "ok" refills the list, "err" reports and
 * undoes a failed page step, and "detail" opens a read-only detail page. Records still marked
 * unfilled open a form instead, and any return from that form reloads page 1.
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
import com.velnovan.smart.teacher.activity.base.adapter.real.MinzhuListAdapter;
import com.velnovan.smart.teacher.activity.model.real.MinzhuListImpl;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.common_moudle.fragment.BaseActivityInfoDetail;
import lib.goaltall.core.conf.GT_Config;

/**
 * 民主测评
 */
public class MinzhuListActivity extends GTBaseActivity implements ILibView {


    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.common_list)
    ListView listV;
    LinearLayout nodataLay;
    //适配器
    MinzhuListAdapter vp;
    //Biz
    MinzhuListImpl minzhuListImpl;

    /**
     * The model is kept in a field so the handler and listeners can set its flag and paging before
     * each fetch that the presenter runs on it.
     */
    protected ILibPresenter<ILibView> createPresenter() {
        minzhuListImpl = new MinzhuListImpl();
        return new ILibPresenter<>(minzhuListImpl);
    }

    /**
     * Message 1 reloads from page 1 in list mode (flag 1) for the stored evaluation number; init
     * and onActivityResult both send it.
     */
    public Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            if (msg.what == 1) {
                minzhuListImpl.setFlg(1);
                minzhuListImpl.setPageNum(1);
                minzhuListImpl.setItem(evaluateNumber);
                iLibPresenter.fetch();
            }
        }
    };

    String evaluateNumber;
    
    @Override
    protected void setLayout() {
        setContentView(R.layout.common_activity_updown_list);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("民主测评", 1, 0);
        
        // This is read before message 1 is sent, so the first fetch already has the evaluation
        // number.
        evaluateNumber = getIntent().getStringExtra("item");
        
        nodataLay = findViewById(R.id.nodata_lay);

        //初始化listview适配器
        vp = new MinzhuListAdapter(context);
        listV.setAdapter(vp);

        //进入先请求一次服务端数据
        handler.sendEmptyMessage(1);

        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLay) {
                // The layout is stored so hideLoading can end the matching animation; it stays
                // null until the first pull or load-more gesture.
                MinzhuListActivity.this.refreshLay = refreshLay;
                // upAndDown records the gesture (1 is refresh, 2 is load-more); showLoading shows
                // no dialog for either.
                upAndDown = 1;
                minzhuListImpl.setFlg(1);
                minzhuListImpl.setPageNum(1);
                iLibPresenter.fetch();
            }

        });
        //加载
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLay) {
                MinzhuListActivity.this.refreshLay = refreshLay;
                upAndDown = 2;
                minzhuListImpl.setFlg(1);
                // The page is raised before the request. On failure, hideLoading lowers it again,
                // so after a failed request for page 3 the next load-more asks for page 3 again.
                minzhuListImpl.setPageNum(minzhuListImpl.getPageNum() + 1);
                iLibPresenter.fetch();
            }
        });
        //点击
        listV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the adapter's own list, so it must match the rows shown.
                JSONObject jo = vp.getLi().get(position);

                // A record whose instructor field holds the unfilled marker opens MinzhuAdd with
                // request code 10, with the record handed over through the static
                // GT_Config.jsonObject. Any other record is fetched in detail mode (flag 5), which
                // comes back with status "detail".
                if ("未填报".equals(jo.getString("instructor"))) {
                    Intent intent = new Intent(context, MinzhuAdd.class);
                    GT_Config.jsonObject = jo;
                    startActivityForResult(intent, 10);
                } else {
                    minzhuListImpl.setFlg(5);
                    minzhuListImpl.setCurrObj(jo);
                    iLibPresenter.fetch();
                }

            }
        });
    }

    @Override
    public void showLoading() {
        // The dialog shows only when upAndDown is 0 or for a detail fetch; pull and load-more use
        // the layout's own indicator.
        if (upAndDown == 0 || minzhuListImpl.getFlg() == 5)
            DialogUtils.showLoadingDialog(context, "加载中...");
    }

    @Override
    public void hideLoading(String status, String msg, List<?> objects) {
        DialogUtils.cencelLoadingDialog();

        // The 500 ms delay applies only to a fetch started by a gesture; the first load leaves
        // refreshLay untouched.
        if (refreshLay != null)
            if (upAndDown == 1) {
                refreshLay.finishRefresh(500);
            } else if (upAndDown == 2) {
                refreshLay.finishLoadMore(500);
            }

        if ("err".equals(status)) {
            // The page is rolled back only for a failed load-more in list mode above page 1, which
            // keeps the page number at 1 or higher.
            if (upAndDown == 2 && minzhuListImpl.getFlg() == 1 && minzhuListImpl.getPageNum() > 1) {
                minzhuListImpl.setPageNum(minzhuListImpl.getPageNum() - 1);
            }
            toast(msg);
            noDataUI(minzhuListImpl.getwList());
        } else if ("ok".equals(status)) {
            vp.setData(minzhuListImpl.getwList());
            noDataUI(minzhuListImpl.getwList());
        } else if ("detail".equals(status)) {
            Intent intent = new Intent(context, BaseActivityInfoDetail.class);
            intent.putExtra("pageTitle", "民主测评查看");
            // The detail page gets a model built from the record stored when the row was tapped.
            intent.putExtra("detailModel", minzhuListImpl.buildDetailData(minzhuListImpl.getCurrObj(),0));
            startActivity(intent);
        }
    }


    /**
     * A null or empty list hides the ListView and shows the no-data layout.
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


    //回调
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Page 1 is reloaded for any request code and result code, including a cancelled form.
        handler.sendEmptyMessage(1);
    }

    @Override
    public Context getContext() {
        return this;
    }

}
