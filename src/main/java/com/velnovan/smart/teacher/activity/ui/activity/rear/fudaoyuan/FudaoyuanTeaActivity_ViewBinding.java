/*
 * Connects FudaoyuanTeaActivity's refreshLayout and listV fields to views by id and clears them
 * again on unbind; the one-argument constructor searches the activity's window decor view. A
 * missing or mistyped view makes findRequiredViewAsType fail with a message naming the field.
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

public class FudaoyuanTeaActivity_ViewBinding implements Unbinder {
  private FudaoyuanTeaActivity target;

  @UiThread
  public FudaoyuanTeaActivity_ViewBinding(FudaoyuanTeaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FudaoyuanTeaActivity_ViewBinding(FudaoyuanTeaActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.listV = Utils.findRequiredViewAsType(source, R.id.common_list, "field 'listV'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FudaoyuanTeaActivity target = this.target;
    // Only one unbind is allowed: target is nulled on the first call, so a second one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.listV = null;
  }
}
