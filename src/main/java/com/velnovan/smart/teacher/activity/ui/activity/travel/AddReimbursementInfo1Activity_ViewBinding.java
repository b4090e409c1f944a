/*
 * Connects the views of AddReimbursementInfo1Activity to its fields through Butter Knife's
 * Unbinder contract. The constructor looks up each view by resource id under a source view and
 * writes it into the matching activity field. It also wires the add image and the submit button to
 * the activity's btn1 through debounced click listeners. unbind reverses all of this: it drops the
 * activity reference, nulls every field it set and detaches both listeners, and it may run only
 * once per instance.
 */
package com.velnovan.smart.teacher.activity.ui.activity.travel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.EditTextView;
import com.velnovan.smart.teacher.activity.widget.LableDateChoseView;

import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.widget.NumericEditView;
import lib.goaltall.core.widget.TitleView;

public class AddReimbursementInfo1Activity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. unbind sets this to null, and the null value is also
   * what marks the binding as already cleared.
   */
  private AddReimbursementInfo1Activity target;

  /**
   * Kept only so that unbind can detach the click listener. The activity field holds the same view
   * under its ImageView type.
   */
  private View ivAarpAddView;

  private View btnAarpSubmitView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  @UiThread
  public AddReimbursementInfo1Activity_ViewBinding(AddReimbursementInfo1Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below call btn1 on it.
   */
  @UiThread
  public AddReimbursementInfo1Activity_ViewBinding(final AddReimbursementInfo1Activity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws an IllegalStateException that quotes the field description when the id is
    // missing under source. A layout that lacks one of these ids therefore fails at bind time
    // instead of leaving a null field.
    target.tv_abt_title = Utils.findRequiredViewAsType(source, R.id.tv_abt_title, "field 'tv_abt_title'", TitleView.class);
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
    // The view is found as a plain View first so that one reference can be cast into the field,
    // kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_aarp_add, "field 'iv_aarp_add' and method 'btn1'");
    target.iv_aarp_add = Utils.castView(view, R.id.iv_aarp_add, "field 'iv_aarp_add'", ImageView.class);
    ivAarpAddView = view;
    // The debounced listener drops a repeat click that arrives before the previous one has been
    // handled, so a quick double tap runs btn1 once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn1(p0);
      }
    });
    // The submit button also routes to btn1, so btn1 has to tell the two sources apart by the view
    // it receives.
    view = Utils.findRequiredView(source, R.id.btn_aarp_submit, "field 'btn_aarp_submit' and method 'btn1'");
    target.btn_aarp_submit = Utils.castView(view, R.id.btn_aarp_submit, "field 'btn_aarp_submit'", Button.class);
    btnAarpSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn1(p0);
      }
    });
    target.rv_aarp_list = Utils.findRequiredViewAsType(source, R.id.rv_aarp_list, "field 'rv_aarp_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddReimbursementInfo1Activity target = this.target;
    // A second call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_abt_title = null;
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
    target.iv_aarp_add = null;
    target.btn_aarp_submit = null;
    target.rv_aarp_list = null;

    // Each listener holds the activity, so detaching them keeps the views from holding the
    // activity after unbinding.
    ivAarpAddView.setOnClickListener(null);
    ivAarpAddView = null;
    btnAarpSubmitView.setOnClickListener(null);
    btnAarpSubmitView = null;
  }
}
