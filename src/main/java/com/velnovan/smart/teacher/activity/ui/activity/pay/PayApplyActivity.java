/*
 * Sets up a three-tab screen titled 付款申请, where each tab is a MyApplyFragment told apart only by
 * its TYPE argument. initView sets the title and a right-hand add icon, then initContent fills the
 * indicator and the pager.
 */
package com.velnovan.smart.teacher.activity.ui.activity.pay;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.ui.activity.travel.fragment.MyApplyFragment;
import com.velnovan.smart.teacher.activity.widget.NoSwipeViewPager;
import com.support.core.ui.custom.indicatorview.IndicatorView;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.common_moudle.adapter.ProcDetailTabsAdapter;
import lib.goaltall.core.widget.TitleView;

/**
 * 付款申请管理
 */
public class PayApplyActivity extends BaseActivity {
    @BindView(R.id.tv_abt_title)
    TitleView tv_abt_title;
    @BindView(R.id.aoc_ind_v)
    IndicatorView aoc_ind_v;
    @BindView(R.id.vp_aoc_viewpager)
    NoSwipeViewPager vp_aoc_viewpager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_tab;
    }

    @Override
    protected void initView() {
        tv_abt_title.setTitle("付款申请");
        tv_abt_title.addRightListener(R.drawable.icon_right_add, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // 初始化控件
        initContent();
    }

    @Override
    protected void addListener() {

    }

    /**
     * Labels and fragments are paired by position: 我的申请 gets TYPE 1, 待我审批 gets TYPE 2 and 我已审批
     * gets TYPE 3. Reordering one list without the other mismatches tab titles and content.
     */
    public void initContent() {
        List<String> indicatorList = new ArrayList<>();
        indicatorList.add("我的申请");
        indicatorList.add("待我审批");
        indicatorList.add("我已审批");
        this.aoc_ind_v.setIndicatorTextArray(indicatorList);

        // The same label list feeds both the indicator and the adapter.
        ProcDetailTabsAdapter procDetailTabsAdapter = new ProcDetailTabsAdapter(getSupportFragmentManager(), indicatorList);
        Bundle mBd1 = new Bundle();
        mBd1.putInt("TYPE", 1);
        MyApplyFragment fragment = new MyApplyFragment();
        fragment.setArguments(mBd1);

        Bundle mBd2 = new Bundle();
        mBd2.putInt("TYPE", 2);
        MyApplyFragment fragment2 = new MyApplyFragment();
        fragment2.setArguments(mBd2);

        Bundle mBd3 = new Bundle();
        mBd3.putInt("TYPE", 3);
        MyApplyFragment fragment3 = new MyApplyFragment();
        fragment3.setArguments(mBd3);

        // Fragments are added in label order, TYPE 1 first.
        procDetailTabsAdapter.addFragment(fragment);
        procDetailTabsAdapter.addFragment(fragment2);
        procDetailTabsAdapter.addFragment(fragment3);

        // The pager gets its adapter before the indicator is attached, so the indicator binds to a
        // pager that already holds the three pages.
        this.vp_aoc_viewpager.setAdapter(procDetailTabsAdapter);
        aoc_ind_v.setViewPager(vp_aoc_viewpager);
    }

    /**
     * Both callbacks ignore replies, since this screen sends no request of its own.
     */
    @Override
    public void onError(String msg, String tag) {

    }

    @Override
    public void onSuccess(Object obj, String tag) {

    }
}
