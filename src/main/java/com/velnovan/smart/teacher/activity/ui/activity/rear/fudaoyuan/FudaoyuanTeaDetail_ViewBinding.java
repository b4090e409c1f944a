/*
 * Binds FudaoyuanTeaDetail's six LableEditText fields and its Button to views by id, using the
 * window decor view when no source view is given, and nulls them all on unbind. Each lookup names
 * its field, so a missing or mistyped view in the layout reports which field failed. unbind may
 * run once: the target is cleared first, so a second call throws IllegalStateException.
 */
package com.velnovan.smart.teacher.activity.ui.activity.rear.fudaoyuan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

import lib.goaltall.core.base.ui.helper.LableEditText;

public class FudaoyuanTeaDetail_ViewBinding implements Unbinder {
  private FudaoyuanTeaDetail target;

  @UiThread
  public FudaoyuanTeaDetail_ViewBinding(FudaoyuanTeaDetail target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FudaoyuanTeaDetail_ViewBinding(FudaoyuanTeaDetail target, View source) {
    this.target = target;

    target.s_name = Utils.findRequiredViewAsType(source, R.id.s_name, "field 's_name'", LableEditText.class);
    target.s_year = Utils.findRequiredViewAsType(source, R.id.s_year, "field 's_year'", LableEditText.class);
    target.s_user = Utils.findRequiredViewAsType(source, R.id.s_user, "field 's_user'", LableEditText.class);
    target.s_yaunxi = Utils.findRequiredViewAsType(source, R.id.s_yaunxi, "field 's_yaunxi'", LableEditText.class);
    target.s_zongfen = Utils.findRequiredViewAsType(source, R.id.s_zongfen, "field 's_zongfen'", LableEditText.class);
    target.s_level = Utils.findRequiredViewAsType(source, R.id.s_level, "field 's_level'", LableEditText.class);
    // btn1 maps to R.id.btn_sub1, the button whose text initData switches and btnSub1 reads to
    // choose its action.
    target.btn1 = Utils.findRequiredViewAsType(source, R.id.btn_sub1, "field 'btn1'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FudaoyuanTeaDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.s_name = null;
    target.s_year = null;
    target.s_user = null;
    target.s_yaunxi = null;
    target.s_zongfen = null;
    target.s_level = null;
    target.btn1 = null;
  }
}
