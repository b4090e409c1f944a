/*
 * Connects SalaryFragment's fields to views found by id and routes clicks on tv_detail and btn_sub
 * to onViewClicked, passing the clicked view so the fragment can switch on its id. Each clickable
 * view is kept in its own field, so unbind can null every bound field, remove both listeners and
 * release the target. Binding throws when a required view is missing or has the wrong type, and a
 * second unbind throws as well.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

public class SalaryFragment_ViewBinding implements Unbinder {
  private SalaryFragment target;

  /**
   * Keeps the detail label so that unbind can detach its listener.
   */
  private View view2131298414;

  private View view2131296418;

  @UiThread
  public SalaryFragment_ViewBinding(final SalaryFragment target, View source) {
    this.target = target;

    View view;
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    // tv_detail is both a field and a click source, so it is found once as a View and then cast.
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onViewClicked'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    view2131298414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvPeopleNumber = Utils.findRequiredViewAsType(source, R.id.tv_people_number, "field 'tvPeopleNumber'", TextView.class);
    target.tvShouldPrice = Utils.findRequiredViewAsType(source, R.id.tv_should_price, "field 'tvShouldPrice'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    view2131296418 = view;
    // Both listeners call the same method; the view argument tells the two branches apart.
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
    SalaryFragment target = this.target;
    // Guards against a second unbind; target is cleared just after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvState = null;
    target.tvDetail = null;
    target.tvTitle = null;
    target.tvMonth = null;
    target.tvDate = null;
    target.tvPeopleNumber = null;
    target.tvShouldPrice = null;
    target.tvTotalPrice = null;
    target.tvRemark = null;
    target.btnSub = null;

    // Both stored views lose their listeners, so neither keeps the fragment reachable.
    view2131298414.setOnClickListener(null);
    view2131298414 = null;
    view2131296418.setOnClickListener(null);
    view2131296418 = null;
  }
}
