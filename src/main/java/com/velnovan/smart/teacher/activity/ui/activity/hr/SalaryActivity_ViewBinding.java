/*
 * Binds SalaryActivity's refreshLayout and listV fields to the views with ids refreshLayout and
 * common_list, and sets those fields back to null in unbind. findRequiredViewAsType throws if a
 * view is missing or has the wrong type, so the activity's layout must contain both.
 */
package com.velnovan.smart.teacher.activity.ui.activity.hr;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class SalaryActivity_ViewBinding implements Unbinder {
  private SalaryActivity target;

  @UiThread
  public SalaryActivity_ViewBinding(SalaryActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalaryActivity_ViewBinding(SalaryActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.listV = Utils.findRequiredViewAsType(source, R.id.common_list, "field 'listV'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalaryActivity target = this.target;
    // A second call to unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before the fields are cleared makes any later call fail the check above.
    this.target = null;

    target.refreshLayout = null;
    target.listV = null;
  }
}
