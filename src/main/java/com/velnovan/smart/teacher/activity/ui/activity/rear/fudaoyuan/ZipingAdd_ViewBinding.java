/*
 * Binds ZipingAdd's name, department and total fields and the row container by id when created,
 * and sets all four to null on unbind. The constructor without a source view looks them up in the
 * activity window's decor view.
 */
package com.velnovan.smart.teacher.activity.ui.activity.rear.fudaoyuan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

import lib.goaltall.core.base.ui.helper.LableEditText;

public class ZipingAdd_ViewBinding implements Unbinder {
  private ZipingAdd target;

  @UiThread
  public ZipingAdd_ViewBinding(ZipingAdd target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZipingAdd_ViewBinding(ZipingAdd target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if an id is absent or has the wrong view type, so
    // the layout must define all four.
    target.s_name = Utils.findRequiredViewAsType(source, R.id.s_name, "field 's_name'", LableEditText.class);
    target.s_yuanxi = Utils.findRequiredViewAsType(source, R.id.s_yuanxi, "field 's_yuanxi'", LableEditText.class);
    target.s_zf = Utils.findRequiredViewAsType(source, R.id.s_zf, "field 's_zf'", LableEditText.class);
    target.daijiao_lay = Utils.findRequiredViewAsType(source, R.id.daijiao_lay, "field 'daijiao_lay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZipingAdd target = this.target;
    // Unbinding twice throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.s_name = null;
    target.s_yuanxi = null;
    target.s_zf = null;
    target.daijiao_lay = null;
  }
}
