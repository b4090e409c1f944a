/*
 * Connects the sixteen annotated view fields of AddReceiptActivity to views found under a source
 * view. Only the submit button gets a click listener, and it calls the activity's no-argument
 * onViewClicked. The one-argument constructor uses the window's decor view as the source. unbind()
 * nulls every field, detaches that one listener and drops the kept button, and throws
 * IllegalStateException if called again.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.widget.filepicker.FilePicker;

public class AddReceiptActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; null after unbind() so that a repeated unbind is detected.
   */
  private AddReceiptActivity target;

  /**
   * Kept submit button, so unbind() can remove its click listener.
   */
  private View view2131296418;

  @UiThread
  public AddReceiptActivity_ViewBinding(AddReceiptActivity target) {
    // The decor view covers the whole window, so lookups search the full activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddReceiptActivity_ViewBinding(final AddReceiptActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type makes this fail with an exception that quotes the field
    // description.
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etUnit = Utils.findRequiredViewAsType(source, R.id.et_unit, "field 'etUnit'", EditText.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
    target.wpSecurity = Utils.findRequiredViewAsType(source, R.id.wp_security, "field 'wpSecurity'", LableWheelPicker.class);
    target.wpSlow = Utils.findRequiredViewAsType(source, R.id.wp_slow, "field 'wpSlow'", LableWheelPicker.class);
    target.tvDeptType = Utils.findRequiredViewAsType(source, R.id.tv_dept_type, "field 'tvDeptType'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDept = Utils.findRequiredViewAsType(source, R.id.tv_dept, "field 'tvDept'", TextView.class);
    target.etInfo = Utils.findRequiredViewAsType(source, R.id.et_info, "field 'etInfo'", EditText.class);
    target.wpMsg = Utils.findRequiredViewAsType(source, R.id.wp_msg, "field 'wpMsg'", LableWheelPicker.class);
    target.wpUrgency = Utils.findRequiredViewAsType(source, R.id.wp_urgency, "field 'wpUrgency'", LableWheelPicker.class);
    target.wpUser = Utils.findRequiredViewAsType(source, R.id.wp_user, "field 'wpUser'", LableWheelPicker.class);
    target.pickFile = Utils.findRequiredViewAsType(source, R.id.pick_file, "field 'pickFile'", FilePicker.class);
    // Finding and casting are split so the same view can be stored and given the click listener.
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    view2131296418 = view;
    // The debouncing listener ignores repeat taps that arrive before the first is handled, which
    // keeps one tap from submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument onViewClicked, so the submit handler never receives the clicked
        // view.
        target.onViewClicked();
      }
    });
    // The image picker is looked up after the button; each lookup stands alone, so the order does
    // not change the result.
    target.pickImg = Utils.findRequiredViewAsType(source, R.id.pick_img, "field 'pickImg'", ImageGridSelPicker.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddReceiptActivity target = this.target;
    // A second unbind() throws here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etTitle = null;
    target.etUnit = null;
    target.tvTime = null;
    target.etNumber = null;
    target.wpSecurity = null;
    target.wpSlow = null;
    target.tvDeptType = null;
    target.tvName = null;
    target.tvDept = null;
    target.etInfo = null;
    target.wpMsg = null;
    target.wpUrgency = null;
    target.wpUser = null;
    target.pickFile = null;
    target.btnSub = null;
    target.pickImg = null;

    // Removing the listener lets go of the captured activity so the button no longer keeps it
    // reachable.
    view2131296418.setOnClickListener(null);
    view2131296418 = null;
  }
}
