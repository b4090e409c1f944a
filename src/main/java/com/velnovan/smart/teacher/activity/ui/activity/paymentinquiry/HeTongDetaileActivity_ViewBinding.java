/*
 * Butter Knife binder for HeTongDetaileActivity. The constructor looks up each bound view by its
 * id under a root view and stores it in the matching field of the activity, and unbind clears
 * those fields again. It must be built after the layout is set, and unbound at most once.
 */
package com.velnovan.smart.teacher.activity.ui.activity.paymentinquiry;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;

public class HeTongDetaileActivity_ViewBinding implements Unbinder {
  private HeTongDetaileActivity target;

  @UiThread
  public HeTongDetaileActivity_ViewBinding(HeTongDetaileActivity target) {
    // Uses the window's decor view as the root, so all seven ids are searched across the whole
    // inflated screen.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HeTongDetaileActivity_ViewBinding(HeTongDetaileActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is not found or the view is
    // not of the given class; the quoted field name goes into that message.
    target.cev_aapa_types = Utils.findRequiredViewAsType(source, R.id.cev_aapa_types, "field 'cev_aapa_types'", LabeTextView.class);
    target.cev_aapa_name = Utils.findRequiredViewAsType(source, R.id.cev_aapa_name, "field 'cev_aapa_name'", LabeTextView.class);
    target.cev_aapa_deptment = Utils.findRequiredViewAsType(source, R.id.cev_aapa_deptment, "field 'cev_aapa_deptment'", LabeTextView.class);
    target.cev_aapa_kx_name = Utils.findRequiredViewAsType(source, R.id.cev_aapa_kx_name, "field 'cev_aapa_kx_name'", LabeTextView.class);
    target.cev_aapa_pay_money = Utils.findRequiredViewAsType(source, R.id.cev_aapa_pay_money, "field 'cev_aapa_pay_money'", LabeTextView.class);
    target.cev_aapa_explain = Utils.findRequiredViewAsType(source, R.id.cev_aapa_explain, "field 'cev_aapa_explain'", LabeTextView.class);
    target.ll_apad_file = Utils.findRequiredViewAsType(source, R.id.ll_apad_file, "field 'll_apad_file'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeTongDetaileActivity target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cev_aapa_types = null;
    target.cev_aapa_name = null;
    target.cev_aapa_deptment = null;
    target.cev_aapa_kx_name = null;
    target.cev_aapa_pay_money = null;
    target.cev_aapa_explain = null;
    target.ll_apad_file = null;
  }
}
