/*
 * Finds the detail screen's title bar, tab indicator and pager by id and stores them in the
 * activity's fields. unbind nulls them again and throws if called twice.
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

public class ApprovalTravelReimbursementDetialActivity_ViewBinding implements Unbinder {
  private ApprovalTravelReimbursementDetialActivity target;

  @UiThread
  public ApprovalTravelReimbursementDetialActivity_ViewBinding(
      ApprovalTravelReimbursementDetialActivity target) {
    // Uses the window's decor view as root, so the layout must be set first or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApprovalTravelReimbursementDetialActivity_ViewBinding(
      ApprovalTravelReimbursementDetialActivity target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field text when the id is missing or the view has another
    // class.
    target.tv_abt_title = Utils.findRequiredViewAsType(source, R.id.tv_abt_title, "field 'tv_abt_title'", TitleView.class);
    target.aoc_ind_v = Utils.findRequiredViewAsType(source, R.id.aoc_ind_v, "field 'aoc_ind_v'", IndicatorView.class);
    target.vp_aoc_viewpager = Utils.findRequiredViewAsType(source, R.id.vp_aoc_viewpager, "field 'vp_aoc_viewpager'", NoSwipeViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprovalTravelReimbursementDetialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what lets a second unbind be detected.
    this.target = null;

    target.tv_abt_title = null;
    target.aoc_ind_v = null;
    target.vp_aoc_viewpager = null;
  }
}
