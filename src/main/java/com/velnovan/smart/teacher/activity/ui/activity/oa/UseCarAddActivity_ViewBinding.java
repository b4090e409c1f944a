/*
 * Binds the activity's annotated view fields to views in its layout and routes clicks on the
 * submit button to btnSub. The constructor needs the layout to be set already, since each lookup
 * requires its view to exist. unbind reverses the work by clearing every bound field and the click
 * listener, and it can run only once.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa;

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

public class UseCarAddActivity_ViewBinding implements Unbinder {
  private UseCarAddActivity target;

  /**
   * Kept so unbind can detach the click listener from the submit button.
   */
  private View btnSubView;

  /**
   * Uses the window's decor view as the root for lookups, so the content view must already be set.
   */
  @UiThread
  public UseCarAddActivity_ViewBinding(UseCarAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UseCarAddActivity_ViewBinding(final UseCarAddActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type; the quoted
    // string names the field in that error.
    target.sName = Utils.findRequiredViewAsType(source, R.id.s_name, "field 'sName'", LableEditText.class);
    target.sApplyUser = Utils.findRequiredViewAsType(source, R.id.s_apply_user, "field 'sApplyUser'", LableEditText.class);
    target.sApplyDept = Utils.findRequiredViewAsType(source, R.id.s_apply_dept, "field 'sApplyDept'", LableEditText.class);
    target.sType = Utils.findRequiredViewAsType(source, R.id.s_type, "field 'sType'", LableSelect.class);
    target.sLocal = Utils.findRequiredViewAsType(source, R.id.s_local, "field 'sLocal'", LableEditText.class);
    target.sMudidi = Utils.findRequiredViewAsType(source, R.id.s_mudidi, "field 'sMudidi'", LableEditText.class);
    target.s_area = Utils.findRequiredViewAsType(source, R.id.s_area, "field 's_area'", LableWheelPicker.class);
    target.sUseUser = Utils.findRequiredViewAsType(source, R.id.s_use_user, "field 'sUseUser'", LableEditText.class);
    target.sUsePhone = Utils.findRequiredViewAsType(source, R.id.s_use_phone, "field 'sUsePhone'", LableEditText.class);
    target.s_user = Utils.findRequiredViewAsType(source, R.id.s_user, "field 's_user'", LableWheelPicker.class);
    target.sStart = Utils.findRequiredViewAsType(source, R.id.s_start, "field 'sStart'", LableDatePicker.class);
    target.sEnd = Utils.findRequiredViewAsType(source, R.id.s_end, "field 'sEnd'", LableDatePicker.class);
    target.sContent = Utils.findRequiredViewAsType(source, R.id.s_content, "field 'sContent'", EditText.class);
    target.fileList = Utils.findRequiredViewAsType(source, R.id.lay_imgpack, "field 'fileList'", ImageGridSelPicker.class);
    target.userNum = Utils.findRequiredViewAsType(source, R.id.s_user_num, "field 'userNum'", LableEditText.class);
    target.isSms = Utils.findRequiredViewAsType(source, R.id.s_sms, "field 'isSms'", LableWheelPicker.class);
    view = Utils.findRequiredView(source, R.id.btn_sub, "method 'btnSub'");
    btnSubView = view;
    // The debouncing listener drops rapid repeated clicks, which limits duplicate calls to btnSub.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSub();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UseCarAddActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sName = null;
    target.sApplyUser = null;
    target.sApplyDept = null;
    target.sType = null;
    target.sLocal = null;
    target.sMudidi = null;
    target.s_area = null;
    target.sUseUser = null;
    target.sUsePhone = null;
    target.s_user = null;
    target.sStart = null;
    target.sEnd = null;
    target.sContent = null;
    target.fileList = null;
    target.userNum = null;
    target.isSms = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    btnSubView.setOnClickListener(null);
    btnSubView = null;
  }
}
