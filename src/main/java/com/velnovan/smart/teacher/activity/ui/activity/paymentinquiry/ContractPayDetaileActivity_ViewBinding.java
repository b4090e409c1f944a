/*
 * Binds the eight LabeTextView fields of ContractPayDetaileActivity to their views and clears them
 * again. The one-argument constructor searches the activity window's decor view, while the
 * two-argument one searches any given root view. unbind drops its reference to the activity first
 * and then nulls each field, so a second unbind call fails.
 */
package com.velnovan.smart.teacher.activity.ui.activity.paymentinquiry;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;

public class ContractPayDetaileActivity_ViewBinding implements Unbinder {
  private ContractPayDetaileActivity target;

  @UiThread
  public ContractPayDetaileActivity_ViewBinding(ContractPayDetaileActivity target) {
    // The decor view is searched, so the activity's content must already be set when this runs, or
    // the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContractPayDetaileActivity_ViewBinding(ContractPayDetaileActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing under source or the view is not a LabeTextView,
    // and the quoted field name appears in that error.
    target.cev_aapa_types = Utils.findRequiredViewAsType(source, R.id.cev_aapa_types, "field 'cev_aapa_types'", LabeTextView.class);
    target.cev_aapa_name = Utils.findRequiredViewAsType(source, R.id.cev_aapa_name, "field 'cev_aapa_name'", LabeTextView.class);
    target.cev_aapa_deptment = Utils.findRequiredViewAsType(source, R.id.cev_aapa_deptment, "field 'cev_aapa_deptment'", LabeTextView.class);
    target.cev_aapa_kx_name = Utils.findRequiredViewAsType(source, R.id.cev_aapa_kx_name, "field 'cev_aapa_kx_name'", LabeTextView.class);
    target.cev_aapa_pay_money = Utils.findRequiredViewAsType(source, R.id.cev_aapa_pay_money, "field 'cev_aapa_pay_money'", LabeTextView.class);
    target.cev_aapa_jf = Utils.findRequiredViewAsType(source, R.id.cev_aapa_jf, "field 'cev_aapa_jf'", LabeTextView.class);
    target.cev_aapa_yf = Utils.findRequiredViewAsType(source, R.id.cev_aapa_yf, "field 'cev_aapa_yf'", LabeTextView.class);
    target.cev_aapa_pay_hmoney = Utils.findRequiredViewAsType(source, R.id.cev_aapa_pay_hmoney, "field 'cev_aapa_pay_hmoney'", LabeTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractPayDetaileActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes the check above trip on any later call.
    this.target = null;

    target.cev_aapa_types = null;
    target.cev_aapa_name = null;
    target.cev_aapa_deptment = null;
    target.cev_aapa_kx_name = null;
    target.cev_aapa_pay_money = null;
    target.cev_aapa_jf = null;
    target.cev_aapa_yf = null;
    target.cev_aapa_pay_hmoney = null;
  }
}
