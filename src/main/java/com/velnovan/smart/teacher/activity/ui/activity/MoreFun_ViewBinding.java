/*
 * Binds MoreFun's list view from a root view, by default the window's decor view, and clears it
 * again in unbind, which throws if called a second time.
 */
package com.velnovan.smart.teacher.activity.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

public class MoreFun_ViewBinding implements Unbinder {
  private MoreFun target;

  @UiThread
  public MoreFun_ViewBinding(MoreFun target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreFun_ViewBinding(MoreFun target, View source) {
    this.target = target;

    target.listv = Utils.findRequiredViewAsType(source, R.id.common_list, "field 'listv'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreFun target = this.target;
    // target is nulled before the field, so a repeated call fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listv = null;
  }
}
