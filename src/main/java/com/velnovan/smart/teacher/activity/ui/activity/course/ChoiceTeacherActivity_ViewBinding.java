/*
 * Binds the three views of ChoiceTeacherActivity to its fields and releases them. The one-argument
 * constructor searches the window's decor view. Each lookup throws, naming the field, if the id is
 * missing or the view has the wrong type. `unbind` nulls the fields and works only once.
 */
package com.velnovan.smart.teacher.activity.ui.activity.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

public class ChoiceTeacherActivity_ViewBinding implements Unbinder {
  private ChoiceTeacherActivity target;

  @UiThread
  public ChoiceTeacherActivity_ViewBinding(ChoiceTeacherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoiceTeacherActivity_ViewBinding(ChoiceTeacherActivity target, View source) {
    this.target = target;

    target.rv_alq_choice_query = Utils.findRequiredViewAsType(source, R.id.rv_alq_choice_query, "field 'rv_alq_choice_query'", RecyclerView.class);
    target.lv_alq_sign_into_nodata = Utils.findRequiredViewAsType(source, R.id.lv_alq_sign_into_nodata, "field 'lv_alq_sign_into_nodata'", LinearLayout.class);
    target.et_student_name = Utils.findRequiredViewAsType(source, R.id.et_student_name, "field 'et_student_name'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceTeacherActivity target = this.target;
    // A second call finds `target` already cleared and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_alq_choice_query = null;
    target.lv_alq_sign_into_nodata = null;
    target.et_student_name = null;
  }
}
