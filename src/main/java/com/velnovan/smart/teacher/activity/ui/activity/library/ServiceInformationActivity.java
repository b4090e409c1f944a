/*
 * Shows a three-tab service guide made of a title bar, a tab indicator and a pager whose pages are
 * three instances of ServiceInformationFragment. initView() sets the title, then initContent()
 * builds the tab titles, the adapter and the fragments, and links the indicator to the pager last.
 * The response callbacks and the listener hook are empty, so this screen makes no request of its
 * own.
 */
package com.velnovan.smart.teacher.activity.ui.activity.library;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.ui.activity.library.fragment.ServiceInformationFragment;
import com.support.core.ui.custom.indicatorview.IndicatorView;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.common_moudle.adapter.ProcDetailTabsAdapter;
import lib.goaltall.core.widget.TitleView;

/**
 * 图书服务指南
 */
public class ServiceInformationActivity extends BaseActivity {

    @BindView(R.id.title_top)
    TitleView title_top;
    @BindView(R.id.aoc_ind_v)
    IndicatorView aoc_ind_v;
    @BindView(R.id.vp_aoc_viewpager)
    ViewPager vp_aoc_viewpager;


    @Override
    public void onSuccess(Object result, String resourseid) {

    }

    @Override
    public void onError(String errorNo, String errorMsg) {

    }

    @Override
    protected void addListener() {

    }

    @Override
    protected int getLayoutId() {
        // This layout must contain views with the three ids bound above, since each of those
        // bindings is required.
        return R.layout.activity_lonline_circulation;
    }

    @Override
    protected void initView() {
        title_top.setTitle("服务指南");
        initContent();
    }

    private void initContent(){

        // Tab titles are matched to pages by position. This order must stay in step with the order
        // of the addFragment() calls and with TYPE values 1, 2 and 3.
        List<String> data = new ArrayList<>();
        data.add("读者须知");
        data.add("开放时间");
        data.add("资源分布提示");
        aoc_ind_v.setIndicatorTextArray(data);


        ProcDetailTabsAdapter tAdapter = new ProcDetailTabsAdapter(getSupportFragmentManager(), data);

        ServiceInformationFragment msgFrag = new ServiceInformationFragment();
        Bundle b1 = new Bundle();
        // TYPE is the only argument that differs between the three fragments: 1 for the first tab,
        // 2 for the second and 3 for the third.
        b1.putInt("TYPE",1);
        msgFrag.setArguments(b1);

        ServiceInformationFragment detailFrag = new ServiceInformationFragment();
        Bundle b2 = new Bundle();
        b2.putInt("TYPE",2);
        detailFrag.setArguments(b2);

        ServiceInformationFragment logFrag = new ServiceInformationFragment();
        Bundle b3 = new Bundle();
        b3.putInt("TYPE",3);
        logFrag.setArguments(b3);


        tAdapter.addFragment(msgFrag);
        tAdapter.addFragment(detailFrag);
        tAdapter.addFragment(logFrag);


        vp_aoc_viewpager.setAdapter(tAdapter);
        // With three pages the limit is 3, so every fragment stays alive while the user swipes
        // instead of being rebuilt.
        vp_aoc_viewpager.setOffscreenPageLimit(tAdapter.getCount());

        // Runs after setAdapter(), so the indicator is attached to a pager that already has its
        // pages.
        aoc_ind_v.setViewPager(vp_aoc_viewpager);
    }
}
