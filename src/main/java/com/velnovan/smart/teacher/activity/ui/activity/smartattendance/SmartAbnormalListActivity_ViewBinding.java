/*
 * Binds the four views of SmartAbnormalListActivity's layout to its fields. It looks them up under
 * the window decor view unless a root view is passed in. Unlike the repair binding, it attaches no
 * click handlers, so unbind only nulls the fields and rejects a second call.
 */
package com.velnovan.smart.teacher.activity.ui.activity.smartattendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SmartAbnormalListActivity_ViewBinding implements Unbinder {
  private SmartAbnormalListActivity target;

  @UiThread
  public SmartAbnormalListActivity_ViewBinding(SmartAbnormalListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmartAbnormalListActivity_ViewBinding(SmartAbnormalListActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view has another type. The
    // field names differ from the ids for the last three views.
    target.top_right = Utils.findRequiredViewAsType(source, R.id.top_right, "field 'top_right'", LinearLayout.class);
    target.rv_alq_query = Utils.findRequiredViewAsType(source, R.id.rv_alq_heart_talk_query, "field 'rv_alq_query'", RecyclerView.class);
    target.nodataLay = Utils.findRequiredViewAsType(source, R.id.lv_alq_heart_talk_nodata, "field 'nodataLay'", LinearLayout.class);
    target.sl_alq_sign_into_refreshLayout = Utils.findRequiredViewAsType(source, R.id.sl_alq_heart_talk_refreshLayout, "field 'sl_alq_sign_into_refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmartAbnormalListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_right = null;
    target.rv_alq_query = null;
    target.nodataLay = null;
    target.sl_alq_sign_into_refreshLayout = null;
  }
}
