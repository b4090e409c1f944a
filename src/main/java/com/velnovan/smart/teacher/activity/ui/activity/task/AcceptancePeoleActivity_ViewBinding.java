/*
 * Connects AcceptancePeoleActivity to its layout: the constructor looks up four views by id into
 * the activity's fields and routes clicks on btn_aap_type to btn1, and unbind clears those fields
 * and the click listener again.
 */
package com.velnovan.smart.teacher.activity.ui.activity.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

import lib.goaltall.core.widget.ContainsEmojiEditText;
import lib.goaltall.core.widget.MyRefreshLayout;

public class AcceptancePeoleActivity_ViewBinding implements Unbinder {
  private AcceptancePeoleActivity target;

  private View btnAapTypeView;

  @UiThread
  public AcceptancePeoleActivity_ViewBinding(AcceptancePeoleActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AcceptancePeoleActivity_ViewBinding(final AcceptancePeoleActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is of another type, naming the
    // field in the message.
    target.rvBase = Utils.findRequiredViewAsType(source, R.id.rv_base_list, "field 'rvBase'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_base_list, "field 'refreshLayout'", MyRefreshLayout.class);
    target.lv_alq_nodata = Utils.findRequiredViewAsType(source, R.id.lv_alq_nodata, "field 'lv_alq_nodata'", LinearLayout.class);
    target.et_let_edit = Utils.findRequiredViewAsType(source, R.id.et_let_edit, "field 'et_let_edit'", ContainsEmojiEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_aap_type, "method 'btn1'");
    // Kept so unbind can detach the listener.
    btnAapTypeView = view;
    // The debouncing listener drops rapid repeat taps, so btn1 is not run twice for one quick
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btn1(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AcceptancePeoleActivity target = this.target;
    // A second unbind call fails rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBase = null;
    target.refreshLayout = null;
    target.lv_alq_nodata = null;
    target.et_let_edit = null;

    btnAapTypeView.setOnClickListener(null);
    btnAapTypeView = null;
  }
}
