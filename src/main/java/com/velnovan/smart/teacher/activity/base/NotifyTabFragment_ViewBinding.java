/*
 * Looks up NotifyTabFragment's title bar, tab strip and pager in the inflated layout, assigns them
 * to its fields, and clears them again on unbind.
 */
package com.velnovan.smart.teacher.activity.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.TopTitleView;

public class NotifyTabFragment_ViewBinding implements Unbinder {
  private NotifyTabFragment target;

  @UiThread
  public NotifyTabFragment_ViewBinding(NotifyTabFragment target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing from source or the view has
    // another type, so the layout must contain all three views.
    target.top_title = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'top_title'", TopTitleView.class);
    target.tbBase = Utils.findRequiredViewAsType(source, R.id.tb_base, "field 'tbBase'", TabLayout.class);
    target.vpBase = Utils.findRequiredViewAsType(source, R.id.vp_base, "field 'vpBase'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotifyTabFragment target = this.target;
    // A second unbind fails here instead of silently doing nothing. target is nulled first so the
    // binding keeps no reference to the fragment afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_title = null;
    target.tbBase = null;
    target.vpBase = null;
  }
}
