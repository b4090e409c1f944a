/*
 * Connects MembershipFeeListActivity's title bar, list, refresh layout and no-data layout to the
 * views with those ids under a root view. The one-argument constructor uses the window's decor
 * view as that root. unbind clears each field and may run only once.
 */
package com.velnovan.smart.teacher.activity.ui.activity.membership;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

import lib.goaltall.core.widget.MyRefreshLayout;
import lib.goaltall.core.widget.TitleView;

public class MembershipFeeListActivity_ViewBinding implements Unbinder {
  private MembershipFeeListActivity target;

  @UiThread
  public MembershipFeeListActivity_ViewBinding(MembershipFeeListActivity target) {
    // The decor view is the window's top view, so every id in the activity's layout lies under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MembershipFeeListActivity_ViewBinding(MembershipFeeListActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another class. The quoted field name appears in
    // that error.
    target.title_tab = Utils.findRequiredViewAsType(source, R.id.title_tab, "field 'title_tab'", TitleView.class);
    target.rvBase = Utils.findRequiredViewAsType(source, R.id.rv_base, "field 'rvBase'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.mrl_base, "field 'refreshLayout'", MyRefreshLayout.class);
    target.lv_alq_nodata = Utils.findRequiredViewAsType(source, R.id.lv_alq_nodata, "field 'lv_alq_nodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MembershipFeeListActivity target = this.target;
    // target is cleared before the fields, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tab = null;
    target.rvBase = null;
    target.refreshLayout = null;
    target.lv_alq_nodata = null;
  }
}
