/*
 * Connects the EvaluateResultActivity fields to views found by id under a root view, and unbind
 * sets those fields back to null. Each of the eight fields is looked up with
 * findRequiredViewAsType, so a missing id or a view of the wrong type fails right away with an
 * exception that names the field.
 */
package com.velnovan.smart.teacher.activity.ui.activity.evaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.CustRadarChart;

public class EvaluateResultActivity_ViewBinding implements Unbinder {
  private EvaluateResultActivity target;

  @UiThread
  public EvaluateResultActivity_ViewBinding(EvaluateResultActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluateResultActivity_ViewBinding(EvaluateResultActivity target, View source) {
    this.target = target;

    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvDept = Utils.findRequiredViewAsType(source, R.id.tv_dept, "field 'tvDept'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.radarChart = Utils.findRequiredViewAsType(source, R.id.radarChart, "field 'radarChart'", CustRadarChart.class);
    target.tvLegend = Utils.findRequiredViewAsType(source, R.id.tv_legend, "field 'tvLegend'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateResultActivity target = this.target;
    // A second unbind throws, because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared before the fields, so later calls fail at the check above.
    this.target = null;

    target.tvRank = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvDept = null;
    target.tvTime = null;
    target.tvNumber = null;
    target.radarChart = null;
    target.tvLegend = null;
  }
}
