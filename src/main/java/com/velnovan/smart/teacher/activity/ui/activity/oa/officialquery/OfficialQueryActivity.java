/*
 * Shows a searchable, paged list of official documents: a collapsible panel collects department,
 * title, time and drafting-department filters, which are written into searchObj and handed to
 * docViewImpl before iLibPresenter.fetch() runs. Pull-to-refresh, load-more and the query button
 * all fetch through the same model with flag 3 and page slot 3 of getPageNum(). They differ only
 * in the page number they set. Replies arrive in hideLoading, which ends the animation chosen by
 * upAndDown, then replaces or extends mDataList and calls noDataUI to switch between the list and
 * the empty view. Tapping a row opens a process detail screen when the document has a process id,
 * otherwise a plain detail screen.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa.officialquery;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.adapter.oa.OfficialQueryAdapter;
import com.velnovan.smart.teacher.activity.db.bean.oa.DocView;
import com.velnovan.smart.teacher.activity.inter.ResponseDataInterface;
import com.velnovan.smart.teacher.activity.model.oa.DocViewImpl;
import com.velnovan.smart.teacher.activity.widget.EditTextView;
import com.velnovan.smart.teacher.activity.widget.LableDateChoseView;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.utils.Tools;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.common_moudle.activity.BasicListTabs;
import lib.goaltall.core.common_moudle.activity.ProcDetailTabs;
import lib.goaltall.core.common_moudle.fragment.BaseActivityInfoDetail;
import lib.goaltall.core.conf.GTBaseResponDataEntity;
import lib.goaltall.core.utils.LKToastUtil;

public class OfficialQueryActivity extends BasicListTabs<DocViewImpl> implements ILibView, ResponseDataInterface {
    private OfficialQueryAdapter officialQueryAdapter;
    /**
     * Backing list shared by reference with the adapter; hideLoading clears and appends to this
     * same instance and then notifies, so reassigning it would leave the adapter showing the old
     * list.
     */
    private List<DocView> mDataList = new ArrayList<>();
    /**
     * Model created in createPresenter; every fetch, page change, filter and detail build in this
     * class goes through it.
     */
    private DocViewImpl docViewImpl;
    @BindView(R.id.lv_alq_nodata)
    LinearLayout nodataLay;
    @BindView(R.id.sl_alq_sign_into_refreshLayout)
    SmartRefreshLayout refreshLayout; //上下拉刷新页面
    @BindView(R.id.rv_alq_sign_into_query)
    RecyclerView rv_alq_query;
    @BindView(R.id.ll_alq_find_sj)
    LinearLayout ll_alq_find_sj;
    @BindView(R.id.cev_aarp_dept)
    EditTextView cev_aarp_dept;
    @BindView(R.id.cev_aarp_title)
    EditTextView cev_aarp_title;
    @BindView(R.id.cev_adtr_start_time)
    LableDateChoseView cev_adtr_start_time;
    @BindView(R.id.cev_aarp_drafdept)
    EditTextView cev_aarp_drafdept;
    @BindView(R.id.top_right)
    LinearLayout top_right;
    /**
     * Tracks whether the search panel ll_alq_find_sj is shown, so the top-right button knows
     * whether to hide or show it; noDataUI and the query button also update it whenever they
     * change the panel.
     */
    private boolean isVisible = true;
    /**
     * Filter map with keys ngrDept, title, time and dept; the same object is passed to docViewImpl
     * on every search, so a new query overwrites the previous values in place.
     */
    JSONObject searchObj = new JSONObject();

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // Kept in a field as well as given to the presenter, so this class can set flags, page
        // numbers and filters directly on the model the presenter fetches with.
        docViewImpl = new DocViewImpl();
        return new ILibPresenter<ILibView>(docViewImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_official_query);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void init() {
        // Binding must come first: every @BindView field used below is null until this runs.
        ButterKnife.bind(this);
        initHead("公文查询", 1, 0);
        setRightImage(R.mipmap.icon_graly_search);

        // Seeds all four filter keys with empty strings so the first fetch runs unfiltered, then
        // requests page slot 3 with flag 3, the pair used by every fetch in this class.
        searchObj.clear();
        searchObj.put("ngrDept", "");
        searchObj.put("title", "");
        searchObj.put("time", "");
        searchObj.put("dept", "");
        docViewImpl.setSearchObj(searchObj);
        docViewImpl.setFlg(3);
        iLibPresenter.fetch();

        //头部搜索按钮
        top_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When hidden the panel is GONE, so it takes no space above the list.
                if (isVisible) {
                    isVisible = false;
                    ll_alq_find_sj.setVisibility(View.GONE);
                    isVisible = false;
                } else {
                    ll_alq_find_sj.setVisibility(View.VISIBLE);
                    isVisible = true;
                }
            }
        });

        //listview
        officialQueryAdapter = new OfficialQueryAdapter(this, R.layout.activity_doc_view_list_item, mDataList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_alq_query.setLayoutManager(layoutManager);
        rv_alq_query.setAdapter(officialQueryAdapter);
        //点击
        officialQueryAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int index) {
                // index is the adapter position, which maps one-to-one onto mDataList.
                DocView modelD = mDataList.get(index);
                // Documents with a process id open the process detail tabs, which also receive
                // procId and procTypeName; others open a plain detail page. Both get the same
                // detailModel and request code 10.
                if (!Tools.isEmpty(modelD.getProceessId())) {
                    Intent intent = new Intent(context, ProcDetailTabs.class);
                    intent.putExtra("pageTitle", "公文查看");
                    intent.putExtra("procId", modelD.getProceessId());
                    intent.putExtra("procTypeName", "公文查看");
                    intent.putExtra("detailModel", docViewImpl.buildDetailData(modelD, 0));
                    startActivityForResult(intent, 10);
                } else {
                    Intent intent = new Intent(context, BaseActivityInfoDetail.class);
                    intent.putExtra("pageTitle", "公文查看");
                    intent.putExtra("detailModel", docViewImpl.buildDetailData(modelD, 0));
                    startActivityForResult(intent, 10);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                return false;
            }
        });

        //上下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-down records the layout and sets upAndDown to 1 so hideLoading ends the
                // refresh animation, and resets the page to 1 so the reply replaces the list.
                refreshLay = refreshlayout;
                upAndDown = 1;
                docViewImpl.getPageNum()[3] = 1;
                docViewImpl.setFlg(3);
                iLibPresenter.fetch();
            }
        });//上拉加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                refreshLay = refreshlayout;
                // Pull-up sets upAndDown to 2 and advances the page by one; if that fetch fails
                // hideLoading steps it back, e.g. 2 goes to 3, fails, returns to 2, so the next
                // pull-up asks for page 3 again.
                upAndDown = 2;
                docViewImpl.setFlg(3);
                docViewImpl.getPageNum()[3] += 1;
                iLibPresenter.fetch();
            }
        });
        String numStr = String.format(getResources().getString(R.string.string_libray_hint_num), 0);

        // The list is still empty here, so this shows the search panel and the no-data view until
        // the first reply arrives.
        noDataUI(mDataList);
    }

    @OnClick({R.id.btn_alq, R.id.btn_cz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_alq:
                // Field-to-key mapping: cev_aarp_dept feeds "dept", cev_aarp_title feeds "title",
                // cev_aarp_drafdept feeds "ngrDept", and the date picker feeds "time".
                String startTime = cev_adtr_start_time.getRightText();
                String searchPrjNo = cev_aarp_dept.getRightText();
                String applyPsnName = cev_aarp_title.getRightText();
                String reApplyDept = cev_aarp_drafdept.getRightText();
                // When all four inputs are empty only a toast is shown and no fetch is made.
                if (TextUtils.isEmpty(applyPsnName) && TextUtils.isEmpty(searchPrjNo) && TextUtils.isEmpty(startTime) && TextUtils.isEmpty(reApplyDept) ) {
                    LKToastUtil.showToastShort("请输入需要查询的内容");
                    return;
                }
                isVisible = false;
                searchObj.put("title", applyPsnName);
                searchObj.put("time", startTime);
                searchObj.put("dept", searchPrjNo);
                searchObj.put("ngrDept", reApplyDept);
                docViewImpl.setSearchObj(searchObj);
                docViewImpl.setFlg(3);
                // Resetting to page 1 makes hideLoading clear the old rows before adding the
                // search results.
                docViewImpl.getPageNum()[3] = 1;
                iLibPresenter.fetch();
                // Collapses the panel after submitting; isVisible stays false so the next
                // top-right tap reopens it.
                ll_alq_find_sj.setVisibility(View.GONE);
                isVisible = false;
                break;
            case R.id.btn_cz:
                // Clears only the inputs; searchObj and the shown list keep the last query until
                // the query button is pressed again.
                cev_adtr_start_time.setRightText("");
                cev_aarp_dept.setRightEdtText("");
                cev_aarp_title.setRightEdtText("");
                cev_aarp_drafdept.setRightEdtText("");
                break;
        }
    }

    @Override
    public void buildFragment() {

    }

    @Override
    protected void initData(DocViewImpl model) {

    }

    @Override
    public DocViewImpl createModel() {
        return null;
    }

    @Override
    public void buildTabs() {

    }

    @Override
    public void initChildUI() {

    }

    @Override
    public void childShowLoading() {

    }

    @Override
    public void childHideLoading(String state, String msg, List<?> list) {
        // On "ok" appends the model's latest page to mDataList, then rebuilds the adapter and
        // layout manager with the same row-click routing as in init.
        if ("ok".equals(state)) {
            mDataList.addAll(docViewImpl.getTempList());
            noDataUI(mDataList);
            officialQueryAdapter = new OfficialQueryAdapter(this, R.layout.activity_doc_view_list_item, mDataList);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            rv_alq_query.setLayoutManager(layoutManager);
            rv_alq_query.setAdapter(officialQueryAdapter);
            officialQueryAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int index) {
                    DocView modelD = mDataList.get(index);
                    if (!Tools.isEmpty(modelD.getProceessId())) {
                        Intent intent = new Intent(context, ProcDetailTabs.class);
                        intent.putExtra("pageTitle", "公文查看");
                        intent.putExtra("procId", modelD.getProceessId());
                        intent.putExtra("procTypeName", "公文查看");
                        intent.putExtra("detailModel", docViewImpl.buildDetailData(modelD, 0));
                        startActivityForResult(intent, 10);
                    } else {
                        Intent intent = new Intent(context, BaseActivityInfoDetail.class);
                        intent.putExtra("pageTitle", "公文查看");
                        intent.putExtra("detailModel", docViewImpl.buildDetailData(modelD, 0));
                        startActivityForResult(intent, 10);
                    }
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                    return false;
                }
            });
        }
    }

    @Override
    public void hideLoading(String state, String msg, List<?> list) {
        // upAndDown chooses which animation to end, each after 500 ms; any value other than 1 or 2
        // ends neither.
        if (upAndDown == 1) {
            refreshLay.finishRefresh(500);
        } else if (upAndDown == 2) {
            refreshLay.finishLoadMore(500);
        }

        if ("ok".equals(state)) {
            // Page 1 means a refresh or new search, so old rows are dropped; later pages are
            // appended to what is already shown.
            if (docViewImpl.getPageNum()[3] == 1) {
                mDataList.clear();
            }
            mDataList.addAll(docViewImpl.getTempList());
            noDataUI(mDataList);
            officialQueryAdapter.notifyDataSetChanged();
        } else if ("err".equals(state) && upAndDown == 2 && docViewImpl.getPageNum()[3] > 1) {
            docViewImpl.getPageNum()[3]--;
        }
    }

    /**
     * With rows, the search panel and no-data view are hidden and the list shown; with a null or
     * empty list, the panel and no-data view are shown and the list hidden.
     */
    public void noDataUI(List<?> list) {
        if (list != null && list.size() > 0) {
            isVisible = false;
            ll_alq_find_sj.setVisibility(View.GONE);
            rv_alq_query.setVisibility(View.VISIBLE);
            nodataLay.setVisibility(View.GONE);
        } else {//没有数据情况
            isVisible = true;
            ll_alq_find_sj.setVisibility(View.VISIBLE);
            rv_alq_query.setVisibility(View.GONE);
            nodataLay.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void responseSuccess(GTBaseResponDataEntity mResponeData, int action) {
    }

    @Override
    public Context getContext() {
        // The activity itself serves as the view's context.
        return this;
    }

}
