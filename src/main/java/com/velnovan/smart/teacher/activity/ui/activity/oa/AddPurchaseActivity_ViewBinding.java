/*
 * Connects an AddPurchaseActivity's view fields to views found under a source view, and sends
 * clicks on three of them to the activity's onViewClicked(View). The one-argument constructor
 * passes the window's decor view to the two-argument one. That constructor looks up each required
 * view and casts it to its field type. For the use-department text, the history text and the
 * submit button, it also keeps the view and installs a debouncing click listener. unbind() works
 * only once: it nulls every bound field, detaches the three listeners and drops the kept views. A
 * second call throws IllegalStateException.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

import lib.goaltall.core.base.ui.helper.LableWheelPicker;

public class AddPurchaseActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind() sets this to null, which later marks the bindings
   * as already cleared.
   */
  private AddPurchaseActivity target;

  /**
   * Each of these three view fields holds a clickable view, so unbind() can remove the listener it
   * was given.
   */
  private View view2131296418;

  private View view2131298462;

  private View view2131298797;

  @UiThread
  public AddPurchaseActivity_ViewBinding(AddPurchaseActivity target) {
    // The decor view holds the whole window content, so every lookup searches the activity's full
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPurchaseActivity_ViewBinding(final AddPurchaseActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing or has another type, this fails with an exception whose message
    // includes the quoted field description.
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    // Finding and casting happen in separate steps so that the same View object can be stored and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.tv_use_dept, "field 'tvUseDept' and method 'onViewClicked'");
    target.tvUseDept = Utils.castView(view, R.id.tv_use_dept, "field 'tvUseDept'", TextView.class);
    view2131298797 = view;
    // The debouncing listener drops further clicks that arrive before the first is handled, so a
    // quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same onViewClicked(View), so the activity has to tell them
        // apart by the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.wpName = Utils.findRequiredViewAsType(source, R.id.wp_name, "field 'wpName'", LableWheelPicker.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDept = Utils.findRequiredViewAsType(source, R.id.tv_dept, "field 'tvDept'", TextView.class);
    target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.etInfo = Utils.findRequiredViewAsType(source, R.id.et_info, "field 'etInfo'", EditText.class);
    target.wpMsg = Utils.findRequiredViewAsType(source, R.id.wp_msg, "field 'wpMsg'", LableWheelPicker.class);
    view = Utils.findRequiredView(source, R.id.tv_history, "field 'tvHistory' and method 'onViewClicked'");
    target.tvHistory = Utils.castView(view, R.id.tv_history, "field 'tvHistory'", TextView.class);
    view2131298462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvPurchase = Utils.findRequiredViewAsType(source, R.id.rv_purchase, "field 'rvPurchase'", RecyclerView.class);
    target.wpBuiness = Utils.findRequiredViewAsType(source, R.id.wp_buiness, "field 'wpBuiness'", LableWheelPicker.class);
    target.rvBusiness = Utils.findRequiredViewAsType(source, R.id.rv_business, "field 'rvBusiness'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    view2131296418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPurchaseActivity target = this.target;
    // Calling unbind() a second time ends here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etTitle = null;
    target.tvUseDept = null;
    target.wpName = null;
    target.tvPrice = null;
    target.tvName = null;
    target.tvDept = null;
    target.etTel = null;
    target.tvTime = null;
    target.etInfo = null;
    target.wpMsg = null;
    target.tvHistory = null;
    target.rvPurchase = null;
    target.wpBuiness = null;
    target.rvBusiness = null;
    target.btnSub = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable.
    view2131298797.setOnClickListener(null);
    view2131298797 = null;
    view2131298462.setOnClickListener(null);
    view2131298462 = null;
    view2131296418.setOnClickListener(null);
    view2131296418 = null;
  }
}
