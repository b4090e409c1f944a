package com.velnovan.smart.teacher.activity.ui.activity.studentleave;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

import lib.goaltall.core.widget.MyRefreshLayout;

/**
 * All six views are required. fm_base_list must contain list_radioButton, ll_list_radioButton and
 * ll_zskt_fhl_search, or binding throws.
 */
public class HaveInHandFragment_ViewBinding implements Unbinder {
  private HaveInHandFragment target;

  @UiThread
  public HaveInHandFragment_ViewBinding(HaveInHandFragment target, View source) {
    this.target = target;

    target.rvBase = Utils.findRequiredViewAsType(source, R.id.rv_base, "field 'rvBase'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.mrl_base, "field 'refreshLayout'", MyRefreshLayout.class);
    target.lv_alq_nodata = Utils.findRequiredViewAsType(source, R.id.lv_alq_nodata, "field 'lv_alq_nodata'", LinearLayout.class);
    target.llListRadioButton = Utils.findRequiredViewAsType(source, R.id.ll_list_radioButton, "field 'llListRadioButton'", LinearLayout.class);
    target.listRadioButton = Utils.findRequiredViewAsType(source, R.id.list_radioButton, "field 'listRadioButton'", CheckBox.class);
    target.llZsktFhlSearch = Utils.findRequiredViewAsType(source, R.id.ll_zskt_fhl_search, "field 'llZsktFhlSearch'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HaveInHandFragment target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind these fields are null, so any callback that touches them afterwards gets a
    // NullPointerException.
    target.rvBase = null;
    target.refreshLayout = null;
    target.lv_alq_nodata = null;
    target.llListRadioButton = null;
    target.listRadioButton = null;
    target.llZsktFhlSearch = null;
  }
}
