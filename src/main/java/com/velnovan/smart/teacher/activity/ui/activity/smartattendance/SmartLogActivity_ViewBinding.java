/*
 * Generated view binding that assigns rvMenu on SmartLogActivity from the inflated layout and sets
 * it back to null on unbind.
 */
package com.velnovan.smart.teacher.activity.ui.activity.smartattendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

@SuppressWarnings("all")
public class SmartLogActivity_ViewBinding implements Unbinder {
  private SmartLogActivity target;

  @UiThread
  public SmartLogActivity_ViewBinding(SmartLogActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmartLogActivity_ViewBinding(SmartLogActivity target, View source) {
    this.target = target;

    // Throws if no view with this id exists or if it is not a RecyclerView, and the error message
    // names the field.
    target.rvMenu = Utils.findRequiredViewAsType(source, R.id.rv_wl_news, "field 'rvMenu'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmartLogActivity target = this.target;
    // A second unbind fails here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMenu = null;
  }
}
