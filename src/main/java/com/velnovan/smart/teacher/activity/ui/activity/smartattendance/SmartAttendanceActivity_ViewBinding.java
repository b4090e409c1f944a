/*
 * Connects SmartAttendanceActivity's annotated fields to views in its layout. Clicks on the back
 * button and on the two month arrows go to onViewClicked. The constructor looks up and type-checks
 * each view. unbind later clears both the fields and the three click listeners, and a second call
 * to it throws.
 */
package com.velnovan.smart.teacher.activity.ui.activity.smartattendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

public class SmartAttendanceActivity_ViewBinding implements Unbinder {
  private SmartAttendanceActivity target;

  /**
   * These three fields keep the clickable views so that unbind can detach their listeners.
   */
  private View view2131298201;

  private View view2131297220;

  private View view2131297215;

  @UiThread
  public SmartAttendanceActivity_ViewBinding(SmartAttendanceActivity target) {
    // Looks views up under the window's decor view, so the activity's layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmartAttendanceActivity_ViewBinding(final SmartAttendanceActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent, a required lookup throws an exception that names the field and method,
    // instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.top_left, "field 'topLeft' and method 'onViewClicked'");
    target.topLeft = Utils.castView(view, R.id.top_left, "field 'topLeft'", LinearLayout.class);
    view2131298201 = view;
    // The debouncing listener filters out rapid repeat clicks, then forwards the clicked view to
    // onViewClicked, which branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_pre, "field 'ivPre' and method 'onViewClicked'");
    target.ivPre = Utils.castView(view, R.id.iv_pre, "field 'ivPre'", LinearLayout.class);
    view2131297220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'onViewClicked'");
    target.ivNext = Utils.castView(view, R.id.iv_next, "field 'ivNext'", LinearLayout.class);
    view2131297215 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.calendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'calendarLayout'", CalendarLayout.class);
    target.topRightText = Utils.findRequiredViewAsType(source, R.id.top_right_text, "field 'topRightText'", TextView.class);
    target.topRight = Utils.findRequiredViewAsType(source, R.id.top_right, "field 'topRight'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmartAttendanceActivity target = this.target;
    // Clearing target first makes a second call fail here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLeft = null;
    target.topTitle = null;
    target.ivPre = null;
    target.tvDate = null;
    target.ivNext = null;
    target.calendarView = null;
    target.calendarLayout = null;
    target.topRightText = null;
    target.topRight = null;

    // Detaching the listeners drops their references to the activity, which each anonymous
    // listener holds through target.
    view2131298201.setOnClickListener(null);
    view2131298201 = null;
    view2131297220.setOnClickListener(null);
    view2131297220 = null;
    view2131297215.setOnClickListener(null);
    view2131297215 = null;
  }
}
