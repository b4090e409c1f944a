/*
 * Looks up four required views of ContractSelectListActivity by id and assigns them to its fields,
 * with no click handling. A missing id, or a view of another type, makes the constructor throw
 * with the field's name. unbind nulls those fields and throws if it is called a second time.
 */
package com.velnovan.smart.teacher.activity.ui.activity.contractmanagement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

import lib.goaltall.core.widget.MyRefreshLayout;
import lib.goaltall.core.widget.TitleView;

public class ContractSelectListActivity_ViewBinding implements Unbinder {
  private ContractSelectListActivity target;

  /**
   * Uses the window decor view, so setContentView must already have run.
   */
  @UiThread
  public ContractSelectListActivity_ViewBinding(ContractSelectListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContractSelectListActivity_ViewBinding(ContractSelectListActivity target, View source) {
    this.target = target;

    target.rvAlqSignIntoQuery = Utils.findRequiredViewAsType(source, R.id.rv_alq_sign_into_query, "field 'rvAlqSignIntoQuery'", RecyclerView.class);
    target.mrlStore = Utils.findRequiredViewAsType(source, R.id.sl_alq_sign_into_refreshLayout, "field 'mrlStore'", MyRefreshLayout.class);
    target.lvAlqSignIntoNodata = Utils.findRequiredViewAsType(source, R.id.lv_alq_sign_into_nodata, "field 'lvAlqSignIntoNodata'", LinearLayout.class);
    target.titleSs = Utils.findRequiredViewAsType(source, R.id.title_ss, "field 'titleSs'", TitleView.class);
  }

  /**
   * Nulling target before the fields is what makes a repeated call fail at the guard.
   */
  @Override
  @CallSuper
  public void unbind() {
    ContractSelectListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAlqSignIntoQuery = null;
    target.mrlStore = null;
    target.lvAlqSignIntoNodata = null;
    target.titleSs = null;
  }
}
