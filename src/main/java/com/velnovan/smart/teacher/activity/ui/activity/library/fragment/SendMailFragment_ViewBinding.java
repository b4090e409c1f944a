/*
 * Fills SendMailFragment's refresh layout, letter list and empty-state view from views looked up
 * by id in the given root, and nulls them in unbind. A missing id or a view of the wrong type
 * makes the constructor fail with the field's name.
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

public class SendMailFragment_ViewBinding implements Unbinder {
  private SendMailFragment target;

  @UiThread
  public SendMailFragment_ViewBinding(SendMailFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.sl_ac_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv_alq_query = Utils.findRequiredViewAsType(source, R.id.rv_ac_query, "field 'rv_alq_query'", SlideRecyclerView.class);
    target.nodataLay = Utils.findRequiredViewAsType(source, R.id.lv_ac_nodata, "field 'nodataLay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendMailFragment target = this.target;
    // The first unbind sets target to null, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rv_alq_query = null;
    target.nodataLay = null;
  }
}
