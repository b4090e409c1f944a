/*
 * Binds four views of the updown list layout into SomethingManager fields: the refresh layout, the
 * list, the empty-data layout and the date header. unbind nulls them. Each lookup through
 * findRequiredViewAsType throws if the id is missing or the view's type does not match.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class SomethingManager_ViewBinding implements Unbinder {
  private SomethingManager target;

  @UiThread
  public SomethingManager_ViewBinding(SomethingManager target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SomethingManager_ViewBinding(SomethingManager target, View source) {
    this.target = target;

    // The field's type is the RefreshLayout interface, so the view with this id must implement it
    // or the cast fails.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.listV = Utils.findRequiredViewAsType(source, R.id.common_list, "field 'listV'", ListView.class);
    target.nodataLay = Utils.findRequiredViewAsType(source, R.id.nodata_lay, "field 'nodataLay'", LinearLayout.class);
    target.chooseDate = Utils.findRequiredViewAsType(source, R.id.choose_date, "field 'chooseDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SomethingManager target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.listV = null;
    target.nodataLay = null;
    target.chooseDate = null;
  }
}
