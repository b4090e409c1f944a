/*
 * Binds the views of AttendanceActivity into its fields and wires ten of them to the activity's
 * onViewClicked(View), passing the tapped view so that one handler receives every tap. Each
 * clickable view is also kept in its own field here so unbind can detach its listener. The
 * constructor must run after the content layout is set. unbind must run at most once, and it nulls
 * all 39 activity fields and the ten kept views.
 */
package com.velnovan.smart.teacher.activity.ui.activity.hr;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.PSTextView;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

/**
 * Holds the activity only between construction and unbind; a null target marks a finished binding.
 */
public class AttendanceActivity_ViewBinding implements Unbinder {
  private AttendanceActivity target;

  /**
   * These ten fields match the clickable views one to one. Each is set right after its view is
   * cast, and each is read only in unbind.
   */
  private View ivPreClickView;

  private View ivNextClickView;

  private View tvAbnormalClickView;

  private View tvPowerClickView;

  private View llScheduleOpenClickView;

  private View llCheckClickView;

  private View tvAbnormalMorningClickView;

  private View imgAmRecordClickView;

  private View imgPmRecordClickView;

  private View tvAbnormalClockInClickView;

  @UiThread
  public AttendanceActivity_ViewBinding(AttendanceActivity target) {
    // The decor view is the search root, so ids are found anywhere in the window's view tree.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The parameter is final because each anonymous listener below captures it. Those listeners
   * would keep calling the activity even after this.target is cleared, which is why unbind also
   * removes them.
   */
  @UiThread
  public AttendanceActivity_ViewBinding(final AttendanceActivity target, View source) {
    this.target = target;

    // One local is reused for every clickable view: it is looked up untyped, cast for the
    // activity's field, then stored and given a listener.
    View view;
    // The description names both the field and the method, so a failure message says which binding
    // needed the missing id.
    view = Utils.findRequiredView(source, R.id.iv_pre, "field 'ivPre' and method 'onViewClicked'");
    target.ivPre = Utils.castView(view, R.id.iv_pre, "field 'ivPre'", LinearLayout.class);
    ivPreClickView = view;
    // Every listener here is a DebouncingOnClickListener, and all instances share one enabled
    // flag. After any tap, a tap on another bound view before the main thread re-enables clicks is
    // dropped, so tapping ivPre and then ivNext within the same frame delivers only the first tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the view that was tapped, here the same object as ivPreClickView.
        target.onViewClicked(p0);
      }
    });
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'onViewClicked'");
    target.ivNext = Utils.castView(view, R.id.iv_next, "field 'ivNext'", LinearLayout.class);
    ivNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is a required view with a type check: a view with this id that is not a PSTextView
    // throws IllegalStateException instead of being assigned.
    target.tvAm = Utils.findRequiredViewAsType(source, R.id.tv_am, "field 'tvAm'", PSTextView.class);
    target.tvAmRecord = Utils.findRequiredViewAsType(source, R.id.tv_am_record, "field 'tvAmRecord'", TextView.class);
    target.tvAmStartCheck = Utils.findRequiredViewAsType(source, R.id.tv_am_start_check, "field 'tvAmStartCheck'", TextView.class);
    target.tvAmEndCheck = Utils.findRequiredViewAsType(source, R.id.tv_am_end_check, "field 'tvAmEndCheck'", TextView.class);
    target.clAm = Utils.findRequiredViewAsType(source, R.id.cl_am, "field 'clAm'", ConstraintLayout.class);
    target.tvPm = Utils.findRequiredViewAsType(source, R.id.tv_pm, "field 'tvPm'", PSTextView.class);
    target.tvPmRecord = Utils.findRequiredViewAsType(source, R.id.tv_pm_record, "field 'tvPmRecord'", TextView.class);
    target.tvPmStartCheck = Utils.findRequiredViewAsType(source, R.id.tv_pm_start_check, "field 'tvPmStartCheck'", TextView.class);
    target.tvPmEndCheck = Utils.findRequiredViewAsType(source, R.id.tv_pm_end_check, "field 'tvPmEndCheck'", TextView.class);
    target.clPm = Utils.findRequiredViewAsType(source, R.id.cl_pm, "field 'clPm'", ConstraintLayout.class);
    // tvAbnormal is both a field and a click target, so it goes through the untyped lookup and
    // castView instead of findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.tv_abnormal, "field 'tvAbnormal' and method 'onViewClicked'");
    target.tvAbnormal = Utils.castView(view, R.id.tv_abnormal, "field 'tvAbnormal'", PSTextView.class);
    tvAbnormalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clAttendance = Utils.findRequiredViewAsType(source, R.id.cl_Attendance, "field 'clAttendance'", ConstraintLayout.class);
    target.tvLeaveTitle = Utils.findRequiredViewAsType(source, R.id.tv_leave_title, "field 'tvLeaveTitle'", TextView.class);
    target.tvLeaveStart = Utils.findRequiredViewAsType(source, R.id.tv_leave_start, "field 'tvLeaveStart'", TextView.class);
    target.tvLeaveEnd = Utils.findRequiredViewAsType(source, R.id.tv_leave_end, "field 'tvLeaveEnd'", TextView.class);
    target.tvLeaveType = Utils.findRequiredViewAsType(source, R.id.tv_leave_type, "field 'tvLeaveType'", TextView.class);
    // tvPower is typed as a plain TextView, unlike the PSTextView click targets around it, so
    // castView checks only for TextView.
    view = Utils.findRequiredView(source, R.id.tv_power, "field 'tvPower' and method 'onViewClicked'");
    target.tvPower = Utils.castView(view, R.id.tv_power, "field 'tvPower'", TextView.class);
    tvPowerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clLeave = Utils.findRequiredViewAsType(source, R.id.cl_leave, "field 'clLeave'", ConstraintLayout.class);
    target.tvSchedule = Utils.findRequiredViewAsType(source, R.id.tv_schedule, "field 'tvSchedule'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_schedule_open, "field 'llScheduleOpen' and method 'onViewClicked'");
    target.llScheduleOpen = Utils.castView(view, R.id.ll_schedule_open, "field 'llScheduleOpen'", LinearLayout.class);
    llScheduleOpenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvSchedule = Utils.findRequiredViewAsType(source, R.id.lv_schedule, "field 'lvSchedule'", ListView.class);
    target.clSchedule = Utils.findRequiredViewAsType(source, R.id.cl_schedule, "field 'clSchedule'", ConstraintLayout.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    // The calendar widgets come from the com.haibin.calendarview library and are required like
    // every other view here.
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.calendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'calendarLayout'", CalendarLayout.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    // The four status fields are looked up in the order pm end, pm start, am start, am end; the
    // order does not matter, since each lookup is independent.
    target.tvPmEndStatus = Utils.findRequiredViewAsType(source, R.id.tv_pm_end_status, "field 'tvPmEndStatus'", TextView.class);
    target.tvPmStartStatus = Utils.findRequiredViewAsType(source, R.id.tv_pm_start_status, "field 'tvPmStartStatus'", TextView.class);
    target.tvAmStartStatus = Utils.findRequiredViewAsType(source, R.id.tv_am_start_status, "field 'tvAmStartStatus'", TextView.class);
    target.tvAmEndStatus = Utils.findRequiredViewAsType(source, R.id.tv_am_end_status, "field 'tvAmEndStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_check, "field 'llCheck' and method 'onViewClicked'");
    target.llCheck = Utils.castView(view, R.id.ll_check, "field 'llCheck'", LinearLayout.class);
    llCheckClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_abnormal_morning, "field 'tvAbnormalMorning' and method 'onViewClicked'");
    target.tvAbnormalMorning = Utils.castView(view, R.id.tv_abnormal_morning, "field 'tvAbnormalMorning'", PSTextView.class);
    tvAbnormalMorningClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    // The two record images are click targets on the same shared handler; only the view passed in
    // p0 tells them apart from the other eight.
    view = Utils.findRequiredView(source, R.id.img_am_record, "field 'imgAmRecord' and method 'onViewClicked'");
    target.imgAmRecord = Utils.castView(view, R.id.img_am_record, "field 'imgAmRecord'", ImageView.class);
    imgAmRecordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_pm_record, "field 'imgPmRecord' and method 'onViewClicked'");
    target.imgPmRecord = Utils.castView(view, R.id.img_pm_record, "field 'imgPmRecord'", ImageView.class);
    imgPmRecordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_abnormal_clock_in, "field 'tvAbnormalClockIn' and method 'onViewClicked'");
    target.tvAbnormalClockIn = Utils.castView(view, R.id.tv_abnormal_clock_in, "field 'tvAbnormalClockIn'", PSTextView.class);
    tvAbnormalClockInClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Because of CallSuper, a subclass that overrides unbind has to call this version, which does
   * the clearing.
   */
  @Override
  @CallSuper
  public void unbind() {
    AttendanceActivity target = this.target;
    // Reading target into a local before clearing the field makes a second call throw here instead
    // of failing later on the null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing all 39 fields releases the views from the activity; after this, the activity sees
    // null for every one of them.
    target.ivPre = null;
    target.tvDate = null;
    target.ivNext = null;
    target.tvAm = null;
    target.tvAmRecord = null;
    target.tvAmStartCheck = null;
    target.tvAmEndCheck = null;
    target.clAm = null;
    target.tvPm = null;
    target.tvPmRecord = null;
    target.tvPmStartCheck = null;
    target.tvPmEndCheck = null;
    target.clPm = null;
    target.tvAbnormal = null;
    target.clAttendance = null;
    target.tvLeaveTitle = null;
    target.tvLeaveStart = null;
    target.tvLeaveEnd = null;
    target.tvLeaveType = null;
    target.tvPower = null;
    target.clLeave = null;
    target.tvSchedule = null;
    target.llScheduleOpen = null;
    target.lvSchedule = null;
    target.clSchedule = null;
    target.tvTotal = null;
    target.calendarView = null;
    target.calendarLayout = null;
    target.ivArrow = null;
    target.tvPmEndStatus = null;
    target.tvPmStartStatus = null;
    target.tvAmStartStatus = null;
    target.tvAmEndStatus = null;
    target.llCheck = null;
    target.tvAbnormalMorning = null;
    target.llContent = null;
    target.imgAmRecord = null;
    target.imgPmRecord = null;
    target.tvAbnormalClockIn = null;

    // Each of the ten listeners holds the activity through the captured parameter, so removing
    // them cuts the views' last link back to it; the kept view fields are then nulled.
    ivPreClickView.setOnClickListener(null);
    ivPreClickView = null;
    ivNextClickView.setOnClickListener(null);
    ivNextClickView = null;
    tvAbnormalClickView.setOnClickListener(null);
    tvAbnormalClickView = null;
    tvPowerClickView.setOnClickListener(null);
    tvPowerClickView = null;
    llScheduleOpenClickView.setOnClickListener(null);
    llScheduleOpenClickView = null;
    llCheckClickView.setOnClickListener(null);
    llCheckClickView = null;
    tvAbnormalMorningClickView.setOnClickListener(null);
    tvAbnormalMorningClickView = null;
    imgAmRecordClickView.setOnClickListener(null);
    imgAmRecordClickView = null;
    imgPmRecordClickView.setOnClickListener(null);
    imgPmRecordClickView = null;
    tvAbnormalClockInClickView.setOnClickListener(null);
    tvAbnormalClockInClickView = null;
  }
}
