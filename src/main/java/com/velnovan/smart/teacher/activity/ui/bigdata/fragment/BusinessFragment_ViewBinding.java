/*
 * Connects BusinessFragment's chart and two labels to views in the inflated layout and sends taps
 * on the year and business labels to onViewClicked. The constructor looks up each required view
 * and casts it to the field's type. It keeps the two clickable views so unbind can remove their
 * listeners later. unbind clears the target and every bound field and may run only once;
 * BusinessFragment.onDestroyView calls it.
 */
package com.velnovan.smart.teacher.activity.ui.bigdata.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.CustPieChart;

public class BusinessFragment_ViewBinding implements Unbinder {
  private BusinessFragment target;

  private View view2131298830;

  private View view2131298369;

  @UiThread
  public BusinessFragment_ViewBinding(final BusinessFragment target, View source) {
    this.target = target;

    View view;
    target.chartMatter = Utils.findRequiredViewAsType(source, R.id.chart_matter, "field 'chartMatter'", CustPieChart.class);
    view = Utils.findRequiredView(source, R.id.tv_year, "field 'tvYear' and method 'onViewClicked'");
    target.tvYear = Utils.castView(view, R.id.tv_year, "field 'tvYear'", TextView.class);
    view2131298830 = view;
    // The debouncing listener passes the tapped view on, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_business, "field 'tvBusiness' and method 'onViewClicked'");
    target.tvBusiness = Utils.castView(view, R.id.tv_business, "field 'tvBusiness'", TextView.class);
    view2131298369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessFragment target = this.target;
    // target is cleared first, so a second call fails here instead of touching fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chartMatter = null;
    target.tvYear = null;
    target.tvBusiness = null;

    // Removing the listeners drops their references to the fragment held through the captured
    // target.
    view2131298830.setOnClickListener(null);
    view2131298830 = null;
    view2131298369.setOnClickListener(null);
    view2131298369 = null;
  }
}
