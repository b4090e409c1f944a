/*
 * Connects AttendExDetailFragment's view fields to the inflated layout and routes clicks to its
 * two onViewClicked overloads. The constructor looks up each view by id and installs a listener on
 * the clickable ones. unbind releases all of this once and clears the stored target.
 */
package com.velnovan.smart.teacher.activity.ui.activity.hr.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

public class AttendExDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment stays held until unbind; a null target marks the binding as already cleared.
   */
  private AttendExDetailFragment target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the fragment's
   * fields have been nulled.
   */
  private View tvApplyNameView;
  private View tvDepartmentView;
  private View tvNormalNumberView;
  private View tvHolidayNumberView;
  private View btnSubView;

  @UiThread
  public AttendExDetailFragment_ViewBinding(final AttendExDetailFragment target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredViewAsType throws IllegalStateException if the id is absent from
    // source or the view is not a TextView, so a layout without these ids fails at bind time.
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_apply_name, "field 'tvApplyName' and method 'onViewClicked'");
    target.tvApplyName = Utils.castView(view, R.id.tv_apply_name, "field 'tvApplyName'", TextView.class);
    tvApplyNameView = view;
    // DebouncingOnClickListener drops further clicks that arrive right after one is handled, so a
    // fast double tap does not pick a time twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four time fields go to the View overload, which switches on the view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_department, "field 'tvDepartment' and method 'onViewClicked'");
    target.tvDepartment = Utils.castView(view, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    tvDepartmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_normal_number, "field 'tvNormalNumber' and method 'onViewClicked'");
    target.tvNormalNumber = Utils.castView(view, R.id.tv_normal_number, "field 'tvNormalNumber'", TextView.class);
    tvNormalNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_holiday_number, "field 'tvHolidayNumber' and method 'onViewClicked'");
    target.tvHolidayNumber = Utils.castView(view, R.id.tv_holiday_number, "field 'tvHolidayNumber'", TextView.class);
    tvHolidayNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_total_number and tv_reson_desc are bound without listeners, so tapping them does nothing.
    target.tvTotalNumber = Utils.findRequiredViewAsType(source, R.id.tv_total_number, "field 'tvTotalNumber'", TextView.class);
    target.tvResonDesc = Utils.findRequiredViewAsType(source, R.id.tv_reson_desc, "field 'tvResonDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    btnSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The submit button goes to the no-argument overload, which starts the approval screen.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendExDetailFragment target = this.target;
    // Clearing target before anything else makes a repeated unbind fail fast instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment fields stops it from holding views from a destroyed layout.
    target.tvState = null;
    target.tvTitle = null;
    target.tvApplyName = null;
    target.tvDepartment = null;
    target.tvNormalNumber = null;
    target.tvHolidayNumber = null;
    target.tvTotalNumber = null;
    target.tvResonDesc = null;
    target.btnSub = null;

    // Each listener captures target, so it is detached from the view as well as dropped from this
    // object.
    tvApplyNameView.setOnClickListener(null);
    tvApplyNameView = null;
    tvDepartmentView.setOnClickListener(null);
    tvDepartmentView = null;
    tvNormalNumberView.setOnClickListener(null);
    tvNormalNumberView = null;
    tvHolidayNumberView.setOnClickListener(null);
    tvHolidayNumberView = null;
    btnSubView.setOnClickListener(null);
    btnSubView = null;
  }
}
