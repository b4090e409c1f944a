/*
 * Hosts a two-tab screen whose ViewPager shows a GatherHaveInHandFragment first and a
 * GatherCompleteFragment second, with an IndicatorView showing one title per tab. The same title
 * list feeds both the indicator and the pager adapter, and the fragments are added in title order
 * so tab i shows page i. A successful response tagged "approval" asks the first fragment to reload
 * its first page.
 */
package com.velnovan.smart.teacher.activity.ui.activity.studentgather;

import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.support.core.ui.custom.indicatorview.IndicatorView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.common_moudle.adapter.ProcDetailTabsAdapter;
import lib.goaltall.core.widget.TitleView;

public class StudentGatherListActivity extends BaseActivity {


    @BindView(R.id.tv_abt_title)
    TitleView title_top;
    @BindView(R.id.aoc_ind_v)
    IndicatorView aoc_ind_v;
    @BindView(R.id.vp_aoc_viewpager)
    ViewPager vp_aoc_viewpager;


    /**
     * Kept as a field so onSuccess can call refreshData on the same instance the pager shows.
     */
    private GatherHaveInHandFragment haveInHandFragment;
    private GatherCompleteFragment completeFragment;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_tab;
    }

    @Override
    protected void initView() {
        title_top.setTitle("信息采集审核");
        initContent();
    }

    @Override
    protected void addListener() {

    }

    @Override
    public void onError(String errorMsg, String tag) {
        DialogUtils.cencelLoadingDialog();
        showToast(errorMsg);
    }

    @Override
    public void onSuccess(Object obj, String tag) {
        DialogUtils.cencelLoadingDialog();
        if ("approval".equals(tag)) {
            showToast("提交成功!");
            // Reloads page 1 of the first tab's list after a successful "approval" response.
            haveInHandFragment.refreshData();
        }
    }

    private void initContent() {
        List<String> mList = new ArrayList<>();
        mList.add("我的待办");
        mList.add("我的审批");
        aoc_ind_v.setIndicatorTextArray(mList);
        ProcDetailTabsAdapter pagerAdapter = new ProcDetailTabsAdapter(
                getSupportFragmentManager(), mList);

        haveInHandFragment = new GatherHaveInHandFragment();
        completeFragment = new GatherCompleteFragment();

        // Fragments must be added in the same order as the titles in mList, or a tab would show
        // another tab's page.
        pagerAdapter.addFragment(haveInHandFragment);
        pagerAdapter.addFragment(completeFragment);
        vp_aoc_viewpager.setAdapter(pagerAdapter);
        // Called after the pager has its adapter, so the indicator is attached to a pager that
        // already holds both pages.
        aoc_ind_v.setViewPager(vp_aoc_viewpager);
    }

}
