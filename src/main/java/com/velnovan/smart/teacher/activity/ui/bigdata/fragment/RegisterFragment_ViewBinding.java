/*
 * Wires a RegisterFragment's chart, text, layout and list fields to views in the given source
 * layout and routes clicks on four of those views to the fragment's onViewClicked(View). The
 * constructor must run on the UI thread before the fragment touches any of these fields. unbind
 * reverses the wiring by nulling every field and detaching the four click listeners, and the
 * fields must not be used after that.
 */
package com.velnovan.smart.teacher.activity.ui.bigdata.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.CustBarChart;
import com.velnovan.smart.teacher.activity.widget.CustLineChart;
import com.velnovan.smart.teacher.activity.widget.CustPieChart;

public class RegisterFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks this binding as cleared and makes a second unbind throw.
   */
  private RegisterFragment target;

  /**
   * These four views are kept apart from the fragment's fields so unbind can still detach their
   * click listeners after those fields are nulled.
   */
  private View tvDeptView;
  private View clTypeView;
  private View clDeptView;
  private View clMajorView;

  @UiThread
  public RegisterFragment_ViewBinding(final RegisterFragment target, View source) {
    this.target = target;

    // Each required lookup throws if source lacks the id or the view has another type, so the
    // layout must contain every id bound in this constructor.
    target.pchartPlan = Utils.findRequiredViewAsType(source, R.id.pchart_plan, "field 'pchartPlan'", CustPieChart.class);
    target.pchartTotal = Utils.findRequiredViewAsType(source, R.id.pchart_total, "field 'pchartTotal'", CustPieChart.class);
    // Reused for each clickable view: the raw view is found once, cast into the fragment field and
    // remembered in its own field for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_dept, "field 'tvDept' and method 'onViewClicked'");
    target.tvDept = Utils.castView(view, R.id.tv_dept, "field 'tvDept'", TextView.class);
    tvDeptView = view;
    // All four listeners call the same onViewClicked and pass the clicked view, so the fragment
    // must tell them apart from that argument; the debouncing base class filters rapid repeated
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pchartCollegeTotal = Utils.findRequiredViewAsType(source, R.id.pchart_college_total, "field 'pchartCollegeTotal'", CustPieChart.class);
    target.pchartRegular = Utils.findRequiredViewAsType(source, R.id.pchart_regular, "field 'pchartRegular'", CustPieChart.class);
    target.pchartJunior = Utils.findRequiredViewAsType(source, R.id.pchart_junior, "field 'pchartJunior'", CustPieChart.class);
    target.bchartDept = Utils.findRequiredViewAsType(source, R.id.bchart_dept, "field 'bchartDept'", CustBarChart.class);
    target.bchartDeptPercent = Utils.findRequiredViewAsType(source, R.id.bchart_dept_percent, "field 'bchartDeptPercent'", CustBarChart.class);
    target.lchartPerson = Utils.findRequiredViewAsType(source, R.id.lchart_person, "field 'lchartPerson'", CustLineChart.class);
    target.rvReport = Utils.findRequiredViewAsType(source, R.id.rv_report, "field 'rvReport'", RecyclerView.class);
    target.tvTypeLabel = Utils.findRequiredViewAsType(source, R.id.tv_type_label, "field 'tvTypeLabel'", TextView.class);
    target.tvTypeTop = Utils.findRequiredViewAsType(source, R.id.tv_type_top, "field 'tvTypeTop'", TextView.class);
    target.tvMajorLabel = Utils.findRequiredViewAsType(source, R.id.tv_major_label, "field 'tvMajorLabel'", TextView.class);
    target.tvMajorTop = Utils.findRequiredViewAsType(source, R.id.tv_major_top, "field 'tvMajorTop'", TextView.class);
    target.tvDeptLabel = Utils.findRequiredViewAsType(source, R.id.tv_dept_label, "field 'tvDeptLabel'", TextView.class);
    target.tvDeptTop = Utils.findRequiredViewAsType(source, R.id.tv_dept_top, "field 'tvDeptTop'", TextView.class);
    target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    target.tvPlanTotal = Utils.findRequiredViewAsType(source, R.id.tv_plan_total, "field 'tvPlanTotal'", TextView.class);
    target.tvReceverTotal = Utils.findRequiredViewAsType(source, R.id.tv_recever_total, "field 'tvReceverTotal'", TextView.class);
    // Same pattern as tv_dept: cl_type, cl_dept and cl_major each get a fragment field, a saved
    // view reference and a listener that forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.cl_type, "field 'clType' and method 'onViewClicked'");
    target.clType = Utils.castView(view, R.id.cl_type, "field 'clType'", ConstraintLayout.class);
    clTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_dept, "field 'clDept' and method 'onViewClicked'");
    target.clDept = Utils.castView(view, R.id.cl_dept, "field 'clDept'", ConstraintLayout.class);
    clDeptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_major, "field 'clMajor' and method 'onViewClicked'");
    target.clMajor = Utils.castView(view, R.id.cl_major, "field 'clMajor'", ConstraintLayout.class);
    clMajorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDeptNumber = Utils.findRequiredViewAsType(source, R.id.ll_dept_number, "field 'llDeptNumber'", LinearLayout.class);
    target.llDeptPercent = Utils.findRequiredViewAsType(source, R.id.ll_dept_percent, "field 'llDeptPercent'", LinearLayout.class);
    target.llOnTime = Utils.findRequiredViewAsType(source, R.id.ll_on_time, "field 'llOnTime'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterFragment target = this.target;
    // Calling unbind twice throws here, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the inflated views; fragment code that
    // reads them later gets null.
    target.pchartPlan = null;
    target.pchartTotal = null;
    target.tvDept = null;
    target.pchartCollegeTotal = null;
    target.pchartRegular = null;
    target.pchartJunior = null;
    target.bchartDept = null;
    target.bchartDeptPercent = null;
    target.lchartPerson = null;
    target.rvReport = null;
    target.tvTypeLabel = null;
    target.tvTypeTop = null;
    target.tvMajorLabel = null;
    target.tvMajorTop = null;
    target.tvDeptLabel = null;
    target.tvDeptTop = null;
    target.llAll = null;
    target.tvPlanTotal = null;
    target.tvReceverTotal = null;
    target.clType = null;
    target.clDept = null;
    target.clMajor = null;
    target.llDeptNumber = null;
    target.llDeptPercent = null;
    target.llOnTime = null;

    // The anonymous listeners capture the fragment, so they are removed from the saved views and
    // those references are dropped, leaving nothing here that points back at the fragment.
    tvDeptView.setOnClickListener(null);
    tvDeptView = null;
    clTypeView.setOnClickListener(null);
    clTypeView = null;
    clDeptView.setOnClickListener(null);
    clDeptView = null;
    clMajorView.setOnClickListener(null);
    clMajorView = null;
  }
}
