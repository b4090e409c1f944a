/*
 * Finds the barcode image view in the layout and assigns it to BarCodeRevealActivity's field;
 * unbind clears it again.
 */
package com.velnovan.smart.teacher.activity.ui.activity.library;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

public class BarCodeRevealActivity_ViewBinding implements Unbinder {
  private BarCodeRevealActivity target;

  @UiThread
  public BarCodeRevealActivity_ViewBinding(BarCodeRevealActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BarCodeRevealActivity_ViewBinding(BarCodeRevealActivity target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or if that view is not an ImageView.
    target.img_bar_code = Utils.findRequiredViewAsType(source, R.id.img_bar_code, "field 'img_bar_code'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BarCodeRevealActivity target = this.target;
    // Unbinding twice throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_bar_code = null;
  }
}
