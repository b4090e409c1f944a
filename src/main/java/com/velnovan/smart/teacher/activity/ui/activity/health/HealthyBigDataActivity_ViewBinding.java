/*
 * Binds and unbinds the five views that HealthyBigDataActivity holds as fields. The constructor
 * looks up each view by id under a root view and assigns it. unbind clears the same fields, and it
 * can do so only once.
 */
package com.velnovan.smart.teacher.activity.ui.activity.health;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

import lib.goaltall.core.base.ui.helper.LableDatePicker;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.widget.TitleView;

public class HealthyBigDataActivity_ViewBinding implements Unbinder {
  private HealthyBigDataActivity target;

  @UiThread
  public HealthyBigDataActivity_ViewBinding(HealthyBigDataActivity target) {
    // Without an explicit root, views are searched from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthyBigDataActivity_ViewBinding(HealthyBigDataActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view id is absent or of another type, naming the field in
    // the message.
    target.irEditSendingMsg = Utils.findRequiredViewAsType(source, R.id.ir_edit_sending_msg, "field 'irEditSendingMsg'", LableWheelPicker.class);
    target.irEditSendStime = Utils.findRequiredViewAsType(source, R.id.ir_edit_send_stime, "field 'irEditSendStime'", LableDatePicker.class);
    target.irEditSendEtime = Utils.findRequiredViewAsType(source, R.id.ir_edit_send_etime, "field 'irEditSendEtime'", LableDatePicker.class);
    target.irEditSendingType = Utils.findRequiredViewAsType(source, R.id.ir_edit_sending_type, "field 'irEditSendingType'", LableWheelPicker.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthyBigDataActivity target = this.target;
    // A second unbind finds target already null and fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views after unbinding.
    target.irEditSendingMsg = null;
    target.irEditSendStime = null;
    target.irEditSendEtime = null;
    target.irEditSendingType = null;
    target.tvTitle = null;
  }
}
