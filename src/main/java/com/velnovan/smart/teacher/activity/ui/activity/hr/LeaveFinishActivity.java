/*
 * Lets the user pick one TeaLeave from a paged list and returns it to the caller as the activity
 * result. Pages are requested from LeaveDataManager under the tag "leaveList". Replies arrive in
 * onSuccess or onError, which replace or append rows and stop the refresh layout's animations. The
 * page field is the only paging state and is rolled back when a later page fails.
 */
package com.velnovan.smart.teacher.activity.ui.activity.hr;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.db.bean.hr.TeaLeave;
import com.velnovan.smart.teacher.activity.model.data.LeaveDataManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.support.core.ui.dialog.DialogUtils;

import java.io.Serializable;
import java.util.List;

import lib.goaltall.core.widget.MyRefreshLayout;

public class LeaveFinishActivity extends BaseActivity {
    @BindView(R.id.rv_leave)
    RecyclerView rvLeave;
    @BindView(R.id.mrl_leave)
    MyRefreshLayout mrlLeave;
    private BaseQuickAdapter<TeaLeave, BaseViewHolder> leaveAdapter;
    /**
     * A 1-based page number; the value 1 tells onSuccess to replace rows instead of appending.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_leave_finish;
    }

    @Override
    protected void initView() {
        leaveAdapter = new BaseQuickAdapter<TeaLeave, BaseViewHolder>(R.layout.item_leave_finish) {
            @Override
            protected void convert(BaseViewHolder helper, TeaLeave item) {
                helper.setText(R.id.tv_name, item.getTitle());
                helper.setText(R.id.tv_desp, String.format("请假事由：%s", item.getLeaveReason()));
                helper.setText(R.id.tv_type, String.format("请假类型：%s", item.getLeaveType()));
                helper.setText(R.id.tv_apply_user, String.format("申请人：%s", item.getCreateUser()));
                // The time row joins start and end with a hyphen under a single label.
                helper.setText(R.id.tv_time, String.format("申请时间：%s-%s", item.getLeaveStartTime(), item.getLeaveEndTime()));
            }
        };
        rvLeave.setLayoutManager(new LinearLayoutManager(context));
        rvLeave.setAdapter(leaveAdapter);
        // The dialog appears only for the first load and is dismissed in both onSuccess and
        // onError.
        DialogUtils.showLoadingDialog(context, "加载中");
        LeaveDataManager.getInstance().getLeaveList(this, "leaveList", page);
    }

    @Override
    protected void addListener() {
        mrlLeave.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request, and onError lowers it again if the
                // request fails.
                page++;
                LeaveDataManager.getInstance().getLeaveList(LeaveFinishActivity.this, "leaveList", page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                LeaveDataManager.getInstance().getLeaveList(LeaveFinishActivity.this, "leaveList", page);
            }
        });

        leaveAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // The cast needs TeaLeave to be Serializable at runtime, otherwise it throws
                // ClassCastException. The caller reads the record under "leave" with RESULT_OK.
                intent.putExtra("leave", (Serializable) leaveAdapter.getItem(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void onError(String msg, String tag) {
        DialogUtils.cencelLoadingDialog();
        // Example: if page 3 fails, page drops back to 2, so the next pull-up asks for 3 again.
        // Page 1 is never lowered.
        if ("leaveList".equals(tag) && page > 1) {
            page--;
        }
        showToast(msg);
        mrlLeave.finishRefreshAndLoadMore();
    }

    @Override
    public void onSuccess(Object msg, String tag) {
        DialogUtils.cencelLoadingDialog();
        if ("leaveList".equals(tag)) {
            // This unchecked cast requires "leaveList" replies to carry a List of TeaLeave.
            List<TeaLeave> pm = (List<TeaLeave>) msg;
            // Page 1, from the first load or a refresh, replaces all rows; later pages are
            // appended.
            if (page == 1) {
                leaveAdapter.setNewData(pm);
            } else {
                leaveAdapter.addData(pm);
            }
        }
        // Called for any tag, so both refresh and load-more animations end after every reply.
        mrlLeave.finishRefreshAndLoadMore();
    }
}
