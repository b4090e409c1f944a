/*
 * Hosts a refreshable RecyclerView list with an optional search bar and a no-data panel, which
 * subclasses or callers fill in. Callers may set the layout manager, adapter, empty view,
 * decoration and refresh/load-more flags before or after the views are bound. Each setter stores
 * its value and applies it at once only if the views already exist; initView then applies whatever
 * was stored. Pull-to-refresh and load-more gestures first run the overridable refresh/loadMore
 * hooks and then the optional LibBaseCallback. onSuccess and onError stop both the refresh and the
 * load-more animation.
 */
package com.velnovan.smart.teacher.activity.base;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.EditTextView;
import com.velnovan.smart.teacher.activity.widget.LableDateChoseView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import lib.goaltall.core.widget.MyRefreshLayout;

public class BaseListFragment extends BaseFragment {

    @BindView(R.id.rv_base)
    RecyclerView rvBase;
    @BindView(R.id.mrl_base)
    MyRefreshLayout mrlBase;
    @BindView(R.id.ll_alq_find_sj)
    LinearLayout ll_alq_find_sj;
    @BindView(R.id.ll_zskt_fhl_search)
    LinearLayout ll_zskt_fhl_search;
    @BindView(R.id.cev_aarp_dept)
    EditTextView cev_aarp_dept;
    @BindView(R.id.cev_adtr_start_time)
    LableDateChoseView cev_adtr_start_time;
    @BindView(R.id.btn_cz)
    Button btn_cz;
    @BindView(R.id.btn_alq)
    Button btn_alq;
    @BindView(R.id.lv_alq_nodata)
    LinearLayout lv_alq_nodata;
    private RecyclerView.LayoutManager layoutManager;
    private BaseQuickAdapter quickAdapter;
    /**
     * Refresh and load-more are both enabled by default; setRefreshLoadMore can turn either off.
     */
    private boolean refresh = true;
    private boolean loadMore = true;
    /**
     * Layout resource id of the empty view; 0 means initView installs no empty view.
     */
    private int emptyRes;
    private RecyclerView.ItemDecoration decoration;
    private LibBaseCallback callback;
    /**
     * Set once the first visible-tab refresh has been sent to the callback, so later visibility
     * changes do not send it again.
     */
    private boolean isLoadData;

    public void setCallback(LibBaseCallback callback) {
        this.callback = callback;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fm_base_list;
    }

    @Override
    protected void initView() {
        // A manager given through the two-argument setAdapter is used; otherwise a vertical
        // LinearLayoutManager is created.
        if (layoutManager != null) {
            rvBase.setLayoutManager(layoutManager);
        } else {
            rvBase.setLayoutManager(new LinearLayoutManager(context));
        }
        if (quickAdapter != null) {
            rvBase.setAdapter(quickAdapter);
            // The empty view is set only when both an adapter and a non-zero id were stored;
            // bindToRecyclerView runs first and gives the adapter the RecyclerView it inflates the
            // empty layout into.
            if (emptyRes != 0) {
                quickAdapter.bindToRecyclerView(rvBase);
                quickAdapter.setEmptyView(emptyRes);
            }
        }
        if (decoration != null) {
            rvBase.addItemDecoration(decoration);
        }
        mrlBase.setEnableRefresh(refresh);
        mrlBase.setEnableLoadMore(loadMore);
        // Runs the refresh hook once at setup so a subclass can issue its first request; the
        // callback is not called here.
        refresh(mrlBase);
        cev_aarp_dept.setInputType(InputType.TYPE_CLASS_TEXT);
    }

    /**
     * Shows the list when it has at least one item, and the no-data panel otherwise; a null list
     * counts as empty.
     */
    public void noDataUI(List<?> list) {
        if (list != null && list.size() > 0) {
            rvBase.setVisibility(View.VISIBLE);
            lv_alq_nodata.setVisibility(View.GONE);
        } else {
            rvBase.setVisibility(View.GONE);
            lv_alq_nodata.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void addListener() {
        // Each gesture runs the subclass hook before the external callback, so both may start a
        // request for the same gesture.
        mrlBase.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                loadMore(refreshlayout);
                if (callback != null) {
                    callback.loadMore(refreshlayout);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                refresh(refreshlayout);
                if (callback != null) {
                    callback.refresh(refreshlayout);
                }
            }
        });
    }

