/*
 * Looks up each view that EntryAndExitRecordsActivity declares with @BindView and stores it in the
 * matching field. unbind clears those fields again. One binder serves one activity instance and
 * can be unbound only once.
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

public class EntryAndExitRecordsActivity_ViewBinding implements Unbinder {
  private EntryAndExitRecordsActivity target;

  @UiThread
  public EntryAndExitRecordsActivity_ViewBinding(EntryAndExitRecordsActivity target) {
    // With no root given, the activity window's decor view is searched, so the activity's layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EntryAndExitRecordsActivity_ViewBinding(EntryAndExitRecordsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type. The
    // quoted field name appears in that error.
    target.tvPromotionItemDate = Utils.findRequiredViewAsType(source, R.id.tv_promotion_item_date, "field 'tvPromotionItemDate'", TextView.class);
    target.tvPromotionItemCc = Utils.findRequiredViewAsType(source, R.id.tv_promotion_item_cc, "field 'tvPromotionItemCc'", TextView.class);
    target.tvPromotionBuilding = Utils.findRequiredViewAsType(source, R.id.tv_promotion_building, "field 'tvPromotionBuilding'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.rvAlqSignIntoQuery = Utils.findRequiredViewAsType(source, R.id.rv_alq_sign_into_query, "field 'rvAlqSignIntoQuery'", RecyclerView.class);
    target.slAlqSignIntoRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sl_alq_sign_into_refreshLayout, "field 'slAlqSignIntoRefreshLayout'", MyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EntryAndExitRecordsActivity target = this.target;
    // A second unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binder no longer refers to the activity
    // after this call.
    this.target = null;

    target.tvPromotionItemDate = null;
    target.tvPromotionItemCc = null;
    target.tvPromotionBuilding = null;
    target.etSearch = null;
    target.llSearch = null;
    target.rvAlqSignIntoQuery = null;
    target.slAlqSignIntoRefreshLayout = null;
  }
}
