/*
 * Shows a reimbursement record, passed in through the launching intent, as a two-tab screen.
 * initView sets the title and builds the tabs. The record is read from the serializable extra
 * TAB_DATA and handed to the detail fragment under the same key, while its process id and trip
 * title build a ProcFlowChat fragment. The BaseActivity request callbacks are left empty.
 */
package com.velnovan.smart.teacher.activity.ui.activity.travel;

import android.os.Bundle;

import butterknife.BindView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.db.bean.AddTravelReimbursementEntity;
import com.velnovan.smart.teacher.activity.ui.activity.travel.fragment.TravelReimbursementDetialFragment;
import com.velnovan.smart.teacher.activity.widget.NoSwipeViewPager;
import com.support.core.ui.custom.indicatorview.IndicatorView;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.common_moudle.adapter.ProcDetailTabsAdapter;
import lib.goaltall.core.common_moudle.fragment.ProcFlowChat;
import lib.goaltall.core.widget.TitleView;

/**
 * 报销单据
 *
 */

public class ExpenseRembDetialActivity extends BaseActivity {

    @BindView(R.id.tv_abt_title)
    TitleView tv_abt_title;
    @BindView(R.id.aoc_ind_v)
    IndicatorView aoc_ind_v;
    @BindView(R.id.vp_aoc_viewpager)
    NoSwipeViewPager vp_aoc_viewpager;

    @Override
    protected void initView() {
        tv_abt_title.setTitle("详情");
        initContent();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_tab;
    }

    @Override
    protected void addListener() {

    }

    @Override
    public void onSuccess(Object data, String flag) {

    }

    @Override
    public void onError(String error, String flag) {

    }

    public void initContent() {
        AddTravelReimbursementEntity addTravelReimbursementB=null;
        if (getIntent() != null) {
            try {
                // A missing extra yields null, and a value of another class makes the cast throw.
                // Both cases end with a null record.
                addTravelReimbursementB = (AddTravelReimbursementEntity) getIntent().getSerializableExtra("TAB_DATA");
            } catch (Exception e) {
                addTravelReimbursementB = null;
            }
        }
        List<String> tabStrings = new ArrayList<String>();
        tabStrings.add("基本详情");
        tabStrings.add("流程详情");

        // The tab labels are set before the record is checked, so they are applied even when there
        // is no record.
        aoc_ind_v.setIndicatorTextArray(tabStrings);

        ProcDetailTabsAdapter adapter = new ProcDetailTabsAdapter(getSupportFragmentManager(), tabStrings);

        // Without a record, neither fragment is created and no adapter is attached, so the pager
        // stays empty.
        if (addTravelReimbursementB != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("TAB_DATA", addTravelReimbursementB);

            TravelReimbursementDetialFragment detailFg = new TravelReimbursementDetialFragment();
            ProcFlowChat procFlow = ProcFlowChat.newInstance("oa", addTravelReimbursementB.getProceessId(), addTravelReimbursementB.getBusinessTripTitle());

            detailFg.setArguments(bundle);

            // Fragments are added in the same order as tabStrings: page 0 is the detail fragment
            // and page 1 is the flow fragment.
            adapter.addFragment(detailFg);
            adapter.addFragment(procFlow);


            vp_aoc_viewpager.setAdapter(adapter);

            aoc_ind_v.setViewPager(vp_aoc_viewpager);
        }
    }

}
