/*
 * Looks up the four views of InvoiceInfoActivity by ID and stores them in its fields, then nulls
 * them again in unbind. Built with the activity alone, it searches the window's decor view; the
 * second constructor accepts any root view.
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

public class InvoiceInfoActivity_ViewBinding implements Unbinder {
  private InvoiceInfoActivity target;

  @UiThread
  public InvoiceInfoActivity_ViewBinding(InvoiceInfoActivity target) {
    // The search root is the whole window, so the activity's content view must already be set, or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceInfoActivity_ViewBinding(InvoiceInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the ID is missing or the view has another
    // type. A layout without one of these views therefore fails at bind time instead of later.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.mrl_base, "field 'refreshLayout'", MyRefreshLayout.class);
    target.rv_base_list = Utils.findRequiredViewAsType(source, R.id.rv_base, "field 'rv_base_list'", RecyclerView.class);
    target.nodata_lay = Utils.findRequiredViewAsType(source, R.id.lv_alq_nodata, "field 'nodata_lay'", LinearLayout.class);
    target.title_tab = Utils.findRequiredViewAsType(source, R.id.title_tab, "field 'title_tab'", TitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceInfoActivity target = this.target;
    // target is nulled on the first call, so a second unbind stops here. The activity's fields are
    // then cleared so it no longer holds the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rv_base_list = null;
    target.nodata_lay = null;
    target.title_tab = null;
  }
}
