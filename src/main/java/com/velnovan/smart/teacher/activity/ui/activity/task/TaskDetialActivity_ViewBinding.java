/*
 * Binds the title bar, the tab indicator and the view pager of TaskDetialActivity into its fields,
 * and nulls them on unbind. Any of the three being missing from the layout makes construction
 * throw, and calling unbind twice throws as well.
 */
package com.velnovan.smart.teacher.activity.ui.activity.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.support.core.ui.custom.indicatorview.IndicatorView;

import lib.goaltall.core.widget.TitleView;

public class TaskDetialActivity_ViewBinding implements Unbinder {
  private TaskDetialActivity target;

  @UiThread
  public TaskDetialActivity_ViewBinding(TaskDetialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskDetialActivity_ViewBinding(TaskDetialActivity target, View source) {
    this.target = target;

    target.title_top = Utils.findRequiredViewAsType(source, R.id.title_top, "field 'title_top'", TitleView.class);
    target.aoc_ind_v = Utils.findRequiredViewAsType(source, R.id.aoc_ind_v, "field 'aoc_ind_v'", IndicatorView.class);
    target.vp_aoc_viewpager = Utils.findRequiredViewAsType(source, R.id.vp_aoc_viewpager, "field 'vp_aoc_viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskDetialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_top = null;
    target.aoc_ind_v = null;
    target.vp_aoc_viewpager = null;
  }
}
