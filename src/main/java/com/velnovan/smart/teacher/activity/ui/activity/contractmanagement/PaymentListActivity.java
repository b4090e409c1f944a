/*
 * Lists payment applications in three tabs with a search box, pull-to-refresh and pull-up paging,
 * each row being a JSONObject. All reloads go through initData, which sends the current page, tab
 * index and search text to ContractDataManager under the flag "rollList". The result comes back to
 * onSuccess or onError on this activity. Each trigger sets page, position or title before it calls
 * initData. Tapping a row opens PaymentApplyDetails with the row's id and process id, without any
 * further request.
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

import lib.goaltall.core.widget.MyRefreshLayout;
import lib.goaltall.core.widget.TitleView;

/*
* 付款申请列表
* */
public class PaymentListActivity extends BaseActivity {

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
     * Page of the next request. Only load-more raises it, and every other trigger sets it back to
     * 1.
     */
    private int page = 1;


    private BaseQuickAdapter<JSONObject, BaseViewHolder> adapter;

    /**
     * Selected tab index sent with each request, following the order the tabs are added: 0, 1, 2.
     */
    private int position = 0;
    /**
     * Search text. It is null until the first edit and is still sent after the search bar is
     * hidden on the third tab.
     */
    private String title;

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back from the detail screen lands here, so page 1 is fetched again and replaces
        // the list.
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

        titleSs.setTitle("付款申请");


        // Fills the shared item layout from the row's JSON keys. The label texts are set on every
        // row so reused views always show this list's labels.
        adapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.check_out_list_item_main) {

            @Override
            protected void convert(BaseViewHolder holder, JSONObject costApply) {
                holder.setText(R.id.tv_te_item_type, costApply.getString("paymentUid"));
                holder.setText(R.id.tv_te_item_stime, costApply.getString("payType"));
                holder.setText(R.id.tv_te_item_yy, costApply.getString("amountOfActualPayment"));
                holder.setText(R.id.tv_te_item_etime, costApply.getString("createTime"));
                holder.setText(R.id.tv_wll_item_title, "付款申请");
                holder.setText(R.id.tv_electrcity_seat, "付款单号：");
                holder.setText(R.id.tv_electrcity_stime, "申请类型：");
                holder.setText(R.id.tv_electrcity_yy, "付款金额：");

                //根据审批状态设置图标
                if ("审批完成".equals(costApply.getString("applyStatus")) || "通过".equals(costApply.getString("applyStatus"))) {
                    holder.setBackgroundRes(R.id.item_status, R.drawable.icon_proc_new_status_tongguo);
                } else if ("待审批".equals(costApply.getString("applyStatus")) || TextUtils.isEmpty(costApply.getString("applyStatus")) || "审批中".equals(costApply.getString("applyStatus"))) {
                    // A missing or empty applyStatus counts as pending.
                    holder.setBackgroundRes(R.id.item_status, R.drawable.icon_proc_status_approval);
                } else if ("不通过".equals(costApply.getString("applyStatus")) || "驳回申请人".equals(costApply.getString("applyStatus"))) {
                    holder.setBackgroundRes(R.id.item_status, R.mipmap.icon_jujue);
                } else {
                    // Resource id 0 removes any status background that a reused row view still
                    // carries from an earlier item.
                    holder.setBackgroundRes(R.id.item_status, 0);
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
                // Each edit sends a new first-page request, even a single character or clearing
                // the box.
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
                // Search is offered only on the first two tabs. The last typed title is still sent
                // on the third.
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
                // Example: with page 2 showing, pulling up asks for page 3. If that fails, onError
                // returns page to 2, so the next pull asks for 3 again.
                initData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page = 1;
                initData();
            }
        });

        adapter.setOnItemClickListener((adapter, view, position) -> {
           // this.adapter names the field, because the lambda's adapter and position parameters
           // hide the fields; position here is the tapped row.
           JSONObject jsonObject=this.adapter.getItem(position);
            Intent intent=new Intent(context,PaymentApplyDetails.class);
            // These extra keys must match the ones PaymentApplyDetails reads in init, or the
            // detail screen gets null ids.
            intent.putExtra("AWARDF_ID", jsonObject.getString("id"));
            intent.putExtra("PROCESS_ID",  jsonObject.getString("proceessId"));
            startActivityForResult(intent, 1);
        });

    }

    //加载数据
    public void initData() {
        DialogUtils.showLoadingDialog(context, "加载中...");
        ContractDataManager.getInstance().paymentApplyList(context, "rollList", page, position, title, this);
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
    public void onError(String flag, String msg) {
        // Stops both spinners. The list keeps its rows, and a failed later page is stepped back so
        // it is requested again.
        mrlStore.finishRefreshAndLoadMore();
        DialogUtils.cencelLoadingDialog();
        if (page > 1) {
            page--;
        }

    }

    @Override
    public void onSuccess(Object obj, String flag) {
        mrlStore.finishRefreshAndLoadMore();
        DialogUtils.cencelLoadingDialog();
        // Only list responses are handled here, since a row click opens the detail screen
        // directly.
        if ("rollList".equals(flag)) {
            List<JSONObject> data = (List<JSONObject>) obj;
            // Page 1 replaces the rows so a new tab or search never mixes with old results; later
            // pages append.
            if (page == 1) {
                adapter.setNewData(data);
            } else {
                adapter.addData(data);
            }

        }
    }
}
