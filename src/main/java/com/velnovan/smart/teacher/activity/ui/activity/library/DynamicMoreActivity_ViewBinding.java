/*
 * Connects DynamicMoreActivity's tab strip and ViewPager fields to their layout views, and clears
 * them again in unbind. Each lookup by id throws if the view is absent or has another type. After
 * unbind the target is null, so a second call throws IllegalStateException.
 */
package com.velnovan.smart.teacher.activity.ui.activity.library;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.PagerSlidingTabStrip;

public class DynamicMoreActivity_ViewBinding implements Unbinder {
  private DynamicMoreActivity target;

  @UiThread
  public DynamicMoreActivity_ViewBinding(DynamicMoreActivity target) {
    // Uses the window's decor view as the search root, so the content layout must be in place
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DynamicMoreActivity_ViewBinding(DynamicMoreActivity target, View source) {
    this.target = target;

    target.tabs = Utils.findRequiredViewAsType(source, R.id.vp_aldm_psts, "field 'tabs'", PagerSlidingTabStrip.class);
    target.vp_dt_container = Utils.findRequiredViewAsType(source, R.id.vp_aldm_container, "field 'vp_dt_container'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicMoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.vp_dt_container = null;
  }
}
