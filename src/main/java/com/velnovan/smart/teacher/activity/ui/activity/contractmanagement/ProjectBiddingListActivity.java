/*
 * A paged list of application records split across three tabs, with a keyword search and
 * pull-to-refresh. Tab changes, typed text, refresh and returning to the screen all reset page to
 * 1. Load-more increments it, and each of these calls initData. initData shows a loading dialog
 * and asks ContractDataManager for page, tab position and keyword under tag "rollList". onSuccess
 * replaces or appends rows by page, and onError undoes a failed page step. Tapping a row opens a
 * detail screen built from that row's JSON.
 */
package com.velnovan.smart.teacher.activity.ui.activity.contractmanagement;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.common_moudle.activity.ProcDetailTabs;
import lib.goaltall.core.widget.MyRefreshLayout;
import lib.goaltall.core.widget.TitleView;

/**
 * 项目招标列表
 */

public class ProjectBiddingListActivity extends BaseActivity {
    @BindView(R.id.title_ss)
    TitleView titleSs;
    @BindView(R.id.tb_base)
    TabLayout tbBase;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.rv_alq_sign_into_query)
    RecyclerView rvAlqSignIntoQuery;
    @BindView(R.id.sl_alq_sign_into_refreshLayout)
    MyRefreshLayout mrlStore;
    @BindView(R.id.lv_alq_sign_into_nodata)
    LinearLayout lvAlqSignIntoNodata;


    /**
     * Adapter whose items are the raw JSON rows returned for "rollList"; onSuccess and the item
     * click both work on it.
     */
    private BaseQuickAdapter<JSONObject, BaseViewHolder> adapter;
    /**
     * Page number for the next request, starting at 1; rolled back by onError when a later page
     * fails.
     */
    private int page = 1;
    /**
     * Search keyword sent with each request; null until the user first types, and kept when
     * switching tabs.
     */
    private String title;
    /**
     * Index of the selected tab, sent as the list filter; tabs are added in order 0, 1, 2 in
     * initView.
     */
    private int position = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.suspension_and_transfer_main;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every time the screen returns to the foreground, including coming back from the
        // detail screen. It restarts at page 1 and keeps the current tab and keyword.
        page = 1;
        initData();

    }

    @Override
    protected void initView() {
        etSearch.setHint("请输入标题关键字搜索");

        tbBase.setVisibility(View.VISIBLE);
        tbBase.addTab(tbBase.newTab().setText("我的待办"));
        tbBase.addTab(tbBase.newTab().setText("我的发起"));
        tbBase.addTab(tbBase.newTab().setText("我的审批"));
        titleSs.setTitle("项目招标");
        // Each row shows title, type, applicant name and creation time, and its status icons are
        // chosen from the "applyStatus" text.
        adapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.check_out_list_item_main) {
            @Override
            protected void convert(BaseViewHolder helper, JSONObject item) {
                helper.setText(R.id.tv_wll_item_title, item.getString("projectTitle"));
                helper.setText(R.id.tv_te_item_type, item.getString("tenderType"));
                helper.setText(R.id.tv_te_item_stime, item.getString("realName"));
                helper.setText(R.id.tv_te_item_etime, item.getString("createTime"));

                helper.setGone(R.id.layout_check_yy, false);//预约时间的显示隐藏
                helper.setText(R.id.tv_electrcity_seat, "项目类别：");
                helper.setText(R.id.tv_electrcity_stime, "申请人：");
                //状态
                if ("审批完成".equals(item.getString("applyStatus")) || "通过".equals(item.getString("applyStatus"))) {
                    helper.setBackgroundRes(R.id.item_status, R.drawable.icon_proc_new_status_tongguo);
                    helper.setBackgroundRes(R.id.iv_lift_stutas, R.mipmap.pic_tag_bhsqr);
                } else if ("待审批".equals(item.getString("applyStatus")) || TextUtils.isEmpty(item.getString("applyStatus"))
                        || "审批中".equals(item.getString("applyStatus"))) {
                    helper.setBackgroundRes(R.id.item_status, R.drawable.icon_proc_status_approval);
                    helper.setBackgroundRes(R.id.iv_lift_stutas, R.mipmap.pic_tag_shz);
                } else if ("不通过".equals(item.getString("applyStatus")) || "驳回申请人".equals(item.getString("applyStatus"))) {
                    helper.setBackgroundRes(R.id.item_status, R.mipmap.icon_jujue);
                    helper.setBackgroundRes(R.id.iv_lift_stutas, R.mipmap.pic_tag_wkf);
                }
                // The status view is made visible for every row, whichever status branch ran.
                helper.setVisible(R.id.item_status, true);

            }
        };
        rvAlqSignIntoQuery.setLayoutManager(new LinearLayoutManager(context));
        rvAlqSignIntoQuery.setAdapter(adapter);
        // The empty layout set next is what the list shows while the adapter holds no rows.
        adapter.bindToRecyclerView(rvAlqSignIntoQuery);
        adapter.setEmptyView(getViewByRes(R.layout.empty_list));

    }

    @Override
    protected void addListener() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Every edit fires a new page-1 request, one per keystroke. Clearing the box sends an
            // empty string rather than null.
            @Override
            public void afterTextChanged(Editable s) {
                String keyword = s.toString();
                title = keyword;
                page = 1;
                initData();

            }
        });
        tbBase.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                position = tab.getPosition();
                page = 1;
                initData();
                // The search bar shows on tabs 0 and 1 and hides on tab 2. The stored keyword is
                // still sent on tab 2.
                if (position == 1 || position == 0) {
                    llSearch.setVisibility(View.VISIBLE);
                } else {
                    llSearch.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        mrlStore.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                initData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is raised before the request, so the request asks for the next page. If it
                // fails, onError lowers it back: from 3 to 2, for example, so the next load-more
                // asks for 3 again.
                page++;
                initData();
            }
        });
        // The lambda's position parameter is the tapped row and shadows the tab field;
        // this.adapter refers to the field, not the lambda's adapter argument.
        adapter.setOnItemClickListener((adapter, view, position) -> {

            JSONObject temp = this.adapter.getItem(position);
            Intent intent = new Intent(this.context, ProcDetailTabs.class);
            intent.putExtra("pageTitle", "项目招标详情");
            // The process id is read from the "proceessId" key of the row, spelled as the data
            // carries it.
            intent.putExtra("procId", temp.getString("proceessId"));//流程id
            intent.putExtra("procTypeName", "项目招标申请");

            intent.putExtra("detailModel", ContractDataDateilsManager.getInstance().buildDetailData(temp, 1));
            // No result from the detail screen is read here; onResume reloads page 1 when this
            // screen returns.
            startActivityForResult(intent, 1);
        });
    }

    /**
     * A request is sent even when one is still pending, and the answers arrive through onSuccess
     * or onError.
     */
    public void initData() {
        DialogUtils.showLoadingDialog(context, "加载中...");

        ContractDataManager.getInstance().biddingProjectTenderList(context, "rollList", page, position, title, this);

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onError(String code, String message) {

        // Both the refresh and load-more indicators end here, and the loading dialog is dismissed
        // before page is checked.
        mrlStore.finishRefreshAndLoadMore();
        DialogUtils.cencelLoadingDialog();
        // Page 1 is never lowered, so page stays at 1 or more.
        if (page > 1) {
            page--;
        }

    }

    @Override
    public void onSuccess(Object data, String tag) {
        // The indicators and dialog are cleared for every tag, before the tag is checked.
        mrlStore.finishRefreshAndLoadMore();
        DialogUtils.cencelLoadingDialog();
        if ("rollList".equals(tag)) {
            List<JSONObject> list = (List<JSONObject>) data;
            // A page-1 answer replaces all rows, so a new tab or keyword drops the old list. Later
            // pages are appended after the rows already shown.
            if (page == 1) {
                adapter.setNewData(list);
            } else {
                adapter.addData(list);
            }
        }
    }
}
