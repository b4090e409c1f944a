/*
 * Binds the two menu rows of the password management screen to the activity's fields by view id,
 * and nulls them on unbind. A lookup that fails throws with a message naming the field.
 */
package com.velnovan.smart.teacher.activity.ui.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

public class PassManager_ViewBinding implements Unbinder {
  private PassManager target;

  @UiThread
  public PassManager_ViewBinding(PassManager target) {
    // Searches the window's decor view, which only holds these rows after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PassManager_ViewBinding(PassManager target, View source) {
    this.target = target;

    target.lay1_1 = Utils.findRequiredViewAsType(source, R.id.lay_1, "field 'lay1_1'", RelativeLayout.class);
    target.lay1_2 = Utils.findRequiredViewAsType(source, R.id.lay_2, "field 'lay1_2'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PassManager target = this.target;
    // A repeated unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lay1_1 = null;
    target.lay1_2 = null;
  }
}
