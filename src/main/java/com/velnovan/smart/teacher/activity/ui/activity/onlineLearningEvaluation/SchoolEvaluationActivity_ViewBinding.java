/*
 * Fills SchoolEvaluationActivity's annotated view fields from a root view and sends clicks on the
 * year and term rows to onViewClicked. unbind undoes this by clearing the fields and both click
 * listeners, and it may run only once.
 */
package com.velnovan.smart.teacher.activity.ui.activity.onlineLearningEvaluation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

import lib.goaltall.core.widget.MyRefreshLayout;
import lib.goaltall.core.widget.TitleView;

public class SchoolEvaluationActivity_ViewBinding implements Unbinder {
  private SchoolEvaluationActivity target;

  private View view7f09047e;

  private View view7f09047d;

  @UiThread
  public SchoolEvaluationActivity_ViewBinding(SchoolEvaluationActivity target) {
    // Uses the activity window's decor view as the root in which every id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolEvaluationActivity_ViewBinding(final SchoolEvaluationActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the id is absent or the view has
    // another type.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.tv_aa_year = Utils.findRequiredViewAsType(source, R.id.tv_aa_year, "field 'tv_aa_year'", TextView.class);
    target.tv_aa_trem = Utils.findRequiredViewAsType(source, R.id.tv_aa_trem, "field 'tv_aa_trem'", TextView.class);
    target.tbBase = Utils.findRequiredViewAsType(source, R.id.tb_base, "field 'tbBase'", TabLayout.class);
    target.nodataLay = Utils.findRequiredViewAsType(source, R.id.nodata_lay, "field 'nodataLay'", LinearLayout.class);
    target.mrlStore = Utils.findRequiredViewAsType(source, R.id.sl_alq_sign_into_refreshLayout, "field 'mrlStore'", MyRefreshLayout.class);
    target.ttTitle = Utils.findRequiredViewAsType(source, R.id.tt_title, "field 'ttTitle'", TitleView.class);
    view = Utils.findRequiredView(source, R.id.ll_aa_year, "method 'onViewClicked'");
    // The row view is kept so unbind can detach its listener later.
    view7f09047e = view;
    // DebouncingOnClickListener drops clicks that follow too closely, so a fast double tap cannot
    // open the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_aa_trem, "method 'onViewClicked'");
    view7f09047d = view;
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
    SchoolEvaluationActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
    target.tv_aa_year = null;
    target.tv_aa_trem = null;
    target.tbBase = null;
    target.nodataLay = null;
    target.mrlStore = null;
    target.ttTitle = null;

    // Removing the listeners stops the views from keeping references that lead back to the
    // activity.
    view7f09047e.setOnClickListener(null);
    view7f09047e = null;
    view7f09047d.setOnClickListener(null);
    view7f09047d = null;
  }
}
