/*
 * Connects PayNewAddActivity's annotated fields to views in its layout and routes clicks on the
 * three contract rows to btn1. The constructor looks up each view by id. A required lookup throws
 * if the id is missing or has the wrong type, and the description string names the field in the
 * error. Clicks go through a debouncing listener that drops rapid repeat taps. unbind nulls the
 * fields and removes the listeners; it can run only once, since a second call finds target null
 * and throws IllegalStateException.
 */
package com.velnovan.smart.teacher.activity.ui.activity.paymentinquiry;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.ChoseTextView;
import com.velnovan.smart.teacher.activity.widget.ChoseTextViewOnBack;
import com.velnovan.smart.teacher.activity.widget.EditTextView;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;

import lib.goaltall.core.base.ui.helper.LableWheelPicker;

public class PayNewAddActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can null the same activity's fields.
   */
  private PayNewAddActivity target;

  /**
   * Clickable views are kept so unbind can detach their listeners.
   */
  private View viewHetongSelectTv;

  private View viewHetongDetaile;

  private View viewHetongRecord;

  @UiThread
  public PayNewAddActivity_ViewBinding(PayNewAddActivity target) {
    // Uses the window's decor view as the root, so the lookups search the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayNewAddActivity_ViewBinding(final PayNewAddActivity target, View source) {
    this.target = target;

    View view;
    target.ctv_adtr_title = Utils.findRequiredViewAsType(source, R.id.ctv_adtr_title, "field 'ctv_adtr_title'", EditTextView.class);
    target.pay_is_borrowmoney = Utils.findRequiredViewAsType(source, R.id.pay_is_borrowmoney, "field 'pay_is_borrowmoney'", ChoseTextView.class);
    target.hetong_no = Utils.findRequiredViewAsType(source, R.id.hetong_no, "field 'hetong_no'", TextView.class);
    target.hetong_yes = Utils.findRequiredViewAsType(source, R.id.hetong_yes, "field 'hetong_yes'", LinearLayout.class);
    // Looks up and casts in two steps because the plain View is also needed to attach the click
    // listener.
    view = Utils.findRequiredView(source, R.id.hetong_select_tv, "field 'hetong_select_tv' and method 'btn1'");
    target.hetong_select_tv = Utils.castView(view, R.id.hetong_select_tv, "field 'hetong_select_tv'", LabeTextView.class);
    viewHetongSelectTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn1(v);
      }
    });
    target.hetong_lay = Utils.findRequiredViewAsType(source, R.id.hetong_lay, "field 'hetong_lay'", LinearLayout.class);
    target.hetong_name = Utils.findRequiredViewAsType(source, R.id.hetong_name, "field 'hetong_name'", LabeTextView.class);
    target.hetong_num = Utils.findRequiredViewAsType(source, R.id.hetong_num, "field 'hetong_num'", LabeTextView.class);
    target.hetong_signatory = Utils.findRequiredViewAsType(source, R.id.hetong_signatory, "field 'hetong_signatory'", LabeTextView.class);
    view = Utils.findRequiredView(source, R.id.hetong_detaile, "field 'hetong_detaile' and method 'btn1'");
    target.hetong_detaile = Utils.castView(view, R.id.hetong_detaile, "field 'hetong_detaile'", LabeTextView.class);
    viewHetongDetaile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn1(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.hetong_record, "field 'hetong_record' and method 'btn1'");
    target.hetong_record = Utils.castView(view, R.id.hetong_record, "field 'hetong_record'", LabeTextView.class);
    viewHetongRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn1(v);
      }
    });
    target.pay_type = Utils.findRequiredViewAsType(source, R.id.pay_type, "field 'pay_type'", ChoseTextView.class);
    target.pay_name = Utils.findRequiredViewAsType(source, R.id.pay_name, "field 'pay_name'", ChoseTextViewOnBack.class);
    target.fund_dept = Utils.findRequiredViewAsType(source, R.id.fund_dept, "field 'fund_dept'", ChoseTextViewOnBack.class);
    target.fund_name = Utils.findRequiredViewAsType(source, R.id.fund_name, "field 'fund_name'", ChoseTextViewOnBack.class);
    target.cev_aarp_mc = Utils.findRequiredViewAsType(source, R.id.cev_aarp_mc, "field 'cev_aarp_mc'", LableWheelPicker.class);
    target.cev_aarp_department = Utils.findRequiredViewAsType(source, R.id.cev_aarp_department, "field 'cev_aarp_department'", LableWheelPicker.class);
    target.cev_aarp_budgetitem = Utils.findRequiredViewAsType(source, R.id.cev_aarp_budgetitem, "field 'cev_aarp_budgetitem'", LableWheelPicker.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayNewAddActivity target = this.target;
    // Guards against a second unbind; after the first, target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ctv_adtr_title = null;
    target.pay_is_borrowmoney = null;
    target.hetong_no = null;
    target.hetong_yes = null;
    target.hetong_select_tv = null;
    target.hetong_lay = null;
    target.hetong_name = null;
    target.hetong_num = null;
    target.hetong_signatory = null;
    target.hetong_detaile = null;
    target.hetong_record = null;
    target.pay_type = null;
    target.pay_name = null;
    target.fund_dept = null;
    target.fund_name = null;
    target.cev_aarp_mc = null;
    target.cev_aarp_department = null;
    target.cev_aarp_budgetitem = null;

    // Removing the listeners drops the anonymous classes, which keep a reference to the activity.
    viewHetongSelectTv.setOnClickListener(null);
    viewHetongSelectTv = null;
    viewHetongDetaile.setOnClickListener(null);
    viewHetongDetaile = null;
    viewHetongRecord.setOnClickListener(null);
    viewHetongRecord = null;
  }
}