    /**
     * Empty hook for subclasses; it is called once from initView and again on every
     * pull-to-refresh.
     */
    protected void refresh(RefreshLayout refreshLayout) {

    }

    /**
     * Empty hook for subclasses, called on every load-more gesture.
     */
    protected void loadMore(RefreshLayout refreshLayout) {

    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onError(String str, String url) {
        // Stops both animations before showing the message, so a failed request does not leave a
        // spinner running.
        mrlBase.finishRefreshAndLoadMore();
        showToast(str);
    }

    @Override
    public void onSuccess(Object vlues, String url) {
        mrlBase.finishRefreshAndLoadMore();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // With no callback nothing happens and isLoadData stays false, so a later visibility
        // change after setCallback can still send the first refresh.
        if (getUserVisibleHint()) {//可见
            if (callback != null && !isLoadData) {
                isLoadData = true;
                callback.refresh(mrlBase);
            }
        }
    }

    public View getViews() {
        return cev_aarp_dept;
    }

    public void setfSeach(boolean bb) {
        if (bb == true) {
            ll_alq_find_sj.setVisibility(View.VISIBLE);
        } else {
            ll_alq_find_sj.setVisibility(View.GONE);
        }
    }

    public void setFlagSearch() {
        ll_zskt_fhl_search.setVisibility(View.VISIBLE);
    }

    public void setRSearch(View.OnClickListener listener) {
        ll_zskt_fhl_search.setOnClickListener(listener);
    }

    public String getcTitle() {
        return cev_aarp_dept.getRightText();
    }

    public String getcTime() {
        return cev_adtr_start_time.getRightText();
    }

    public void setqonClick(View.OnClickListener listener) {
        btn_cz.setOnClickListener(listener);
    }

    /**
     * Clears both search inputs.
     */
    public void setNData() {
        cev_aarp_dept.setRightEdtText("");
        cev_adtr_start_time.setRightText("");
    }

    public void setOKonClick(View.OnClickListener listener) {
        btn_alq.setOnClickListener(listener);
    }

    /**
     * * 是否允许刷新或者加载
     *
     * @param refresh
     * @param loadMore
     */
    public void setRefreshLoadMore(boolean refresh, boolean loadMore) {
        this.refresh = refresh;
        this.loadMore = loadMore;
        // Before the views are bound only the flags are stored; initView applies them later.
        if (mrlBase != null) {
            mrlBase.setEnableRefresh(refresh);
            mrlBase.setEnableLoadMore(loadMore);
        }
    }

    public void setAdapter(@NonNull BaseQuickAdapter adapter) {
        this.quickAdapter = adapter;
        // When the views already exist, a fresh LinearLayoutManager is installed with the adapter;
        // the layoutManager field is not touched.
        if (rvBase != null) {
            rvBase.setLayoutManager(new LinearLayoutManager(context));
            rvBase.setAdapter(adapter);
        }
    }

    public void setAdapter(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull BaseQuickAdapter adapter) {
        this.quickAdapter = adapter;
        this.layoutManager = layoutManager;
        if (rvBase != null) {
            rvBase.setLayoutManager(layoutManager);
            rvBase.setAdapter(adapter);
        }
    }

    public void setEmptyView(@LayoutRes int emptyRes) {
        // The id is only stored and takes effect in initView, so setting it after the views are
        // built changes nothing until they are built again.
        this.emptyRes = emptyRes;
    }

    public void finishRefreshAndLoadmore() {
        mrlBase.finishRefreshAndLoadMore();
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        this.decoration = decoration;
        // A decoration added after binding is applied at once; only the last one set is kept, and
        // initView adds it to the next RecyclerView it builds.
        if (rvBase != null) {
            rvBase.addItemDecoration(decoration);
        }
    }

    /**
     * Lets a host react to refresh and load-more gestures and to the first refresh that
     * setUserVisibleHint sends.
     */
    public interface LibBaseCallback {
        void refresh(RefreshLayout refreshLayout);

        void loadMore(RefreshLayout refreshLayout);
    }
}
