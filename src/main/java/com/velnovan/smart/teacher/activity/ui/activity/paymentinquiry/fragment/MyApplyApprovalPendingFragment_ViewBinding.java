/*
 * Butter Knife binding for MyApplyApprovalPendingFragment: the constructor looks up the refresh
 * layout, the list and the empty placeholder in source and stores them on the fragment, and unbind
 * clears them.
 */
package com.velnovan.smart.teacher.activity.ui.activity.paymentinquiry.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyApplyApprovalPendingFragment_ViewBinding implements Unbinder {
  private MyApplyApprovalPendingFragment target;

  @UiThread
  public MyApplyApprovalPendingFragment_ViewBinding(MyApplyApprovalPendingFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or the view has a different type, and
    // the message names the field.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv_base_list = Utils.findRequiredViewAsType(source, R.id.rv_base_list, "field 'rv_base_list'", RecyclerView.class);
    target.nodata_lay = Utils.findRequiredViewAsType(source, R.id.nodata_lay, "field 'nodata_lay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyApplyApprovalPendingFragment target = this.target;
    // Calling unbind twice fails here, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rv_base_list = null;
    target.nodata_lay = null;
  }
}
