/*
 * Binds the four views MailboxMessageActivity uses to their layout ids and clears them again in
 * unbind, which throws if called a second time.
 */
package com.velnovan.smart.teacher.activity.ui.activity.principalmailbox;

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

public class MailboxMessageActivity_ViewBinding implements Unbinder {
  private MailboxMessageActivity target;

  @UiThread
  public MailboxMessageActivity_ViewBinding(MailboxMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MailboxMessageActivity_ViewBinding(MailboxMessageActivity target, View source) {
    // Each lookup throws an exception naming the field when the id is absent or the view is of
    // another type.
    this.target = target;

    target.rvAlqSignIntoQuery = Utils.findRequiredViewAsType(source, R.id.rv_alq_sign_into_query, "field 'rvAlqSignIntoQuery'", RecyclerView.class);
    target.mrlStore = Utils.findRequiredViewAsType(source, R.id.sl_alq_sign_into_refreshLayout, "field 'mrlStore'", MyRefreshLayout.class);
    target.lvAlqSignIntoNodata = Utils.findRequiredViewAsType(source, R.id.lv_alq_sign_into_nodata, "field 'lvAlqSignIntoNodata'", LinearLayout.class);
    target.titleSs = Utils.findRequiredViewAsType(source, R.id.title_ss, "field 'titleSs'", TitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MailboxMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind fail at the check above.
    this.target = null;

    target.rvAlqSignIntoQuery = null;
    target.mrlStore = null;
    target.lvAlqSignIntoNodata = null;
    target.titleSs = null;
  }
}
