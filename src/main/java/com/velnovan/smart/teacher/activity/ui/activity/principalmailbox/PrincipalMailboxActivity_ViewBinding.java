/*
 * Binds the mailbox list activity's list, refresh layout, empty-state layout and title bar from a
 * root view into its fields, and clears them again on unbind. The one-argument constructor uses
 * the window's decor view as the root, so the activity's content view must be set before binding.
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

public class PrincipalMailboxActivity_ViewBinding implements Unbinder {
  private PrincipalMailboxActivity target;

  @UiThread
  public PrincipalMailboxActivity_ViewBinding(PrincipalMailboxActivity target) {
    // The decor view holds the whole window hierarchy, so every id set by the activity's layout
    // can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrincipalMailboxActivity_ViewBinding(PrincipalMailboxActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view has another type, so a layout
    // change shows up here at bind time.
    target.rvAlqSignIntoQuery = Utils.findRequiredViewAsType(source, R.id.rv_alq_sign_into_query, "field 'rvAlqSignIntoQuery'", RecyclerView.class);
    target.mrlStore = Utils.findRequiredViewAsType(source, R.id.sl_alq_sign_into_refreshLayout, "field 'mrlStore'", MyRefreshLayout.class);
    target.lvAlqSignIntoNodata = Utils.findRequiredViewAsType(source, R.id.lv_alq_sign_into_nodata, "field 'lvAlqSignIntoNodata'", LinearLayout.class);
    target.titleSs = Utils.findRequiredViewAsType(source, R.id.title_ss, "field 'titleSs'", TitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrincipalMailboxActivity target = this.target;
    // Calling unbind a second time throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAlqSignIntoQuery = null;
    target.mrlStore = null;
    target.lvAlqSignIntoNodata = null;
    target.titleSs = null;
  }
}
