/*
 * Shows an award application in two swipeable tabs: a basic-information fragment and a process
 * flow chart. init reads the award id, process id and type from the launching Intent and looks up
 * the tab indicator and the pager. initContent then builds the tab adapter, creates both
 * fragments, sets the adapter on the pager and links the indicator to it. RawardDetialFragment
 * receives AWARDF_ID and PROCESS_ID as arguments, and ProcFlowChat receives the process id. Both
 * values come only from the Intent.
 */
package com.velnovan.smart.teacher.activity.ui.activity.award;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.ui.fragment.RawardDetialFragment;
import com.support.core.mvp.CommonImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.custom.indicatorview.IndicatorView;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.common_moudle.adapter.ProcDetailTabsAdapter;
import lib.goaltall.core.common_moudle.fragment.ProcFlowChat;

public class RawardDetialActivity extends GTBaseActivity implements ILibView {
    IndicatorView tabLayout;
    ViewPager viewpager;
    LinearLayout actionBarLay;

    RawardDetialFragment frag1;
    ProcFlowChat frag2;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        return new ILibPresenter(new CommonImpl());
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_rewards_punishments);
    }

    /**
     * Set from the launching Intent's extras; a missing extra leaves the field null, and that null
     * is passed on to the fragments.
     */
    private String awardId,processId,type;
    @SuppressLint("WrongViewCast")
    @Override
    protected void init() {
        initHead("奖励申请详情", 1, 0);
        // The extras must be read before initContent, because the fragment arguments are built
        // from them.
        if(getIntent()!=null){
            awardId = getIntent().getStringExtra("AWARDF_ID");
            processId = getIntent().getStringExtra("PROCESS_ID");
            type = getIntent().getStringExtra("WORK_SP_TYPE");
        }
        // These lookups run after setLayout; the casts expect these view types in
        // activity_rewards_punishments.
        tabLayout=(IndicatorView) findViewById(R.id.g_tab);
        viewpager= (ViewPager)findViewById(R.id.g_viewpager);

        topRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        initContent();
    }
    private void initContent() {
        // The titles are "basic information" and then "process details"; the addFragment calls
        // below must follow the same order so each title labels the right page.
        List<String> list=new ArrayList<>();
        list.add("基本信息");
        list.add("流程详情");
        tabLayout.setIndicatorTextArray(list);

        ProcDetailTabsAdapter adapter =new ProcDetailTabsAdapter(getSupportFragmentManager(),list);
        frag1 =new RawardDetialFragment();
        Bundle bundle = new Bundle();
        bundle.putString("AWARDF_ID", awardId);
        bundle.putString("PROCESS_ID", processId);
        frag1.setArguments(bundle);
        // The flow chart gets the module key "oa", the process id and the title "award
        // application".
        frag2= ProcFlowChat.newInstance("oa", processId,"奖励申请");
        adapter.addFragment(frag1);
        adapter.addFragment(frag2);
        viewpager.setAdapter(adapter);
        // The indicator is linked only after the pager has its adapter.
        tabLayout.setViewPager(viewpager);
    }


    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String tag, String message, List<?> data) {

    }

}
