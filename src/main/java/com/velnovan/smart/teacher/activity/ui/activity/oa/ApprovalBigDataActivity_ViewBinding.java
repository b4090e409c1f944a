/*
 * Binds ApprovalBigDataActivity's views. The constructor looks up nine views by id under a root
 * view, casts each to its field's type and stores it on the target. It also gives the three date
 * and process text views a debounced listener that forwards the clicked view to onViewClicked.
 * unbind nulls those fields and listeners, and a second call throws.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.CustBarChart;
import com.support.core.ui.custom.NoScrollListView;

public class ApprovalBigDataActivity_ViewBinding implements Unbinder {
  private ApprovalBigDataActivity target;

  private View tvTotalView;
  private View tvYearView;
  private View tvBusinessView;

  @UiThread
  public ApprovalBigDataActivity_ViewBinding(ApprovalBigDataActivity target) {
    // Searches from the decor view so the whole window layout is covered.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApprovalBigDataActivity_ViewBinding(final ApprovalBigDataActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_total, "field 'tvTotal' and method 'onViewClicked'");
    // castView throws if the found view is not a TextView, so the layout must use a compatible
    // type for this id.
    target.tvTotal = Utils.castView(view, R.id.tv_total, "field 'tvTotal'", TextView.class);
    tvTotalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one step. Views without
    // handlers need no separate stored reference.
    target.barChartTotal = Utils.findRequiredViewAsType(source, R.id.barChart_total, "field 'barChartTotal'", CustBarChart.class);
    target.llBusinessType = Utils.findRequiredViewAsType(source, R.id.ll_business_type, "field 'llBusinessType'", LinearLayout.class);
    target.barChartPersonnel = Utils.findRequiredViewAsType(source, R.id.barChart_Personnel, "field 'barChartPersonnel'", CustBarChart.class);
    target.llPersonBusiness = Utils.findRequiredViewAsType(source, R.id.ll_person_business, "field 'llPersonBusiness'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_year, "field 'tvYear' and method 'onViewClicked'");
    target.tvYear = Utils.castView(view, R.id.tv_year, "field 'tvYear'", TextView.class);
    tvYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_business, "field 'tvBusiness' and method 'onViewClicked'");
    target.tvBusiness = Utils.castView(view, R.id.tv_business, "field 'tvBusiness'", TextView.class);
    tvBusinessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvMatter = Utils.findRequiredViewAsType(source, R.id.lv_matter, "field 'lvMatter'", NoScrollListView.class);
    target.llPerson = Utils.findRequiredViewAsType(source, R.id.ll_person, "field 'llPerson'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprovalBigDataActivity target = this.target;
    // Guards against a second unbind, which would otherwise reach the null views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotal = null;
    target.barChartTotal = null;
    target.llBusinessType = null;
    target.barChartPersonnel = null;
    target.llPersonBusiness = null;
    target.tvYear = null;
    target.tvBusiness = null;
    target.lvMatter = null;
    target.llPerson = null;

    // Listeners are cleared on the kept views so that they no longer reach the activity after
    // unbind.
    tvTotalView.setOnClickListener(null);
    tvTotalView = null;
    tvYearView.setOnClickListener(null);
    tvYearView = null;
    tvBusinessView.setOnClickListener(null);
    tvBusinessView = null;
  }
}
