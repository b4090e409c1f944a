/*
 * Binds MeetingRoomActivity's empty-state layout and grid to their view ids, and clears both
 * fields again on unbind.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

public class MeetingRoomActivity_ViewBinding implements Unbinder {
  private MeetingRoomActivity target;

  @UiThread
  public MeetingRoomActivity_ViewBinding(MeetingRoomActivity target) {
    // The one-argument form searches the activity's decor view, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeetingRoomActivity_ViewBinding(MeetingRoomActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, if the id is missing or has another
    // view type.
    target.nodataLay = Utils.findRequiredViewAsType(source, R.id.nodata_lay, "field 'nodataLay'", LinearLayout.class);
    target.listV = Utils.findRequiredViewAsType(source, R.id.lay_grid, "field 'listV'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetingRoomActivity target = this.target;
    // A second unbind is rejected. Nulling target right after the check is what makes that
    // rejection work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nodataLay = null;
    target.listV = null;
  }
}
