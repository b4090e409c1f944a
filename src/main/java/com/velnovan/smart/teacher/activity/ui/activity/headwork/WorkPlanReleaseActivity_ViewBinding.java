/*
 * Connects each annotated field of WorkPlanReleaseActivity to its view, found by id under a root
 * view, and sets all of them back to null on unbind. The activity's ButterKnife.bind(this) call in
 * init goes through the one-argument constructor, so the lookup must run after setContentView.
 */
package com.velnovan.smart.teacher.activity.ui.activity.headwork;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.helper.LableDatePicker;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.widget.filepicker.FilePicker;

public class WorkPlanReleaseActivity_ViewBinding implements Unbinder {
  private WorkPlanReleaseActivity target;

  @UiThread
  public WorkPlanReleaseActivity_ViewBinding(WorkPlanReleaseActivity target) {
    // Uses the window's decor view as the root, so every bound id must be inside the layout set in
    // setLayout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkPlanReleaseActivity_ViewBinding(WorkPlanReleaseActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class; the quoted field name appears in that error.
    target.ir_edit_fb_title = Utils.findRequiredViewAsType(source, R.id.ir_edit_fb_title, "field 'ir_edit_fb_title'", LableEditText.class);
    target.ir_edit_accepted_object = Utils.findRequiredViewAsType(source, R.id.ir_edit_accepted_object, "field 'ir_edit_accepted_object'", LabeTextView.class);
    target.ir_edit_accepted_branch = Utils.findRequiredViewAsType(source, R.id.ir_edit_accepted_branch, "field 'ir_edit_accepted_branch'", LabeTextView.class);
    target.ir_edit_accepted_contact_number = Utils.findRequiredViewAsType(source, R.id.ir_edit_accepted_contact_number, "field 'ir_edit_accepted_contact_number'", LabeTextView.class);
    target.ir_edit_sending_method = Utils.findRequiredViewAsType(source, R.id.ir_edit_sending_method, "field 'ir_edit_sending_method'", LableWheelPicker.class);
    target.ir_edit_sending_type = Utils.findRequiredViewAsType(source, R.id.ir_edit_sending_type, "field 'ir_edit_sending_type'", LableWheelPicker.class);
    target.ir_edit_sending_xq = Utils.findRequiredViewAsType(source, R.id.ir_edit_sending_xq, "field 'ir_edit_sending_xq'", LableWheelPicker.class);
    target.ir_edit_send_stime = Utils.findRequiredViewAsType(source, R.id.ir_edit_send_stime, "field 'ir_edit_send_stime'", LableDatePicker.class);
    target.ir_edit_send_etime = Utils.findRequiredViewAsType(source, R.id.ir_edit_send_etime, "field 'ir_edit_send_etime'", LableDatePicker.class);
    target.ir_edit_if_content = Utils.findRequiredViewAsType(source, R.id.ir_edit_if_content, "field 'ir_edit_if_content'", EditText.class);
    target.img_pick = Utils.findRequiredViewAsType(source, R.id.img_pick, "field 'img_pick'", ImageGridSelPicker.class);
    target.img_pick1 = Utils.findRequiredViewAsType(source, R.id.img_pick1, "field 'img_pick1'", ImageGridSelPicker.class);
    target.fp_aet_add_file = Utils.findRequiredViewAsType(source, R.id.fp_aet_add_file, "field 'fp_aet_add_file'", FilePicker.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Keeps a local reference because the field is cleared before the views are released.
    WorkPlanReleaseActivity target = this.target;
    // A second unbind call fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field, so the activity no longer holds its views; any use of these fields
    // after unbind will throw.
    target.ir_edit_fb_title = null;
    target.ir_edit_accepted_object = null;
    target.ir_edit_accepted_branch = null;
    target.ir_edit_accepted_contact_number = null;
    target.ir_edit_sending_method = null;
    target.ir_edit_sending_type = null;
    target.ir_edit_sending_xq = null;
    target.ir_edit_send_stime = null;
    target.ir_edit_send_etime = null;
    target.ir_edit_if_content = null;
    target.img_pick = null;
    target.img_pick1 = null;
    target.fp_aet_add_file = null;
  }
}
