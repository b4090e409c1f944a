/*
 * Shows one leave request as two swipeable tabs: a basic-information fragment and a process-flow
 * chart. init reads two ids from the launching Intent and finds the tab strip and ViewPager.
 * initContent then builds both fragments, handing the record id to LeaveDetialFragment through its
 * arguments and the process id to ProcFlowChat, and attaches them to the pager. The presenter
 * wraps a plain CommonImpl, and the loading callbacks are empty, so the activity issues no request
 * itself.
 */
package com.velnovan.smart.teacher.activity.ui.activity.leave;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.lmpl.RawardDetiallmpl;
import com.velnovan.smart.teacher.activity.ui.activity.leave.fragment.LeaveDetialFragment;
import com.support.core.mvp.CommonImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.custom.indicatorview.IndicatorView;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.common_moudle.adapter.ProcDetailTabsAdapter;
import lib.goaltall.core.common_moudle.fragment.ProcFlowChat;

/**
 * 请假详情
 */
public class LeaveDetialActivity extends GTBaseActivity implements ILibView {
    IndicatorView tabLayout;
    ViewPager viewpager;
    LinearLayout actionBarLay;

    LeaveDetialFragment frag1;
    ProcFlowChat frag2;

    /**
     * Record id from the "AWARDF_ID" extra. It stays null if the extra is absent and is forwarded
     * unchanged to the first tab.
     */
    private String awardId;
    private String processId;

    private RawardDetiallmpl rawardDetiallmpl;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        return new ILibPresenter<>(new CommonImpl());
    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String s, String s1, List<?> list) {

    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_rewards_punishments);
    }

    @SuppressLint("WrongViewCast")
    @Override
    protected void init() {
        initHead("请假详情", 1, 0);
        // Both extras must be read before initContent, which passes them on; a missing extra
        // leaves its field null.
        if (getIntent() != null) {
            awardId = getIntent().getStringExtra("AWARDF_ID");
            processId = getIntent().getStringExtra("PROCESS_ID");
        }
        // These lookups need setLayout to have set activity_rewards_punishments first, and
        // initContent dereferences both views.
        tabLayout = findViewById(R.id.g_tab);
        viewpager = findViewById(R.id.g_viewpager);
        topRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        initContent();
    }

    /**
     * Titles go to both the indicator and the adapter, and the fragments are added in the same
     * order. Tab 0 is basic info and tab 1 the flow chart, so reordering one list without the
     * other mislabels the tabs.
     */
    private void initContent() {
        List<String> titles = new ArrayList<>();
        titles.add("基本信息");
        titles.add("流程详情");
        tabLayout.setIndicatorTextArray(titles);
        ProcDetailTabsAdapter adapter = new ProcDetailTabsAdapter(getSupportFragmentManager(), titles);
        frag1 = new LeaveDetialFragment();
        Bundle bundle = new Bundle();
        bundle.putString("AWARDF_ID", awardId);
        frag1.setArguments(bundle);

        // The flow tab is built from the "oa" key, the process id and the title "请假申请".
        frag2 = ProcFlowChat.newInstance("oa", processId, "请假申请");
        adapter.addFragment(frag1);
        adapter.addFragment(frag2);
        // The pager gets its adapter before the indicator is attached to it.
        viewpager.setAdapter(adapter);
        tabLayout.setViewPager(viewpager);
    }

}
