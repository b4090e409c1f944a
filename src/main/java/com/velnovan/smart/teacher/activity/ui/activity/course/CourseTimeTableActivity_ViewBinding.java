/*
 * Connects CourseTimeTableActivity's date grid, period-number column and day-column container to
 * the views with matching ids under a root view, and clears those fields again on unbind.
 */
package com.velnovan.smart.teacher.activity.ui.activity.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.support.core.ui.custom.NoScrollGridView;

public class CourseTimeTableActivity_ViewBinding implements Unbinder {
  private CourseTimeTableActivity target;

  @UiThread
  public CourseTimeTableActivity_ViewBinding(CourseTimeTableActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the activity's whole
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseTimeTableActivity_ViewBinding(CourseTimeTableActivity target, View source) {
    this.target = target;

    target.gv1 = Utils.findRequiredViewAsType(source, R.id.lib_gridview, "field 'gv1'", NoScrollGridView.class);
    target.layNum = Utils.findRequiredViewAsType(source, R.id.lay_num, "field 'layNum'", LinearLayout.class);
    target.layCon = Utils.findRequiredViewAsType(source, R.id.lay_con, "field 'layCon'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseTimeTableActivity target = this.target;
    // unbind works once; a second call throws because the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gv1 = null;
    target.layNum = null;
    target.layCon = null;
  }
}
