/*
 * Connects MyApplyFragment's three view fields to views found by id in the inflated layout, and
 * clears them again on unbind.
 */
package com.velnovan.smart.teacher.activity.ui.activity.travel.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyApplyFragment_ViewBinding implements Unbinder {
  private MyApplyFragment target;

  @UiThread
  public MyApplyFragment_ViewBinding(MyApplyFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing under source or the
    // view has a different type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv_base_list = Utils.findRequiredViewAsType(source, R.id.rv_base_list, "field 'rv_base_list'", RecyclerView.class);
    target.nodata_lay = Utils.findRequiredViewAsType(source, R.id.nodata_lay, "field 'nodata_lay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyApplyFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rv_base_list = null;
    target.nodata_lay = null;
  }
}
