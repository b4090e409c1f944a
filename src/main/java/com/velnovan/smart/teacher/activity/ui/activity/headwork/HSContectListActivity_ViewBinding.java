/*
 * Finds the four views that HSContectListActivity marks with BindView, assigns them to its fields,
 * and sets those fields back to null on unbind. Binding happens in the constructor, so the layout
 * must already be set. unbind clears the target first and throws if it is called a second time.
 */
package com.velnovan.smart.teacher.activity.ui.activity.headwork;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HSContectListActivity_ViewBinding implements Unbinder {
  private HSContectListActivity target;

  @UiThread
  public HSContectListActivity_ViewBinding(HSContectListActivity target) {
    // Uses the window's decor view as the root, which holds these ids only after setContentView
    // has inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HSContectListActivity_ViewBinding(HSContectListActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or the view found is not of the expected
    // class.
    target.top_right = Utils.findRequiredViewAsType(source, R.id.top_right, "field 'top_right'", LinearLayout.class);
    target.rv_alq_query = Utils.findRequiredViewAsType(source, R.id.rv_alq_sign_into_query, "field 'rv_alq_query'", RecyclerView.class);
    target.nodataLay = Utils.findRequiredViewAsType(source, R.id.lv_alq_sign_into_nodata, "field 'nodataLay'", LinearLayout.class);
    target.sl_alq_sign_into_refreshLayout = Utils.findRequiredViewAsType(source, R.id.sl_alq_sign_into_refreshLayout, "field 'sl_alq_sign_into_refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HSContectListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_right = null;
    target.rv_alq_query = null;
    target.nodataLay = null;
    target.sl_alq_sign_into_refreshLayout = null;
  }
}
