/*
 * Binds the four views that SmartListActivity uses to its fields by resource id: the header's
 * right-hand area, the list, the empty layout and the refresh layout. Every lookup is required and
 * type-checked, so a missing id or a wrong view type throws at bind time. unbind nulls the four
 * fields and then refuses a second call. No listeners are attached here; the activity sets them
 * itself after binding.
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

public class SmartListActivity_ViewBinding implements Unbinder {
  private SmartListActivity target;

  @UiThread
  public SmartListActivity_ViewBinding(SmartListActivity target) {
    // The decor view covers the whole window, so binding must happen after the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmartListActivity_ViewBinding(SmartListActivity target, View source) {
    this.target = target;

    target.top_right = Utils.findRequiredViewAsType(source, R.id.top_right, "field 'top_right'", LinearLayout.class);
    target.rv_alq_query = Utils.findRequiredViewAsType(source, R.id.rv_alq_heart_talk_query, "field 'rv_alq_query'", RecyclerView.class);
    target.nodataLay = Utils.findRequiredViewAsType(source, R.id.lv_alq_heart_talk_nodata, "field 'nodataLay'", LinearLayout.class);
    target.sl_alq_sign_into_refreshLayout = Utils.findRequiredViewAsType(source, R.id.sl_alq_heart_talk_refreshLayout, "field 'sl_alq_sign_into_refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmartListActivity target = this.target;
    // A null target means unbind already ran, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_right = null;
    target.rv_alq_query = null;
    target.nodataLay = null;
    target.sl_alq_sign_into_refreshLayout = null;
  }
}
