/*
 * Binds CompleteFragment's three view fields to the views with matching ids inside a given root
 * view, and clears them again on unbind.
 */
package com.velnovan.smart.teacher.activity.ui.activity.studentleave;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

import lib.goaltall.core.widget.MyRefreshLayout;

public class CompleteFragment_ViewBinding implements Unbinder {
  private CompleteFragment target;

  @UiThread
  public CompleteFragment_ViewBinding(CompleteFragment target, View source) {
    // The fragment is kept so unbind can null its fields. unbind then sets this reference to null,
    // so a second call throws.
    this.target = target;

    // findRequiredViewAsType throws when no view has the id or the view is not of the requested
    // type, naming the field in the message. The fragment's fields are package-private so this
    // class can assign them.
    target.rvBase = Utils.findRequiredViewAsType(source, R.id.rv_base, "field 'rvBase'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.mrl_base, "field 'refreshLayout'", MyRefreshLayout.class);
    target.lv_alq_nodata = Utils.findRequiredViewAsType(source, R.id.lv_alq_nodata, "field 'lv_alq_nodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompleteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views of a destroyed layout.
    target.rvBase = null;
    target.refreshLayout = null;
    target.lv_alq_nodata = null;
  }
}
