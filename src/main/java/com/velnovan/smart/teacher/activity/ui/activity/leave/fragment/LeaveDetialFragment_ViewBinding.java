/*
 * Binds LeaveDetialFragment's annotated view fields to views found by id inside a given root, and
 * clears them again on unbind. The constructor looks up all nineteen views with
 * Utils.findRequiredViewAsType. It throws with the field's description in the message when a view
 * is missing or has the wrong type. unbind works once: it clears its own target first, then nulls
 * every field, and a second call throws IllegalStateException.
 */
package com.velnovan.smart.teacher.activity.ui.activity.leave.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.ChoseTypeView;
import com.velnovan.smart.teacher.activity.widget.EditTextView;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;
import com.velnovan.smart.teacher.activity.widget.LableLeaveDateChoseView;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.widget.ContainsEmojiEditText;

public class LeaveDetialFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards, which marks the binding as released.
   */
  private LeaveDetialFragment target;

  /**
   * Runs on the UI thread with source as the fragment's inflated root. Every id below must exist
   * there with the stated type; relative1, for example, must be a RelativeLayout.
   */
  @UiThread
  public LeaveDetialFragment_ViewBinding(LeaveDetialFragment target, View source) {
    this.target = target;

    // The description string only names the field in the exception message when the lookup fails.
    target.lay_top = Utils.findRequiredViewAsType(source, R.id.lay_top, "field 'lay_top'", LinearLayout.class);
    target.tv_ala_name = Utils.findRequiredViewAsType(source, R.id.tv_ala_name, "field 'tv_ala_name'", LabeTextView.class);
    target.tv_ala_sex = Utils.findRequiredViewAsType(source, R.id.tv_ala_sex, "field 'tv_ala_sex'", LabeTextView.class);
    target.tv_ala_major = Utils.findRequiredViewAsType(source, R.id.tv_ala_major, "field 'tv_ala_major'", LabeTextView.class);
    target.tv_ala_class = Utils.findRequiredViewAsType(source, R.id.tv_ala_class, "field 'tv_ala_class'", LabeTextView.class);
    target.tv_ala_instructor = Utils.findRequiredViewAsType(source, R.id.tv_ala_instructor, "field 'tv_ala_instructor'", LabeTextView.class);
    target.tv_ala_phone = Utils.findRequiredViewAsType(source, R.id.tv_ala_phone, "field 'tv_ala_phone'", LabeTextView.class);
    target.tv_ala_start_date = Utils.findRequiredViewAsType(source, R.id.tv_ala_start_date, "field 'tv_ala_start_date'", LableLeaveDateChoseView.class);
    target.tv_ala_end_date = Utils.findRequiredViewAsType(source, R.id.tv_ala_end_date, "field 'tv_ala_end_date'", LableLeaveDateChoseView.class);
    target.et_ala_day_num = Utils.findRequiredViewAsType(source, R.id.et_ala_day_num, "field 'et_ala_day_num'", EditTextView.class);
    target.tv_ala_leave_type = Utils.findRequiredViewAsType(source, R.id.tv_ala_leave_type, "field 'tv_ala_leave_type'", ChoseTypeView.class);
    target.tv_ala_leave_school = Utils.findRequiredViewAsType(source, R.id.tv_ala_leave_school, "field 'tv_ala_leave_school'", ChoseTypeView.class);
    target.et_ala_leave_reason = Utils.findRequiredViewAsType(source, R.id.et_ala_leave_reason, "field 'et_ala_leave_reason'", ContainsEmojiEditText.class);
    target.tv_ala_leave_reason = Utils.findRequiredViewAsType(source, R.id.tv_ala_leave_reason, "field 'tv_ala_leave_reason'", TextView.class);
    target.btn_ala_add = Utils.findRequiredViewAsType(source, R.id.btn_ala_add, "field 'btn_ala_add'", Button.class);
    target.apc_ala_image = Utils.findRequiredViewAsType(source, R.id.apc_ala_image, "field 'apc_ala_image'", ImageGridSelPicker.class);
    target.ll_ala_image = Utils.findRequiredViewAsType(source, R.id.ll_ala_image, "field 'll_ala_image'", LinearLayout.class);
    target.relative1 = Utils.findRequiredViewAsType(source, R.id.relative1, "field 'relative1'", RelativeLayout.class);
    target.relative2 = Utils.findRequiredViewAsType(source, R.id.relative2, "field 'relative2'", RelativeLayout.class);
  }

  /**
   * Subclasses overriding unbind must call through to this method, as CallSuper requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    LeaveDetialFragment target = this.target;
    // Guards against a second unbind; LeaveDetialFragment calls unbind in onDestroyView, and only
    // when its unbinder is non-null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the guard holds for any later call.
    this.target = null;

    // Nulling every field drops the fragment's references to the destroyed view hierarchy after
    // onDestroyView.
    target.lay_top = null;
    target.tv_ala_name = null;
    target.tv_ala_sex = null;
    target.tv_ala_major = null;
    target.tv_ala_class = null;
    target.tv_ala_instructor = null;
    target.tv_ala_phone = null;
    target.tv_ala_start_date = null;
    target.tv_ala_end_date = null;
    target.et_ala_day_num = null;
    target.tv_ala_leave_type = null;
    target.tv_ala_leave_school = null;
    target.et_ala_leave_reason = null;
    target.tv_ala_leave_reason = null;
    target.btn_ala_add = null;
    target.apc_ala_image = null;
    target.ll_ala_image = null;
    target.relative1 = null;
    target.relative2 = null;
  }
}
