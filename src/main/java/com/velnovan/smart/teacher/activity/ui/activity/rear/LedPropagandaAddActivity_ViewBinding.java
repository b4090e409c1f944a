/*
 * Looks up each required view of LedPropagandaAddActivity's layout by id and stores it in the
 * activity's matching field. It also routes taps on the submit button to the activity's btnSub().
 * Binding must happen after the layout is set. unbind() reverses this work and may run only once.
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
import lib.goaltall.core.base.ui.helper.LableWheelPicker;

public class LedPropagandaAddActivity_ViewBinding implements Unbinder {
  private LedPropagandaAddActivity target;

  /**
   * Kept so unbind() can detach the click listener that the constructor installs.
   */
  private View btnSubView;

  @UiThread
  public LedPropagandaAddActivity_ViewBinding(LedPropagandaAddActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LedPropagandaAddActivity_ViewBinding(final LedPropagandaAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if an id is absent or its view has another type. The
    // description string names the field in that error.
    target.sName = Utils.findRequiredViewAsType(source, R.id.s_name, "field 'sName'", LableEditText.class);
    target.sApplyUser = Utils.findRequiredViewAsType(source, R.id.s_apply_user, "field 'sApplyUser'", LableEditText.class);
    target.sApplyDept = Utils.findRequiredViewAsType(source, R.id.s_apply_dept, "field 'sApplyDept'", LableEditText.class);
    target.sLink = Utils.findRequiredViewAsType(source, R.id.s_link, "field 'sLink'", LableEditText.class);
    target.sLedLocal = Utils.findRequiredViewAsType(source, R.id.s_led_local, "field 'sLedLocal'", LableWheelPicker.class);
    target.sStart = Utils.findRequiredViewAsType(source, R.id.s_start, "field 'sStart'", LableDatePicker.class);
    target.sEnd = Utils.findRequiredViewAsType(source, R.id.s_end, "field 'sEnd'", LableDatePicker.class);
    target.sContent = Utils.findRequiredViewAsType(source, R.id.s_content, "field 'sContent'", EditText.class);
    target.sDesp = Utils.findRequiredViewAsType(source, R.id.s_desp, "field 'sDesp'", EditText.class);
    target.fileList = Utils.findRequiredViewAsType(source, R.id.lay_imgpack, "field 'fileList'", ImageGridSelPicker.class);
    target.isSms = Utils.findRequiredViewAsType(source, R.id.s_sms, "field 'isSms'", LableWheelPicker.class);
    view = Utils.findRequiredView(source, R.id.btn_sub, "method 'btnSub'");
    btnSubView = view;
    // Butter Knife's debouncing listener ignores repeat taps that arrive in quick succession, so a
    // fast double tap calls btnSub() once.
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
    LedPropagandaAddActivity target = this.target;
    // A second unbind() fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the activity drop its view references once unbound.
    target.sName = null;
    target.sApplyUser = null;
    target.sApplyDept = null;
    target.sLink = null;
    target.sLedLocal = null;
    target.sStart = null;
    target.sEnd = null;
    target.sContent = null;
    target.sDesp = null;
    target.fileList = null;
    target.isSms = null;

    // Removing the listener stops the button from keeping a reference to the activity through the
    // anonymous click handler.
    btnSubView.setOnClickListener(null);
    btnSubView = null;
  }
}
