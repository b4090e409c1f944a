/*
 * Connects MembershipFeeDetialActivity's view fields to the views with matching ids under a root
 * view, and routes clicks on the pay button to the activity's btn1. The one-argument constructor
 * uses the window's decor view as that root. unbind clears every field it set, detaches the click
 * listener and drops the activity. It may run only once.
 */
package com.velnovan.smart.teacher.activity.ui.activity.membership;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;

public class MembershipFeeDetialActivity_ViewBinding implements Unbinder {
  private MembershipFeeDetialActivity target;

  /**
   * Kept only so unbind can remove the click listener from the same view later.
   */
  private View btnAbaBtnView;

  @UiThread
  public MembershipFeeDetialActivity_ViewBinding(MembershipFeeDetialActivity target) {
    // The decor view is the window's top view, so any id in the activity's layout can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MembershipFeeDetialActivity_ViewBinding(final MembershipFeeDetialActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not the given class. The
    // quoted text names the field in that error.
    target.ctv_act_title = Utils.findRequiredViewAsType(source, R.id.ctv_act_title, "field 'ctv_act_title'", LabeTextView.class);
    target.ctv_act_time = Utils.findRequiredViewAsType(source, R.id.ctv_act_time, "field 'ctv_act_time'", LabeTextView.class);
    target.ctv_act_money = Utils.findRequiredViewAsType(source, R.id.ctv_act_money, "field 'ctv_act_money'", LabeTextView.class);
    target.ctv_act_user = Utils.findRequiredViewAsType(source, R.id.ctv_act_user, "field 'ctv_act_user'", LabeTextView.class);
    target.ctv_act_deptment = Utils.findRequiredViewAsType(source, R.id.ctv_act_deptment, "field 'ctv_act_deptment'", LabeTextView.class);
    target.ctv_act_pay_time = Utils.findRequiredViewAsType(source, R.id.ctv_act_pay_time, "field 'ctv_act_pay_time'", LabeTextView.class);
    target.et_aba_task_desc = Utils.findRequiredViewAsType(source, R.id.et_aba_task_desc, "field 'et_aba_task_desc'", TextView.class);
    target.ll_act_file = Utils.findRequiredViewAsType(source, R.id.ll_act_file, "field 'll_act_file'", LinearLayout.class);
    View view;
    // Looked up once as a plain View so the same object can be cast into the field and also
    // receive the listener.
    view = Utils.findRequiredView(source, R.id.btn_aba_btn, "field 'btn_aba_btn' and method 'btn1'");
    target.btn_aba_btn = Utils.castView(view, R.id.btn_aba_btn, "field 'btn_aba_btn'", Button.class);
    btnAbaBtnView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a fast double tap starts the pay screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn1(p0);
      }
    });
    target.ctvActMoneytype = Utils.findRequiredViewAsType(source, R.id.ctv_act_moneytype, "field 'ctvActMoneytype'", LabeTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MembershipFeeDetialActivity target = this.target;
    // Clearing target first makes a second unbind call fail here rather than null out fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ctv_act_title = null;
    target.ctv_act_time = null;
    target.ctv_act_money = null;
    target.ctv_act_user = null;
    target.ctv_act_deptment = null;
    target.ctv_act_pay_time = null;
    target.et_aba_task_desc = null;
    target.ll_act_file = null;
    target.btn_aba_btn = null;
    target.ctvActMoneytype = null;

    // Removing the listener drops the view's reference back to the activity through the anonymous
    // class.
    btnAbaBtnView.setOnClickListener(null);
    btnAbaBtnView = null;
  }
}
