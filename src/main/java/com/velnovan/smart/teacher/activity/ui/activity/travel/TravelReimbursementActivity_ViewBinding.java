/*
 * Binds TravelReimbursementActivity's title bar, tab indicator and pager by ID, and nulls them in
 * unbind. A second unbind throws IllegalStateException because the target reference is cleared on
 * the first call.
 */
package com.velnovan.smart.teacher.activity.ui.activity.travel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.NoSwipeViewPager;
import com.support.core.ui.custom.indicatorview.IndicatorView;

import lib.goaltall.core.widget.TitleView;

public class TravelReimbursementActivity_ViewBinding implements Unbinder {
  private TravelReimbursementActivity target;

  @UiThread
  public TravelReimbursementActivity_ViewBinding(TravelReimbursementActivity target) {
    // Searches the window's decor view, so the content view must be in place before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TravelReimbursementActivity_ViewBinding(TravelReimbursementActivity target,
      View source) {
    this.target = target;

    // A missing ID or a view of the wrong type throws here, naming the field, rather than leaving
    // that field null.
    target.tv_abt_title = Utils.findRequiredViewAsType(source, R.id.tv_abt_title, "field 'tv_abt_title'", TitleView.class);
    target.aoc_ind_v = Utils.findRequiredViewAsType(source, R.id.aoc_ind_v, "field 'aoc_ind_v'", IndicatorView.class);
    target.vp_aoc_viewpager = Utils.findRequiredViewAsType(source, R.id.vp_aoc_viewpager, "field 'vp_aoc_viewpager'", NoSwipeViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelReimbursementActivity target = this.target;
    // Because the target was nulled by the first unbind, a repeated call fails here instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_abt_title = null;
    target.aoc_ind_v = null;
    target.vp_aoc_viewpager = null;
  }
}
