/*
 * Fills BorrowingActivity's three view fields from the layout and clears them in unbind; no click
 * handlers are attached. Each lookup requires the view to exist with the expected type, so binding
 * must follow setContentView.
 */
package com.velnovan.smart.teacher.activity.ui.activity.library;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

public class BorrowingActivity_ViewBinding implements Unbinder {
  private BorrowingActivity target;

  @UiThread
  public BorrowingActivity_ViewBinding(BorrowingActivity target) {
    // Without an explicit root, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BorrowingActivity_ViewBinding(BorrowingActivity target, View source) {
    this.target = target;

    target.rv_alq_query = Utils.findRequiredViewAsType(source, R.id.rv_ab_query, "field 'rv_alq_query'", RecyclerView.class);
    target.tv_ab_query_num = Utils.findRequiredViewAsType(source, R.id.tv_ab_query_num, "field 'tv_ab_query_num'", TextView.class);
    target.nodataLay = Utils.findRequiredViewAsType(source, R.id.lv_ab_nodata, "field 'nodataLay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BorrowingActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_alq_query = null;
    target.tv_ab_query_num = null;
    target.nodataLay = null;
  }
}
