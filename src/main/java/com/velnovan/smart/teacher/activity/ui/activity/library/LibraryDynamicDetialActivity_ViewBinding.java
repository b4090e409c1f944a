/*
 * Binds the single WebView with id wb_asw to LibraryDynamicDetialActivity's wb_aiw field, and
 * unbind clears that field once.
 */
package com.velnovan.smart.teacher.activity.ui.activity.library;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

public class LibraryDynamicDetialActivity_ViewBinding implements Unbinder {
  private LibraryDynamicDetialActivity target;

  @UiThread
  public LibraryDynamicDetialActivity_ViewBinding(LibraryDynamicDetialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LibraryDynamicDetialActivity_ViewBinding(LibraryDynamicDetialActivity target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is not a WebView.
    target.wb_aiw = Utils.findRequiredViewAsType(source, R.id.wb_asw, "field 'wb_aiw'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LibraryDynamicDetialActivity target = this.target;
    // Guards against a second unbind after target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wb_aiw = null;
  }
}
