/*
 * Travel-expense reimbursement screen: a title bar with an add action over three tabs shown in a
 * view pager with an indicator. initView sets the title and the add action, then calls
 * initContent. initContent creates one MyApplyFragment per tab, telling each which list to show
 * through a "TYPE" argument of 1, 2 or 3, and wires the indicator to the pager.
 */
package com.velnovan.smart.teacher.activity.ui.activity.travel;

import android.content.Intent;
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
 * 差旅费报销
 */
public class TravelReimbursementActivity extends BaseActivity {

    @BindView(R.id.tv_abt_title)
    TitleView tv_abt_title;
    @BindView(R.id.aoc_ind_v)
    IndicatorView aoc_ind_v;
    @BindView(R.id.vp_aoc_viewpager)
    NoSwipeViewPager vp_aoc_viewpager;

    @Override
    protected void addListener() {
    }

    @Override
    protected int getLayoutId() {
        // The shared tab layout must provide tv_abt_title, aoc_ind_v and vp_aoc_viewpager, the
        // three IDs the binding requires.
        return R.layout.activity_base_tab;
    }

    @Override
    protected void initView() {
        tv_abt_title.setTitle("差旅费报销");
        // The add icon opens AddTravelReimbursementActivity through plain startActivity, so this
        // screen receives no result when it closes.
        tv_abt_title.addRightListener(R.drawable.icon_right_add, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(TravelReimbursementActivity.this,AddTravelReimbursementActivity.class));
            }
        });
        initContent();
    }

    public void initContent() {
        // Tab titles in display order: "My applications", "Awaiting my approval", "Approved by
        // me". The same list goes to both the indicator and the adapter, and the fragments are
        // added in matching order, so title i labels fragment i.
        List<String> titles = new ArrayList<>();
        titles.add("我的申请");
        titles.add("待我审批");
        titles.add("我已审批");
        aoc_ind_v.setIndicatorTextArray(titles);
        ProcDetailTabsAdapter tabsAdapter = new ProcDetailTabsAdapter(getSupportFragmentManager(), titles);
        // Each fragment gets its own Bundle: TYPE 1 for the first tab, 2 for the second and 3 for
        // the third. Reordering these changes which list each tab shows.
        Bundle bundle1 = new Bundle();
        bundle1.putInt("TYPE",1);
        MyApplyFragment baseListFragment=new MyApplyFragment();
        baseListFragment.setArguments(bundle1);
        Bundle bundle2 = new Bundle();
        bundle2.putInt("TYPE",2);
        MyApplyFragment baseListFragment1=new MyApplyFragment();
        baseListFragment1.setArguments(bundle2);
        Bundle bundle3 = new Bundle();
        bundle3.putInt("TYPE",3);
        MyApplyFragment baseListFragment2=new MyApplyFragment();
        baseListFragment2.setArguments(bundle3);
        tabsAdapter.addFragment(baseListFragment);
        tabsAdapter.addFragment(baseListFragment1);
        tabsAdapter.addFragment(baseListFragment2);
        // The pager receives its adapter holding all three fragments before setViewPager links it
        // to the indicator.
        vp_aoc_viewpager.setAdapter(tabsAdapter);
        aoc_ind_v.setViewPager(vp_aoc_viewpager);
    }


    @Override
    public void onError(String msg, String what) {

    }

    @Override
    public void onSuccess(Object data, String what) {

    }
}
