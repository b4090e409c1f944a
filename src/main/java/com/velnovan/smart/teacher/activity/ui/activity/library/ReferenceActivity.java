/*
 * Shows a titled screen with three tabs, each a RefrerenceFragment told which content to show by
 * the integer TYPE argument. initView sets the title and then builds the tabs. The callbacks and
 * addListener do nothing.
 */
package com.velnovan.smart.teacher.activity.ui.activity.library;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.ui.activity.library.fragment.RefrerenceFragment;
import com.support.core.ui.custom.indicatorview.IndicatorView;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.common_moudle.adapter.ProcDetailTabsAdapter;
import lib.goaltall.core.widget.TitleView;

/**
 * 参考咨询
 */
public class ReferenceActivity extends BaseActivity {
    @BindView(R.id.aoc_ind_v)
    IndicatorView aoc_ind_v;
    @BindView(R.id.tv_abt_title)
    TitleView title_top;
    @BindView(R.id.vp_aoc_viewpager)
    ViewPager vp_aoc_viewpager;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_tab;
    }

    @Override
    protected void initView() {
        title_top.setTitle("参考咨询");
        initContent();
    }


    private void initContent() {
        List<String> titles = new ArrayList<>();
        titles.add("好书推荐");
        titles.add("参考资讯");
        titles.add("学科服务");
        aoc_ind_v.setIndicatorTextArray(titles);
        ProcDetailTabsAdapter adapter = new ProcDetailTabsAdapter(getSupportFragmentManager(), titles);
        RefrerenceFragment refrerenceFragment = new RefrerenceFragment();
        // TYPE follows tab order: 1 for the first title, 2 for the second and 3 for the third.
        // Reordering the titles means renumbering these arguments.
        Bundle GoodBook = new Bundle();
        GoodBook.putInt("TYPE", 1);
        refrerenceFragment.setArguments(GoodBook);
        RefrerenceFragment refrerenceFragment2 = new RefrerenceFragment();
        Bundle BKM = new Bundle();
        BKM.putInt("TYPE", 2);
        refrerenceFragment2.setArguments(BKM);
        RefrerenceFragment refrerenceFragment3 = new RefrerenceFragment();
        Bundle XK = new Bundle();
        XK.putInt("TYPE", 3);
        refrerenceFragment3.setArguments(XK);

        adapter.addFragment(refrerenceFragment);
        adapter.addFragment(refrerenceFragment2);
        adapter.addFragment(refrerenceFragment3);
        vp_aoc_viewpager.setAdapter(adapter);
        // With a limit equal to the page count, 3 here, no page is destroyed once created, so each
        // fragment keeps its state when tabs change.
        vp_aoc_viewpager.setOffscreenPageLimit(adapter.getCount());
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
