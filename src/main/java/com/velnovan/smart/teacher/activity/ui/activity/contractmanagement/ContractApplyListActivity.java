/*
 * Loads contract applications page by page for one of three tabs and shows each one as a row with
 * a status badge. Every trigger first sets page, and where needed position or title, then calls
 * initData. initData passes all three to ContractDataManager with this activity as the listener.
 * The reply then either replaces or appends rows, depending on page. Because every trigger shares
 * page, it must be set before initData runs, and onError rolls it back so paging stays in step.
 * Tapping a row opens ProcDetailTabs, and onResume reloads page 1 on return.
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

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.common_moudle.activity.ProcDetailTabs;
import lib.goaltall.core.widget.MyRefreshLayout;
import lib.goaltall.core.widget.TitleView;

/**
 * List screen for contract applications (合同申请), split into three tabs. Any tab change, search
 * edit, pull-to-refresh or load-more queries the server again through initData. Results come back
 * in onSuccess or onError with the tag "rollList".
 */
public class ContractApplyListActivity extends BaseActivity {
    @BindView(R.id.title_ss)
    TitleView titleSs;
    /**
     * Search keyword, null until the first edit and then whatever the box holds, including an
     * empty string once it is cleared. It is sent with every request, whichever tab is shown.
     */
    private String title;
    private BaseQuickAdapter<JSONObject, BaseViewHolder> adapter;
    /**
     * 1-based page of the next request. Every trigger except load-more resets it to 1; load-more
     * increments it.
     */
    private int page = 1;
    private int position = 0;//页面类型  0 我的待办  1： 我的发起   2：我的审批
    @BindView(R.id.sl_alq_sign_into_refreshLayout)
    MyRefreshLayout mrlStore;
    @BindView(R.id.rv_alq_sign_into_query)
    RecyclerView rvAlqSignIntoQuery;
    @BindView(R.id.tb_base)
    TabLayout tbBase;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.lv_alq_sign_into_nodata)
    LinearLayout lvAlqSignIntoNodata;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;

    @Override
    protected int getLayoutId() {
        return R.layout.suspension_and_transfer_main;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first start and again on return from the detail screen opened by a row tap, so
        // the list restarts from page 1 with the current tab and keyword.
        page = 1;
        initData();
    }

    @Override
    protected void initView() {
        etSearch.setHint("请输入合同名称关键字搜索");
        tbBase.setVisibility(View.VISIBLE);
        tbBase.addTab(tbBase.newTab().setText("我的待办"));//添加tab选项卡
        tbBase.addTab(tbBase.newTab().setText("我的发起"));//添加tab选项卡
        tbBase.addTab(tbBase.newTab().setText("我的审批"));//添加tab选项卡
        titleSs.setTitle("合同申请");
        adapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.check_out_list_item_main) {
            @Override
            protected void convert(BaseViewHolder helper, JSONObject item) {
                helper.setText(R.id.tv_wll_item_title, item.getString("contractName"));//标题
                helper.setText(R.id.tv_te_item_type, item.getString("contractType"));//合同类型
                helper.setText(R.id.tv_te_item_stime, item.getString("userName"));//申请人
                helper.setText(R.id.tv_te_item_etime, item.getString("createTime"));//申请时间
                helper.setGone(R.id.layout_check_yy, false);//隐藏整个预约区域
                helper.setText(R.id.tv_electrcity_seat, "合同类型：");//合同类型标签
                helper.setText(R.id.tv_electrcity_stime, "申请人：");//申请人标签
                // applyStatus picks one of three icon pairs for item_status and iv_lift_stutas. A
                // missing or empty status counts as pending: a null value fails the first branch
                // and matches TextUtils.isEmpty in the second.
                if ("审批完成".equals(item.getString("applyStatus")) ||
                        "通过".equals(item.getString("applyStatus"))) {
                    helper.setBackgroundRes(R.id.item_status, R.drawable.icon_proc_new_status_tongguo);
                    helper.setBackgroundRes(R.id.iv_lift_stutas, R.mipmap.pic_tag_bhsqr);
                } else if ("待审批".equals(item.getString("applyStatus")) ||
                        TextUtils.isEmpty(item.getString("applyStatus")) || "审批中".equals(item.getString("applyStatus"))) {
                    helper.setBackgroundRes(R.id.item_status, R.drawable.icon_proc_status_approval);
                    helper.setBackgroundRes(R.id.iv_lift_stutas, R.mipmap.pic_tag_shz);
                } else if ("不通过".equals(item.getString("applyStatus")) ||
                        "驳回申请人".equals(item.getString("applyStatus"))) {
                    helper.setBackgroundRes(R.id.item_status, R.mipmap.icon_jujue);
                    helper.setBackgroundRes(R.id.iv_lift_stutas, R.mipmap.pic_tag_wkf);
                }
                helper.setVisible(R.id.item_status, true);
            }

        };
        rvAlqSignIntoQuery.setLayoutManager(new LinearLayoutManager(context));
        rvAlqSignIntoQuery.setAdapter(adapter);
        adapter.bindToRecyclerView(rvAlqSignIntoQuery);
        // The adapter shows this layout whenever it holds no rows, for example when page 1 returns
        // an empty list.
        adapter.setEmptyView(getViewByRes(R.layout.empty_list));
    }

    @Override
    protected void addListener() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence key, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence key, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable edit) {
                // Runs after every keystroke, so each typed character starts a fresh request and
                // loading dialog. page is reset here so that onSuccess replaces the rows instead
                // of appending the new keyword's results to the old ones.
                title = edit.toString();
                page = 1;
                initData();
            }
        });
        tbBase.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // position is updated before initData so that the request already uses the new
                // tab's list type.
                position = tab.getPosition();
                page = 1;
                ContractApplyListActivity.this.initData();
                // The search bar shows only on tabs 0 and 1. On tab 2 it is hidden, but title
                // keeps its last value and is still sent.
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
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request. If the request fails, onError decrements it
                // again: for example, a failing page 3 returns page to 2, so the next load-more
                // asks for 3 again.
                page++;
                initData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                initData();
            }

        });
        adapter.setOnItemClickListener((a, v, p) -> {
            // p is the adapter position of the tapped row. The process id is read under the key
            // proceessId, with that exact spelling.
            JSONObject json = adapter.getItem(p);
            Intent intent;
            intent = new Intent(context, ProcDetailTabs.class);
            intent.putExtra("pageTitle", "合同申请详情");
            intent.putExtra("procId", json.getString("proceessId"));
            intent.putExtra("procTypeName", "合同申请");
            intent.putExtra("detailModel", ContractDataDateilsManager.buildDetailContractData(json, 1));
            // Request code 1. The reload when the user comes back is done by onResume.
            startActivityForResult(intent, 1);
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void initData() {
        // The dialog opened here is closed by whichever of onSuccess or onError the manager calls.
        DialogUtils.showLoadingDialog(context, "加载中...");
        ContractDataManager.getInstance().contractApplyList(context, "rollList", page, position, title, this);
    }

    @Override
    public void onError(String error, String tag) {
        // Ends any refresh or load-more animation. On a first-page failure it then replaces the
        // rows with an empty list, which brings up the empty view set in initView. A later-page
        // failure keeps the rows and steps page back so the next load-more requests it again.
        mrlStore.finishRefreshAndLoadMore();
        DialogUtils.cencelLoadingDialog();
        if (page > 1) {
            page--;
        } else {
            adapter.setNewData(new ArrayList<>());
        }

    }

    @Override
    public void onSuccess(Object result, String tag) {
        mrlStore.finishRefreshAndLoadMore();
        DialogUtils.cencelLoadingDialog();
        // For any other tag, the only effect is that the dialog and the refresh animations are
        // closed above.
        if ("rollList".equals(tag)) {
            List<JSONObject> list = (List<JSONObject>) result;
            // Page 1 replaces all rows and any later page is appended. For example, after pages 1
            // and 2 of ten rows each, page 3 brings the list to thirty.
            if (page == 1) {
                adapter.setNewData(list);
            } else
                adapter.addData(list);
        }
    }
}
