/*
 * Shows one travel reimbursement as two tabs, basic details and the process flow, taking the
 * record from the intent's TAB_DATA extra. initView sets the title and then builds the tabs. The
 * same serializable record is passed to the detail fragment through its arguments, and its process
 * id and trip title feed the flow fragment.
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
 * 差旅报销 详情界面
 */
public class ApprovalTravelReimbursementDetialActivity extends BaseActivity {

  @BindView(R.id.tv_abt_title)
  TitleView tv_abt_title;

  @BindView(R.id.aoc_ind_v)
  IndicatorView aoc_ind_v;

  @BindView(R.id.vp_aoc_viewpager)
  NoSwipeViewPager vp_aoc_viewpager;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_base_tab;
  }

  @Override
  protected void initView() {
    tv_abt_title.setTitle("详情");
    initContent();
  }

  public void initContent(){
    // Stays null if there is no intent or no usable extra, which skips the tab setup below.
    AddTravelReimbursementEntity data = null;
    try {
      if(getIntent()!= null) data = (AddTravelReimbursementEntity) getIntent().getSerializableExtra("TAB_DATA");
    } catch (Exception e) {
      // extra missing or of another type: no detail tabs are shown
    }

    List<String> titles = new ArrayList<>();
    titles.add("基本详情");
    titles.add("流程详情");
    // Titles go to the indicator even without data, so the labels still show while the pager has
    // no adapter.
    aoc_ind_v.setIndicatorTextArray(titles);
    ProcDetailTabsAdapter adapter = new ProcDetailTabsAdapter(getSupportFragmentManager(), titles);

    if(data != null){
      Bundle bundle = new Bundle();
      bundle.putSerializable("TAB_DATA",data);

      TravelReimbursementDetialFragment info = new TravelReimbursementDetialFragment();
      ProcFlowChat flow = ProcFlowChat.newInstance("oa", data.getProceessId(), data.getBusinessTripTitle());
      info.setArguments(bundle);
      // Fragments are added in the same order as the titles, so tab 0 is the detail fragment and
      // tab 1 is the flow chart.
      adapter.addFragment(info);
      adapter.addFragment(flow);
      // The pager gets its adapter before the indicator is linked to it, so the indicator sees the
      // filled adapter.
      vp_aoc_viewpager.setAdapter(adapter);
      aoc_ind_v.setViewPager(vp_aoc_viewpager);
    }
  }

  @Override
  protected void addListener() {

  }

  /**
   * Results and errors passed to this screen are ignored; neither callback does anything.
   */
  @Override
  public void onSuccess(Object data, String url) {

  }

  @Override
  public void onError(String error, String code) {

  }



}
