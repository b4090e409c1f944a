/*
 * Binds the form's view fields to views found under a source view and connects the submit button
 * to btnSub. unbind undoes this. Every lookup is a required one, so a layout missing any of these
 * ids fails when binding, not later.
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

public class PhotoPropagandaAddActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; setting it to null is how a second unbind is detected.
   */
  private PhotoPropagandaAddActivity target;

  /**
   * Keeps the submit button so unbind can detach its click listener.
   */
  private View view2131296418;

  /**
   * Uses the window's decor view as the source, so lookups search the whole content of the
   * activity's window.
   */
  @UiThread
  public PhotoPropagandaAddActivity_ViewBinding(PhotoPropagandaAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoPropagandaAddActivity_ViewBinding(final PhotoPropagandaAddActivity target,
      View source) {
    this.target = target;

    View view;
    target.sName = Utils.findRequiredViewAsType(source, R.id.s_name, "field 'sName'", LableEditText.class);
    target.sApplyUser = Utils.findRequiredViewAsType(source, R.id.s_apply_user, "field 'sApplyUser'", LableEditText.class);
    target.sApplyDept = Utils.findRequiredViewAsType(source, R.id.s_apply_dept, "field 'sApplyDept'", LableEditText.class);
    target.sLink = Utils.findRequiredViewAsType(source, R.id.s_link, "field 'sLink'", LableEditText.class);
    target.sPhotoWay = Utils.findRequiredViewAsType(source, R.id.s_photo_way, "field 'sPhotoWay'", LableWheelPicker.class);
    target.sPhotoFormat = Utils.findRequiredViewAsType(source, R.id.s_photo_format, "field 'sPhotoFormat'", LableWheelPicker.class);
    target.sPhotooutFormat = Utils.findRequiredViewAsType(source, R.id.s_img_outformat, "field 'sPhotooutFormat'", LableWheelPicker.class);
    target.sVideoFormat = Utils.findRequiredViewAsType(source, R.id.s_video_outformat, "field 'sVideoFormat'", LableWheelPicker.class);
    target.sActivityLocal = Utils.findRequiredViewAsType(source, R.id.s_activity_local, "field 'sActivityLocal'", LableEditText.class);
    target.sStart = Utils.findRequiredViewAsType(source, R.id.s_start, "field 'sStart'", LableDatePicker.class);
    target.sEnd = Utils.findRequiredViewAsType(source, R.id.s_end, "field 'sEnd'", LableDatePicker.class);
    target.sOutUser = Utils.findRequiredViewAsType(source, R.id.s_outuser, "field 'sOutUser'", LableEditText.class);
    target.sContent = Utils.findRequiredViewAsType(source, R.id.s_content, "field 'sContent'", EditText.class);
    target.fileList = Utils.findRequiredViewAsType(source, R.id.lay_imgpack, "field 'fileList'", ImageGridSelPicker.class);
    target.isSms = Utils.findRequiredViewAsType(source, R.id.s_sms, "field 'isSms'", LableWheelPicker.class);
    // The button is looked up as a plain View because only its click listener is needed, not a
    // typed field.
    view = Utils.findRequiredView(source, R.id.btn_sub, "method 'btnSub'");
    view2131296418 = view;
    // A debouncing listener, so quick repeated taps do not start several submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnSub();
      }
    });
  }

  /**
   * Throws if called twice. Otherwise it clears every bound field and removes the button's
   * listener so the activity's views are no longer held here.
   */
  @Override
  @CallSuper
  public void unbind() {
    PhotoPropagandaAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sName = null;
    target.sApplyUser = null;
    target.sApplyDept = null;
    target.sLink = null;
    target.sPhotoWay = null;
    target.sPhotoFormat = null;
    target.sPhotooutFormat = null;
    target.sVideoFormat = null;
    target.sActivityLocal = null;
    target.sStart = null;
    target.sEnd = null;
    target.sOutUser = null;
    target.sContent = null;
    target.fileList = null;
    target.isSms = null;

    view2131296418.setOnClickListener(null);
    view2131296418 = null;
  }
}
