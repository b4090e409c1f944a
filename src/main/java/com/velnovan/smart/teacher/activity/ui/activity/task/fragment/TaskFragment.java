/*
 * Shows a paged, pull-to-refresh list of tasks of the kind given by the "TYPE" argument. initView
 * builds the list and hooks up refresh, load-more and item taps. loadData makes the first request
 * behind a loading dialog. Every request goes through TaskManager with this fragment as the
 * callback and the tag "list". onSuccess and onError close the dialog and spinners, merge the page
 * or roll it back, and switch between the list and the empty view.
 */
package com.velnovan.smart.teacher.activity.ui.activity.task.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseFragment;
import com.velnovan.smart.teacher.activity.lmpl.TaskManager;
import com.velnovan.smart.teacher.activity.model.task.TaskManagerEntity;
import com.velnovan.smart.teacher.activity.ui.activity.task.TaskDetialActivity;
import com.velnovan.smart.teacher.activity.ui.activity.task.adapter.TaskListAdapter;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.widget.MyRefreshLayout;

/**
 * 任务管理
 */
public class TaskFragment extends BaseFragment {
    @BindView(R.id.rv_base)
    RecyclerView rvBase;
    @BindView(R.id.mrl_base)
    MyRefreshLayout refreshLayout;
    private TaskListAdapter mAapter;
    private List<TaskManagerEntity> mList;
    /**
     * Page last requested, starting at 1. It is raised before a load-more request and lowered
     * again in onError.
     */
    private int currentPage = 1;
    /**
     * Task kind from the "TYPE" argument, or 0 when the argument is absent; it is passed unchanged
     * with every list request.
     */
    int Type = 0;
    @BindView(R.id.lv_alq_nodata)
    LinearLayout lv_alq_nodata;

    @Override
    protected int getLayoutId() {
        return R.layout.fm_base_list;
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            Type = getArguments().getInt("TYPE");
        }
        mList = new ArrayList<>();
        mAapter = new TaskListAdapter(getActivity(), R.layout.adapter_task_list, mList);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rvBase.setLayoutManager(manager);
        rvBase.setAdapter(mAapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh restarts at page 1 so that onSuccess replaces the list instead of
                // appending to it.
                currentPage = 1;
                TaskManager.getInstance().listTask(getActivity(),"list", Type, currentPage, TaskFragment.this);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                currentPage++;
                TaskManager.getInstance().listTask(getActivity(),"list", Type, currentPage, TaskFragment.this);

            }
        });
        mAapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                TaskManagerEntity taskManagerEntity = mList.get(position);
                Intent intent = new Intent(getActivity(), TaskDetialActivity.class);
                // The whole entity goes under "TAB_DATA", the key TaskDetialFragment reads its
                // entity from.
                intent.putExtra("TAB_DATA", taskManagerEntity);
                getActivity().startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void loadData() {
        // Only this first load shows the blocking dialog; refresh and load-more rely on the
        // layout's own indicators.
        DialogUtils.showLoadingDialog(context,"正在加載...");
        TaskManager.getInstance().listTask(getActivity(),"list", Type, currentPage, this);
    }

    @Override
    public void onError(String msg, String tag) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        DialogUtils.cencelLoadingDialog();
        // Undoes the increment of a failed load-more: a failed request for page 3 sets currentPage
        // back to 2, so the next attempt asks for page 3 again. Page 1 is never lowered.
        if (currentPage > 1) {
            currentPage--;
        }
        LKToastUtil.showToastShort(msg);
    }

    @Override
    public void onSuccess(Object data, String tag) {
        DialogUtils.cencelLoadingDialog();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (TextUtils.equals("list",tag)){
            List<TaskManagerEntity> list = null;
            try {
                list = (List<TaskManagerEntity>) data;
            } catch (Exception e) {

            }
            // Page 1 replaces the contents and later pages append, so an empty later page keeps
            // what is already shown.
            if (currentPage == 1) {
                mList.clear();
            }
            if (list != null && list.size() > 0) {
                if (list != null && list.size() > 0) {
                    mList.addAll(list);

                }
            }
            // The empty view appears only when the merged list is empty, so a refresh that returns
            // nothing hides the list entirely.
            noDataUI(mList);
            mAapter.notifyDataSetChanged();
        }

    }

    public void noDataUI(List<?> list) {
        if (list != null && list.size() > 0) {
            rvBase.setVisibility(View.VISIBLE);
            lv_alq_nodata.setVisibility(View.GONE);
        } else {
            rvBase.setVisibility(View.GONE);
            lv_alq_nodata.setVisibility(View.VISIBLE);
        }
    }
}
