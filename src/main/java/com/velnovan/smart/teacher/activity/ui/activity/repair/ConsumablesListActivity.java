/*
 * Shows pages of consumable-use records fetched through RepairStaticsManager, with pull-to-refresh
 * and load-more. It deletes a record after confirmation and opens AddConsumablesActivity from the
 * header's right button. A shared page field drives paging: refresh and onResume reset it to 1,
 * load-more increments it, and onSuccess replaces the adapter data on page 1 and appends on later
 * pages. Requests carry the tag materialRecord or deleteMaterialRecord, which onError and
 * onSuccess compare to pick their branch. Each request opens a loading dialog that both callbacks
 * close.
 */
package com.velnovan.smart.teacher.activity.ui.activity.repair;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.lmpl.RepairStaticsManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.widget.ExitDialog;
import lib.goaltall.core.widget.MyRefreshLayout;

public class ConsumablesListActivity extends BaseActivity {


    @BindView(R.id.top_left_text)
    TextView topLeftText;
    @BindView(R.id.top_left)
    LinearLayout topLeft;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.iv_top_image)
    ImageView ivTopImage;
    @BindView(R.id.top_right_text)
    TextView topRightText;
    @BindView(R.id.top_right)
    LinearLayout topRight;
    @BindView(R.id.common_head)
    RelativeLayout commonHead;
    @BindView(R.id.rv_alq_sign_into_query)
    RecyclerView rvAlqSignIntoQuery;
    @BindView(R.id.lv_alq_sign_into_nodata)
    LinearLayout lvAlqSignIntoNodata;
    @BindView(R.id.mrl_order)
    MyRefreshLayout mrlOrder;


    private BaseQuickAdapter<JSONObject, BaseViewHolder> consumablesAdapter;
    /**
     * 1-based index of the page last requested. It changes before the request is sent, so onError
     * steps it back when a load-more fails.
     */
    private int page = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.consumables_list_main;
    }

    @Override
    protected void initView() {
        getIntent().getStringExtra("guaranteeNo");
        topTitle.setText("维修耗材");
        ivTopImage.setImageResource(R.drawable.icon_right_add);
        ivTopImage.setVisibility(View.VISIBLE);
        topRight.setVisibility(View.VISIBLE);
        topRightText.setVisibility(View.GONE);
        // Each row reads its texts from fixed keys of the record JSON; fastjson's getString
        // returns null for a missing key.
        consumablesAdapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.consumables_list_item_main) {
            @Override
            protected void convert(BaseViewHolder helper, JSONObject item) {
                helper.setText(R.id.tv_wll_item_title, item.getString("heading"));
                helper.setText(R.id.tv_item_consumables_category, item.getString("categories"));
                helper.setText(R.id.tv_subcategory_of_consumables, item.getString("subclass"));
                helper.setText(R.id.tv_item_person_name, item.getString("realName"));
                helper.setText(R.id.tv_item_person_tel, item.getString("telephone"));
                helper.setText(R.id.tv_item_repair_man, item.getString("maintainName"));
                helper.setText(R.id.tv_item_repair_man_tel, item.getString("maintainPhoto"));
                helper.setText(R.id.tv_order_no, item.getString("guaranteeNo"));
                helper.setText(R.id.tv_te_item_etime, item.getString("createTime"));
                // The listener captures this row's helper and item, so the delete request sends
                // the record bound here. The row position is read again only when the user
                // confirms.
                helper.setOnClickListener(R.id.tv_wll_item_delete, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ExitDialog exitDialog = new ExitDialog(context);
                        exitDialog.tvTitle("提示");
                        exitDialog.setContent("是否删除当前耗材记录，删除后将无法恢复.");
                        exitDialog.showDialog(new ExitDialog.OnBack() {
                            @Override
                            public void onConfirm() {
                                // The row leaves the list before the server answers; onError
                                // handles the case where the delete then fails.
                                consumablesAdapter.remove(helper.getAdapterPosition());
                                DialogUtils.showLoadingDialog(ConsumablesListActivity.this, "正在加载...");
                                RepairStaticsManager.getInstance().deleteMaterialUseRecord(ConsumablesListActivity.this, "deleteMaterialRecord", item, ConsumablesListActivity.this);
                            }
                        });
                    }
                });
            }
        };

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvAlqSignIntoQuery.setLayoutManager(linearLayoutManager);
        // bindToRecyclerView attaches the adapter to the list, and setEmptyView by layout id needs
        // that attached list, so the order matters.
        consumablesAdapter.bindToRecyclerView(rvAlqSignIntoQuery);
        consumablesAdapter.setEmptyView(R.layout.empty_list);
        rvAlqSignIntoQuery.setAdapter(consumablesAdapter);

        mrlOrder.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with pages 1 and 2 loaded, load-more requests page 3. The result is
                // appended in onSuccess, or onError steps page back to 2.
                page++;
                materialRecordData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes onSuccess replace the adapter data instead of appending.
                page = 1;
                materialRecordData();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from AddConsumablesActivity. It reloads
        // page 1, so the response replaces the adapter data.
        page = 1;
        materialRecordData();
    }

    private void materialRecordData() {
        // Reads page at call time. Refresh and load-more send the same tag, so onSuccess tells
        // them apart only by page.
        DialogUtils.showLoadingDialog(this, "正在加载...");
        RepairStaticsManager.getInstance().listMaintainMaterialUseRecord(this, "materialRecord", page, this);
    }

    @Override
    protected void addListener() {
        // Opens the add screen without extras; the list refreshes on return through onResume.
        topRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ConsumablesListActivity.this, AddConsumablesActivity.class);
                startActivity(intent);
            }
        });
        topLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onError(String data, String tag) {
        // Both callbacks stop the refresh or load-more animation and close the loading dialog,
        // whichever request was pending.
        mrlOrder.finishRefreshAndLoadMore();
        DialogUtils.cencelLoadingDialog();
        showToast(data);
        // A failed first page leaves page at 1. A failed later page steps back, so the next
        // load-more asks for the same page again.
        if ("materialRecord".equals(tag) && page > 1) {
            page--;
        } else if ("deleteMaterialRecord".equals(tag)) {
            // After a failed delete the list reloads from page 1, which brings back the row
            // removed locally before the request.
            page = 1;
            materialRecordData();
        }
    }

    @Override
    public void onSuccess(Object data, String tag) {
        mrlOrder.finishRefreshAndLoadMore();
        DialogUtils.cencelLoadingDialog();
        if ("materialRecord".equals(tag)) {
            // Unchecked cast: for this tag the code assumes the manager delivers a List of
            // JSONObject.
            List<JSONObject> jsonObjectList = (List<JSONObject>) data;
            if (page == 1) {
                // Page 1 replaces the rows, so a refresh or resume drops records loaded earlier;
                // later pages are appended in request order.
                consumablesAdapter.setNewData(jsonObjectList);
            } else {
                consumablesAdapter.addData(jsonObjectList);
            }
        } else if ("deleteMaterialRecord".equals(tag)) {
            // A successful delete needs no reload, since the row was already removed locally.
            showToast("删除成功");
        }
    }
}
