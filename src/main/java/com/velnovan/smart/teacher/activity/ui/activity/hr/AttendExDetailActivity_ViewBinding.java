/*
 * Binds the pager and the tab indicator of AttendExDetailActivity. ButterKnife.bind in the
 * activity's init runs the one-argument constructor, which searches the whole window. unbind
 * clears both fields and throws IllegalStateException if it is called a second time.
 */
package com.velnovan.smart.teacher.activity.ui.activity.hr;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.support.core.ui.custom.indicatorview.IndicatorView;

public class AttendExDetailActivity_ViewBinding implements Unbinder {
  private AttendExDetailActivity target;

  @UiThread
  public AttendExDetailActivity_ViewBinding(AttendExDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendExDetailActivity_ViewBinding(AttendExDetailActivity target, View source) {
    this.target = target;

    // Both lookups are required: a missing id or a wrong view type throws instead of leaving the
    // field null.
    target.gViewpager = Utils.findRequiredViewAsType(source, R.id.g_viewpager, "field 'gViewpager'", ViewPager.class);
    target.gTab = Utils.findRequiredViewAsType(source, R.id.g_tab, "field 'gTab'", IndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendExDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gViewpager = null;
    target.gTab = null;
  }
}
