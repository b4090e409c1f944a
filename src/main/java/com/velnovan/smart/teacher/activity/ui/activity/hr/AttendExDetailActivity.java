/*
 * Shows one AttentAbnormalBean record in two swipeable tabs: the first page shows the record
 * passed in the intent, and the second shows the process flow for the given process id. init reads
 * every input from intent extras, binds the views, then builds the pager. The presenter wraps a
 * ProcDetailTabsImpl that createPresenter creates and also keeps in a field.
 */
package com.velnovan.smart.teacher.activity.ui.activity.hr;

import android.content.Context;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.oa.AttentAbnormalBean;
import com.velnovan.smart.teacher.activity.ui.activity.hr.fragment.AttendExDetailFragment;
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

public class AttendExDetailActivity extends GTBaseActivity implements ILibView {


    @BindView(R.id.g_viewpager)
    ViewPager gViewpager;
    @BindView(R.id.g_tab)
    IndicatorView gTab;
    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        procDetailTabsImpl = new ProcDetailTabsImpl();
        return new ILibPresenter<>(procDetailTabsImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.ac_overtime_detail);
    }

    private String pageTitle,procId,procTypeName;
    private     AttentAbnormalBean timeApply;
    BaseDetailModel procDetailModel;
    ProcDetailTabsImpl procDetailTabsImpl;
    @Override
    protected void init() {
        // Must run before gTab and gViewpager are touched below; until then both fields are null.
        ButterKnife.bind(this);
         pageTitle=   getIntent().getStringExtra("pageTitle");
        procId = getIntent().getStringExtra("procId");
        procTypeName = getIntent().getStringExtra("procTypeName");
        // A missing extra comes back as null and is passed on unchanged to the header and the
        // fragments.
        timeApply = (AttentAbnormalBean) getIntent().getSerializableExtra("bean");
        procDetailModel = (BaseDetailModel) getIntent().getSerializableExtra("detailModel");
        initHead(pageTitle, 1, 0);
        // Tab titles go in the same order as the fragments added below: index 0 is the record
        // fragment and index 1 the flow chart. Reordering only one of the two lists would label
        // the pages wrongly.
        List<String> list=new ArrayList<>();
        list.add("基本详情");
        list.add("流程详情");
        gTab.setIndicatorTextArray(list);
        ProcDetailTabsAdapter adapter = new ProcDetailTabsAdapter(getSupportFragmentManager(), list);
        AttendExDetailFragment fragment = AttendExDetailFragment.newInstance(timeApply,procDetailModel);
        ProcFlowChat procFlowChat = ProcFlowChat.newInstance("oa", procId, procTypeName);
        adapter.addFragment(fragment);
        adapter.addFragment(procFlowChat);
        gViewpager.setAdapter(adapter);
        // The indicator is linked only after setAdapter, once the pager holds both pages.
        gTab.setViewPager(gViewpager);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String action, String message, List<?> data) {

    }

    @Override
    public Context getContext() {
        // The activity itself serves as this view's context.
        return this;
    }

}
