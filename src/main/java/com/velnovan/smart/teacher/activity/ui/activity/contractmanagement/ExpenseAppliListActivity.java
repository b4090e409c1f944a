/*
 * Shows the user's expense applications as a paged list split into three tabs, with a search box,
 * pull-to-refresh and pull-up paging. Every reload goes through initData, which sends the current
 * page, tab index and search text to ContractDataManager under the flag "rollList". The answer
 * comes back to onSuccess or onError on this activity. The fields page, position and title hold
 * that query state, and each trigger sets them before it calls initData. Tapping a row fetches
 * that row's form under the flag "expensesapplyForm", and onSuccess then opens the process detail
 * screen with it.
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

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.db.bean.finance.CostApply;
import com.velnovan.smart.teacher.activity.ui.activity.finance.CostApplyAddActivity;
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
 * @功能描述 费用申请
 */
public class ExpenseAppliListActivity extends BaseActivity {
    @BindView(R.id.rv_alq_sign_into_query)
    RecyclerView rvAlqSignIntoQuery;

    @BindView(R.id.sl_alq_sign_into_refreshLayout)
    MyRefreshLayout mrlStore;

    @BindView(R.id.lv_alq_sign_into_nodata)
    LinearLayout lvAlqSignIntoNodata;

    @BindView(R.id.title_ss)
    TitleView titleSs;

    @BindView(R.id.tb_base)
    TabLayout tbBase;

    @BindView(R.id.et_search)
    EditText etSearch;

    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    /**
     * Page number of the next list request. Only load-more raises it and every other trigger sets
     * it back to 1. onSuccess reads it to decide between replacing and appending rows.
     */
    private int page = 1;


    private BaseQuickAdapter<CostApply, BaseViewHolder> adapter;

