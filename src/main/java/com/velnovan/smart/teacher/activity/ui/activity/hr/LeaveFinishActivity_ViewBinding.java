/*
 * Looks up LeaveFinishActivity's RecyclerView and MyRefreshLayout by id, writes them into its
 * fields, and nulls them on unbind. A missing id or wrong view type makes findRequiredViewAsType
 * throw an exception naming the field.
 */
package com.velnovan.smart.teacher.activity.ui.activity.hr;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

import lib.goaltall.core.widget.MyRefreshLayout;

public class LeaveFinishActivity_ViewBinding implements Unbinder {
  private LeaveFinishActivity target;

  @UiThread
  public LeaveFinishActivity_ViewBinding(LeaveFinishActivity target) {
    // With no root given, the search starts at the window's decor view, so the content view must
    // be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaveFinishActivity_ViewBinding(LeaveFinishActivity target, View source) {
    this.target = target;

    target.rvLeave = Utils.findRequiredViewAsType(source, R.id.rv_leave, "field 'rvLeave'", RecyclerView.class);
    target.mrlLeave = Utils.findRequiredViewAsType(source, R.id.mrl_leave, "field 'mrlLeave'", MyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaveFinishActivity target = this.target;
    // unbind works only once; every later call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLeave = null;
    target.mrlLeave = null;
  }
}
