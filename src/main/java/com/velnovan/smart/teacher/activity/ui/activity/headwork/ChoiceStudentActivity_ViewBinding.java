/*
 * Binds ChoiceStudentActivity's list, no-data view and name field to views found by id under a
 * root view, and unbind sets those fields back to null. The one-argument constructor searches the
 * activity window's decor view.
 */
package com.velnovan.smart.teacher.activity.ui.activity.headwork;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

public class ChoiceStudentActivity_ViewBinding implements Unbinder {
  private ChoiceStudentActivity target;

  @UiThread
  public ChoiceStudentActivity_ViewBinding(ChoiceStudentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoiceStudentActivity_ViewBinding(ChoiceStudentActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type; the quoted
    // field name is used only in that error message.
    target.rv_alq_choice_query = Utils.findRequiredViewAsType(source, R.id.rv_alq_choice_query, "field 'rv_alq_choice_query'", RecyclerView.class);
    target.lv_alq_sign_into_nodata = Utils.findRequiredViewAsType(source, R.id.lv_alq_sign_into_nodata, "field 'lv_alq_sign_into_nodata'", LinearLayout.class);
    target.et_student_name = Utils.findRequiredViewAsType(source, R.id.et_student_name, "field 'et_student_name'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceStudentActivity target = this.target;
    // Guards against a second unbind, since the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_alq_choice_query = null;
    target.lv_alq_sign_into_nodata = null;
    target.et_student_name = null;
  }
}
