/*
 * Butter Knife binding that assigns ContractPayRecordFragment.rv_fpr from the inflated view and
 * clears it again on unbind.
 */
package com.velnovan.smart.teacher.activity.ui.activity.paymentinquiry.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

public class ContractPayRecordFragment_ViewBinding implements Unbinder {
  private ContractPayRecordFragment target;

  @UiThread
  public ContractPayRecordFragment_ViewBinding(ContractPayRecordFragment target, View source) {
    this.target = target;

    // Throws when R.id.rv_fpr is missing from source, and the quoted field name appears in that
    // error.
    target.rv_fpr = Utils.findRequiredViewAsType(source, R.id.rv_fpr, "field 'rv_fpr'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractPayRecordFragment target = this.target;
    // A second unbind call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_fpr = null;
  }
}
