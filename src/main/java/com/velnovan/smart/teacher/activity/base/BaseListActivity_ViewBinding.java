/*
 * Binds BaseListActivity's twelve view fields to their layout ids. The constructor looks up each
 * view by id, checks its type and assigns it, and unbind clears them all again. The activity
 * constructor searches the window's decor view, while the two-argument constructor searches any
 * given root view.
 */
package com.velnovan.smart.teacher.activity.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.EditTextView;
import com.velnovan.smart.teacher.activity.widget.LableDateChoseView;

import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.widget.MyRefreshLayout;
import lib.goaltall.core.widget.TitleView;

public class BaseListActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which marks whether the bindings are still live.
   */
  private BaseListActivity target;

  @UiThread
  public BaseListActivity_ViewBinding(BaseListActivity target) {
    // Searches the window's whole decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseListActivity_ViewBinding(BaseListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or its view has another type, so the
    // layout must contain all twelve ids with matching classes.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleView.class);
    target.rvBaseList = Utils.findRequiredViewAsType(source, R.id.rv_base_list, "field 'rvBaseList'", RecyclerView.class);
    target.srlBaseList = Utils.findRequiredViewAsType(source, R.id.srl_base_list, "field 'srlBaseList'", MyRefreshLayout.class);
    target.ll_alq_sign_into_find_sj = Utils.findRequiredViewAsType(source, R.id.ll_alq_sign_into_find_sj, "field 'll_alq_sign_into_find_sj'", LinearLayout.class);
    target.cev_aarp_title = Utils.findRequiredViewAsType(source, R.id.cev_aarp_title, "field 'cev_aarp_title'", EditTextView.class);
    target.cev_adtr_start_time = Utils.findRequiredViewAsType(source, R.id.cev_adtr_start_time, "field 'cev_adtr_start_time'", LableDateChoseView.class);
    target.cev_adtr_end_time = Utils.findRequiredViewAsType(source, R.id.cev_adtr_end_time, "field 'cev_adtr_end_time'", LableDateChoseView.class);
    target.cev_adtr_school_term = Utils.findRequiredViewAsType(source, R.id.cev_adtr_school_term, "field 'cev_adtr_school_term'", LableWheelPicker.class);
    target.btn_cz = Utils.findRequiredViewAsType(source, R.id.btn_cz, "field 'btn_cz'", Button.class);
    target.btn_alq = Utils.findRequiredViewAsType(source, R.id.btn_alq, "field 'btn_alq'", Button.class);
    target.cev_adtr_c_time = Utils.findRequiredViewAsType(source, R.id.cev_adtr_c_time, "field 'cev_adtr_c_time'", LableDateChoseView.class);
    target.lvAlqNodata = Utils.findRequiredViewAsType(source, R.id.lv_alq_nodata, "field 'lvAlqNodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseListActivity target = this.target;
    // A second call to unbind throws instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views so they can be collected
    // after destruction.
    target.title = null;
    target.rvBaseList = null;
    target.srlBaseList = null;
    target.ll_alq_sign_into_find_sj = null;
    target.cev_aarp_title = null;
    target.cev_adtr_start_time = null;
    target.cev_adtr_end_time = null;
    target.cev_adtr_school_term = null;
    target.btn_cz = null;
    target.btn_alq = null;
    target.cev_adtr_c_time = null;
    target.lvAlqNodata = null;
  }
}
