/*
 * Binds the form's eight views to IntelligentClassDialog fields and clears them again. The
 * one-argument constructor looks the views up under the activity window's decor view, while the
 * two-argument one finds each required id in the given root and casts it to the field's type.
 * unbind drops the target reference and nulls each bound field.
 */
package com.velnovan.smart.teacher.activity.ui.activity.intelligentclass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

import lib.goaltall.core.base.ui.helper.LableWheelPicker;

public class IntelligentClassDialog_ViewBinding implements Unbinder {
  private IntelligentClassDialog target;

  @UiThread
  public IntelligentClassDialog_ViewBinding(IntelligentClassDialog target) {
    // Uses the decor view so that every view in the activity's content can be found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntelligentClassDialog_ViewBinding(IntelligentClassDialog target,
                                            View source) {
    this.target = target;

    // Each lookup names its field, so a missing or wrongly typed view fails with a message that
    // identifies that field.
    target.cevAdtrSchoolZc = Utils.findRequiredViewAsType(source, R.id.cev_adtr_school_zc, "field 'cevAdtrSchoolZc'", LableWheelPicker.class);
    target.cevAdtrSchoolXq = Utils.findRequiredViewAsType(source, R.id.cev_adtr_school_xq, "field 'cevAdtrSchoolXq'", LableWheelPicker.class);
    target.cevAdtrSchoolJc = Utils.findRequiredViewAsType(source, R.id.cev_adtr_school_jc, "field 'cevAdtrSchoolJc'", LableWheelPicker.class);
    target.cevAdtrSchoolTerm = Utils.findRequiredViewAsType(source, R.id.cev_adtr_school_term, "field 'cevAdtrSchoolTerm'", LableWheelPicker.class);
    target.cevAdtrWeek = Utils.findRequiredViewAsType(source, R.id.cev_adtr_week, "field 'cevAdtrWeek'", LableWheelPicker.class);
    target.btnSignIntoAlq = Utils.findRequiredViewAsType(source, R.id.btn_sign_into_alq, "field 'btnSignIntoAlq'", Button.class);
    target.llAlqSignIntoFindSj = Utils.findRequiredViewAsType(source, R.id.ll_alq_sign_into_find_sj, "field 'llAlqSignIntoFindSj'", LinearLayout.class);
    target.cevAdtrSchoolTermnum = Utils.findRequiredViewAsType(source, R.id.cev_adtr_school_termnum, "field 'cevAdtrSchoolTermnum'", LableWheelPicker.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntelligentClassDialog target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cevAdtrSchoolZc = null;
    target.cevAdtrSchoolXq = null;
    target.cevAdtrSchoolJc = null;
    target.cevAdtrSchoolTerm = null;
    target.cevAdtrWeek = null;
    target.btnSignIntoAlq = null;
    target.llAlqSignIntoFindSj = null;
    target.cevAdtrSchoolTermnum = null;
  }
}
