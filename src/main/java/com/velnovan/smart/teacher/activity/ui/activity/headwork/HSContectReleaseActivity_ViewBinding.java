/*
 * Binds the views of the contact-entry activity: the constructor looks up each view by id inside a
 * root view, checks its type and stores it in the matching activity field, and unbind later sets
 * every one of those fields back to null. The target is kept only between binding and unbind, and
 * unbind may run once.
 */
package com.velnovan.smart.teacher.activity.ui.activity.headwork;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.helper.LableDatePicker;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.widget.SyncHorizontalScrollView;
import lib.goaltall.core.widget.filepicker.FilePicker;

public class HSContectReleaseActivity_ViewBinding implements Unbinder {
  private HSContectReleaseActivity target;

  @UiThread
  public HSContectReleaseActivity_ViewBinding(HSContectReleaseActivity target) {
    // Uses the window's decor view as the root, so the content view must be set before binding or
    // the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HSContectReleaseActivity_ViewBinding(HSContectReleaseActivity target, View source) {
    this.target = target;

    // Each lookup is required: a view that is missing from the root or is of another type makes
    // the binding throw, naming the field in the message.
    target.ir_edit_fb_title = Utils.findRequiredViewAsType(source, R.id.ir_edit_fb_title, "field 'ir_edit_fb_title'", LableEditText.class);
    target.ir_edit_accepted_object = Utils.findRequiredViewAsType(source, R.id.ir_edit_accepted_object, "field 'ir_edit_accepted_object'", LabeTextView.class);
    target.ir_edit_accepted_branch = Utils.findRequiredViewAsType(source, R.id.ir_edit_accepted_branch, "field 'ir_edit_accepted_branch'", LabeTextView.class);
    target.ir_edit_accepted_contact_number = Utils.findRequiredViewAsType(source, R.id.ir_edit_accepted_contact_number, "field 'ir_edit_accepted_contact_number'", LabeTextView.class);
    target.ir_edit_sending_method = Utils.findRequiredViewAsType(source, R.id.ir_edit_sending_method, "field 'ir_edit_sending_method'", LableWheelPicker.class);
    target.ir_edit_sending_xq = Utils.findRequiredViewAsType(source, R.id.ir_edit_sending_xq, "field 'ir_edit_sending_xq'", LableWheelPicker.class);
    target.ir_edit_send_time = Utils.findRequiredViewAsType(source, R.id.ir_edit_send_time, "field 'ir_edit_send_time'", LableDatePicker.class);
    target.mTitleHorScv = Utils.findRequiredViewAsType(source, R.id.title_horsv, "field 'mTitleHorScv'", SyncHorizontalScrollView.class);
    target.mContentHorScv = Utils.findRequiredViewAsType(source, R.id.content_horsv, "field 'mContentHorScv'", SyncHorizontalScrollView.class);
    target.mLeftListView = Utils.findRequiredViewAsType(source, R.id.right_container_listview, "field 'mLeftListView'", RecyclerView.class);
    target.img_bedroom_add = Utils.findRequiredViewAsType(source, R.id.img_bedroom_add, "field 'img_bedroom_add'", ImageView.class);
    target.img_pick = Utils.findRequiredViewAsType(source, R.id.img_pick, "field 'img_pick'", ImageGridSelPicker.class);
    target.img_pick1 = Utils.findRequiredViewAsType(source, R.id.img_pick1, "field 'img_pick1'", ImageGridSelPicker.class);
    target.fp_aet_add_file = Utils.findRequiredViewAsType(source, R.id.fp_aet_add_file, "field 'fp_aet_add_file'", FilePicker.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HSContectReleaseActivity target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so the binder no longer holds the
    // activity.
    this.target = null;

    // Clearing each field means the activity holds none of these views after unbind, so later use
    // of them must check for null.
    target.ir_edit_fb_title = null;
    target.ir_edit_accepted_object = null;
    target.ir_edit_accepted_branch = null;
    target.ir_edit_accepted_contact_number = null;
    target.ir_edit_sending_method = null;
    target.ir_edit_sending_xq = null;
    target.ir_edit_send_time = null;
    target.mTitleHorScv = null;
    target.mContentHorScv = null;
    target.mLeftListView = null;
    target.img_bedroom_add = null;
    target.img_pick = null;
    target.img_pick1 = null;
    target.fp_aet_add_file = null;
  }
}
