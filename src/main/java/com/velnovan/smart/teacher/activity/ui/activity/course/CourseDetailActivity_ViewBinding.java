/*
 * Binds the five text views of CourseDetailActivity to their fields, looking them up in the
 * window's decor view, and releases them in `unbind`. A missing id or wrong view type throws an
 * exception naming the field.
 */
package com.velnovan.smart.teacher.activity.ui.activity.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

public class CourseDetailActivity_ViewBinding implements Unbinder {
  private CourseDetailActivity target;

  @UiThread
  public CourseDetailActivity_ViewBinding(CourseDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseDetailActivity_ViewBinding(CourseDetailActivity target, View source) {
    this.target = target;

    target.courseName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'courseName'", TextView.class);
    target.classContent = Utils.findRequiredViewAsType(source, R.id.tv_class_content, "field 'classContent'", TextView.class);
    target.teacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'teacherName'", TextView.class);
    target.classNum = Utils.findRequiredViewAsType(source, R.id.tv_class_num, "field 'classNum'", TextView.class);
    target.weekNum = Utils.findRequiredViewAsType(source, R.id.tv_week_num, "field 'weekNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseDetailActivity target = this.target;
    // `unbind` may run only once; the second call throws because the first set `target` to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.courseName = null;
    target.classContent = null;
    target.teacherName = null;
    target.classNum = null;
    target.weekNum = null;
  }
}
