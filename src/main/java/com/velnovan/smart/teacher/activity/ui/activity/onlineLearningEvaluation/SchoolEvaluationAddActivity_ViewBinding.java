/*
 * Links the activity to its layout: each annotated field is looked up by id and cast to its
 * declared type, and the teacher label's click is routed to viewClick. Unbind reverses this and
 * may run only once.
 */
package com.velnovan.smart.teacher.activity.ui.activity.onlineLearningEvaluation;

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

import lib.goaltall.core.base.ui.helper.LableTextView;
import lib.goaltall.core.widget.TitleView;

public class SchoolEvaluationAddActivity_ViewBinding implements Unbinder {
  private SchoolEvaluationAddActivity target;

  private View cevAdtrSchoolTearcherView;

  @UiThread
  public SchoolEvaluationAddActivity_ViewBinding(SchoolEvaluationAddActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolEvaluationAddActivity_ViewBinding(final SchoolEvaluationAddActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the message names the field.
    target.ttTitle = Utils.findRequiredViewAsType(source, R.id.tt_title, "field 'ttTitle'", TitleView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.etXfremark = Utils.findRequiredViewAsType(source, R.id.et_xfremark, "field 'etXfremark'", EditText.class);
    target.btnAbaBtn = Utils.findRequiredViewAsType(source, R.id.btn_aba_btn, "field 'btnAbaBtn'", Button.class);
    // Looked up as a plain view first and kept so unbind can remove its listener, then cast for
    // the field.
    view = Utils.findRequiredView(source, R.id.cev_adtr_school_tearcher, "field 'cevAdtrSchoolTearcher' and method 'viewClick'");
    target.cevAdtrSchoolTearcher = Utils.castView(view, R.id.cev_adtr_school_tearcher, "field 'cevAdtrSchoolTearcher'", LableTextView.class);
    cevAdtrSchoolTearcherView = view;
    // A debouncing listener ignores further clicks until the current one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.cevAdtrSchoolNo = Utils.findRequiredViewAsType(source, R.id.cev_adtr_school_no, "field 'cevAdtrSchoolNo'", LableTextView.class);
    target.cevAdtrSchoolDept = Utils.findRequiredViewAsType(source, R.id.cev_adtr_school_dept, "field 'cevAdtrSchoolDept'", LableTextView.class);
    target.tvOnlinePjgz = Utils.findRequiredViewAsType(source, R.id.tv_online_pjgz, "field 'tvOnlinePjgz'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolEvaluationAddActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ttTitle = null;
    target.rvList = null;
    target.etXfremark = null;
    target.btnAbaBtn = null;
    target.cevAdtrSchoolTearcher = null;
    target.cevAdtrSchoolNo = null;
    target.cevAdtrSchoolDept = null;
    target.tvOnlinePjgz = null;

    // Clearing the listener drops the view's reference back to the activity.
    cevAdtrSchoolTearcherView.setOnClickListener(null);
    cevAdtrSchoolTearcherView = null;
  }
}
