/*
 * Connects SignInToClass to its layout. It assigns the toolbar area, refresh layout, list,
 * empty-state layout, filter panel and the four LableWheelPicker filters to the activity's fields.
 * It sends clicks on btn_sign_into_alq to onViewClicked, which starts the search in initData. The
 * one-argument constructor searches the window's decor view. unbind() nulls the same fields,
 * detaches the button listener, and throws if called twice.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import lib.goaltall.core.base.ui.helper.LableWheelPicker;

public class SignInToClass_ViewBinding implements Unbinder {
  private SignInToClass target;

  /**
   * Held only so unbind() can remove the button's listener; the activity has no field for this
   * button.
   */
  private View btnSignIntoAlqView;

  @UiThread
  public SignInToClass_ViewBinding(SignInToClass target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignInToClass_ViewBinding(final SignInToClass target, View source) {
    this.target = target;

    View view;
    // init() binds before it uses these fields; a missing id or a wrong view type throws here
    // instead of failing later.
    target.top_right = Utils.findRequiredViewAsType(source, R.id.top_right, "field 'top_right'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.sl_alq_sign_into_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv_alq_query = Utils.findRequiredViewAsType(source, R.id.rv_alq_sign_into_query, "field 'rv_alq_query'", RecyclerView.class);
    target.nodataLay = Utils.findRequiredViewAsType(source, R.id.lv_alq_sign_into_nodata, "field 'nodataLay'", LinearLayout.class);
    target.ll_alq_find_sj = Utils.findRequiredViewAsType(source, R.id.ll_alq_sign_into_find_sj, "field 'll_alq_find_sj'", LinearLayout.class);
    target.cev_adtr_school_year = Utils.findRequiredViewAsType(source, R.id.cev_adtr_school_year, "field 'cev_adtr_school_year'", LableWheelPicker.class);
    target.cev_adtr_school_term = Utils.findRequiredViewAsType(source, R.id.cev_adtr_school_term, "field 'cev_adtr_school_term'", LableWheelPicker.class);
    target.cev_adtr_week = Utils.findRequiredViewAsType(source, R.id.cev_adtr_week, "field 'cev_adtr_week'", LableWheelPicker.class);
    target.cev_adtr_school_xq = Utils.findRequiredViewAsType(source, R.id.cev_adtr_school_xq, "field 'cev_adtr_school_xq'", LableWheelPicker.class);
    view = Utils.findRequiredView(source, R.id.btn_sign_into_alq, "method 'onViewClicked'");
    btnSignIntoAlqView = view;
    // DebouncingOnClickListener collapses rapid repeated taps, so one burst starts a single query.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on because onViewClicked switches on its id.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignInToClass target = this.target;
    // The first call sets target to null, so a repeat throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_right = null;
    target.refreshLayout = null;
    target.rv_alq_query = null;
    target.nodataLay = null;
    target.ll_alq_find_sj = null;
    target.cev_adtr_school_year = null;
    target.cev_adtr_school_term = null;
    target.cev_adtr_week = null;
    target.cev_adtr_school_xq = null;

    // Removing the listener drops the anonymous class, which holds the activity.
    btnSignIntoAlqView.setOnClickListener(null);
    btnSignIntoAlqView = null;
  }
}
