/*
 * Binds MinzhuListActivity's refresh layout and list view by id when created, and clears both
 * fields on unbind. The no-data layout is not bound here.
 */
package com.velnovan.smart.teacher.activity.ui.activity.rear.fudaoyuan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class MinzhuListActivity_ViewBinding implements Unbinder {
  private MinzhuListActivity target;

  @UiThread
  public MinzhuListActivity_ViewBinding(MinzhuListActivity target) {
    // With no source view given, the views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MinzhuListActivity_ViewBinding(MinzhuListActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.listV = Utils.findRequiredViewAsType(source, R.id.common_list, "field 'listV'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MinzhuListActivity target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the binder's references to the views.
    target.refreshLayout = null;
    target.listV = null;
  }
}
