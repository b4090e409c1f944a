/*
 * Connects the three view fields of GatherHaveInHandFragment to views found by id under a given
 * root view, and clears them again in unbind. The constructor fails when any of the three ids is
 * absent or has another view type, and unbind can run only once per instance.
 */
package com.velnovan.smart.teacher.activity.ui.activity.studentgather;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

import lib.goaltall.core.widget.MyRefreshLayout;

public class GatherHaveInHandFragment_ViewBinding implements Unbinder {
  private GatherHaveInHandFragment target;

  @UiThread
  public GatherHaveInHandFragment_ViewBinding(GatherHaveInHandFragment target, View source) {
    this.target = target;

    target.rvBase = Utils.findRequiredViewAsType(source, R.id.rv_base, "field 'rvBase'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.mrl_base, "field 'refreshLayout'", MyRefreshLayout.class);
    target.lv_alq_nodata = Utils.findRequiredViewAsType(source, R.id.lv_alq_nodata, "field 'lv_alq_nodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GatherHaveInHandFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBase = null;
    target.refreshLayout = null;
    target.lv_alq_nodata = null;
  }
}
