/*
 * Binds each view field of IntelligentClassActivity to the matching view in a layout and later
 * clears those references. The constructors look up every id under a root view and assign each
 * result straight into the activity's fields. unbind detaches from the activity and sets each of
 * those fields back to null, so the views can be released once the activity no longer needs them.
 */
package com.velnovan.smart.teacher.activity.ui.activity.intelligentclass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.widget.MyRefreshLayout;
import lib.goaltall.core.widget.TitleView;

public class IntelligentClassActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; null afterwards marks the binding as cleared.
   */
  private IntelligentClassActivity target;

  @UiThread
  public IntelligentClassActivity_ViewBinding(IntelligentClassActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window; the activity's content must already be set or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntelligentClassActivity_ViewBinding(IntelligentClassActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is missing or the view is
    // of another type, so a layout change that drops one of these ids stops the binding here.
    target.rvAlqSignIntoQuery = Utils.findRequiredViewAsType(source, R.id.rv_alq_sign_into_query, "field 'rvAlqSignIntoQuery'", RecyclerView.class);
    target.mrlStore = Utils.findRequiredViewAsType(source, R.id.sl_alq_sign_into_refreshLayout, "field 'mrlStore'", MyRefreshLayout.class);
    target.lvAlqSignIntoNodata = Utils.findRequiredViewAsType(source, R.id.lv_alq_sign_into_nodata, "field 'lvAlqSignIntoNodata'", LinearLayout.class);
    target.titleSs = Utils.findRequiredViewAsType(source, R.id.title_ss, "field 'titleSs'", TitleView.class);
    target.cevAdtrSchoolYear = Utils.findRequiredViewAsType(source, R.id.cev_adtr_school_year, "field 'cevAdtrSchoolYear'", LableWheelPicker.class);
    target.cevAdtrSchoolTerm = Utils.findRequiredViewAsType(source, R.id.cev_adtr_school_term, "field 'cevAdtrSchoolTerm'", LableWheelPicker.class);
    target.cevAdtrWeek = Utils.findRequiredViewAsType(source, R.id.cev_adtr_week, "field 'cevAdtrWeek'", LableWheelPicker.class);
    target.cevAdtrSchoolXq = Utils.findRequiredViewAsType(source, R.id.cev_adtr_school_xq, "field 'cevAdtrSchoolXq'", LableWheelPicker.class);
    target.btnSignIntoAlq = Utils.findRequiredViewAsType(source, R.id.btn_sign_into_alq, "field 'btnSignIntoAlq'", Button.class);
    target.llAlqSignIntoFindSj = Utils.findRequiredViewAsType(source, R.id.ll_alq_sign_into_find_sj, "field 'llAlqSignIntoFindSj'", LinearLayout.class);
    target.cevAdtrSchoolClass = Utils.findRequiredViewAsType(source, R.id.cev_adtr_school_class, "field 'cevAdtrSchoolClass'", LableWheelPicker.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntelligentClassActivity target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAlqSignIntoQuery = null;
    target.mrlStore = null;
    target.lvAlqSignIntoNodata = null;
    target.titleSs = null;
    target.cevAdtrSchoolYear = null;
    target.cevAdtrSchoolTerm = null;
    target.cevAdtrWeek = null;
    target.cevAdtrSchoolXq = null;
    target.btnSignIntoAlq = null;
    target.llAlqSignIntoFindSj = null;
    target.cevAdtrSchoolClass = null;
  }
}
