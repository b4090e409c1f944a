/*
 * Binds ServiceWebActivity's single WebView field from the view with id wb_asw, and clears it in
 * unbind(). The lookup fails at once if that view is missing or is not a WebView, and a second
 * unbind() throws.
 */
package com.velnovan.smart.teacher.activity.ui.activity.library;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

public class ServiceWebActivity_ViewBinding implements Unbinder {
  private ServiceWebActivity target;

  @UiThread
  public ServiceWebActivity_ViewBinding(ServiceWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceWebActivity_ViewBinding(ServiceWebActivity target, View source) {
    this.target = target;

    // The field name and the id name differ here, and the error description uses the field name.
    target.wb_aiw = Utils.findRequiredViewAsType(source, R.id.wb_asw, "field 'wb_aiw'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wb_aiw = null;
  }
}
