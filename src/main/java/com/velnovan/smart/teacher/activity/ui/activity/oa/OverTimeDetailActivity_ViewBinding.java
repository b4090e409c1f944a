/*
 * Looks up the activity's view pager and tab indicator by id and assigns them to its fields, then
 * clears them again when unbind is called.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.support.core.ui.custom.indicatorview.IndicatorView;

public class OverTimeDetailActivity_ViewBinding implements Unbinder {
  private OverTimeDetailActivity target;

  @UiThread
  public OverTimeDetailActivity_ViewBinding(OverTimeDetailActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OverTimeDetailActivity_ViewBinding(OverTimeDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is missing or the view has a
    // different type.
    target.gViewpager = Utils.findRequiredViewAsType(source, R.id.g_viewpager, "field 'gViewpager'", ViewPager.class);
    target.gTab = Utils.findRequiredViewAsType(source, R.id.g_tab, "field 'gTab'", IndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OverTimeDetailActivity target = this.target;
    // A second call to unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gViewpager = null;
    target.gTab = null;
  }
}
