/*
 * Binds and unbinds the view fields of BaseListFragment by id. The constructor looks up each of
 * the nine views in the given root and casts it to its type. It fails with an error naming the
 * field if a view is missing or of the wrong type. unbind clears the target and every field, and
 * may run only once.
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

import lib.goaltall.core.widget.MyRefreshLayout;

public class BaseListFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private BaseListFragment target;

  @UiThread
  public BaseListFragment_ViewBinding(BaseListFragment target, View source) {
    this.target = target;

    // Each lookup needs the id to exist in source and the view to be of the listed class; the
    // quoted text names the field in the error.
    target.rvBase = Utils.findRequiredViewAsType(source, R.id.rv_base, "field 'rvBase'", RecyclerView.class);
    target.mrlBase = Utils.findRequiredViewAsType(source, R.id.mrl_base, "field 'mrlBase'", MyRefreshLayout.class);
    target.ll_alq_find_sj = Utils.findRequiredViewAsType(source, R.id.ll_alq_find_sj, "field 'll_alq_find_sj'", LinearLayout.class);
    target.ll_zskt_fhl_search = Utils.findRequiredViewAsType(source, R.id.ll_zskt_fhl_search, "field 'll_zskt_fhl_search'", LinearLayout.class);
    target.cev_aarp_dept = Utils.findRequiredViewAsType(source, R.id.cev_aarp_dept, "field 'cev_aarp_dept'", EditTextView.class);
    target.cev_adtr_start_time = Utils.findRequiredViewAsType(source, R.id.cev_adtr_start_time, "field 'cev_adtr_start_time'", LableDateChoseView.class);
    target.btn_cz = Utils.findRequiredViewAsType(source, R.id.btn_cz, "field 'btn_cz'", Button.class);
    target.btn_alq = Utils.findRequiredViewAsType(source, R.id.btn_alq, "field 'btn_alq'", Button.class);
    target.lv_alq_nodata = Utils.findRequiredViewAsType(source, R.id.lv_alq_nodata, "field 'lv_alq_nodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseListFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, the BaseListFragment setters that check rvBase or mrlBase for
    // null only store their values.
    target.rvBase = null;
    target.mrlBase = null;
    target.ll_alq_find_sj = null;
    target.ll_zskt_fhl_search = null;
    target.cev_aarp_dept = null;
    target.cev_adtr_start_time = null;
    target.btn_cz = null;
    target.btn_alq = null;
    target.lv_alq_nodata = null;
  }
}
