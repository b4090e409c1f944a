/*
 * Connects the fee record screen's title bar, list, refresh layout and empty-state container to
 * the activity's fields by view id, and nulls those fields again on unbind. Each lookup goes
 * through Utils.findRequiredViewAsType, which fails with a message naming the field when the id is
 * absent or the view has another type.
 */
package com.velnovan.smart.teacher.activity.ui.activity.membership;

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

public class MembershipFeeListRecordActivity_ViewBinding implements Unbinder {
  private MembershipFeeListRecordActivity target;

  @UiThread
  public MembershipFeeListRecordActivity_ViewBinding(MembershipFeeListRecordActivity target) {
    // Searches under the window's decor view, so the views are only found once the activity's
    // content has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MembershipFeeListRecordActivity_ViewBinding(MembershipFeeListRecordActivity target,
      View source) {
    this.target = target;

    target.title_tab = Utils.findRequiredViewAsType(source, R.id.title_tab, "field 'title_tab'", TitleView.class);
    target.rvBase = Utils.findRequiredViewAsType(source, R.id.rv_base, "field 'rvBase'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.mrl_base, "field 'refreshLayout'", MyRefreshLayout.class);
    target.lv_alq_nodata = Utils.findRequiredViewAsType(source, R.id.lv_alq_nodata, "field 'lv_alq_nodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MembershipFeeListRecordActivity target = this.target;
    // A second unbind call throws, because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tab = null;
    target.rvBase = null;
    target.refreshLayout = null;
    target.lv_alq_nodata = null;
  }
}
