/*
 * Binds the fee fragment's six views by layout id into its fields and clears them again on unbind.
 * The fragment's null check on a bound view in onSuccess depends on that clearing.
 */
package com.velnovan.smart.teacher.activity.ui.bigdata.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.CustBarChart;
import com.velnovan.smart.teacher.activity.widget.CustPieChart;

public class PayFeeFragment_ViewBinding implements Unbinder {
  private PayFeeFragment target;

  /**
   * Each lookup throws an exception naming the field when the view is missing from source or has
   * another type, so the layout must hold all six ids.
   */
  @UiThread
  public PayFeeFragment_ViewBinding(PayFeeFragment target, View source) {
    this.target = target;

    target.pchartPay = Utils.findRequiredViewAsType(source, R.id.pchart_pay, "field 'pchartPay'", CustPieChart.class);
    target.bchartDept = Utils.findRequiredViewAsType(source, R.id.bchart_dept, "field 'bchartDept'", CustBarChart.class);
    target.id_aos_progress = Utils.findRequiredViewAsType(source, R.id.id_aos_progress, "field 'id_aos_progress'", ProgressBar.class);
    target.id_aos_hj_progress = Utils.findRequiredViewAsType(source, R.id.id_aos_hj_progress, "field 'id_aos_hj_progress'", ProgressBar.class);
    target.tv_fbp_hj_num = Utils.findRequiredViewAsType(source, R.id.tv_fbp_hj_num, "field 'tv_fbp_hj_num'", TextView.class);
    target.tv_fbp_jm_num = Utils.findRequiredViewAsType(source, R.id.tv_fbp_jm_num, "field 'tv_fbp_jm_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared before the fields are, so a second unbind finds null and throws instead of
    // running twice.
    PayFeeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pchartPay = null;
    target.bchartDept = null;
    target.id_aos_progress = null;
    target.id_aos_hj_progress = null;
    target.tv_fbp_hj_num = null;
    target.tv_fbp_jm_num = null;
  }
}
