/*
 * Binds OnlineLearningEvaluationSurfaceActivity's list, title and submit button fields by looking
 * each up by id in a source view, and clears them on unbind; the one-argument constructor searches
 * the window's decor view.
 */
package com.velnovan.smart.teacher.activity.ui.activity.onlineLearningEvaluation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

import lib.goaltall.core.widget.TitleView;

public class OnlineLearningEvaluationSurfaceActivity_ViewBinding implements Unbinder {
  private OnlineLearningEvaluationSurfaceActivity target;

  @UiThread
  public OnlineLearningEvaluationSurfaceActivity_ViewBinding(
      OnlineLearningEvaluationSurfaceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineLearningEvaluationSurfaceActivity_ViewBinding(
      OnlineLearningEvaluationSurfaceActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.ttTitle = Utils.findRequiredViewAsType(source, R.id.tt_title, "field 'ttTitle'", TitleView.class);
    target.btnAbaBtn = Utils.findRequiredViewAsType(source, R.id.btn_aba_btn, "field 'btnAbaBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineLearningEvaluationSurfaceActivity target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.ttTitle = null;
    target.btnAbaBtn = null;
  }
}
