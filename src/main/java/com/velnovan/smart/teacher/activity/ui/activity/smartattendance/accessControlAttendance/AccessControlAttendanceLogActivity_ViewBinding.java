/*
 * Connects the rvMenu field of AccessControlAttendanceLogActivity to the rv_wl_news view found
 * under a root view, and unbind sets both the field and the stored target to null, so a second
 * unbind throws.
 */
package com.velnovan.smart.teacher.activity.ui.activity.smartattendance.accessControlAttendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

public class AccessControlAttendanceLogActivity_ViewBinding implements Unbinder {
  private AccessControlAttendanceLogActivity target;

  @UiThread
  public AccessControlAttendanceLogActivity_ViewBinding(AccessControlAttendanceLogActivity target) {
    // Searches the activity window's decor view, which covers the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccessControlAttendanceLogActivity_ViewBinding(AccessControlAttendanceLogActivity target, View source) {
    this.target = target;

    // Throws, naming 'rvMenu', when the layout has no rv_wl_news view or it is not a RecyclerView.
    target.rvMenu = Utils.findRequiredViewAsType(source, R.id.rv_wl_news, "field 'rvMenu'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccessControlAttendanceLogActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMenu = null;
  }
}
