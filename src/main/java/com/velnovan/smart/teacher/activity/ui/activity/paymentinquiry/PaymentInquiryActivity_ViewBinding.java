/*
 * ButterKnife binder that fills PaymentInquiryActivity's six annotated view fields by looking up
 * their ids under a root view, and sets them back to null on unbind. The one-argument constructor
 * uses the activity window's decor view as that root, so it must run after the content view is
 * set. unbind works once: after it, target is null and a second call throws.
 */
package com.velnovan.smart.teacher.activity.ui.activity.paymentinquiry;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.EditTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import lib.goaltall.core.widget.NoDataView;

public class PaymentInquiryActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already cleared.
   */
  private PaymentInquiryActivity target;

  @UiThread
  public PaymentInquiryActivity_ViewBinding(PaymentInquiryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentInquiryActivity_ViewBinding(PaymentInquiryActivity target, View source) {
    this.target = target;

    // Each lookup is required. findRequiredViewAsType fails if the id is missing under source or
    // the view is not of the given class, and the quoted field name appears in that error.
    target.rv_api_contract = Utils.findRequiredViewAsType(source, R.id.rv_api_contract, "field 'rv_api_contract'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.dv_no_data = Utils.findRequiredViewAsType(source, R.id.dv_no_data, "field 'dv_no_data'", NoDataView.class);
    target.cev_api_controct = Utils.findRequiredViewAsType(source, R.id.cev_api_controct, "field 'cev_api_controct'", EditTextView.class);
    target.cev_api_qsf = Utils.findRequiredViewAsType(source, R.id.cev_api_qsf, "field 'cev_api_qsf'", EditTextView.class);
    target.cev_api_num = Utils.findRequiredViewAsType(source, R.id.cev_api_num, "field 'cev_api_num'", EditTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentInquiryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind hits the check above.
    this.target = null;

    target.rv_api_contract = null;
    target.refreshLayout = null;
    target.dv_no_data = null;
    target.cev_api_controct = null;
    target.cev_api_qsf = null;
    target.cev_api_num = null;
  }
}
