/*
 * Connects TeacherEvaluationActivity's bound fields to views found under a root view and routes
 * clicks on the query button to onViewClicked. The one-argument constructor uses the window's
 * decor view as that root. unbind reverses every binding and removes the click listener, and
 * calling it a second time throws IllegalStateException.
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

public class TeacherEvaluationActivity_ViewBinding implements Unbinder {
  private TeacherEvaluationActivity target;

  private View btnTeAlqView;

  @UiThread
  public TeacherEvaluationActivity_ViewBinding(TeacherEvaluationActivity target) {
    // The decor view is the root, so every id searched for must exist somewhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherEvaluationActivity_ViewBinding(final TeacherEvaluationActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type, and the quoted
    // text names the field in that error.
    target.top_right = Utils.findRequiredViewAsType(source, R.id.top_right, "field 'top_right'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.sl_alq_te_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv_alq_query = Utils.findRequiredViewAsType(source, R.id.rv_alq_te_query, "field 'rv_alq_query'", RecyclerView.class);
    target.nodataLay = Utils.findRequiredViewAsType(source, R.id.lv_alq_te_nodata, "field 'nodataLay'", LinearLayout.class);
    target.ll_alq_find_sj = Utils.findRequiredViewAsType(source, R.id.ll_alq_te_find_sj, "field 'll_alq_find_sj'", LinearLayout.class);
    target.cev_adtr_school_year = Utils.findRequiredViewAsType(source, R.id.cev_adtr_school_year, "field 'cev_adtr_school_year'", LableWheelPicker.class);
    target.cev_adtr_school_term = Utils.findRequiredViewAsType(source, R.id.cev_adtr_school_term, "field 'cev_adtr_school_term'", LableWheelPicker.class);
    target.cev_adtr_week = Utils.findRequiredViewAsType(source, R.id.cev_adtr_week, "field 'cev_adtr_week'", LableWheelPicker.class);
    target.cev_adtr_school_xq = Utils.findRequiredViewAsType(source, R.id.cev_adtr_school_xq, "field 'cev_adtr_school_xq'", LableWheelPicker.class);
    view = Utils.findRequiredView(source, R.id.btn_te_alq, "method 'onViewClicked'");
    btnTeAlqView = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, so a double tap
    // triggers at most one query.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherEvaluationActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_right = null;
    target.refreshLayout = null;
    target.rv_alq_query = null;
    target.nodataLay = null;
    target.ll_alq_find_sj = null;
    target.cev_adtr_school_year = null;
    target.cev_adtr_school_term = null;
    target.cev_adtr_week = null;
    target.cev_adtr_school_xq = null;

    // The listener is removed before the reference is dropped, so the button no longer points back
    // into the activity.
    btnTeAlqView.setOnClickListener(null);
    btnTeAlqView = null;
  }
}
