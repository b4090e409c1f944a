/*
 * Binds the grid RecyclerView of InfoExpressActivity by id and clears it again on unbind, which
 * throws if called a second time.
 */
package com.velnovan.smart.teacher.activity.ui.activity.library;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

public class InfoExpressActivity_ViewBinding implements Unbinder {
  private InfoExpressActivity target;

  @UiThread
  public InfoExpressActivity_ViewBinding(InfoExpressActivity target) {
    // Searches for the view from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfoExpressActivity_ViewBinding(InfoExpressActivity target, View source) {
    this.target = target;

    // The view with id rv_aie_lable goes into the field rv_aml_lable; the lookup throws if the
    // view is missing or is not a RecyclerView.
    target.rv_aml_lable = Utils.findRequiredViewAsType(source, R.id.rv_aie_lable, "field 'rv_aml_lable'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoExpressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_aml_lable = null;
  }
}
