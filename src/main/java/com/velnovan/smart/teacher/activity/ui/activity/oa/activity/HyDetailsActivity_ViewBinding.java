/*
 * Binds six views of a HyDetailsActivity to its fields from a root view, and nulls them again on
 * unbind. The picker field img_pick_hy is looked up under the id img_pick.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;

public class HyDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a second call can be detected.
   */
  private HyDetailsActivity target;

  @UiThread
  public HyDetailsActivity_ViewBinding(HyDetailsActivity target) {
    // Uses the window's decor view as the root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HyDetailsActivity_ViewBinding(HyDetailsActivity target, View source) {
    this.target = target;

    target.cev_adtr_swd_name = Utils.findRequiredViewAsType(source, R.id.cev_adtr_swd_name, "field 'cev_adtr_swd_name'", LabeTextView.class);
    target.cev_adtr_swd_student_id = Utils.findRequiredViewAsType(source, R.id.cev_adtr_swd_student_id, "field 'cev_adtr_swd_student_id'", LabeTextView.class);
    target.cev_adtr_swd_school_name = Utils.findRequiredViewAsType(source, R.id.cev_adtr_swd_school_name, "field 'cev_adtr_swd_school_name'", LabeTextView.class);
    target.cev_adtr_swd_specialty = Utils.findRequiredViewAsType(source, R.id.cev_adtr_swd_specialty, "field 'cev_adtr_swd_specialty'", LabeTextView.class);
    target.cev_adtr_swd_class = Utils.findRequiredViewAsType(source, R.id.cev_adtr_swd_class, "field 'cev_adtr_swd_class'", LabeTextView.class);
    // Uses R.id.img_pick, not an id named after the field. The quoted field name appears in the
    // error if the view is missing or of the wrong type.
    target.img_pick_hy = Utils.findRequiredViewAsType(source, R.id.img_pick, "field 'img_pick_hy'", ImageGridSelPicker.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HyDetailsActivity target = this.target;
    // Throws IllegalStateException when unbind is called again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cev_adtr_swd_name = null;
    target.cev_adtr_swd_student_id = null;
    target.cev_adtr_swd_school_name = null;
    target.cev_adtr_swd_specialty = null;
    target.cev_adtr_swd_class = null;
    target.img_pick_hy = null;
  }
}
