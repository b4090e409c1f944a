/*
 * Shows a paged, pull-to-refresh list of instructor evaluation records and opens a detail screen
 * for a tapped record. The model FudaoyuanTeaImpl, wrapped by the presenter in createPresenter,
 * holds the page number, a flag and the loaded list. The refresh and load-more listeners change
 * only the page before calling fetch, while handler message 1 sets the flag to 1 before fetching.
 * hideLoading closes whichever spinner is active and, on "ok", hands the model's list to the
 * adapter and switches between the list and the empty-state layout. Returning from any started
 * activity reloads through the same handler message.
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

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.adapter.real.FudaoyuanTeaListAdapter;
import com.velnovan.smart.teacher.activity.model.real.FudaoyuanTeaImpl;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.db.bean.FudaoyuanTea;

/**
 * 考评信息列表
 */
public class FudaoyuanTeaActivity extends GTBaseActivity implements ILibView {

    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.common_list)
    ListView listV;
    /**
     * Looked up by id in init rather than bound with the other views, so it is only non-null after
     * init runs, and noDataUI relies on that.
     */
    LinearLayout nodataLay;
    FudaoyuanTeaListAdapter listAdapter;

    FudaoyuanTeaImpl fudaoyuanTeaImpl;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // The model is kept in a field as well as given to the presenter, so the listeners and
        // hideLoading read and change the same instance the presenter fetches with.
        fudaoyuanTeaImpl = new FudaoyuanTeaImpl();
        return new ILibPresenter<>(fudaoyuanTeaImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.common_activity_updown_list);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("辅导员考评信息", 1, 0);

        nodataLay = (LinearLayout) findViewById(R.id.nodata_lay);
        listAdapter = new FudaoyuanTeaListAdapter(context);
        listV.setAdapter(listAdapter);
        // The message is queued on the current thread's looper, so the first fetch runs after init
        // returns, when the adapter and the listeners set below are already in place.
        handler.sendEmptyMessage(1);

        /**
         * 刷新
         */
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Stores the gesture's layout and mode so hideLoading knows whether to finish a
                // refresh (1) or a load-more (2).
                FudaoyuanTeaActivity.this.refreshLay = refreshLayout;
                FudaoyuanTeaActivity.this.upAndDown = 1;
                // Pull-down restarts from page 1; the flag is not touched, so the fetch reuses the
                // one last set, which is 1 once the handler has run.
                fudaoyuanTeaImpl.setPageNum(1);
                iLibPresenter.fetch();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                FudaoyuanTeaActivity.this.refreshLay = refreshLayout;
                FudaoyuanTeaActivity.this.upAndDown = 2;
                // Pull-up asks for the next page, e.g. page 2 after the first load-more from page
                // 1.
                fudaoyuanTeaImpl.setPageNum(fudaoyuanTeaImpl.getPageNum() + 1);
                iLibPresenter.fetch();
            }
        });

        /**
         * 跳转到考评详情
         */
        listV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View view, int position, long arg3) {
                // position indexes the adapter's list directly; the whole record goes out as the
                // "item" extra, which FudaoyuanTeaDetail reads with getSerializableExtra.
                FudaoyuanTea item = listAdapter.getLi().get(position);
                Intent intent = new Intent(context, FudaoyuanTeaDetail.class);
                intent.putExtra("item", item);
                startActivity(intent);
            }
        });
    }


    @Override
    public void showLoading() {
        // The blocking dialog appears only while no gesture has set upAndDown (still 0) or when
        // the model flag is 5; after a pull upAndDown stays 1 or 2, so later handler reloads with
        // flag 1 show no dialog.
        if (upAndDown == 0 || fudaoyuanTeaImpl.getFlg() == 5) {
            DialogUtils.showLoadingDialog(context, "加载中...");
        }
    }

    @Override
    public void hideLoading(String status, String msg, List<?> li) {
        DialogUtils.cencelLoadingDialog();
        if (refreshLay != null) {
            if (upAndDown == 1) {
                // Closes the refresh header after a 500 ms delay.
                refreshLay.finishRefresh(500);
            } else if (upAndDown == 2) {
                refreshLay.finishLoadMore(500);
            }
        }
        if ("err".equals(status)) {
            toast(msg);
        } else if ("ok".equals(status)) {
            // The adapter is fed from the model's list, not the li parameter, and that same list
            // decides between the list and the empty layout.
            listAdapter.setData(fudaoyuanTeaImpl.getwList());
            noDataUI(fudaoyuanTeaImpl.getwList());
        } else if ("detail".equals(status)) {

        }
    }

    /**
     * Shows the list when li has at least one entry; null or empty shows nodataLay instead.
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
            // Only message 1 is handled; it resets the flag to 1 before fetching.
            if (msg.what == 1) {
                fudaoyuanTeaImpl.setFlg(1);
                iLibPresenter.fetch();
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request and result codes are ignored: any return from a started activity reloads the
        // list, so changes made in the detail screen show up.
        handler.sendEmptyMessage(1);
    }

    @Override
    public Context getContext() {
        return this;
    }

}
