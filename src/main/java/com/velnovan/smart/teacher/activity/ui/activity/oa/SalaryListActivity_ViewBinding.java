/*
 * Binds SalaryListActivity's RecyclerView and refresh layout to the views with ids rv_salary and
 * mrl_salary, and clears them again on unbind.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

import lib.goaltall.core.widget.MyRefreshLayout;

public class SalaryListActivity_ViewBinding implements Unbinder {
  private SalaryListActivity target;

  @UiThread
  public SalaryListActivity_ViewBinding(SalaryListActivity target) {
    // The activity form looks the views up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalaryListActivity_ViewBinding(SalaryListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up the id and casts the view to the given class. The field text
    // is used in its error message when the view is missing.
    target.rvSalary = Utils.findRequiredViewAsType(source, R.id.rv_salary, "field 'rvSalary'", RecyclerView.class);
    target.mrlSalary = Utils.findRequiredViewAsType(source, R.id.mrl_salary, "field 'mrlSalary'", MyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalaryListActivity target = this.target;
    // unbind works once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSalary = null;
    target.mrlSalary = null;
  }
}
