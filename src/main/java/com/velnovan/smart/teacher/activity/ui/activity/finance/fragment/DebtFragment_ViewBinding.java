/*
 * Binds DebtFragment's rvDept and tvTotal to the views with ids rv_dept and tv_total inside
 * source, using ButterKnife. findRequiredViewAsType throws, naming the field, if a view is missing
 * or has another type. unbind clears target before nulling the fields, so a second call throws
 * IllegalStateException instead of running twice.
 */
package com.velnovan.smart.teacher.activity.ui.activity.finance.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

public class DebtFragment_ViewBinding implements Unbinder {
  private DebtFragment target;

  @UiThread
  public DebtFragment_ViewBinding(DebtFragment target, View source) {
    this.target = target;

    target.rvDept = Utils.findRequiredViewAsType(source, R.id.rv_dept, "field 'rvDept'", RecyclerView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DebtFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDept = null;
    target.tvTotal = null;
  }
}
