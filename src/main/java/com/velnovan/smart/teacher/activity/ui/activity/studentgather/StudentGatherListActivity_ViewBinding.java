/*
 * Connects the title, indicator and pager fields of StudentGatherListActivity to views found by
 * id, and clears them in unbind. The one-argument constructor searches the activity window's decor
 * view, while the two-argument one searches a given root. A missing id or wrong view type makes
 * the constructor fail, and a second unbind throws.
 */
package com.velnovan.smart.teacher.activity.ui.activity.studentgather;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.support.core.ui.custom.indicatorview.IndicatorView;

import lib.goaltall.core.widget.TitleView;

public class StudentGatherListActivity_ViewBinding implements Unbinder {
  private StudentGatherListActivity target;

  @UiThread
  public StudentGatherListActivity_ViewBinding(StudentGatherListActivity target) {
    // Uses the window's decor view as the root, so any view in the activity layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentGatherListActivity_ViewBinding(StudentGatherListActivity target, View source) {
    this.target = target;

    target.title_top = Utils.findRequiredViewAsType(source, R.id.tv_abt_title, "field 'title_top'", TitleView.class);
    target.aoc_ind_v = Utils.findRequiredViewAsType(source, R.id.aoc_ind_v, "field 'aoc_ind_v'", IndicatorView.class);
    target.vp_aoc_viewpager = Utils.findRequiredViewAsType(source, R.id.vp_aoc_viewpager, "field 'vp_aoc_viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentGatherListActivity target = this.target;
    // After the first unbind target is null, so a repeated call throws rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_top = null;
    target.aoc_ind_v = null;
    target.vp_aoc_viewpager = null;
  }
}
