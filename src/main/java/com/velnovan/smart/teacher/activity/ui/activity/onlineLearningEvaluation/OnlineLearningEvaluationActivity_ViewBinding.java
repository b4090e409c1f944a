/*
 * Binds the view fields and the two clickable rows of OnlineLearningEvaluationActivity. The
 * constructor assigns seven target fields directly from lookups that check both presence and type,
 * then attaches debouncing listeners to ll_aa_year and ll_aa_trem that both call onViewClicked.
 * unbind() nulls those fields and listeners, and it may run only once.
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

public class OnlineLearningEvaluationActivity_ViewBinding implements Unbinder {
  private OnlineLearningEvaluationActivity target;

  private View view2131297406;

  private View view2131297405;

  @UiThread
  public OnlineLearningEvaluationActivity_ViewBinding(
      OnlineLearningEvaluationActivity target) {
    // Takes the activity's decor view as root, so setContentView must have run before this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineLearningEvaluationActivity_ViewBinding(
      final OnlineLearningEvaluationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    // Direct assignment needs the activity's fields to be non-private.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.tv_aa_year = Utils.findRequiredViewAsType(source, R.id.tv_aa_year, "field 'tv_aa_year'", TextView.class);
    target.tv_aa_trem = Utils.findRequiredViewAsType(source, R.id.tv_aa_trem, "field 'tv_aa_trem'", TextView.class);
    target.tbBase = Utils.findRequiredViewAsType(source, R.id.tb_base, "field 'tbBase'", TabLayout.class);
    target.ttTitle = Utils.findRequiredViewAsType(source, R.id.tt_title, "field 'ttTitle'", TitleView.class);
    target.achMyRefresh = Utils.findRequiredViewAsType(source, R.id.ach_my_refresh, "field 'achMyRefresh'", MyRefreshLayout.class);
    target.nodataLay = Utils.findRequiredViewAsType(source, R.id.nodata_lay, "field 'nodataLay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_aa_year, "method 'onViewClicked'");
    view2131297406 = view;
    // Both rows share one handler, and onViewClicked tells them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_aa_trem, "method 'onViewClicked'");
    view2131297405 = view;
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
    // Keeps a local copy so the activity's fields can still be cleared after this.target is set to
    // null.
    OnlineLearningEvaluationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
    target.tv_aa_year = null;
    target.tv_aa_trem = null;
    target.tbBase = null;
    target.ttTitle = null;
    target.achMyRefresh = null;
    target.nodataLay = null;

    // Removing the listeners drops their captured reference to the activity.
    view2131297406.setOnClickListener(null);
    view2131297406 = null;
    view2131297405.setOnClickListener(null);
    view2131297405 = null;
  }
}
