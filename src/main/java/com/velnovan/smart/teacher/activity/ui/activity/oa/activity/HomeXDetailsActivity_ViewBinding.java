/*
 * Binds eight views of a HomeXDetailsActivity to its fields by looking up each resource id under a
 * root view, and sets those fields back to null on unbind. The one-argument constructor uses the
 * activity window's decor view as that root. The activity reference is kept until unbind, which
 * clears it first, so a second unbind throws.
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

public class HomeXDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. unbind sets it to null, and that is how a repeated
   * unbind is detected.
   */
  private HomeXDetailsActivity target;

  @UiThread
  public HomeXDetailsActivity_ViewBinding(HomeXDetailsActivity target) {
    // The decor view is the top of the window's view tree, so it contains any view from the
    // content layout. The layout must therefore be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeXDetailsActivity_ViewBinding(HomeXDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view with this id exists under source or if it is not a
    // LabeTextView. The quoted string names the field in that error.
    target.cev_adtr_swd_student_id = Utils.findRequiredViewAsType(source, R.id.cev_adtr_swd_student_id, "field 'cev_adtr_swd_student_id'", LabeTextView.class);
    target.cev_adtr_swd_school_name = Utils.findRequiredViewAsType(source, R.id.cev_adtr_swd_school_name, "field 'cev_adtr_swd_school_name'", LabeTextView.class);
    target.cev_adtr_swd_specialty = Utils.findRequiredViewAsType(source, R.id.cev_adtr_swd_specialty, "field 'cev_adtr_swd_specialty'", LabeTextView.class);
    target.cev_adtr_swd_class = Utils.findRequiredViewAsType(source, R.id.cev_adtr_swd_class, "field 'cev_adtr_swd_class'", LabeTextView.class);
    target.cev_adtr_swd_zy = Utils.findRequiredViewAsType(source, R.id.cev_adtr_swd_zy, "field 'cev_adtr_swd_zy'", LabeTextView.class);
    target.cev_adtr_swd_ftype = Utils.findRequiredViewAsType(source, R.id.cev_adtr_swd_ftype, "field 'cev_adtr_swd_ftype'", LabeTextView.class);
    target.cev_adtr_swd_nr = Utils.findRequiredViewAsType(source, R.id.cev_adtr_swd_nr, "field 'cev_adtr_swd_nr'", LabeTextView.class);
    // This is the one binding of a different type: the id must resolve to an ImageGridSelPicker.
    target.img_pick_hy = Utils.findRequiredViewAsType(source, R.id.img_pick_hy, "field 'img_pick_hy'", ImageGridSelPicker.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeXDetailsActivity target = this.target;
    // A second unbind, or one made after the reference was cleared, fails here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the bound views.
    target.cev_adtr_swd_student_id = null;
    target.cev_adtr_swd_school_name = null;
    target.cev_adtr_swd_specialty = null;
    target.cev_adtr_swd_class = null;
    target.cev_adtr_swd_zy = null;
    target.cev_adtr_swd_ftype = null;
    target.cev_adtr_swd_nr = null;
    target.img_pick_hy = null;
  }
}
