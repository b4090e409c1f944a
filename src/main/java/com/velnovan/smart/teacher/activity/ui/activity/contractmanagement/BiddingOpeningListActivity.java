/*
 * Shows a paged, searchable list of project opening applications in three tabs and opens a process
 * detail screen for a tapped row. initData reads the shared fields page, position and title and
 * hands them to ContractDataManager, with this activity as the callback for onSuccess and onError.
 * Any action that starts a fresh list sets page to 1 before requesting, so onSuccess replaces the
 * rows; load-more increments page, so onSuccess appends. On failure the shown rows stay, and only
 * a page increment is undone.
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

public class BiddingOpeningListActivity extends BaseActivity {
    @BindView(R.id.title_ss)
    TitleView titleSs;
    /**
     * Keyword sent with every request; it stays null until the search text first changes.
     */
    private String title;
    private BaseQuickAdapter<JSONObject, BaseViewHolder> adapter;
    /**
     * Page counter starting at 1. Only load-more raises it and only onError lowers it, and onError
     * steps back only from above 1, so it never drops below 1.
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
        // Starts a fresh page-1 load each time the screen returns to the foreground, including
        // after the detail screen closes.
        page = 1;
        initData();
    }

    @Override
    protected void initView() {
        etSearch.setHint("请输入标题关键字搜索");
        tbBase.setVisibility(View.VISIBLE);
        tbBase.addTab(tbBase.newTab().setText("我的待办"));//添加tab选项卡
        tbBase.addTab(tbBase.newTab().setText("我的发起"));//添加tab选项卡
        tbBase.addTab(tbBase.newTab().setText("我的审批"));//添加tab选项卡
        titleSs.setTitle("项目开标");
        // openingType fills the category text, the booking area is hidden, and two label views are
        // relabelled. applyStatus chooses the icons: 审批完成 or 通过 give one pair, 待审批, 审批中, null or
        // empty give a second, and 不通过 or 驳回申请人 give a third. An unmatched value leaves both
        // backgrounds untouched.
        adapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.check_out_list_item_main) {
            @Override
            protected void convert(BaseViewHolder helper, JSONObject item) {
                helper.setText(R.id.tv_wll_item_title, item.getString("projectTitle"));//标题
                helper.setText(R.id.tv_te_item_type, item.getString("openingType"));//项目类别
                helper.setText(R.id.tv_te_item_stime, item.getString("realName"));//申请人
                helper.setText(R.id.tv_te_item_etime, item.getString("createTime"));//申请时间
                helper.setGone(R.id.layout_check_yy, false);//隐藏整个预约区域
                helper.setText(R.id.tv_electrcity_seat, "项目类别：");//项目类别标签
                helper.setText(R.id.tv_electrcity_stime, "申请人：");//申请人标签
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

            // Each change to the text, including clearing it, restarts the list at page 1 with the
            // whole current text as the keyword.
            @Override
            public void afterTextChanged(Editable edit) {
                title = edit.toString();
                page = 1;
                initData();
            }
        });
        tbBase.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Switching tab changes the list type and restarts at page 1; tab 2 hides the
                // search bar but still sends the last keyword.
                position = tab.getPosition();
                page = 1;
                BiddingOpeningListActivity.this.initData();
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
                // Trace: with page 3 shown, load-more sets page to 4. On success those rows are
                // appended; on failure page returns to 3, so the next load-more asks for 4 again.
                page++;
                initData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                initData();
            }

        });
        // Sends the tapped row's process id and a detail model built from its JSON to the detail
        // screen under request code 1.
        adapter.setOnItemClickListener((a, v, p) -> {
            JSONObject json = adapter.getItem(p);
            Intent intent;
            intent = new Intent(context, ProcDetailTabs.class);
            intent.putExtra("pageTitle", "项目开标详情");
            intent.putExtra("procId", json.getString("proceessId"));
            intent.putExtra("procTypeName", "项目开标申请");
            intent.putExtra("detailModel", ContractDataDateilsManager.getInstance().buildBiddingOpenDetailData(json, 1));
            startActivityForResult(intent, 1);
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The rollList tag given here is the one onSuccess tests before using the result.
     */
    public void initData() {
        DialogUtils.showLoadingDialog(context, "加载中...");
        ContractDataManager.getInstance().biddingOpenList(context, "rollList", page, position, title, this);
    }

    @Override
    public void onError(String error, String tag) {
        // On error the existing rows are kept. The refresh state and the loading dialog are reset,
        // and a failed later page is stepped back so it is requested again.
        if (page > 1) {
            page--;
        }
        mrlStore.finishRefreshAndLoadMore();
        DialogUtils.cencelLoadingDialog();
    }

    @Override
    public void onSuccess(Object result, String tag) {
        // The refresh animation and the dialog are finished before the tag test, so both close
        // whatever tag comes back.
        mrlStore.finishRefreshAndLoadMore();
        DialogUtils.cencelLoadingDialog();
        if ("rollList".equals(tag)) {
            List<JSONObject> list = (List<JSONObject>) result;
            // Page 1 replaces the adapter's data, which brings up the empty view if the list is
            // empty; other pages append.
            if (page == 1) {
                adapter.setNewData(list);
            } else
                adapter.addData(list);
        }
    }
}
