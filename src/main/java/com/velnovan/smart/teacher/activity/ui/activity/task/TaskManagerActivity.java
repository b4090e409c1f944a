/*
 * Main task screen with three tabs, each showing one TaskFragment that lists tasks from a
 * different angle. Each fragment gets its mode as a TYPE integer, 0 to 2, matching the order of
 * the tab titles. A plus button in the title bar opens CreateTaskActivity. The activity makes no
 * requests itself, so its result callbacks are left empty.
 */
package com.velnovan.smart.teacher.activity.ui.activity.task;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.ui.activity.task.fragment.TaskFragment;
import com.support.core.ui.custom.indicatorview.IndicatorView;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.common_moudle.adapter.ProcDetailTabsAdapter;
import lib.goaltall.core.widget.TitleView;

/**
 * 任务管理
 */
public class TaskManagerActivity extends BaseActivity {

    @BindView(R.id.title_top)
    TitleView title_top;
    @BindView(R.id.aoc_ind_v)
    IndicatorView aoc_ind_v;
    @BindView(R.id.vp_aoc_viewpager)
    ViewPager vp_aoc_viewpager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lonline_circulation;
    }


    @Override
    protected void initView() {
        title_top.setTitle("任务管理");
        // The add icon on the right of the title bar opens the task creation screen, without
        // waiting for a result.
        title_top.addRightListener(R.mipmap.ic_add, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(TaskManagerActivity.this, CreateTaskActivity.class));
            }
        });
        initContent();
    }

    private void initContent() {
        // Title positions 0, 1 and 2 line up with the fragments added below, which get TYPE 0, 1
        // and 2. Reordering one list without the other would show a tab under the wrong title.
        List<String> list = new ArrayList<>();
        list.add("我的待办");
        list.add("我的发起");
        list.add("我的审批");
        aoc_ind_v.setIndicatorTextArray(list);
        ProcDetailTabsAdapter procDetailTabAdapter = new ProcDetailTabsAdapter(getSupportFragmentManager(), list);

        TaskFragment fragment1 = new TaskFragment();
        Bundle bundle1 = new Bundle();
        // TYPE is how each fragment instance knows which of the three lists to load.
        bundle1.putInt("TYPE", 0);
        fragment1.setArguments(bundle1);


        TaskFragment fragment2 = new TaskFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("TYPE", 1);
        fragment2.setArguments(bundle2);

        TaskFragment fragment3 = new TaskFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putInt("TYPE", 2);
        fragment3.setArguments(bundle3);

        procDetailTabAdapter.addFragment(fragment1);
        procDetailTabAdapter.addFragment(fragment2);
        procDetailTabAdapter.addFragment(fragment3);
        vp_aoc_viewpager.setAdapter(procDetailTabAdapter);
        aoc_ind_v.setViewPager(vp_aoc_viewpager);
    }

    @Override
    protected void addListener() {

    }

    /**
     * The tabs load their own data, so nothing reaches these callbacks from this activity.
     */
    @Override
    public void onError(String tag, String msg) {

    }

    @Override
    public void onSuccess(Object o, String tag) {

    }


}
