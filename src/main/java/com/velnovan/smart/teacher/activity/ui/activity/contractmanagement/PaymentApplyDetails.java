/*
 * Shows one payment application on two swipeable tabs, basic information and process flow. init
 * reads the application id and the process id from the launching Intent under AWARDF_ID and
 * PROCESS_ID. It then finds the tab strip and the pager, and only after that calls initContent,
 * which needs both views. initContent hands both ids to the details fragment as arguments, and the
 * process id alone to the flow fragment.
 */
package com.velnovan.smart.teacher.activity.ui.activity.contractmanagement;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.ui.activity.contractmanagement.fragment.paymentDetailsFragment;
import com.support.core.mvp.CommonImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.custom.indicatorview.IndicatorView;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.common_moudle.adapter.ProcDetailTabsAdapter;
import lib.goaltall.core.common_moudle.fragment.ProcFlowChat;

public class PaymentApplyDetails extends GTBaseActivity implements ILibView {

    IndicatorView tabLayout;
    ViewPager viewpager;
    LinearLayout actionBarLay;

    paymentDetailsFragment frag1;
    ProcFlowChat frag2;
    private String type;
    private String processId;
    private String awardId;




    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        return new ILibPresenter<ILibView>(new CommonImpl());
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_rewards_punishments);
    }

    @SuppressLint("WrongViewCast")
    @Override
    protected void init() {
        initHead("付款申请详情", 1, 0);
        // If an extra is absent, that id stays null and is passed on as null to the fragments.
        if (getIntent() != null) {
            awardId = getIntent().getStringExtra("AWARDF_ID");
            processId = getIntent().getStringExtra("PROCESS_ID");
        }
        this.tabLayout = (IndicatorView) this.findViewById(R.id.g_tab);
        this.viewpager = (ViewPager) this.findViewById(R.id.g_viewpager);
        topRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        initContent();
    }

    private void initContent() {
        // Titles are matched to fragments by position, so this list and the addFragment calls
        // below must stay in the same order.
        List<String> mTitleList = new ArrayList<>();
        mTitleList.add("基本信息");
        mTitleList.add("流程详情");

        tabLayout.setIndicatorTextArray(mTitleList); // 设置显示的名称
        ProcDetailTabsAdapter adapter = new ProcDetailTabsAdapter(this.getSupportFragmentManager(), mTitleList);

        frag1 = new paymentDetailsFragment();

        Bundle args = new Bundle();
        // The fragment arguments reuse the same keys as the Intent extras.
        args.putString("AWARDF_ID", awardId);
        args.putString("PROCESS_ID", processId);
        frag1.setArguments(args);

        frag2 = ProcFlowChat.newInstance("oa", processId, "付款申请");


        adapter.addFragment(frag1);
        adapter.addFragment(frag2);
        viewpager.setAdapter(adapter);
        tabLayout.setViewPager(viewpager);

    }

    @Override
    public void hideLoading(String loadingType, String message, List<?> data) {

    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void showLoading() {

    }
}
