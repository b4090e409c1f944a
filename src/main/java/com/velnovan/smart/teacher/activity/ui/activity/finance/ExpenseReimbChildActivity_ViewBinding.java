/*
 * Binds the refresh layout and list view of ExpenseReimbChildActivity by id, and sets both fields
 * back to null on unbind.
 */
package com.velnovan.smart.teacher.activity.ui.activity.finance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class ExpenseReimbChildActivity_ViewBinding implements Unbinder {
  private ExpenseReimbChildActivity target;

  @UiThread
  public ExpenseReimbChildActivity_ViewBinding(ExpenseReimbChildActivity target) {
    // Activity form: searches the window's decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpenseReimbChildActivity_ViewBinding(ExpenseReimbChildActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or has another type, so a layout without these views
    // fails when binding.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.listV = Utils.findRequiredViewAsType(source, R.id.common_list, "field 'listV'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpenseReimbChildActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.listV = null;
  }
}
