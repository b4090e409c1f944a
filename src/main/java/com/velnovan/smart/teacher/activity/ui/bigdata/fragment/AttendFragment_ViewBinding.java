/*
 * Connects an AttendFragment to its inflated layout. The constructor looks up each view by id,
 * checks its type and stores it in the fragment's fields. It also attaches click listeners to the
 * year and state views, which forward to onViewClicked. unbind reverses all of this, and only
 * once.
 */
package com.velnovan.smart.teacher.activity.ui.bigdata.fragment;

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
import com.velnovan.smart.teacher.activity.widget.CustPieChart;

public class AttendFragment_ViewBinding implements Unbinder {
  private AttendFragment target;

  /**
   * The two clickable views are kept so that unbind can detach their listeners.
   */
  private View view2131298830;

  private View view2131298234;

  @UiThread
  public AttendFragment_ViewBinding(final AttendFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an error naming the field when the view is missing from the
    // layout, so the layout and the fields must stay in step.
    target.chartAttend = Utils.findRequiredViewAsType(source, R.id.chart_attend, "field 'chartAttend'", CustPieChart.class);
    target.tvLeave = Utils.findRequiredViewAsType(source, R.id.tv_leave, "field 'tvLeave'", TextView.class);
    target.tvBusness = Utils.findRequiredViewAsType(source, R.id.tv_busness, "field 'tvBusness'", TextView.class);
    target.tvOvertime = Utils.findRequiredViewAsType(source, R.id.tv_overtime, "field 'tvOvertime'", TextView.class);
    target.tvOnduty = Utils.findRequiredViewAsType(source, R.id.tv_onduty, "field 'tvOnduty'", TextView.class);
    target.barChartEx = Utils.findRequiredViewAsType(source, R.id.barChart_ex, "field 'barChartEx'", CustBarChart.class);
    target.barChartOvertime = Utils.findRequiredViewAsType(source, R.id.barChart_overtime, "field 'barChartOvertime'", CustBarChart.class);
    target.barChartOvertimePerson = Utils.findRequiredViewAsType(source, R.id.barChart_overtime_person, "field 'barChartOvertimePerson'", CustBarChart.class);
    target.llPerson = Utils.findRequiredViewAsType(source, R.id.ll_person, "field 'llPerson'", LinearLayout.class);
    // Found as a plain view first, because the same view is both stored in a field and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_year, "field 'tvYear' and method 'onViewClicked'");
    target.tvYear = Utils.castView(view, R.id.tv_year, "field 'tvYear'", TextView.class);
    view2131298830 = view;
    // The debouncing listener drops clicks that arrive right after another one, so a quick double
    // tap does not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_abnormal, "field 'tvAbnormal' and method 'onViewClicked'");
    target.tvAbnormal = Utils.castView(view, R.id.tv_abnormal, "field 'tvAbnormal'", TextView.class);
    view2131298234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendFragment target = this.target;
    // A second unbind throws, because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chartAttend = null;
    target.tvLeave = null;
    target.tvBusness = null;
    target.tvOvertime = null;
    target.tvOnduty = null;
    target.barChartEx = null;
    target.barChartOvertime = null;
    target.barChartOvertimePerson = null;
    target.llPerson = null;
    target.tvYear = null;
    target.tvAbnormal = null;

    // Removing the listeners drops the anonymous classes' references to the fragment.
    view2131298830.setOnClickListener(null);
    view2131298830 = null;
    view2131298234.setOnClickListener(null);
    view2131298234 = null;
  }
}
