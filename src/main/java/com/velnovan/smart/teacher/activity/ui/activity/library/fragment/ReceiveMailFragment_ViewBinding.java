/*
 * Wires ReceiveMailFragment's three view fields to views found by id under a given root and clears
 * them on unbind. Each lookup goes through ButterKnife's findRequiredViewAsType, which throws if a
 * view is missing or has another type, so the layout must contain all three ids.
 */
package com.velnovan.smart.teacher.activity.ui.activity.library.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.SlideRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReceiveMailFragment_ViewBinding implements Unbinder {
  private ReceiveMailFragment target;

  @UiThread
  public ReceiveMailFragment_ViewBinding(ReceiveMailFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.sl_ac_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv_alq_query = Utils.findRequiredViewAsType(source, R.id.rv_ac_query, "field 'rv_alq_query'", SlideRecyclerView.class);
    target.nodataLay = Utils.findRequiredViewAsType(source, R.id.lv_ac_nodata, "field 'nodataLay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiveMailFragment target = this.target;
    // A second unbind finds the reference already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rv_alq_query = null;
    target.nodataLay = null;
  }
}
