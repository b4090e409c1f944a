/*
 * Binds the twelve LabeTextView fields of ReimbursementDetialActivity by ID and clears them in
 * unbind. With the one-argument constructor the lookups search the activity window's decor view;
 * the two-argument form accepts another root. A second unbind throws IllegalStateException because
 * the first call has already dropped the target reference.
 */
package com.velnovan.smart.teacher.activity.ui.activity.travel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;

public class ReimbursementDetialActivity_ViewBinding implements Unbinder {
  private ReimbursementDetialActivity target;

  @UiThread
  public ReimbursementDetialActivity_ViewBinding(ReimbursementDetialActivity target) {
    // Uses the decor view as the search root, so the activity's content view has to be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReimbursementDetialActivity_ViewBinding(ReimbursementDetialActivity target,
      View source) {
    this.target = target;

    // The lookups run one after another. If an ID is missing or its view is not a LabeTextView, an
    // exception names that field, and the fields assigned earlier stay set while later ones are
    // never reached.
    target.cev_adtr_start_time = Utils.findRequiredViewAsType(source, R.id.cev_adtr_start_time, "field 'cev_adtr_start_time'", LabeTextView.class);
    target.cev_adtr_end_time = Utils.findRequiredViewAsType(source, R.id.cev_adtr_end_time, "field 'cev_adtr_end_time'", LabeTextView.class);
    target.cev_aarp_address = Utils.findRequiredViewAsType(source, R.id.cev_aarp_address, "field 'cev_aarp_address'", LabeTextView.class);
    target.cev_aarp_days = Utils.findRequiredViewAsType(source, R.id.cev_aarp_days, "field 'cev_aarp_days'", LabeTextView.class);
    target.cev_aarp_subsidies = Utils.findRequiredViewAsType(source, R.id.cev_aarp_subsidies, "field 'cev_aarp_subsidies'", LabeTextView.class);
    target.cev_aarp_traffic = Utils.findRequiredViewAsType(source, R.id.cev_aarp_traffic, "field 'cev_aarp_traffic'", LabeTextView.class);
    target.cev_aarp_accommodation = Utils.findRequiredViewAsType(source, R.id.cev_aarp_accommodation, "field 'cev_aarp_accommodation'", LabeTextView.class);
    target.cev_aarp_insurance = Utils.findRequiredViewAsType(source, R.id.cev_aarp_insurance, "field 'cev_aarp_insurance'", LabeTextView.class);
    target.cev_aarp_other = Utils.findRequiredViewAsType(source, R.id.cev_aarp_other, "field 'cev_aarp_other'", LabeTextView.class);
    target.cev_aarp_lz = Utils.findRequiredViewAsType(source, R.id.cev_aarp_lz, "field 'cev_aarp_lz'", LabeTextView.class);
    target.cev_aarp_invoice_num = Utils.findRequiredViewAsType(source, R.id.cev_aarp_invoice_num, "field 'cev_aarp_invoice_num'", LabeTextView.class);
    // rv_aarp_list is looked up as a LabeTextView, so the view with ID rv_aarp_list in the layout
    // must be of that type for binding to succeed.
    target.rv_aarp_list = Utils.findRequiredViewAsType(source, R.id.rv_aarp_list, "field 'rv_aarp_list'", LabeTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReimbursementDetialActivity target = this.target;
    // Reading the field into a local and nulling it first makes the check reliable: the first call
    // clears the reference, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is reset to null, so the activity keeps no references to views after
    // unbind.
    target.cev_adtr_start_time = null;
    target.cev_adtr_end_time = null;
    target.cev_aarp_address = null;
    target.cev_aarp_days = null;
    target.cev_aarp_subsidies = null;
    target.cev_aarp_traffic = null;
    target.cev_aarp_accommodation = null;
    target.cev_aarp_insurance = null;
    target.cev_aarp_other = null;
    target.cev_aarp_lz = null;
    target.cev_aarp_invoice_num = null;
    target.rv_aarp_list = null;
  }
}
