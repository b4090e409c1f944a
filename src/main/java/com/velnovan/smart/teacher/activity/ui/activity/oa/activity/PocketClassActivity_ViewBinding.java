/*
 * ButterKnife binding for PocketClassActivity: the one-argument constructor uses the window's
 * decor view as the root, and the other finds the search row, refresh layout, list and no-data
 * layout by id and stores them in the activity's fields.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PocketClassActivity_ViewBinding implements Unbinder {
  private PocketClassActivity target;

  @UiThread
  public PocketClassActivity_ViewBinding(PocketClassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PocketClassActivity_ViewBinding(PocketClassActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field when the id is absent or the
    // view has another type.
    target.top_right = Utils.findRequiredViewAsType(source, R.id.top_right, "field 'top_right'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.sl_alq_pocket_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv_alq_query = Utils.findRequiredViewAsType(source, R.id.rv_alq_pocket_query, "field 'rv_alq_query'", RecyclerView.class);
    target.nodataLay = Utils.findRequiredViewAsType(source, R.id.lv_alq_pocket_nodata, "field 'nodataLay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PocketClassActivity target = this.target;
    // A second unbind throws, because the first one clears target before nulling the view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_right = null;
    target.refreshLayout = null;
    target.rv_alq_query = null;
    target.nodataLay = null;
  }
}
