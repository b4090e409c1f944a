/*
 * Connects the annotated fields of StudentWorkDetailsActivity to the views of its layout and later
 * releases them. ButterKnife.bind(this) in the activity builds this class with the window's decor
 * view as the root. The constructor looks up every id and casts it to the field's type, and unbind
 * clears the same fields again. Each instance binds one activity and can be unbound only once.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;

public class StudentWorkDetailsActivity_ViewBinding implements Unbinder {
  private StudentWorkDetailsActivity target;

  @UiThread
  public StudentWorkDetailsActivity_ViewBinding(StudentWorkDetailsActivity target) {
    // Searching from the decor view covers the whole window content, so every id must already
    // exist in the layout passed to setContentView before binding happens.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentWorkDetailsActivity_ViewBinding(StudentWorkDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field from the quoted text, if the id
    // is absent or the view has another class. A layout that drops one of these ids therefore
    // fails at bind time instead of leaving a null field.
    target.cev_adtr_swd_name = Utils.findRequiredViewAsType(source, R.id.cev_adtr_swd_name, "field 'cev_adtr_swd_name'", LabeTextView.class);
    target.cev_adtr_swd_student_id = Utils.findRequiredViewAsType(source, R.id.cev_adtr_swd_student_id, "field 'cev_adtr_swd_student_id'", LabeTextView.class);
    target.cev_adtr_swd_school_name = Utils.findRequiredViewAsType(source, R.id.cev_adtr_swd_school_name, "field 'cev_adtr_swd_school_name'", LabeTextView.class);
    target.cev_adtr_swd_specialty = Utils.findRequiredViewAsType(source, R.id.cev_adtr_swd_specialty, "field 'cev_adtr_swd_specialty'", LabeTextView.class);
    target.cev_adtr_swd_class = Utils.findRequiredViewAsType(source, R.id.cev_adtr_swd_class, "field 'cev_adtr_swd_class'", LabeTextView.class);
    target.cev_adtr_swd_job_name = Utils.findRequiredViewAsType(source, R.id.cev_adtr_swd_job_name, "field 'cev_adtr_swd_job_name'", LabeTextView.class);
    target.cev_adtr_swd_course_name = Utils.findRequiredViewAsType(source, R.id.cev_adtr_swd_course_name, "field 'cev_adtr_swd_course_name'", LabeTextView.class);
    target.cev_adtr_swd_release_time = Utils.findRequiredViewAsType(source, R.id.cev_adtr_swd_release_time, "field 'cev_adtr_swd_release_time'", LabeTextView.class);
    target.cev_adtr_swd_work_time = Utils.findRequiredViewAsType(source, R.id.cev_adtr_swd_work_time, "field 'cev_adtr_swd_work_time'", LabeTextView.class);
    target.cev_adtr_swd_work_content = Utils.findRequiredViewAsType(source, R.id.cev_adtr_swd_work_content, "field 'cev_adtr_swd_work_content'", LabeTextView.class);
    // The field img_pick_work is bound to the id img_pick_work1, so renaming either side must keep
    // this pairing intact.
    target.img_pick_work = Utils.findRequiredViewAsType(source, R.id.img_pick_work1, "field 'img_pick_work'", ImageGridSelPicker.class);
    target.cev_adtr_swd_work_annex = Utils.findRequiredViewAsType(source, R.id.cev_adtr_swd_work_annex, "field 'cev_adtr_swd_work_annex'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentWorkDetailsActivity target = this.target;
    // Setting target to null before the fields are cleared makes a second unbind call fail here
    // instead of running the clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views once the bindings are
    // cleared.
    target.cev_adtr_swd_name = null;
    target.cev_adtr_swd_student_id = null;
    target.cev_adtr_swd_school_name = null;
    target.cev_adtr_swd_specialty = null;
    target.cev_adtr_swd_class = null;
    target.cev_adtr_swd_job_name = null;
    target.cev_adtr_swd_course_name = null;
    target.cev_adtr_swd_release_time = null;
    target.cev_adtr_swd_work_time = null;
    target.cev_adtr_swd_work_content = null;
    target.img_pick_work = null;
    target.cev_adtr_swd_work_annex = null;
  }
}
