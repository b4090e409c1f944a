/*
 * Hosts three fixed tabs for borrowing records, appointment records and the collection, each a
 * separate fragment in a pager linked to an indicator. initView turns off swiping on the pager and
 * then builds the tabs. The network callbacks and addListener do nothing.
 */
package com.velnovan.smart.teacher.activity.ui.activity.library;

import butterknife.BindView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.ui.activity.library.fragment.AppointmentRecordFragment;
import com.velnovan.smart.teacher.activity.ui.activity.library.fragment.BorrowingRecordFragment;
import com.velnovan.smart.teacher.activity.ui.activity.library.fragment.CollectionFrragment;
import com.velnovan.smart.teacher.activity.widget.NoSwipeViewPager;
import com.support.core.ui.custom.indicatorview.IndicatorView;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.common_moudle.adapter.ProcDetailTabsAdapter;

/**
 * 图书在线流转
 */
public class OnlineCirculationActivity extends BaseActivity {
    @BindView(R.id.aoc_ind_v)
    IndicatorView aoc_ind_v;
    @BindView(R.id.vp_aoc_viewpager)
    NoSwipeViewPager vp_aoc_viewpager;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_lonline_circulation;
    }

    @Override
    protected void initView() {
        // Called before the adapter is attached.
        vp_aoc_viewpager.setCanSwipe(false);
        initContent();
    }

    private void initContent() {
        // Titles and fragments are added in the same order, so the third title pairs with the
        // third fragment. Adding a tab means adding both a title and a fragment in matching
        // positions.
        List<String> titles = new ArrayList<>();
        titles.add("借阅记录");
        titles.add("预约记录");
        titles.add("我的收藏");
        aoc_ind_v.setIndicatorTextArray(titles);
        ProcDetailTabsAdapter adapter = new ProcDetailTabsAdapter(getSupportFragmentManager(), titles);
        BorrowingRecordFragment borrowingRecordFragment = new BorrowingRecordFragment();
        AppointmentRecordFragment appointmentRecordFragment = new AppointmentRecordFragment();
        CollectionFrragment collectionFrragment = new CollectionFrragment();
        adapter.addFragment(borrowingRecordFragment);
        adapter.addFragment(appointmentRecordFragment);
        adapter.addFragment(collectionFrragment);
        vp_aoc_viewpager.setAdapter(adapter);
        // The indicator is linked last, after the pager already has its adapter.
        aoc_ind_v.setViewPager(vp_aoc_viewpager);
    }

    @Override
    protected void addListener() {

    }

    @Override
    public void onSuccess(Object result, String interId) {

    }

    @Override
    public void onError(String errorCode, String interId) {

    }
}
