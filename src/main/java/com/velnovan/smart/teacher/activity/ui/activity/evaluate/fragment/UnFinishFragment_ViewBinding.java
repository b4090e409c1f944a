/*
 * Sets the fragment's four @BindView fields from views looked up by id in the inflated layout, and
 * clears them again on unbind. The constructor fills every field; unbind nulls each field and
 * drops its reference to the fragment.
 */
package com.velnovan.smart.teacher.activity.ui.activity.evaluate.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UnFinishFragment_ViewBinding implements Unbinder {
  private UnFinishFragment target;

  @UiThread
  public UnFinishFragment_ViewBinding(UnFinishFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has a different type; the text names the field in
    // that error.
    target.commonList = Utils.findRequiredViewAsType(source, R.id.common_list, "field 'commonList'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.nodataImg = Utils.findRequiredViewAsType(source, R.id.nodata_img, "field 'nodataImg'", ImageView.class);
    target.nodataLay = Utils.findRequiredViewAsType(source, R.id.nodata_lay, "field 'nodataLay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnFinishFragment target = this.target;
    // The target is nulled on the first call, so calling unbind again fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so the binding no longer holds the fragment.
    this.target = null;

    target.commonList = null;
    target.refreshLayout = null;
    target.nodataImg = null;
    target.nodataLay = null;
  }
}
