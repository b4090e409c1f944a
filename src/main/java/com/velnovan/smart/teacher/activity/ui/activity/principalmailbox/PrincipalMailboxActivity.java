/*
 * Shows a paged list of mailbox letters with pull-to-refresh and load-more. The rows come from
 * RepairDataManager under the "rollList" flag, and the activity itself receives the reply through
 * onSuccess or onError. The page field is state shared by the whole flow. onResume and refresh set
 * it to 1, load-more raises it, and initData sends its current value. onSuccess replaces the list
 * when page is 1 and appends otherwise. After a failed load-more, onError steps the page back. The
 * title icon opens the release screen, and tapping a row opens the details screen with that row
 * serialized to JSON.
 */
package com.velnovan.smart.teacher.activity.ui.activity.principalmailbox;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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

import lib.goaltall.core.common_moudle.activity.oa.baoxiu.RepairDataManager;
import lib.goaltall.core.widget.MyRefreshLayout;
import lib.goaltall.core.widget.TitleView;

public class PrincipalMailboxActivity extends BaseActivity {

    @BindView(R.id.rv_alq_sign_into_query)
    RecyclerView rvAlqSignIntoQuery;
    @BindView(R.id.lv_alq_sign_into_nodata)
    LinearLayout lvAlqSignIntoNodata;
    @BindView(R.id.sl_alq_sign_into_refreshLayout)
    MyRefreshLayout mrlStore;
    @BindView(R.id.title_ss)
    TitleView titleSs;
    /**
     * 1-based page number; it is the only paging state and is read both when requesting and when
     * deciding whether to replace or append.
     */
    private int page = 1;

    /**
     * Rows are raw fastjson objects read by key, so a renamed server key shows up as an empty or
     * null text rather than as an error.
     */
    private BaseQuickAdapter<JSONObject, BaseViewHolder> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.suspension_and_transfer_main;
    }

    @Override
    protected void onResume() {
        // Every return to this screen refetches from page 1, so the list is requested again
        // after leaving the release or detail screen.
        super.onResume();
        page = 1;
        initData();
    }

    @Override
    protected void initView() {
        titleSs.setTitle("校长信箱");
        // After the release screen closes, onResume reloads page 1, so a newly sent letter appears
        // without extra code here.
        titleSs.addRightListener(R.drawable.icon_right_add, view -> {
            startActivity(new Intent(PrincipalMailboxActivity.this,PrincipalMailboxReleaseActivity.class));
        });
        adapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.check_out_list_item_main) {
            @Override
            protected void convert(BaseViewHolder helper, JSONObject item) {
                helper.setText(R.id.tv_wll_item_title, item.getString("letterName"));
                // TextUtils.equals treats a null anonymity value as "not anonymous", so the row
                // falls back to realName.
                if (TextUtils.equals("是",item.getString("anonymity"))){
                    helper.setText(R.id.tv_te_item_stime, "匿名");
                }else {
                    helper.setText(R.id.tv_te_item_stime, item.getString("realName"));
                }
                helper.setText(R.id.tv_te_item_type, item.getString("businessType"));
                helper.setText(R.id.tv_te_item_etime, item.getString("contact"));
                helper.setGone(R.id.layout_check_yy, false);
                // The row layout is shared with other screens, so its three labels are relabelled
                // here to match businessType, the applicant and contact.
                helper.setText(R.id.tv_electrcity_seat, "业务类型：");
                helper.setText(R.id.tv_electrcity_stime, "申请人：");
                helper.setText(R.id.tv_etime, "联系方式：");
                // processingOpinion picks the status badge and tag: completed or passed, then
                // pending (a null or empty opinion also counts as pending), then rejected.
                if ("审批完成".equals(item.getString("processingOpinion"))
                        || "通过".equals(item.getString("processingOpinion"))) {
                    helper.setVisible(R.id.item_status, true);
                    helper.setBackgroundRes(R.id.item_status, R.drawable.icon_proc_new_status_tongguo);
                    helper.setBackgroundRes(R.id.iv_lift_stutas, R.mipmap.pic_tag_bhsqr);
                } else if ("待审批".equals(item.getString("processingOpinion"))
                        || TextUtils.isEmpty(item.getString("processingOpinion"))) {
                    helper.setVisible(R.id.item_status, true);
                    helper.setBackgroundRes(R.id.item_status, R.drawable.icon_proc_status_approval);
                    helper.setBackgroundRes(R.id.iv_lift_stutas, R.mipmap.pic_tag_shz);
                } else if ("不通过".equals(item.getString("processingOpinion"))
                        || "驳回申请人".equals(item.getString("processingOpinion"))) {
                    helper.setVisible(R.id.item_status, true);
                    helper.setBackgroundRes(R.id.item_status, R.mipmap.icon_jujue);
                    helper.setBackgroundRes(R.id.iv_lift_stutas, R.mipmap.pic_tag_wkf);
                }
            }
        };
        rvAlqSignIntoQuery.setLayoutManager(new LinearLayoutManager(context));
        rvAlqSignIntoQuery.setAdapter(adapter);
        // Binding attaches the adapter to this list before the empty_list view is set, and that
        // view is shown while the data is empty.
        adapter.bindToRecyclerView(rvAlqSignIntoQuery);
        adapter.setEmptyView(getViewByRes(R.layout.empty_list));
    }

    @Override
    protected void addListener() {
        mrlStore.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Example: with page 2 loaded, load-more requests page 3; if that request fails,
                // onError puts page back to 2, so the next load-more asks for 3 again.
                page++;
                initData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page = 1;
                initData();
            }
        });
        adapter.setOnItemClickListener((adapter, view, i) -> {
            // The lambda parameter named adapter hides the field, so this.adapter is used to fetch
            // row i.
            JSONObject jsonObject = this.adapter.getItem(i);
            Intent intent = new Intent(context, PrincipalMailboxDetailsActivity.class);
            // The whole row is handed over as a JSON string under "detailModel", and the details
            // screen shows it without another request.
            intent.putExtra("detailModel", JSONObject.toJSONString(jsonObject));
            startActivity(intent);

        });
    }

    public void initData() {
        // Passing this makes the activity the callback, and "rollList" is the flag onSuccess
        // checks before it casts the data.
        RepairDataManager.getInstance().principalMailboxApplyList(context, "rollList", page, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onError(String errorFlag, String errorText) {
        // Both the refresh and the load-more indicators are stopped, because either one may have
        // started this request.
        mrlStore.finishRefreshAndLoadMore();
        DialogUtils.cencelLoadingDialog();
        // The guard keeps page at 1 or more; a failed refresh leaves it at 1.
        if (page > 1) {
            page--;
        }

    }

    @Override
    public void onSuccess(Object data, String flag) {
        mrlStore.finishRefreshAndLoadMore();
        DialogUtils.cencelLoadingDialog();
        if ("rollList".equals(flag)) {
            // The data for "rollList" is cast to a list of JSON objects; a null list leaves the
            // current rows unchanged.
            List<JSONObject> rollLists = (List<JSONObject>) data;
            if (rollLists != null) {
                // Page 1 (resume or refresh) replaces all rows, and any higher page appends to
                // what is already shown.
                if (page == 1) {
                    adapter.setNewData(rollLists);
                } else {
                    adapter.addData(rollLists);
                }
            }
        }
    }
}
