/*
 * Binds the staff fragment's two charts and tvPerson by layout id and routes taps on tvPerson to
 * onViewClicked. On unbind it clears those fields and removes the click listener.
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
import com.velnovan.smart.teacher.activity.widget.CustBarChart;
import com.velnovan.smart.teacher.activity.widget.CustPieChart;

public class PersonInfoFragment_ViewBinding implements Unbinder {
  private PersonInfoFragment target;

  /**
   * Kept so that unbind can detach the listener after target's fields are cleared.
   */
  private View tvPersonClickView;

  @UiThread
  public PersonInfoFragment_ViewBinding(final PersonInfoFragment target, View source) {
    this.target = target;

    View view;
    target.chartPersonInfo = Utils.findRequiredViewAsType(source, R.id.chart_person_info, "field 'chartPersonInfo'", CustPieChart.class);
    target.barChart = Utils.findRequiredViewAsType(source, R.id.barChart_Personnel, "field 'barChart'", CustBarChart.class);
    // One lookup serves both the field and the click handler; castView then checks that the view
    // is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_person, "field 'tvPerson' and method 'onViewClicked'");
    target.tvPerson = Utils.castView(view, R.id.tv_person, "field 'tvPerson'", TextView.class);
    tvPersonClickView = view;
    // Butter Knife's debouncing listener filters rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonInfoFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chartPersonInfo = null;
    target.barChart = null;
    target.tvPerson = null;

    tvPersonClickView.setOnClickListener(null);
    tvPersonClickView = null;
  }
}
