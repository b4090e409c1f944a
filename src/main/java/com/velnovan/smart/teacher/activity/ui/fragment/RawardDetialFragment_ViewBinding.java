/*
 * Looks up nine views in a fragment's layout by resource id and stores them in that fragment's
 * fields, then clears the fields again on unbind. The constructor takes the fragment and the
 * inflated root view and must run on the UI thread. Each lookup throws an exception naming the
 * field if the id is missing or the view has another type. unbind() works once: it drops the held
 * fragment first, so a second call throws IllegalStateException instead of clearing twice.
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
import com.velnovan.smart.teacher.activity.widget.detial.AcademicScholarDetialShipView;
import com.velnovan.smart.teacher.activity.widget.detial.ExcellentStudentsDetialView;
import com.velnovan.smart.teacher.activity.widget.detial.GoodStudentsDetialView;
import com.velnovan.smart.teacher.activity.widget.detial.NewjoinScholarDetialView;
import com.velnovan.smart.teacher.activity.widget.detial.ScholarShipDetialView;
import com.velnovan.smart.teacher.activity.widget.detial.StudyAwardDetialView;

public class RawardDetialFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null here is how a repeated unbind is detected.
   */
  private RawardDetialFragment target;

  @UiThread
  public RawardDetialFragment_ViewBinding(RawardDetialFragment target, View source) {
    this.target = target;

    // Several fields are named differently from their resource ids, for example scholarShipView is
    // read from stv_acr_chose_ssd, so renaming a layout id means changing the matching line here.
    target.scholarShipView = Utils.findRequiredViewAsType(source, R.id.stv_acr_chose_ssd, "field 'scholarShipView'", ScholarShipDetialView.class);
    target.stv_acr_chose_sa = Utils.findRequiredViewAsType(source, R.id.stv_acr_chose_adv, "field 'stv_acr_chose_sa'", StudyAwardDetialView.class);
    target.stv_acr_chose_njsv = Utils.findRequiredViewAsType(source, R.id.stv_acr_chose_nsdv, "field 'stv_acr_chose_njsv'", NewjoinScholarDetialView.class);
    target.stv_acr_chose_gv = Utils.findRequiredViewAsType(source, R.id.stv_acr_chose_gsdv, "field 'stv_acr_chose_gv'", GoodStudentsDetialView.class);
    target.stv_acr_chose_ass = Utils.findRequiredViewAsType(source, R.id.stv_acr_chose_asdv, "field 'stv_acr_chose_ass'", AcademicScholarDetialShipView.class);
    target.stv_acr_chose_esv = Utils.findRequiredViewAsType(source, R.id.stv_acr_chose_esdv, "field 'stv_acr_chose_esv'", ExcellentStudentsDetialView.class);
    target.tv_frd_status = Utils.findRequiredViewAsType(source, R.id.tv_frd_status, "field 'tv_frd_status'", TextView.class);
    target.tv_frd_type = Utils.findRequiredViewAsType(source, R.id.tv_frd_type, "field 'tv_frd_type'", TextView.class);
    target.btn_lfh = Utils.findRequiredViewAsType(source, R.id.btn_lfh, "field 'btn_lfh'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RawardDetialFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments every bound view field of the fragment is null, so fragment code
    // running after unbind must not touch them.
    target.scholarShipView = null;
    target.stv_acr_chose_sa = null;
    target.stv_acr_chose_njsv = null;
    target.stv_acr_chose_gv = null;
    target.stv_acr_chose_ass = null;
    target.stv_acr_chose_esv = null;
    target.tv_frd_status = null;
    target.tv_frd_type = null;
    target.btn_lfh = null;
  }
}
