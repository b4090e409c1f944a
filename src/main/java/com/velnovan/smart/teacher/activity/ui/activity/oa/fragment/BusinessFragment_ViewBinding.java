/*
 * Binds BusinessFragment's chart and two label views from the fragment's view and routes clicks on
 * both labels to onViewClicked. Unbind clears the three fields and the two listeners, then rejects
 * any further call.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa.fragment;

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

  private View yearClickView;
  private View businessClickView;

  @UiThread
  public BusinessFragment_ViewBinding(final BusinessFragment target, View source) {
    this.target = target;

    View view;
    // The chart is only located and type-checked. It gets no click listener, so no separate
    // reference to it is kept for unbind.
    target.chartMatter = Utils.findRequiredViewAsType(source, R.id.chart_matter, "field 'chartMatter'", CustPieChart.class);
    // If the id is missing or the view has the wrong type, binding throws at bind time with these
    // descriptions.
    view = Utils.findRequiredView(source, R.id.tv_year, "field 'tvYear' and method 'onViewClicked'");
    target.tvYear = Utils.castView(view, R.id.tv_year, "field 'tvYear'", TextView.class);
    yearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_business, "field 'tvBusiness' and method 'onViewClicked'");
    target.tvBusiness = Utils.castView(view, R.id.tv_business, "field 'tvBusiness'", TextView.class);
    businessClickView = view;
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
    // A second unbind throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chartMatter = null;
    target.tvYear = null;
    target.tvBusiness = null;

    // The listeners are removed so the label views no longer hold the fragment through them.
    yearClickView.setOnClickListener(null);
    yearClickView = null;
    businessClickView.setOnClickListener(null);
    businessClickView = null;
  }
}
