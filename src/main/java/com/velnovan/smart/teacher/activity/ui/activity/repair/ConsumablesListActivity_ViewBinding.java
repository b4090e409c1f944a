/*
 * Binds ConsumablesListActivity's header views, record list, empty-state layout and
 * MyRefreshLayout to its fields with ButterKnife, and clears them on unbind. The one-argument
 * constructor searches the window decor view, so the content layout must be set first. The
 * two-argument form accepts any root view that contains every id.
 */
package com.velnovan.smart.teacher.activity.ui.activity.repair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

import lib.goaltall.core.widget.MyRefreshLayout;

public class ConsumablesListActivity_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind and null afterwards, which the guard in unbind uses to
   * reject a second call.
   */
  private ConsumablesListActivity target;

  @UiThread
  public ConsumablesListActivity_ViewBinding(ConsumablesListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsumablesListActivity_ViewBinding(ConsumablesListActivity target, View source) {
    this.target = target;

    // Each required lookup throws if its id is absent or holds another view class, naming the
    // field from the quoted text. Binding succeeds only when all ten views are found.
    target.topLeftText = Utils.findRequiredViewAsType(source, R.id.top_left_text, "field 'topLeftText'", TextView.class);
    target.topLeft = Utils.findRequiredViewAsType(source, R.id.top_left, "field 'topLeft'", LinearLayout.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.ivTopImage = Utils.findRequiredViewAsType(source, R.id.iv_top_image, "field 'ivTopImage'", ImageView.class);
    target.topRightText = Utils.findRequiredViewAsType(source, R.id.top_right_text, "field 'topRightText'", TextView.class);
    target.topRight = Utils.findRequiredViewAsType(source, R.id.top_right, "field 'topRight'", LinearLayout.class);
    target.commonHead = Utils.findRequiredViewAsType(source, R.id.common_head, "field 'commonHead'", RelativeLayout.class);
    target.rvAlqSignIntoQuery = Utils.findRequiredViewAsType(source, R.id.rv_alq_sign_into_query, "field 'rvAlqSignIntoQuery'", RecyclerView.class);
    target.lvAlqSignIntoNodata = Utils.findRequiredViewAsType(source, R.id.lv_alq_sign_into_nodata, "field 'lvAlqSignIntoNodata'", LinearLayout.class);
    // The view at this id must be the project's MyRefreshLayout or a subclass, not just any
    // refresh layout.
    target.mrlOrder = Utils.findRequiredViewAsType(source, R.id.mrl_order, "field 'mrlOrder'", MyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsumablesListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The same ten fields as in the constructor are nulled so the views can be released. Keep both
    // lists in step when adding a binding.
    target.topLeftText = null;
    target.topLeft = null;
    target.topTitle = null;
    target.ivTopImage = null;
    target.topRightText = null;
    target.topRight = null;
    target.commonHead = null;
    target.rvAlqSignIntoQuery = null;
    target.lvAlqSignIntoNodata = null;
    target.mrlOrder = null;
  }
}
