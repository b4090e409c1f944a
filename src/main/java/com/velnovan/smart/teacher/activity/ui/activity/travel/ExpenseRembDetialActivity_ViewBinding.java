/*
 * Binds the title bar, tab indicator and pager of ExpenseRembDetialActivity to its fields by
 * resource id. unbind clears those fields and the activity reference again. The one-argument
 * constructor searches the window's decor view, so the layout must already be set. unbind throws
 * if it is called a second time on the same instance.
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

public class ExpenseRembDetialActivity_ViewBinding implements Unbinder {
  private ExpenseRembDetialActivity target;

  @UiThread
  public ExpenseRembDetialActivity_ViewBinding(ExpenseRembDetialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpenseRembDetialActivity_ViewBinding(ExpenseRembDetialActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent under source, and the message names the field.
    target.tv_abt_title = Utils.findRequiredViewAsType(source, R.id.tv_abt_title, "field 'tv_abt_title'", TitleView.class);
    target.aoc_ind_v = Utils.findRequiredViewAsType(source, R.id.aoc_ind_v, "field 'aoc_ind_v'", IndicatorView.class);
    target.vp_aoc_viewpager = Utils.findRequiredViewAsType(source, R.id.vp_aoc_viewpager, "field 'vp_aoc_viewpager'", NoSwipeViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpenseRembDetialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_abt_title = null;
    target.aoc_ind_v = null;
    target.vp_aoc_viewpager = null;
  }
}
