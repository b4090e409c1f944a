/*
 * Shows one task in two tabs, a detail page and a flow chart, inside a view pager driven by an
 * indicator. The task arrives as a serializable intent extra under TAB_DATA and is passed on to
 * the detail fragment. Its process id is what the flow tab is built from. If no task can be read,
 * the tabs are never set up and the screen shows only its title.
 */
package com.velnovan.smart.teacher.activity.ui.activity.task;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.model.task.TaskManagerEntity;
import com.velnovan.smart.teacher.activity.ui.activity.task.fragment.TaskDetialFragment;
import com.support.core.ui.custom.indicatorview.IndicatorView;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.common_moudle.adapter.ProcDetailTabsAdapter;
import lib.goaltall.core.common_moudle.fragment.ProcFlowChat;
import lib.goaltall.core.widget.TitleView;

/**
 * 任务详情页面
 */
public class TaskDetialActivity extends BaseActivity {
    @BindView(R.id.title_top)
    TitleView title_top;
    @BindView(R.id.aoc_ind_v)
    IndicatorView aoc_ind_v;
    @BindView(R.id.vp_aoc_viewpager)
    ViewPager vp_aoc_viewpager;

    private TaskManagerEntity taskManagerEntity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lonline_circulation;
    }

    @Override
    protected void initView() {
        title_top.setTitle("任务管理");
        if (getIntent() != null) {
            try {
                // A wrong type under TAB_DATA throws ClassCastException, which is caught here and
                // leaves the entity null, so initContent builds nothing.
                taskManagerEntity = (TaskManagerEntity) getIntent().getSerializableExtra("TAB_DATA");
            } catch (Exception e) {
            }
            initContent();
        }
    }

    private void initContent() {
        if (taskManagerEntity == null) {
            return;
        }
        // Tab titles pair with fragments by position, so titles and addFragment calls must stay in
        // the same order.
        List<String> list = new ArrayList<>();
        list.add("详情");
        list.add("流程");
        aoc_ind_v.setIndicatorTextArray(list);
        ProcDetailTabsAdapter procDetailTabAdapter = new ProcDetailTabsAdapter(getSupportFragmentManager(), list);

        TaskDetialFragment taskDetialFragment = new TaskDetialFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("TAB_DATA", taskManagerEntity);
        taskDetialFragment.setArguments(bundle);
        procDetailTabAdapter.addFragment(taskDetialFragment);
        // The flow tab is created from the module tag "oa", the task's process id and a display
        // label.
        procDetailTabAdapter.addFragment(ProcFlowChat.newInstance("oa", taskManagerEntity.getProceessId(),"任务管理"));
        vp_aoc_viewpager.setAdapter(procDetailTabAdapter);
        aoc_ind_v.setViewPager(vp_aoc_viewpager);
    }
    @Override
    protected void addListener() {

    }

    /**
     * This screen starts no requests of its own, so both callbacks are empty.
     */
    @Override
    public void onError(String tag, String msg) {

    }

    @Override
    public void onSuccess(Object o, String tag) {

    }


}
