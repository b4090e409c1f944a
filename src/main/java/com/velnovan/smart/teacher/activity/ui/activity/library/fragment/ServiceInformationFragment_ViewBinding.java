/*
 * Fills ServiceInformationFragment's WebView field from the view with id vb_view in the given
 * root, and nulls it in unbind. A missing view, or one that is not a WebView, makes the
 * constructor fail with the field's name.
 */
package com.velnovan.smart.teacher.activity.ui.activity.library.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

public class ServiceInformationFragment_ViewBinding implements Unbinder {
  private ServiceInformationFragment target;

  @UiThread
  public ServiceInformationFragment_ViewBinding(ServiceInformationFragment target, View source) {
    this.target = target;

    target.wb_aiw = Utils.findRequiredViewAsType(source, R.id.vb_view, "field 'wb_aiw'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceInformationFragment target = this.target;
    // The first unbind sets target to null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wb_aiw = null;
  }
}
