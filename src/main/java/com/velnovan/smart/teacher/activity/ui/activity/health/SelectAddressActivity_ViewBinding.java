/*
 * Wires SelectAddressActivity's three view fields by id from a source view and clears them on
 * unbind. Each lookup uses findRequiredViewAsType, which throws if the view is missing or has the
 * wrong type.
 */
package com.velnovan.smart.teacher.activity.ui.activity.health;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

import lib.goaltall.core.widget.TitleView;

public class SelectAddressActivity_ViewBinding implements Unbinder {
  private SelectAddressActivity target;

  @UiThread
  public SelectAddressActivity_ViewBinding(SelectAddressActivity target) {
    // Without an explicit source view, the activity window's decor view is searched, so the
    // content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectAddressActivity_ViewBinding(SelectAddressActivity target, View source) {
    this.target = target;

    target.title_top = Utils.findRequiredViewAsType(source, R.id.tv_abt_title, "field 'title_top'", TitleView.class);
    target.rv_alq_choice_query = Utils.findRequiredViewAsType(source, R.id.rv_alq_choice_query, "field 'rv_alq_choice_query'", RecyclerView.class);
    target.lv_alq_sign_into_nodata = Utils.findRequiredViewAsType(source, R.id.lv_alq_sign_into_nodata, "field 'lv_alq_sign_into_nodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectAddressActivity target = this.target;
    // target is nulled after the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_top = null;
    target.rv_alq_choice_query = null;
    target.lv_alq_sign_into_nodata = null;
  }
}
