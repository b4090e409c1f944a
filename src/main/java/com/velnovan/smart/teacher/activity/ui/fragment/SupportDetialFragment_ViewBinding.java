/*
 * Binds SupportDetialFragment's six view fields from its inflated layout and clears them on
 * unbind. Each lookup throws if an id is missing or its view has another type. unbind drops the
 * held fragment first, so a second call throws IllegalStateException.
 */
package com.velnovan.smart.teacher.activity.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.support.FamilyHardDetialView;
import com.velnovan.smart.teacher.activity.widget.support.InspirationalScholarshipDetialView;
import com.velnovan.smart.teacher.activity.widget.support.NationalGrantsDetialView;

public class SupportDetialFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; a null here means the bindings were already
   * cleared.
   */
  private SupportDetialFragment target;

  @UiThread
  public SupportDetialFragment_ViewBinding(SupportDetialFragment target, View source) {
    this.target = target;

    target.tv_fsd_status = Utils.findRequiredViewAsType(source, R.id.tv_fsd_status, "field 'tv_fsd_status'", TextView.class);
    target.tv_asd_type = Utils.findRequiredViewAsType(source, R.id.tv_asd_type, "field 'tv_asd_type'", TextView.class);
    // The view types must match the layout, since each lookup checks the type and fails on a
    // mismatch.
    target.stv_ass_fhv = Utils.findRequiredViewAsType(source, R.id.stv_ass_fhv, "field 'stv_ass_fhv'", FamilyHardDetialView.class);
    target.stv_ass_isv = Utils.findRequiredViewAsType(source, R.id.stv_ass_isv, "field 'stv_ass_isv'", InspirationalScholarshipDetialView.class);
    target.stv_ass_ngv = Utils.findRequiredViewAsType(source, R.id.stv_ass_ngv, "field 'stv_ass_ngv'", NationalGrantsDetialView.class);
    target.btn_lfh = Utils.findRequiredViewAsType(source, R.id.btn_lfh, "field 'btn_lfh'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupportDetialFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the fragment's view fields are null, so code that runs after its view is
    // destroyed must not use them.
    target.tv_fsd_status = null;
    target.tv_asd_type = null;
    target.stv_ass_fhv = null;
    target.stv_ass_isv = null;
    target.stv_ass_ngv = null;
    target.btn_lfh = null;
  }
}
