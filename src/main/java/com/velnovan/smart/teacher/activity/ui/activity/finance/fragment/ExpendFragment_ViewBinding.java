/*
 * Binds ExpendFragment's list and month label to rv_dept and tv_month, using ButterKnife, and
 * routes taps on the label to onViewClicked. The label's view is kept in tvMonthView so that
 * unbind can remove the listener as well as null the fragment's fields.
 */
package com.velnovan.smart.teacher.activity.ui.activity.finance.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

public class ExpendFragment_ViewBinding implements Unbinder {
  private ExpendFragment target;

  private View tvMonthView;

  @UiThread
  public ExpendFragment_ViewBinding(final ExpendFragment target, View source) {
    this.target = target;

    target.rvDept = Utils.findRequiredViewAsType(source, R.id.rv_dept, "field 'rvDept'", RecyclerView.class);
    View view;
    // The view is looked up as a plain View first because it serves both as the tvMonth field and
    // as the click source. castView then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_month, "field 'tvMonth' and method 'onViewClicked'");
    target.tvMonth = Utils.castView(view, R.id.tv_month, "field 'tvMonth'", TextView.class);
    tvMonthView = view;
    // DebouncingOnClickListener drops repeated taps that arrive before the current one has been
    // handled, so a quick double tap opens the dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is set to null before anything is released, so a second unbind throws
    // IllegalStateException rather than reaching the already-null tvMonthView.
    ExpendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDept = null;
    target.tvMonth = null;

    // Removing the listener stops a later tap from calling onViewClicked on a fragment whose
    // fields are now null.
    tvMonthView.setOnClickListener(null);
    tvMonthView = null;
  }
}
