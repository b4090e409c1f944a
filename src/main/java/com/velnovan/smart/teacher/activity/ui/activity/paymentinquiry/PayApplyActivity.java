/*
 * Hosts the payment-application lists as three tabs. initView sets the title and wires the add
 * icon to open PayNewAddActivity. initFragmentView then builds the tab labels and a
 * ProcDetailTabsAdapter holding three fragments, and links the pager to the indicator. Tab label i
 * and fragment i are matched only by the order in which each is added.
 */
package com.velnovan.smart.teacher.activity.ui.activity.paymentinquiry;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.ui.activity.paymentinquiry.fragment.MyApplyApprovalPendingFragment;
import com.velnovan.smart.teacher.activity.ui.activity.paymentinquiry.fragment.MyApplyApprovedDrawingFragment;
import com.velnovan.smart.teacher.activity.ui.activity.paymentinquiry.fragment.MyApplyFragment;
import com.velnovan.smart.teacher.activity.widget.NoSwipeViewPager;
import com.support.core.ui.custom.indicatorview.IndicatorView;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.common_moudle.adapter.ProcDetailTabsAdapter;
import lib.goaltall.core.widget.TitleView;

public class PayApplyActivity extends BaseActivity {

    @BindView(R.id.tv_abt_title)
    TitleView tv_abt_title;
    @BindView(R.id.vp_aoc_viewpager)
    NoSwipeViewPager vp_aoc_viewpager;
    @BindView(R.id.aoc_ind_v)
    IndicatorView aoc_ind_v;
    @Override
    protected int getLayoutId() {
        // Uses activity_base_tab, whose title, indicator and pager ids the three fields above bind
        // to.
        return R.layout.activity_base_tab;
    }

    @Override
    protected void initView() {
        tv_abt_title.setTitle("付款申请");
        tv_abt_title.addRightListener(R.drawable.icon_right_add, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PayApplyActivity.this,PayNewAddActivity.class));
            }
        });
        initFragmentView();
    }

    /**
     * The three labels and three fragments must stay equal in count and order. A new tab means
     * adding to both lists at the same position.
     */
    public void initFragmentView() {
        List<String> menuList = new ArrayList<>();
        menuList.add("我的申请");
        menuList.add("待我审批");
        menuList.add("我已审批");

        aoc_ind_v.setIndicatorTextArray(menuList);
        ProcDetailTabsAdapter adapter = new ProcDetailTabsAdapter(getSupportFragmentManager(), menuList);
        MyApplyFragment myApplyFragment = new MyApplyFragment();
        MyApplyApprovalPendingFragment myApplyApprovalPendingFragment = new MyApplyApprovalPendingFragment();
        MyApplyApprovedDrawingFragment myApplyApprovedDrawingFragment = new MyApplyApprovedDrawingFragment();
        adapter.addFragment(myApplyFragment);
        adapter.addFragment(myApplyApprovalPendingFragment);
        adapter.addFragment(myApplyApprovedDrawingFragment);
        // The pager gets its adapter first, so it already holds the three pages when the indicator
        // is linked to it on the next line.
        vp_aoc_viewpager.setAdapter(adapter);
        aoc_ind_v.setViewPager(vp_aoc_viewpager);
    }
    @Override
    protected void addListener() {

    }

    @Override
    public void onSuccess(Object obj, String msg) {

    }

    @Override
    public void onError(String errorString, String posttype) {

    }
}
