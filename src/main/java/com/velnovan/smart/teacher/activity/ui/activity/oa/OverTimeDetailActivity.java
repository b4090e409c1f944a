/*
 * Shows an overtime application's details in two swipeable tabs: a basic-details fragment built
 * from the intent's "bean" and "detailModel" extras, and a process flow chart for the intent's
 * procId and procTypeName. The presenter wraps a ProcDetailTabsImpl model kept in a field. The
 * view callbacks do nothing, and getContext returns the activity itself.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa;

import android.content.Context;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.hr.OverTimeApply;
import com.velnovan.smart.teacher.activity.ui.activity.oa.fragment.OverTimeDetailFragment;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.custom.indicatorview.IndicatorView;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.common_moudle.adapter.ProcDetailTabsAdapter;
import lib.goaltall.core.common_moudle.fragment.ProcFlowChat;
import lib.goaltall.core.common_moudle.model.ProcDetailTabsImpl;
import lib.goaltall.core.db.bean.model.BaseDetailModel;

public class OverTimeDetailActivity extends GTBaseActivity implements ILibView {

    @BindView(R.id.g_viewpager)
    ViewPager gViewpager;
    @BindView(R.id.g_tab)
    IndicatorView gTab;

    private String pageTitle;
    private String procId;
    private String procTypeName;
    private OverTimeApply timeApply;
    BaseDetailModel procDetailModel;

    ProcDetailTabsImpl procDetailTabsImpl;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        procDetailTabsImpl = new ProcDetailTabsImpl();
        return new ILibPresenter<>(procDetailTabsImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.ac_overtime_detail);
    }

    @Override
    protected void init() {

        // Must run before gTab and gViewpager are used below, because it assigns them.
        ButterKnife.bind(this);

        pageTitle = getIntent().getStringExtra("pageTitle");
        procId = getIntent().getStringExtra("procId");
        procTypeName = getIntent().getStringExtra("procTypeName");
        timeApply = (OverTimeApply) getIntent().getSerializableExtra("bean");
        procDetailModel = (BaseDetailModel) getIntent().getSerializableExtra("detailModel");

        initHead(pageTitle, 1, 0);

        // The labels' order must match the order in which the fragments are added to the adapter:
        // details first, then the flow chart.
        List<String> tabs = new ArrayList<>();
        tabs.add("基本详情");
        tabs.add("流程详情");
        gTab.setIndicatorTextArray(tabs);

        ProcDetailTabsAdapter adapter = new ProcDetailTabsAdapter(getSupportFragmentManager(), tabs);

        OverTimeDetailFragment fragment = OverTimeDetailFragment.newInstance(timeApply,procDetailModel);
        ProcFlowChat procFlowChat = ProcFlowChat.newInstance("oa",procId, procTypeName);

        adapter.addFragment(fragment);
        adapter.addFragment(procFlowChat);

        gViewpager.setAdapter(adapter);
        gTab.setViewPager(gViewpager);

    }

    /**
     * Empty: this screen shows no loading state and ignores presenter replies.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String msg, String method, List<?> response) {

    }

    @Override
    public Context getContext() {
        return this;
    }
}
