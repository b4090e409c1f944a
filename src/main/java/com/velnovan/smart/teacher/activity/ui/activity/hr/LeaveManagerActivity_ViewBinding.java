/*
 * Connects the two text views of the leave manager layout to LeaveManagerActivity's fields, and
 * sends clicks on either one to the same onViewClicked method, which gets the clicked view as its
 * argument. The constructor looks up each view by id and fails if it is missing. unbind clears the
 * fields and listeners, and a second call throws.
 */
package com.velnovan.smart.teacher.activity.ui.activity.hr;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

public class LeaveManagerActivity_ViewBinding implements Unbinder {
  private LeaveManagerActivity target;

  private View viewTvLeave;
  private View viewTvReport;

  @UiThread
  public LeaveManagerActivity_ViewBinding(LeaveManagerActivity target) {
    // This constructor searches the window's decor view, so the activity must already have set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaveManagerActivity_ViewBinding(final LeaveManagerActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_leave, "field 'tvLeave' and method 'onViewClicked'");
    target.tvLeave = Utils.castView(view, R.id.tv_leave, "field 'tvLeave'", TextView.class);
    // The view is kept here so that unbind can remove its listener after the target field has been
    // nulled.
    viewTvLeave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both views call the same handler, so onViewClicked must tell them apart by the view it
        // receives.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_report, "field 'tvReport' and method 'onViewClicked'");
    target.tvReport = Utils.castView(view, R.id.tv_report, "field 'tvReport'", TextView.class);
    viewTvReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaveManagerActivity target = this.target;
    // The target is copied to a local and then nulled, so a repeat unbind throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeave = null;
    target.tvReport = null;

    viewTvLeave.setOnClickListener(null);
    viewTvLeave = null;
    viewTvReport.setOnClickListener(null);
    viewTvReport = null;
  }
}
