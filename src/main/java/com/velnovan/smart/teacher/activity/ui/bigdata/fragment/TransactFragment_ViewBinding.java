/*
 * Links TransactFragment's two chart fields to views in the given root by id, and clears them
 * again. The constructor looks up each required view and casts it to its chart type. unbind nulls
 * both fields, which is what makes the fragment's null check skip late results, and it throws if
 * called a second time.
 */
package com.velnovan.smart.teacher.activity.ui.bigdata.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.CustBarChart;
import com.velnovan.smart.teacher.activity.widget.CustRadarChart;

public class TransactFragment_ViewBinding implements Unbinder {
  private TransactFragment target;

  @UiThread
  public TransactFragment_ViewBinding(TransactFragment target, View source) {
    this.target = target;

    target.rchartPerson = Utils.findRequiredViewAsType(source, R.id.rchart_person, "field 'rchartPerson'", CustRadarChart.class);
    target.bchartTime = Utils.findRequiredViewAsType(source, R.id.bchart_time, "field 'bchartTime'", CustBarChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rchartPerson = null;
    target.bchartTime = null;
  }
}
