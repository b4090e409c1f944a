/*
 * Looks up eleven views in a HSContectDetailsActivity's view hierarchy and stores them in that
 * activity's fields, then sets those same fields back to null when unbind is called. The
 * one-argument constructor searches the window's decor view, so the activity's layout must already
 * be inflated. Binding happens once, at construction, and unbind may run only once per binding
 * object.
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
import lib.goaltall.core.widget.SyncHorizontalScrollView;

public class HSContectDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private HSContectDetailsActivity target;

  @UiThread
  public HSContectDetailsActivity_ViewBinding(HSContectDetailsActivity target) {
    // Uses the whole window's decor view as the search root, so every id below must exist
    // somewhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HSContectDetailsActivity_ViewBinding(HSContectDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent under source or the
    // view is not of the given class, so a layout change that drops or retypes one of these views
    // fails here instead of leaving a null field.
    target.cev_adtr_swd_name = Utils.findRequiredViewAsType(source, R.id.cev_adtr_swd_name, "field 'cev_adtr_swd_name'", LabeTextView.class);
    target.cev_adtr_swd_student_id = Utils.findRequiredViewAsType(source, R.id.cev_adtr_swd_student_id, "field 'cev_adtr_swd_student_id'", LabeTextView.class);
    target.cev_adtr_swd_school_name = Utils.findRequiredViewAsType(source, R.id.cev_adtr_swd_school_name, "field 'cev_adtr_swd_school_name'", LabeTextView.class);
    target.ir_edit_accepted_object = Utils.findRequiredViewAsType(source, R.id.ir_edit_accepted_object, "field 'ir_edit_accepted_object'", LabeTextView.class);
    target.ir_edit_accepted_branch = Utils.findRequiredViewAsType(source, R.id.ir_edit_accepted_branch, "field 'ir_edit_accepted_branch'", LabeTextView.class);
    target.ir_edit_accepted_contact_number = Utils.findRequiredViewAsType(source, R.id.ir_edit_accepted_contact_number, "field 'ir_edit_accepted_contact_number'", LabeTextView.class);
    target.mTitleHorScv = Utils.findRequiredViewAsType(source, R.id.title_horsv, "field 'mTitleHorScv'", SyncHorizontalScrollView.class);
    target.mContentHorScv = Utils.findRequiredViewAsType(source, R.id.content_horsv, "field 'mContentHorScv'", SyncHorizontalScrollView.class);
    // The field mLeftListView is filled from the view with id right_container_listview.
    target.mLeftListView = Utils.findRequiredViewAsType(source, R.id.right_container_listview, "field 'mLeftListView'", RecyclerView.class);
    target.cev_adtr_swd_work_annex = Utils.findRequiredViewAsType(source, R.id.cev_adtr_swd_work_annex, "field 'cev_adtr_swd_work_annex'", ImageView.class);
    target.img_pick = Utils.findRequiredViewAsType(source, R.id.img_pick, "field 'img_pick'", ImageGridSelPicker.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HSContectDetailsActivity target = this.target;
    // The target is cleared before the fields so that a repeated unbind throws here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cev_adtr_swd_name = null;
    target.cev_adtr_swd_student_id = null;
    target.cev_adtr_swd_school_name = null;
    target.ir_edit_accepted_object = null;
    target.ir_edit_accepted_branch = null;
    target.ir_edit_accepted_contact_number = null;
    target.mTitleHorScv = null;
    target.mContentHorScv = null;
    target.mLeftListView = null;
    target.cev_adtr_swd_work_annex = null;
    target.img_pick = null;
  }
}
