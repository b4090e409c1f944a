/*
 * Binds OnlineLearningEvaluationRealseActivity's annotated view fields by looking each one up by
 * id in a source view and casting it to the field's type, then clears them again on unbind.
 * Construct it once the content view is set; unbind may be called only once.
 */
package com.velnovan.smart.teacher.activity.ui.activity.onlineLearningEvaluation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;

import lib.goaltall.core.widget.TitleView;

public class OnlineLearningEvaluationRealseActivity_ViewBinding implements Unbinder {
  private OnlineLearningEvaluationRealseActivity target;

  @UiThread
  public OnlineLearningEvaluationRealseActivity_ViewBinding(
      OnlineLearningEvaluationRealseActivity target) {
    // With no explicit source, the window's decor view is searched, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineLearningEvaluationRealseActivity_ViewBinding(
      OnlineLearningEvaluationRealseActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted field name
    // only appears in that error message.
    target.ttTitle = Utils.findRequiredViewAsType(source, R.id.tt_title, "field 'ttTitle'", TitleView.class);
    target.ltvStudentName = Utils.findRequiredViewAsType(source, R.id.ltv_student_name, "field 'ltvStudentName'", LabeTextView.class);
    target.ltvStudentXn = Utils.findRequiredViewAsType(source, R.id.ltv_student_xn, "field 'ltvStudentXn'", LabeTextView.class);
    target.ltvStudentXq = Utils.findRequiredViewAsType(source, R.id.ltv_student_xq, "field 'ltvStudentXq'", LabeTextView.class);
    target.ltvStudentCourse = Utils.findRequiredViewAsType(source, R.id.ltv_student_course, "field 'ltvStudentCourse'", LabeTextView.class);
    target.ltvStudentMajor = Utils.findRequiredViewAsType(source, R.id.ltv_student_major, "field 'ltvStudentMajor'", LabeTextView.class);
    target.ltvStudentClass = Utils.findRequiredViewAsType(source, R.id.ltv_student_class, "field 'ltvStudentClass'", LabeTextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.btnAbaBtn = Utils.findRequiredViewAsType(source, R.id.btn_aba_btn, "field 'btnAbaBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineLearningEvaluationRealseActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.ttTitle = null;
    target.ltvStudentName = null;
    target.ltvStudentXn = null;
    target.ltvStudentXq = null;
    target.ltvStudentCourse = null;
    target.ltvStudentMajor = null;
    target.ltvStudentClass = null;
    target.rvList = null;
    target.btnAbaBtn = null;
  }
}
