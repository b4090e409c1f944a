/*
 * Binds DeptFragment's rvDept to the rv_dept view inside source, using ButterKnife, and throws if
 * that view is missing or is not a RecyclerView. unbind drops the target reference first, so a
 * second call throws IllegalStateException, and then nulls the field.
 */
package com.velnovan.smart.teacher.activity.ui.activity.finance.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

public class DeptFragment_ViewBinding implements Unbinder {
  private DeptFragment target;

  @UiThread
  public DeptFragment_ViewBinding(DeptFragment target, View source) {
    this.target = target;

    target.rvDept = Utils.findRequiredViewAsType(source, R.id.rv_dept, "field 'rvDept'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeptFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDept = null;
  }
}
