/*
 * Looks up the three views that OnlineRepairActivity declares with @BindView, stores them in its
 * fields, and sets those fields back to null on unbind.
 */
package com.velnovan.smart.teacher.activity.ui.activity.repair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.support.core.ui.custom.indicatorview.IndicatorView;

import lib.goaltall.core.widget.TitleView;

public class OnlineRepairActivity_ViewBinding implements Unbinder {
  private OnlineRepairActivity target;

  @UiThread
  public OnlineRepairActivity_ViewBinding(OnlineRepairActivity target) {
    // With no explicit root, the lookup searches the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineRepairActivity_ViewBinding(OnlineRepairActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has the wrong
    // type.
    target.title_top = Utils.findRequiredViewAsType(source, R.id.title_top, "field 'title_top'", TitleView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.idv_aor, "field 'tabLayout'", IndicatorView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.vp_aor_viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineRepairActivity target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_top = null;
    target.tabLayout = null;
    target.viewpager = null;
  }
}
