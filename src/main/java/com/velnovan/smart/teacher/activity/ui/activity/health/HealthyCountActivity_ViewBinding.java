/*
 * Wires the health statistics screen's layout views into fields on its activity and sends clicks
 * on seven text views to the activity's single onClicks handler, then undoes both in unbind. The
 * constructor does all lookups at once, so the layout must already be inflated when it runs. Views
 * that get a click listener are also kept in this object's own fields, because unbind needs them
 * to detach the listeners after the activity's fields are cleared. The target field doubles as the
 * bound/unbound flag, so unbind may run only once per binding.
 */
package com.velnovan.smart.teacher.activity.ui.activity.health;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.example.anan.AAChartCore.AAChartCoreLib.AAChartCreator.AAChartView;

import lib.goaltall.core.widget.TitleView;

public class HealthyCountActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null, and its guard uses that to
   * reject a second call.
   */
  private HealthyCountActivity target;

  /**
   * Only the seven click-bound views are held here; display-only views need no listener cleanup,
   * so they are not kept.
   */
  private View registrationInformationNameView;
  private View dateView;
  private View selectDeptBtView;
  private View selectDeptJdView;
  private View selectTypeBtView;
  private View selectTypeJdView;
  private View endDateView;

  @UiThread
  public HealthyCountActivity_ViewBinding(HealthyCountActivity target) {
    // Uses the window's decor view as the search root, so the whole window hierarchy is searched;
    // the activity's content view must be set before this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthyCountActivity_ViewBinding(final HealthyCountActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookups throw IllegalStateException when the id is missing or the
    // view has the wrong type; the quoted string names the field in that message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TitleView.class);
    // A click-bound view is found once and then used three ways: cast into the activity field,
    // kept locally for unbind, and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_registration_information_name, "field 'tvRegistrationInformationName' and method 'onClicks'");
    target.tvRegistrationInformationName = Utils.castView(view, R.id.tv_registration_information_name, "field 'tvRegistrationInformationName'", TextView.class);
    registrationInformationNameView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks; p0 is the clicked view, which
    // onClicks must tell apart by id because all seven listeners call it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onClicks'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    dateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // The three count labels and the charts that follow are display-only and get no listener, so
    // nothing about them is kept for unbind.
    target.tvNumberOfPeopleToReport = Utils.findRequiredViewAsType(source, R.id.tv_number_of_people_to_report, "field 'tvNumberOfPeopleToReport'", TextView.class);
    target.tvNumberOfPeopleReported = Utils.findRequiredViewAsType(source, R.id.tv_number_of_people_reported, "field 'tvNumberOfPeopleReported'", TextView.class);
    target.tvUnreportedPeople = Utils.findRequiredViewAsType(source, R.id.tv_unreported_people, "field 'tvUnreportedPeople'", TextView.class);
    // The six chart fields are plain type-checked lookups; each must exist in the layout as an
    // AAChartView or construction fails.
    target.AAChartView = Utils.findRequiredViewAsType(source, R.id.aachartview, "field 'AAChartView'", AAChartView.class);
    target.aachartviewQx = Utils.findRequiredViewAsType(source, R.id.aachartview_qx, "field 'aachartviewQx'", AAChartView.class);
    target.aachartviewBt = Utils.findRequiredViewAsType(source, R.id.aachartview_bt, "field 'aachartviewBt'", AAChartView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_dept_bt, "field 'tvSelectDeptBt' and method 'onClicks'");
    target.tvSelectDeptBt = Utils.castView(view, R.id.tv_select_dept_bt, "field 'tvSelectDeptBt'", TextView.class);
    selectDeptBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.aachartviewBt2 = Utils.findRequiredViewAsType(source, R.id.aachartview_bt2, "field 'aachartviewBt2'", AAChartView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_dept_jd, "field 'tvSelectDeptJd' and method 'onClicks'");
    target.tvSelectDeptJd = Utils.castView(view, R.id.tv_select_dept_jd, "field 'tvSelectDeptJd'", TextView.class);
    selectDeptJdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.aachartviewJd = Utils.findRequiredViewAsType(source, R.id.aachartview_jd, "field 'aachartviewJd'", AAChartView.class);
    target.aachartviewBt3 = Utils.findRequiredViewAsType(source, R.id.aachartview_bt3, "field 'aachartviewBt3'", AAChartView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_type_bt, "field 'tvSelectTypeBt' and method 'onClicks'");
    target.tvSelectTypeBt = Utils.castView(view, R.id.tv_select_type_bt, "field 'tvSelectTypeBt'", TextView.class);
    selectTypeBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_type_jd, "field 'tvSelectTypeJd' and method 'onClicks'");
    target.tvSelectTypeJd = Utils.castView(view, R.id.tv_select_type_jd, "field 'tvSelectTypeJd'", TextView.class);
    selectTypeJdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate' and method 'onClicks'");
    target.tvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    endDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local before clearing the field, so a repeated unbind hits the guard
    // instead of nulling fields a second time.
    HealthyCountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field on the activity; after unbind the activity must not read these
    // fields.
    target.tvTitle = null;
    target.tvRegistrationInformationName = null;
    target.tvDate = null;
    target.tvNumberOfPeopleToReport = null;
    target.tvNumberOfPeopleReported = null;
    target.tvUnreportedPeople = null;
    target.AAChartView = null;
    target.aachartviewQx = null;
    target.aachartviewBt = null;
    target.tvSelectDeptBt = null;
    target.aachartviewBt2 = null;
    target.tvSelectDeptJd = null;
    target.aachartviewJd = null;
    target.aachartviewBt3 = null;
    target.tvSelectTypeBt = null;
    target.tvSelectTypeJd = null;
    target.tvEndDate = null;

    // Each listener is removed before its reference is dropped, because the anonymous listeners
    // capture the activity and would otherwise stay attached to the views.
    registrationInformationNameView.setOnClickListener(null);
    registrationInformationNameView = null;
    dateView.setOnClickListener(null);
    dateView = null;
    selectDeptBtView.setOnClickListener(null);
    selectDeptBtView = null;
    selectDeptJdView.setOnClickListener(null);
    selectDeptJdView = null;
    selectTypeBtView.setOnClickListener(null);
    selectTypeBtView = null;
    selectTypeJdView.setOnClickListener(null);
    selectTypeJdView = null;
    endDateView.setOnClickListener(null);
    endDateView = null;
  }
}
