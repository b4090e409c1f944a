/*
 * Copies the views of FocusOnListActivity's layout into that activity's fields and later clears
 * them. The one-argument constructor searches the activity window's decor view, and the
 * two-argument constructor searches any given root view. unbind nulls the same nine fields and
 * works only once per binding.
 */
package com.velnovan.smart.teacher.activity.ui.activity.smartattendance.accessControlAttendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

import lib.goaltall.core.widget.MyRefreshLayout;
import lib.goaltall.core.widget.TitleView;

public class FocusOnListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value marks the bindings as already cleared.
   */
  private FocusOnListActivity target;

  @UiThread
  public FocusOnListActivity_ViewBinding(FocusOnListActivity target) {
    // The search starts at the window's decor view, so the activity's content must already be set,
    // or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FocusOnListActivity_ViewBinding(FocusOnListActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception if the id is absent or its view is not the named class; the
    // quoted text names the field in that message, so a layout change shows up at bind time rather
    // than later.
    target.tvPromotionItemDate = Utils.findRequiredViewAsType(source, R.id.tv_promotion_item_date, "field 'tvPromotionItemDate'", TextView.class);
    target.tvPromotionItemCc = Utils.findRequiredViewAsType(source, R.id.tv_promotion_item_cc, "field 'tvPromotionItemCc'", TextView.class);
    target.tvPromotionBuilding = Utils.findRequiredViewAsType(source, R.id.tv_promotion_building, "field 'tvPromotionBuilding'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.rvAlqSignIntoQuery = Utils.findRequiredViewAsType(source, R.id.rv_alq_sign_into_query, "field 'rvAlqSignIntoQuery'", RecyclerView.class);
    target.slAlqSignIntoRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sl_alq_sign_into_refreshLayout, "field 'slAlqSignIntoRefreshLayout'", MyRefreshLayout.class);
    target.tvRecordQuantity = Utils.findRequiredViewAsType(source, R.id.tv_record_quantity, "field 'tvRecordQuantity'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FocusOnListActivity target = this.target;
    // A second unbind call fails here instead of silently clearing fields that another binding may
    // have set.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer keeps the
    // activity alive.
    this.target = null;

    target.tvPromotionItemDate = null;
    target.tvPromotionItemCc = null;
    target.tvPromotionBuilding = null;
    target.etSearch = null;
    target.llSearch = null;
    target.rvAlqSignIntoQuery = null;
    target.slAlqSignIntoRefreshLayout = null;
    target.tvRecordQuantity = null;
    target.title = null;
  }
}
