/*
 * Connects OverTimeDetailFragment's annotated fields to views found by id in the given layout, and
 * routes clicks on btn_sub to onViewClicked through a debouncing listener. The constructor fills
 * the fields and keeps the button in its own field. unbind uses that field to detach the listener
 * after nulling every bound field and dropping the target. A lookup throws when a required view is
 * missing or has the wrong type.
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
import com.support.core.ui.custom.NoScrollListView;

public class OverTimeDetailFragment_ViewBinding implements Unbinder {
  private OverTimeDetailFragment target;

  /**
   * Keeps the button view so that unbind can remove its click listener.
   */
  private View view2131296418;

  @UiThread
  public OverTimeDetailFragment_ViewBinding(final OverTimeDetailFragment target, View source) {
    this.target = target;

    View view;
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvApplyName = Utils.findRequiredViewAsType(source, R.id.tv_apply_name, "field 'tvApplyName'", TextView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    target.tvNormalNumber = Utils.findRequiredViewAsType(source, R.id.tv_normal_number, "field 'tvNormalNumber'", TextView.class);
    target.tvHolidayNumber = Utils.findRequiredViewAsType(source, R.id.tv_holiday_number, "field 'tvHolidayNumber'", TextView.class);
    target.tvTotalNumber = Utils.findRequiredViewAsType(source, R.id.tv_total_number, "field 'tvTotalNumber'", TextView.class);
    target.tvResonDesc = Utils.findRequiredViewAsType(source, R.id.tv_reson_desc, "field 'tvResonDesc'", TextView.class);
    target.lvInfo = Utils.findRequiredViewAsType(source, R.id.lv_info, "field 'lvInfo'", NoScrollListView.class);
    // Found as a plain View first so the same reference serves both the cast field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    view2131296418 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OverTimeDetailFragment target = this.target;
    // A second unbind throws here, because target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvState = null;
    target.tvTitle = null;
    target.tvApplyName = null;
    target.tvDepartment = null;
    target.tvNormalNumber = null;
    target.tvHolidayNumber = null;
    target.tvTotalNumber = null;
    target.tvResonDesc = null;
    target.lvInfo = null;
    target.btnSub = null;

    // Detaching the listener stops the anonymous listener, which holds the fragment, from keeping
    // it reachable through the view.
    view2131296418.setOnClickListener(null);
    view2131296418 = null;
  }
}
