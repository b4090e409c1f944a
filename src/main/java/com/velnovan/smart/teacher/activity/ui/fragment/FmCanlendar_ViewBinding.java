/*
 * Connects `FmCanlendar`'s eleven view fields to the views in `source`, and routes four of those
 * views' clicks to `onViewClicked`. Plain views are found and cast in one step. Each clickable
 * view is found, cast, remembered in a private field and then given a debouncing listener.
 * `unbind` reverses all of this: it nulls the target's fields, then removes each stored listener.
 * It may run only once.
 */
package com.velnovan.smart.teacher.activity.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.support.core.ui.custom.NoScrollListView;

import lib.goaltall.core.base.ui.calendarview.weiget.CalendarView;
import lib.goaltall.core.widget.TitleView;

public class FmCanlendar_ViewBinding implements Unbinder {
  private FmCanlendar target;

  /**
   * Kept separately from the target's fields so `unbind` can still reach each view to remove its
   * listener after those fields are nulled.
   */
  private View ivLastMonthView;
  private View ivNextMonthView;
  private View ivAddRichengView;
  private View llRightView;

  @UiThread
  public FmCanlendar_ViewBinding(final FmCanlendar target, View source) {
    this.target = target;

    View view;
    target.top_fcm = Utils.findRequiredViewAsType(source, R.id.top_fcm, "field 'top_fcm'", TitleView.class);
    target.tvChooseDate = Utils.findRequiredViewAsType(source, R.id.tv_choose_date, "field 'tvChooseDate'", TextView.class);
    // The description names both the field and the method, so a missing view reports both in
    // ButterKnife's error.
    view = Utils.findRequiredView(source, R.id.iv_last_month, "field 'ivLastMonth' and method 'onViewClicked'");
    target.ivLastMonth = Utils.castView(view, R.id.iv_last_month, "field 'ivLastMonth'", ImageView.class);
    ivLastMonthView = view;
    // ButterKnife's `DebouncingOnClickListener` ignores further clicks on any debounced view until
    // its posted reset runs. A fast double tap therefore calls `onViewClicked` once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_next_month, "field 'ivNextMonth' and method 'onViewClicked'");
    target.ivNextMonth = Utils.castView(view, R.id.iv_next_month, "field 'ivNextMonth'", ImageView.class);
    ivNextMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.calendar = Utils.findRequiredViewAsType(source, R.id.calendar, "field 'calendar'", CalendarView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_richeng, "field 'ivAddRicheng' and method 'onViewClicked'");
    target.ivAddRicheng = Utils.castView(view, R.id.iv_add_richeng, "field 'ivAddRicheng'", ImageView.class);
    ivAddRichengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvCommon = Utils.findRequiredViewAsType(source, R.id.lv_common, "field 'lvCommon'", NoScrollListView.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.activityMain = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onViewClicked'");
    target.llRight = Utils.castView(view, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    llRightView = view;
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
    FmCanlendar target = this.target;
    // A repeated call throws here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_fcm = null;
    target.tvChooseDate = null;
    target.ivLastMonth = null;
    target.tvTitle = null;
    target.ivNextMonth = null;
    target.calendar = null;
    target.ivAddRicheng = null;
    target.lvCommon = null;
    target.llNodata = null;
    target.activityMain = null;
    target.llRight = null;

    // Removing the listeners drops the views' references to the listeners, which hold the
    // fragment. Clearing the stored views lets them be released too.
    ivLastMonthView.setOnClickListener(null);
    ivLastMonthView = null;
    ivNextMonthView.setOnClickListener(null);
    ivNextMonthView = null;
    ivAddRichengView.setOnClickListener(null);
    ivAddRichengView = null;
    llRightView.setOnClickListener(null);
    llRightView = null;
  }
}
