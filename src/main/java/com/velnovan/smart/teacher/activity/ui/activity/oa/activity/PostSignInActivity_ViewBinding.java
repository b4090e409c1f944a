/*
 * ButterKnife binding for PostSignInActivity: it stores the duration picker in the activity's
 * field and wires the post button to onViewClicked through a debouncing listener, which drops
 * rapid repeat clicks.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

import lib.goaltall.core.base.ui.helper.LableWheelPicker;

public class PostSignInActivity_ViewBinding implements Unbinder {
  private PostSignInActivity target;

  /**
   * Kept so unbind can remove the listener it attached to the post button.
   */
  private View view2131296408;

  @UiThread
  public PostSignInActivity_ViewBinding(PostSignInActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostSignInActivity_ViewBinding(final PostSignInActivity target, View source) {
    this.target = target;

    View view;
    target.ir_edit_sending_xq = Utils.findRequiredViewAsType(source, R.id.ir_edit_sending_xq, "field 'ir_edit_sending_xq'", LableWheelPicker.class);
    view = Utils.findRequiredView(source, R.id.btn_post_sign, "method 'onViewClicked'");
    view2131296408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PostSignInActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ir_edit_sending_xq = null;

    // Clearing the listener drops the click handler's reference back to the activity.
    view2131296408.setOnClickListener(null);
    view2131296408 = null;
  }
}
