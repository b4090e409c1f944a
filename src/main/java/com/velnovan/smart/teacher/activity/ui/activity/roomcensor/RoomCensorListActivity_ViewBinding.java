/*
 * Attaches the four BindView fields of RoomCensorListActivity from the window's decor view or from
 * a given root. Each lookup fails with an exception naming the field if its view is missing or of
 * another type. unbind may run only once: it clears the target, then nulls the four fields.
 */
package com.velnovan.smart.teacher.activity.ui.activity.roomcensor;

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

public class RoomCensorListActivity_ViewBinding implements Unbinder {
  private RoomCensorListActivity target;

  @UiThread
  public RoomCensorListActivity_ViewBinding(RoomCensorListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoomCensorListActivity_ViewBinding(RoomCensorListActivity target, View source) {
    this.target = target;

    target.rvAlqSignIntoQuery = Utils.findRequiredViewAsType(source, R.id.rv_alq_sign_into_query, "field 'rvAlqSignIntoQuery'", RecyclerView.class);
    target.mrlStore = Utils.findRequiredViewAsType(source, R.id.sl_alq_sign_into_refreshLayout, "field 'mrlStore'", MyRefreshLayout.class);
    target.lvAlqSignIntoNodata = Utils.findRequiredViewAsType(source, R.id.lv_alq_sign_into_nodata, "field 'lvAlqSignIntoNodata'", LinearLayout.class);
    target.titleSs = Utils.findRequiredViewAsType(source, R.id.title_ss, "field 'titleSs'", TitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomCensorListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAlqSignIntoQuery = null;
    target.mrlStore = null;
    target.lvAlqSignIntoNodata = null;
    target.titleSs = null;
  }
}
