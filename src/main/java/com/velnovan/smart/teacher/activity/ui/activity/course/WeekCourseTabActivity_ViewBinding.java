/*
 * Connects WeekCourseTabActivity's lists, scroll views, week text and title to views found by id,
 * and routes clicks on the left and right arrow views to the activity's onViewClicked. The arrow
 * views are kept in fields so that unbind can detach their listeners as well as null the
 * activity's fields. unbind may run only once.
 */
package com.velnovan.smart.teacher.activity.ui.activity.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

import lib.goaltall.core.widget.SyncHorizontalScrollView;
import lib.goaltall.core.widget.TitleView;

public class WeekCourseTabActivity_ViewBinding implements Unbinder {
  private WeekCourseTabActivity target;

  /**
   * Held only so unbind can remove the click listener set on this view.
   */
  private View viewIvAwctLeft;

  private View viewIvAwctRight;

  @UiThread
  public WeekCourseTabActivity_ViewBinding(WeekCourseTabActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeekCourseTabActivity_ViewBinding(final WeekCourseTabActivity target, View source) {
    this.target = target;

    target.mLeftListView = Utils.findRequiredViewAsType(source, R.id.left_container_listview, "field 'mLeftListView'", RecyclerView.class);
    target.mContentHorScv = Utils.findRequiredViewAsType(source, R.id.content_horsv, "field 'mContentHorScv'", SyncHorizontalScrollView.class);
    target.mTitleHorScv = Utils.findRequiredViewAsType(source, R.id.title_horsv, "field 'mTitleHorScv'", SyncHorizontalScrollView.class);
    target.mRightListView = Utils.findRequiredViewAsType(source, R.id.right_container_listview, "field 'mRightListView'", RecyclerView.class);
    target.tv_awct_week = Utils.findRequiredViewAsType(source, R.id.tv_awct_week, "field 'tv_awct_week'", TextView.class);
    target.tv_abt_title = Utils.findRequiredViewAsType(source, R.id.tv_abt_title, "field 'tv_abt_title'", TitleView.class);
    viewIvAwctLeft = Utils.findRequiredView(source, R.id.iv_awct_left, "method 'onViewClicked'");
    // DebouncingOnClickListener ignores repeat clicks that come in quick succession, so a fast
    // double tap reaches onViewClicked only once.
    viewIvAwctLeft.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view on, so one activity method can serve both arrows.
        target.onViewClicked(clicked);
      }
    });
    viewIvAwctRight = Utils.findRequiredView(source, R.id.iv_awct_right, "method 'onViewClicked'");
    viewIvAwctRight.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WeekCourseTabActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeftListView = null;
    target.mContentHorScv = null;
    target.mTitleHorScv = null;
    target.mRightListView = null;
    target.tv_awct_week = null;
    target.tv_abt_title = null;

    // Removing the listeners drops their references to the activity before the stored views are
    // released.
    viewIvAwctLeft.setOnClickListener(null);
    viewIvAwctLeft = null;
    viewIvAwctRight.setOnClickListener(null);
    viewIvAwctRight = null;
  }
}
