/*
 * Shows a financial-aid record in two tabs: a basic-information page and a process flow chart.
 * init takes the award id, process id and type from the launching Intent and looks up the
 * indicator and the pager. initContent builds the titled adapter and passes both ids to
 * SupportDetialFragment through a Bundle. It creates the flow chart for the same process and then
 * connects pager and indicator. The tab titles and the fragments are added in matching order, so
 * tab positions line up.
 */
package com.velnovan.smart.teacher.activity.ui.activity.award;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.ui.fragment.SupportDetialFragment;
import com.support.core.mvp.CommonImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.custom.indicatorview.IndicatorView;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.common_moudle.adapter.ProcDetailTabsAdapter;
import lib.goaltall.core.common_moudle.fragment.ProcFlowChat;

public class SupportDetialActivity extends GTBaseActivity implements ILibView {

    IndicatorView tabLayout;
    ViewPager viewpager;

    SupportDetialFragment frag1;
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
     * Copied from the Intent extras; an extra that is not present leaves null, which reaches the
     * fragment arguments unchanged.
     */
    private String awardId,processId,type;
    @SuppressLint("WrongViewCast")
    @Override
    protected void init() {
        initHead("资助详情", 1, 0);
        // Reading happens before initContent, because the Bundle built there uses these values.
        if(getIntent()!=null){
            awardId = getIntent().getStringExtra("AWARDF_ID");
            processId = getIntent().getStringExtra("PROCESS_ID");
            type = getIntent().getStringExtra("WORK_SP_TYPE");
        }
        // Valid only after setLayout has inflated activity_rewards_punishments, which must contain
        // these ids with these types.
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
        List<String> list=new ArrayList<>();
        list.add("基本信息");
        list.add("流程详情");
        // The indicator shows the titles in list order; index 0 is the info page and index 1 is
        // the flow chart.
        tabLayout.setIndicatorTextArray(list);

        ProcDetailTabsAdapter adapter =new ProcDetailTabsAdapter(getSupportFragmentManager(),list);
        frag1 =new SupportDetialFragment();
        Bundle bundle = new Bundle();
        bundle.putString("AWARDF_ID", awardId);
        bundle.putString("PROCESS_ID", processId);
        frag1.setArguments(bundle);
        // Flow chart for processId under the "oa" module, titled "aid application".
        frag2= ProcFlowChat.newInstance("oa", processId,"资助申请");
        adapter.addFragment(frag1);
        adapter.addFragment(frag2);
        viewpager.setAdapter(adapter);
        // Runs last, so the indicator attaches to a pager that already has its pages.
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
