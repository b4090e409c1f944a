/*
 * Looks up the views of the add reimbursement info screen inside a root view and stores them in
 * the activity's fields. It then wires two clickable views to the activity's btn1 handler. Either
 * constructor does all the binding at once, and unbind reverses it by nulling every field and
 * detaching both listeners. The binding holds the activity and the two clickable views until
 * unbind runs, and unbind may run only once.
 */
package com.velnovan.smart.teacher.activity.ui.activity.travel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.EditTextView;
import com.velnovan.smart.teacher.activity.widget.LableDateChoseView;

import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.widget.NumericEditView;

public class AddReimbursementInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private AddReimbursementInfoActivity target;

  /**
   * Holds the add view so unbind can remove its click listener. Only views that were given a
   * listener are kept in fields here.
   */
  private View view7f09037a;

  private View view7f090070;

  /**
   * Searches the whole window's decor view, so the activity's layout must already be set when this
   * runs, or the required lookups fail.
   */
  @UiThread
  public AddReimbursementInfoActivity_ViewBinding(AddReimbursementInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddReimbursementInfoActivity_ViewBinding(final AddReimbursementInfoActivity target,
      View source) {
    this.target = target;

    // Reused for each view that gets a click listener, because those views are needed as plain
    // View objects before being stored.
    View view;
    // Each findRequiredViewAsType call fails with an exception quoting the description text if the
    // id is absent or the view is not of the given class. A layout change therefore surfaces here
    // rather than as a null later.
    target.cev_adtr_start_time = Utils.findRequiredViewAsType(source, R.id.cev_adtr_start_time, "field 'cev_adtr_start_time'", LableDateChoseView.class);
    target.cev_adtr_end_time = Utils.findRequiredViewAsType(source, R.id.cev_adtr_end_time, "field 'cev_adtr_end_time'", LableDateChoseView.class);
    target.cev_aarp_address = Utils.findRequiredViewAsType(source, R.id.cev_aarp_address, "field 'cev_aarp_address'", EditTextView.class);
    target.cev_aarp_days = Utils.findRequiredViewAsType(source, R.id.cev_aarp_days, "field 'cev_aarp_days'", NumericEditView.class);
    target.cev_aarp_subsidies = Utils.findRequiredViewAsType(source, R.id.cev_aarp_subsidies, "field 'cev_aarp_subsidies'", NumericEditView.class);
    target.cev_aarp_traffic = Utils.findRequiredViewAsType(source, R.id.cev_aarp_traffic, "field 'cev_aarp_traffic'", NumericEditView.class);
    target.cev_aarp_accommodation = Utils.findRequiredViewAsType(source, R.id.cev_aarp_accommodation, "field 'cev_aarp_accommodation'", NumericEditView.class);
    target.cev_aarp_insurance = Utils.findRequiredViewAsType(source, R.id.cev_aarp_insurance, "field 'cev_aarp_insurance'", NumericEditView.class);
    target.cev_aarp_other = Utils.findRequiredViewAsType(source, R.id.cev_aarp_other, "field 'cev_aarp_other'", NumericEditView.class);
    target.cev_aarp_invoice_num = Utils.findRequiredViewAsType(source, R.id.cev_aarp_invoice_num, "field 'cev_aarp_invoice_num'", NumericEditView.class);
    target.cev_aarp_post = Utils.findRequiredViewAsType(source, R.id.cev_aarp_post, "field 'cev_aarp_post'", NumericEditView.class);
    target.cev_aarp_entertain = Utils.findRequiredViewAsType(source, R.id.cev_aarp_entertain, "field 'cev_aarp_entertain'", NumericEditView.class);
    target.cev_aarp_apply = Utils.findRequiredViewAsType(source, R.id.cev_aarp_apply, "field 'cev_aarp_apply'", NumericEditView.class);
    target.cev_aarp_meeting = Utils.findRequiredViewAsType(source, R.id.cev_aarp_meeting, "field 'cev_aarp_meeting'", NumericEditView.class);
    target.cev_aarp_train = Utils.findRequiredViewAsType(source, R.id.cev_aarp_train, "field 'cev_aarp_train'", NumericEditView.class);
    target.cev_aarp_mc = Utils.findRequiredViewAsType(source, R.id.cev_aarp_mc, "field 'cev_aarp_mc'", LableWheelPicker.class);
    target.cev_aarp_department = Utils.findRequiredViewAsType(source, R.id.cev_aarp_department, "field 'cev_aarp_department'", LableWheelPicker.class);
    target.cev_aarp_budgetitem = Utils.findRequiredViewAsType(source, R.id.cev_aarp_budgetitem, "field 'cev_aarp_budgetitem'", LableWheelPicker.class);
    target.rv_aarp_list = Utils.findRequiredViewAsType(source, R.id.rv_aarp_list, "field 'rv_aarp_list'", RecyclerView.class);
    // The add and submit views both call btn1. It receives the clicked view, so it has to tell the
    // two apart from that argument.
    view = Utils.findRequiredView(source, R.id.iv_aarp_add, "method 'btn1'");
    view7f09037a = view;
    // DebouncingOnClickListener drops a second click that arrives before it re-enables itself, so
    // a fast double tap does not run btn1 twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_aarp_submit, "method 'btn1'");
    view7f090070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn1(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddReimbursementInfoActivity target = this.target;
    // A second unbind finds target already null and throws, rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer keeps the activity.
    this.target = null;

    target.cev_adtr_start_time = null;
    target.cev_adtr_end_time = null;
    target.cev_aarp_address = null;
    target.cev_aarp_days = null;
    target.cev_aarp_subsidies = null;
    target.cev_aarp_traffic = null;
    target.cev_aarp_accommodation = null;
    target.cev_aarp_insurance = null;
    target.cev_aarp_other = null;
    target.cev_aarp_invoice_num = null;
    target.cev_aarp_post = null;
    target.cev_aarp_entertain = null;
    target.cev_aarp_apply = null;
    target.cev_aarp_meeting = null;
    target.cev_aarp_train = null;
    target.cev_aarp_mc = null;
    target.cev_aarp_department = null;
    target.cev_aarp_budgetitem = null;
    target.rv_aarp_list = null;

    // The anonymous listeners capture target, so removing them stops these views from keeping the
    // activity alive after unbind.
    view7f09037a.setOnClickListener(null);
    view7f09037a = null;
    view7f090070.setOnClickListener(null);
    view7f090070 = null;
  }
}
