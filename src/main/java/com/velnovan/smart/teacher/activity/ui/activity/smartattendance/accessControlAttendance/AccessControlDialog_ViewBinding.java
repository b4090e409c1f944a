/*
 * Connects AccessControlDialog's title text, contact RecyclerView and confirm text to views found
 * under a root view, and unbind clears all three. The one-argument constructor searches the dialog
 * window's decor view. Each lookup throws, naming the field, when the view is missing or has
 * another type. After unbind the stored target is null, so a second unbind throws "Bindings
 * already cleared."
 */
package com.velnovan.smart.teacher.activity.ui.activity.smartattendance.accessControlAttendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

public class AccessControlDialog_ViewBinding implements Unbinder {
  private AccessControlDialog target;

  @UiThread
  public AccessControlDialog_ViewBinding(AccessControlDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccessControlDialog_ViewBinding(AccessControlDialog target, View source) {
    this.target = target;

    target.tvAccessTitle = Utils.findRequiredViewAsType(source, R.id.tv_access_title, "field 'tvAccessTitle'", TextView.class);
    // Must resolve to a RecyclerView, because AccessControlDialog.init sets its layout manager and
    // adapter right after inflation.
    target.rvAlqSignIntoQuery = Utils.findRequiredViewAsType(source, R.id.rv_alq_sign_into_query, "field 'rvAlqSignIntoQuery'", RecyclerView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccessControlDialog target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAccessTitle = null;
    target.rvAlqSignIntoQuery = null;
    // Clearing the fields drops the dialog's references to views that belong to a dismissed
    // window.
    target.tvConfirm = null;
  }
}
