/*
 * Connects TremCourseTableActivity's two RecyclerViews, two SyncHorizontalScrollViews and
 * TitleView to views found by id under a root view, and nulls those fields on unbind. Binding must
 * happen after the layout is set, because each lookup is required and fails if an id is missing or
 * the view has a different type.
 */
package com.velnovan.smart.teacher.activity.ui.activity.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.TitleView;

import lib.goaltall.core.widget.SyncHorizontalScrollView;

public class TremCourseTableActivity_ViewBinding implements Unbinder {
  private TremCourseTableActivity target;

  @UiThread
  public TremCourseTableActivity_ViewBinding(TremCourseTableActivity target) {
    // Defaults the root to the window's decor view, covering the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TremCourseTableActivity_ViewBinding(TremCourseTableActivity target, View source) {
    this.target = target;

    target.mLeftListView = Utils.findRequiredViewAsType(source, R.id.left_container_listview, "field 'mLeftListView'", RecyclerView.class);
    target.mContentHorScv = Utils.findRequiredViewAsType(source, R.id.content_horsv, "field 'mContentHorScv'", SyncHorizontalScrollView.class);
    target.mTitleHorScv = Utils.findRequiredViewAsType(source, R.id.title_horsv, "field 'mTitleHorScv'", SyncHorizontalScrollView.class);
    target.mRightListView = Utils.findRequiredViewAsType(source, R.id.right_container_listview, "field 'mRightListView'", RecyclerView.class);
    target.tv_abt_title = Utils.findRequiredViewAsType(source, R.id.tv_abt_title, "field 'tv_abt_title'", TitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TremCourseTableActivity target = this.target;
    // A second unbind throws IllegalStateException because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeftListView = null;
    target.mContentHorScv = null;
    target.mTitleHorScv = null;
    target.mRightListView = null;
    target.tv_abt_title = null;
  }
}
