/*
 * Looks up PayApplyActivity's title bar, tab indicator and pager by id, stores them in its fields,
 * and clears those fields on unbind. It sets no listeners, so unbinding only drops references.
 */
package com.velnovan.smart.teacher.activity.ui.activity.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.NoSwipeViewPager;
import com.support.core.ui.custom.indicatorview.IndicatorView;

import lib.goaltall.core.widget.TitleView;

public class PayApplyActivity_ViewBinding implements Unbinder {
  private PayApplyActivity target;

  @UiThread
  public PayApplyActivity_ViewBinding(PayApplyActivity target) {
    // The decor view as root lets the ids resolve anywhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayApplyActivity_ViewBinding(PayApplyActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.tv_abt_title = Utils.findRequiredViewAsType(source, R.id.tv_abt_title, "field 'tv_abt_title'", TitleView.class);
    target.aoc_ind_v = Utils.findRequiredViewAsType(source, R.id.aoc_ind_v, "field 'aoc_ind_v'", IndicatorView.class);
    target.vp_aoc_viewpager = Utils.findRequiredViewAsType(source, R.id.vp_aoc_viewpager, "field 'vp_aoc_viewpager'", NoSwipeViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayApplyActivity target = this.target;
    // Calling unbind twice throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_abt_title = null;
    target.aoc_ind_v = null;
    target.vp_aoc_viewpager = null;
  }
}
