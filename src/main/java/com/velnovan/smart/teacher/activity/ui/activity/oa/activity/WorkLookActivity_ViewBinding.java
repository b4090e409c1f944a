/*
 * Connects WorkLookActivity's view fields and its search button to the views under a given root,
 * and undoes that in unbind. The constructor looks up each id under source and stores it in the
 * matching field, while button clicks go through a debouncing listener to onViewClicked. unbind
 * clears the same fields and that listener, and it may run only once per binding.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import lib.goaltall.core.base.ui.helper.LableWheelPicker;

public class WorkLookActivity_ViewBinding implements Unbinder {
  private WorkLookActivity target;

  /**
   * Kept so unbind can detach the click listener installed on it.
   */
  private View searchButtonView;

  @UiThread
  public WorkLookActivity_ViewBinding(WorkLookActivity target) {
    // Uses the window's decor view as the root, so every id is searched for across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkLookActivity_ViewBinding(final WorkLookActivity target, View source) {
    this.target = target;

    View view;
    // Each string names the field or method for the library's error message when the id is missing
    // or the view has another type.
    target.top_right = Utils.findRequiredViewAsType(source, R.id.top_right, "field 'top_right'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.sl_alq_work_look_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv_alq_query = Utils.findRequiredViewAsType(source, R.id.rv_alq_work_look_query, "field 'rv_alq_query'", RecyclerView.class);
    target.nodataLay = Utils.findRequiredViewAsType(source, R.id.lv_alq_work_look_nodata, "field 'nodataLay'", LinearLayout.class);
    target.ll_alq_find_sj = Utils.findRequiredViewAsType(source, R.id.ll_alq_sign_into_find_sj, "field 'll_alq_find_sj'", LinearLayout.class);
    target.cev_adtr_work_look_term = Utils.findRequiredViewAsType(source, R.id.cev_adtr_work_look_term, "field 'cev_adtr_work_look_term'", LableWheelPicker.class);
    target.cev_adtr_work_look_week = Utils.findRequiredViewAsType(source, R.id.cev_adtr_work_look_week, "field 'cev_adtr_work_look_week'", LableWheelPicker.class);
    target.cev_adtr_work_look_zc = Utils.findRequiredViewAsType(source, R.id.cev_adtr_work_look_zc, "field 'cev_adtr_work_look_zc'", LableWheelPicker.class);
    target.cev_adtr_work_look_xq = Utils.findRequiredViewAsType(source, R.id.cev_adtr_work_look_xq, "field 'cev_adtr_work_look_xq'", LableWheelPicker.class);
    target.cev_adtr_work_look_type = Utils.findRequiredViewAsType(source, R.id.cev_adtr_work_look_type, "field 'cev_adtr_work_look_type'", LableWheelPicker.class);
    view = Utils.findRequiredView(source, R.id.btn_work_look_alq, "method 'onViewClicked'");
    searchButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkLookActivity target = this.target;
    // A second call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_right = null;
    target.refreshLayout = null;
    target.rv_alq_query = null;
    target.nodataLay = null;
    target.ll_alq_find_sj = null;
    target.cev_adtr_work_look_term = null;
    target.cev_adtr_work_look_week = null;
    target.cev_adtr_work_look_zc = null;
    target.cev_adtr_work_look_xq = null;
    target.cev_adtr_work_look_type = null;

    // Detaching the listener stops debounced clicks from reaching the activity after unbinding.
    searchButtonView.setOnClickListener(null);
    searchButtonView = null;
  }
}
