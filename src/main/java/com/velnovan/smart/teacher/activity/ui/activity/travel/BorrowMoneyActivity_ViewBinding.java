/*
 * Binds the four view fields of BorrowMoneyActivity to their ids in the layout and clears them
 * again in unbind. It registers no listeners, because the activity sets up item taps itself.
 */
package com.velnovan.smart.teacher.activity.ui.activity.travel;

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

public class BorrowMoneyActivity_ViewBinding implements Unbinder {
  private BorrowMoneyActivity target;

  @UiThread
  public BorrowMoneyActivity_ViewBinding(BorrowMoneyActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BorrowMoneyActivity_ViewBinding(BorrowMoneyActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.mrl_base, "field 'refreshLayout'", MyRefreshLayout.class);
    target.rv_base_list = Utils.findRequiredViewAsType(source, R.id.rv_base, "field 'rv_base_list'", RecyclerView.class);
    target.nodata_lay = Utils.findRequiredViewAsType(source, R.id.lv_alq_nodata, "field 'nodata_lay'", LinearLayout.class);
    target.title_tab = Utils.findRequiredViewAsType(source, R.id.title_tab, "field 'title_tab'", TitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BorrowMoneyActivity target = this.target;
    // unbind works only once: target is nulled, so a repeat call throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rv_base_list = null;
    target.nodata_lay = null;
    target.title_tab = null;
  }
}
