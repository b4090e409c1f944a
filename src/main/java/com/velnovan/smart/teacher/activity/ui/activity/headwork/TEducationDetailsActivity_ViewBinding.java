/*
 * A ButterKnife binding for TEducationDetailsActivity. It looks up thirteen views by id under a
 * root view and assigns them to the activity's fields. The one-argument constructor uses the
 * window's decor view as the root. unbind nulls those fields and may run only once per binding
 * instance. There are no click bindings, so unbind has no listeners to detach.
 */
package com.velnovan.smart.teacher.activity.ui.activity.headwork;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;

public class TEducationDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and null afterwards as the marker of a cleared
   * binding.
   */
  private TEducationDetailsActivity target;

  @UiThread
  public TEducationDetailsActivity_ViewBinding(TEducationDetailsActivity target) {
    // Lookups start at the decor view, so setContentView must already have inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TEducationDetailsActivity_ViewBinding(TEducationDetailsActivity target, View source) {
    this.target = target;

    // Each required lookup throws if its id is missing from the layout or has another view class.
    // The string argument names the field in that error.
    target.cev_adtr_swd_name = Utils.findRequiredViewAsType(source, R.id.cev_adtr_swd_name, "field 'cev_adtr_swd_name'", LabeTextView.class);
    target.cev_adtr_swd_student_id = Utils.findRequiredViewAsType(source, R.id.cev_adtr_swd_student_id, "field 'cev_adtr_swd_student_id'", LabeTextView.class);
    target.cev_adtr_swd_school_name = Utils.findRequiredViewAsType(source, R.id.cev_adtr_swd_school_name, "field 'cev_adtr_swd_school_name'", LabeTextView.class);
    target.cev_adtr_swd_specialty = Utils.findRequiredViewAsType(source, R.id.cev_adtr_swd_specialty, "field 'cev_adtr_swd_specialty'", LabeTextView.class);
    target.cev_adtr_swd_class = Utils.findRequiredViewAsType(source, R.id.cev_adtr_swd_class, "field 'cev_adtr_swd_class'", LabeTextView.class);
    target.ir_edit_accepted_object = Utils.findRequiredViewAsType(source, R.id.ir_edit_accepted_object, "field 'ir_edit_accepted_object'", LabeTextView.class);
    target.ir_edit_accepted_branch = Utils.findRequiredViewAsType(source, R.id.ir_edit_accepted_branch, "field 'ir_edit_accepted_branch'", LabeTextView.class);
    target.ir_edit_accepted_contact_number = Utils.findRequiredViewAsType(source, R.id.ir_edit_accepted_contact_number, "field 'ir_edit_accepted_contact_number'", LabeTextView.class);
    target.ir_edit_accepted_zjr = Utils.findRequiredViewAsType(source, R.id.ir_edit_accepted_zjr, "field 'ir_edit_accepted_zjr'", LabeTextView.class);
    target.ir_edit_accepted_jlr = Utils.findRequiredViewAsType(source, R.id.ir_edit_accepted_jlr, "field 'ir_edit_accepted_jlr'", LabeTextView.class);
    target.ir_edit_accepted_jynr = Utils.findRequiredViewAsType(source, R.id.ir_edit_accepted_jynr, "field 'ir_edit_accepted_jynr'", LabeTextView.class);
    target.ir_edit_accepted_contact_tel = Utils.findRequiredViewAsType(source, R.id.ir_edit_accepted_contact_tel, "field 'ir_edit_accepted_contact_tel'", LabeTextView.class);
    target.img_pick = Utils.findRequiredViewAsType(source, R.id.img_pick, "field 'img_pick'", ImageGridSelPicker.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TEducationDetailsActivity target = this.target;
    // Guards against a double unbind, which would otherwise silently clear fields of nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The activity reference is dropped before the fields are cleared, so this binding stops
    // holding the activity.
    this.target = null;

    // Every bound field is nulled so the activity no longer points at views of the torn-down
    // layout.
    target.cev_adtr_swd_name = null;
    target.cev_adtr_swd_student_id = null;
    target.cev_adtr_swd_school_name = null;
    target.cev_adtr_swd_specialty = null;
    target.cev_adtr_swd_class = null;
    target.ir_edit_accepted_object = null;
    target.ir_edit_accepted_branch = null;
    target.ir_edit_accepted_contact_number = null;
    target.ir_edit_accepted_zjr = null;
    target.ir_edit_accepted_jlr = null;
    target.ir_edit_accepted_jynr = null;
    target.ir_edit_accepted_contact_tel = null;
    target.img_pick = null;
  }
}
