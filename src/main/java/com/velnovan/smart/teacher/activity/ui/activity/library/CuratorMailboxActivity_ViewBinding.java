/*
 * Connects CuratorMailboxActivity's title bar, tab indicator and ViewPager fields to their layout
 * views, and clears them again in unbind. Each lookup by id throws if the view is missing or has
 * another type. unbind nulls the three fields and the target, so calling it a second time throws
 * IllegalStateException.
 */
package com.velnovan.smart.teacher.activity.ui.activity.library;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.support.core.ui.custom.indicatorview.IndicatorView;

import lib.goaltall.core.widget.TitleView;

public class CuratorMailboxActivity_ViewBinding implements Unbinder {
  private CuratorMailboxActivity target;

  @UiThread
  public CuratorMailboxActivity_ViewBinding(CuratorMailboxActivity target) {
    // Searches the whole window's decor view, so the layout has to be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CuratorMailboxActivity_ViewBinding(CuratorMailboxActivity target, View source) {
    this.target = target;

    target.title_top = Utils.findRequiredViewAsType(source, R.id.title_top, "field 'title_top'", TitleView.class);
    target.aoc_ind_v = Utils.findRequiredViewAsType(source, R.id.aoc_ind_v, "field 'aoc_ind_v'", IndicatorView.class);
    target.vp_aoc_viewpager = Utils.findRequiredViewAsType(source, R.id.vp_aoc_viewpager, "field 'vp_aoc_viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CuratorMailboxActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_top = null;
    target.aoc_ind_v = null;
    target.vp_aoc_viewpager = null;
  }
}
