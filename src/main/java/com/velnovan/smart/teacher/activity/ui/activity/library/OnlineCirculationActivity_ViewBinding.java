/*
 * Assigns OnlineCirculationActivity's indicator and pager fields from the layout and clears them
 * on unbind. The one-argument constructor looks both views up under the window's decor view.
 */
package com.velnovan.smart.teacher.activity.ui.activity.library;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.NoSwipeViewPager;
import com.support.core.ui.custom.indicatorview.IndicatorView;

public class OnlineCirculationActivity_ViewBinding implements Unbinder {
  private OnlineCirculationActivity target;

  @UiThread
  public OnlineCirculationActivity_ViewBinding(OnlineCirculationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineCirculationActivity_ViewBinding(OnlineCirculationActivity target, View source) {
    this.target = target;

    target.aoc_ind_v = Utils.findRequiredViewAsType(source, R.id.aoc_ind_v, "field 'aoc_ind_v'", IndicatorView.class);
    // The pager is looked up as NoSwipeViewPager, so the layout must declare that class or the
    // lookup throws.
    target.vp_aoc_viewpager = Utils.findRequiredViewAsType(source, R.id.vp_aoc_viewpager, "field 'vp_aoc_viewpager'", NoSwipeViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineCirculationActivity target = this.target;
    // Unbinding twice throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aoc_ind_v = null;
    target.vp_aoc_viewpager = null;
  }
}
