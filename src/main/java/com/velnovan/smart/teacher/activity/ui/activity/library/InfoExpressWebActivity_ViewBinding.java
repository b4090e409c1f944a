/*
 * Butter Knife binding for InfoExpressWebActivity. It looks up the swipe layout and the WebView by
 * id, stores them in the activity's fields, and clears those fields again on unbind.
 */
package com.velnovan.smart.teacher.activity.ui.activity.library;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

public class InfoExpressWebActivity_ViewBinding implements Unbinder {
  private InfoExpressWebActivity target;

  @UiThread
  public InfoExpressWebActivity_ViewBinding(InfoExpressWebActivity target) {
    // With no root given, the window's decor view is used, so both ids are searched across the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfoExpressWebActivity_ViewBinding(InfoExpressWebActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // field name appears in that error.
    target.swipe_refresh_aup_layout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_aup_layout, "field 'swipe_refresh_aup_layout'", SwipeRefreshLayout.class);
    target.wb_aiw = Utils.findRequiredViewAsType(source, R.id.wb_aiw, "field 'wb_aiw'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoExpressWebActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipe_refresh_aup_layout = null;
    target.wb_aiw = null;
  }
}
