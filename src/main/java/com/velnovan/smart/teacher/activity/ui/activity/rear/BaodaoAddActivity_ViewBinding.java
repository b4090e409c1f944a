/*
 * Fills a BaodaoAddActivity's view fields from a layout and wires its submit button, using Butter
 * Knife's internal helpers. The constructor does every lookup at once, so each listed view id must
 * exist in the source view. unbind then releases the fields and the click listener, and it may run
 * only once.
 */
package com.velnovan.smart.teacher.activity.ui.activity.rear;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.helper.LableDatePicker;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableSelect;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;

public class BaodaoAddActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; null afterwards marks the bindings as cleared.
   */
  private BaodaoAddActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View btnSubView;

  @UiThread
  public BaodaoAddActivity_ViewBinding(BaodaoAddActivity target) {
    // With no explicit root, the lookups search the activity's whole window through its decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaodaoAddActivity_ViewBinding(final BaodaoAddActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is absent or the view has another type. A
    // layout change therefore fails here at bind time rather than later as a null field.
    target.sName = Utils.findRequiredViewAsType(source, R.id.s_name, "field 'sName'", LableEditText.class);
    target.sApplyUser = Utils.findRequiredViewAsType(source, R.id.s_apply_user, "field 'sApplyUser'", LableEditText.class);
    target.sApplyDept = Utils.findRequiredViewAsType(source, R.id.s_apply_dept, "field 'sApplyDept'", LableEditText.class);
    target.sLink = Utils.findRequiredViewAsType(source, R.id.s_link, "field 'sLink'", LableEditText.class);
    target.s_type = Utils.findRequiredViewAsType(source, R.id.s_type, "field 's_type'", LableSelect.class);
    target.s_local = Utils.findRequiredViewAsType(source, R.id.s_local, "field 's_local'", LableEditText.class);
    target.sStart = Utils.findRequiredViewAsType(source, R.id.s_start, "field 'sStart'", LableDatePicker.class);
    target.sEnd = Utils.findRequiredViewAsType(source, R.id.s_end, "field 'sEnd'", LableDatePicker.class);
    target.s_chuxi = Utils.findRequiredViewAsType(source, R.id.s_chuxi, "field 's_chuxi'", LableEditText.class);
    target.sContent = Utils.findRequiredViewAsType(source, R.id.s_content, "field 'sContent'", EditText.class);
    target.fileList = Utils.findRequiredViewAsType(source, R.id.lay_imgpack, "field 'fileList'", ImageGridSelPicker.class);
    target.isSms = Utils.findRequiredViewAsType(source, R.id.s_sms, "field 'isSms'", LableWheelPicker.class);
    View view;
    // The button gets no field on the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.btn_sub, "method 'btnSub'");
    btnSubView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap calls btnSub once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnSub();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BaodaoAddActivity target = this.target;
    // A second unbind reaches this throw, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to views after unbinding.
    target.sName = null;
    target.sApplyUser = null;
    target.sApplyDept = null;
    target.sLink = null;
    target.s_type = null;
    target.s_local = null;
    target.sStart = null;
    target.sEnd = null;
    target.s_chuxi = null;
    target.sContent = null;
    target.fileList = null;
    target.isSms = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    btnSubView.setOnClickListener(null);
    btnSubView = null;
  }
}