    /**
     * Index of the selected tab, sent unchanged with each list request; 0, 1 and 2 follow the
     * order the tabs are added in initView.
     */
    private int position = 0;
    /**
     * Search text sent with each list request. It stays null until the first edit, and it keeps
     * its last value even after the search bar is hidden on the third tab.
     */
    private String title;

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back from the add screen or the detail screen lands here, so page 1 is requested
        // again and replaces the rows.
        page = 1;
        initData();

    }

    @Override
    protected void initView() {
        etSearch.setHint("请输入单号搜索");

        tbBase.setVisibility(View.VISIBLE);
        tbBase.addTab(tbBase.newTab().setText("我的待办"));
        tbBase.addTab(tbBase.newTab().setText("我的发起"));
        tbBase.addTab(tbBase.newTab().setText("我的审批"));

        titleSs.setTitle("费用申请");
        titleSs.addRightListener(R.drawable.icon_right_add, v -> {
            startActivity(new Intent(context, CostApplyAddActivity.class));

        });
        // Binds each CostApply to the shared list-item layout. The label views are rewritten on
        // every row because the payment list fills the same layout with different labels.
        adapter = new BaseQuickAdapter<CostApply, BaseViewHolder>(R.layout.check_out_list_item_main) {

            @Override
            protected void convert(BaseViewHolder holder, CostApply costApply) {
                holder.setText(R.id.tv_wll_item_title, costApply.getTitle());
                holder.setText(R.id.tv_te_item_type, costApply.getItemCategory());
                holder.setText(R.id.tv_te_item_stime, costApply.getApplyUser());
                holder.setText(R.id.tv_te_item_etime, costApply.getCreateTime());
                holder.setText(R.id.tv_te_item_yy, costApply.getExpensesAmount() + "");
                holder.setText(R.id.tv_electrcity_seat, "项目类别：");
                holder.setText(R.id.tv_electrcity_stime, "申请人：");
                holder.setText(R.id.tv_electrcity_yy, "金额：");

                //根据审批状态设置图标
                if ("审批完成".equals(costApply.getApplyStatus()) || "通过".equals(costApply.getApplyStatus())) {
                    holder.setBackgroundRes(R.id.item_status, R.drawable.icon_proc_new_status_tongguo);
                    holder.setBackgroundRes(R.id.iv_lift_stutas, R.mipmap.pic_tag_bhsqr);
                } else if ("待审批".equals(costApply.getApplyStatus()) || TextUtils.isEmpty(costApply.getApplyStatus()) || "审批中".equals(costApply.getApplyStatus())) {
                    // A missing or empty status counts as pending, so a row with no status still
                    // gets the in-progress icons.
                    holder.setBackgroundRes(R.id.item_status, R.drawable.icon_proc_status_approval);
                    holder.setBackgroundRes(R.id.iv_lift_stutas, R.mipmap.pic_tag_shz);
                } else if ("不通过".equals(costApply.getApplyStatus()) || "驳回申请人".equals(costApply.getApplyStatus())) {
                    holder.setBackgroundRes(R.id.item_status, R.mipmap.icon_jujue);
                    holder.setBackgroundRes(R.id.iv_lift_stutas, R.mipmap.pic_tag_wkf);
                }
                holder.setVisible(R.id.item_status, true);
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
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit sends a fresh first-page request with the new text, including each
                // typed character and clearing the box.
                title = editable.toString();
                page = 1;
                initData();
            }
        });
        tbBase.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //tbBase选择
                position = tab.getPosition();
                page = 1;
                initData();
                // Search is shown only on the first two tabs. The request above has already been
                // sent with whatever title was last typed.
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

        //下拉上拉监听
        mrlStore.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                //上拉加载
                page++;
                // Example: after page 1 loads, pulling up asks for page 2. If that fails, onError
                // puts page back to 1, so the next pull asks for page 2 again.
                initData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page = 1;
                initData();
            }
        });

        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The lambda's own adapter and position parameters hide the fields of the same names.
            // So this.adapter is the field, and position here is the tapped row, not the tab.
            CostApply item = this.adapter.getItem(position);
            DialogUtils.showLoadingDialog(context, "加载中...");
            // Passing this activity as the callback sends the form back into onSuccess under the
            // flag "expensesapplyForm". The loading dialog opened above is closed there or in
            // onError.
            ContractDataManager.getInstance().expensesapplyForm(context, "expensesapplyForm", item.getId(), ExpenseAppliListActivity.this);
        });

    }

    //加载数据
    public void initData() {
        // The dialog is closed in onSuccess or onError, whichever the manager calls back.
        DialogUtils.showLoadingDialog(context, "加载中...");
        ContractDataManager.getInstance().expensesapplyList(context, "rollList", page, position, title, this);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.suspension_and_transfer_main;
    }

    @Override
    public void onError(String msg, String flag) {
        // Stops both the refresh and the load-more spinners. The list keeps its current rows, and
        // a failed load-more steps the page back.
        mrlStore.finishRefreshAndLoadMore();
        DialogUtils.cencelLoadingDialog();
        if ("rollList".equals(flag) && page > 1) {
            page--;
        }

    }

    @Override
    public void onSuccess(Object obj, String flag) {
        // Both spinners are stopped for every response, including form responses that did not
        // start from a pull.
        mrlStore.finishRefreshAndLoadMore();
        DialogUtils.cencelLoadingDialog();
        if ("rollList".equals(flag)) {
            List<CostApply> data = (List<CostApply>) obj;
            // Page 1 replaces all rows, so a refresh, tab change or new search never keeps stale
            // results; later pages append to the list.
            if (page == 1) {
                adapter.setNewData(data);
            } else {
                adapter.addData(data);
            }

        } else if ("expensesapplyForm".equals(flag)) {
            //跳转详情
            CostApply costApply = (CostApply) obj;
            Intent cet = new Intent(context, ProcDetailTabs.class);
            cet.putExtra("pageTitle", "费用申请详情");
            // procId carries the application's process id, while pageTitle and procTypeName both
            // get the same fixed title text.
            cet.putExtra("procId", costApply.getProceessId());
            cet.putExtra("procTypeName", "费用申请详情");
            cet.putExtra("detailModel", ContractDataDateilsManager.getInstance().expenseBuildDetailData(costApply, 1));
            startActivityForResult(cet, 1);
        }
    }
}
