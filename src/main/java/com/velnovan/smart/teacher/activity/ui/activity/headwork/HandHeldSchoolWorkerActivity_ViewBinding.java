/*
 * Connects HandHeldSchoolWorkerActivity's bound fields and header clicks to views found in a
 * source view. The one-argument constructor uses the window's decor view. The search, more and
 * back views each get a debouncing listener that forwards to target.btn1. The back view is kept
 * only so its listener can be removed. unbind nulls the target's fields and detaches every
 * listener.
 */
package com.velnovan.smart.teacher.activity.ui.activity.headwork;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

public class HandHeldSchoolWorkerActivity_ViewBinding implements Unbinder {
  private HandHeldSchoolWorkerActivity target;

  private View llZsktFhlSearchView;

  private View llFhlMoreView;

  private View llFhlBackView;

  @UiThread
  public HandHeldSchoolWorkerActivity_ViewBinding(HandHeldSchoolWorkerActivity target) {
    // Requires the activity's content view to be set already, so the lookups below can find the
    // ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HandHeldSchoolWorkerActivity_ViewBinding(final HandHeldSchoolWorkerActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception when an id is missing from the layout, instead of
    // leaving the field null.
    target.rvMenu = Utils.findRequiredViewAsType(source, R.id.rv_fh_menu, "field 'rvMenu'", RecyclerView.class);
    target.rvFhNews = Utils.findRequiredViewAsType(source, R.id.rv_fh_news, "field 'rvFhNews'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_zskt_fhl_search, "field 'llLinearLayout' and method 'btn1'");
    target.llLinearLayout = Utils.castView(view, R.id.ll_zskt_fhl_search, "field 'llLinearLayout'", LinearLayout.class);
    llZsktFhlSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fhl_more, "field 'll_fhl_more' and method 'btn1'");
    target.ll_fhl_more = Utils.castView(view, R.id.ll_fhl_more, "field 'll_fhl_more'", LinearLayout.class);
    llFhlMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn1(p0);
      }
    });
    target.vp_fhl_banner = Utils.findRequiredViewAsType(source, R.id.vp_fhl_banner, "field 'vp_fhl_banner'", ViewPager.class);
    // No field receives this view; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.ll_fhl_back, "method 'btn1'");
    llFhlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn1(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HandHeldSchoolWorkerActivity target = this.target;
    // A second unbind throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMenu = null;
    target.rvFhNews = null;
    target.llLinearLayout = null;
    target.ll_fhl_more = null;
    target.vp_fhl_banner = null;

    llZsktFhlSearchView.setOnClickListener(null);
    llZsktFhlSearchView = null;
    llFhlMoreView.setOnClickListener(null);
    llFhlMoreView = null;
    llFhlBackView.setOnClickListener(null);
    llFhlBackView = null;
  }
}
