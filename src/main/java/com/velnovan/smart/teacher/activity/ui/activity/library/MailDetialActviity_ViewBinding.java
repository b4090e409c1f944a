/*
 * Binds five text and layout views of MailDetialActviity by id into its fields, with no click
 * handling, and unbind sets them back to null.
 */
package com.velnovan.smart.teacher.activity.ui.activity.library;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

public class MailDetialActviity_ViewBinding implements Unbinder {
  private MailDetialActviity target;

  @UiThread
  public MailDetialActviity_ViewBinding(MailDetialActviity target) {
    // The decor view is the lookup root, so all five ids must be present in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MailDetialActviity_ViewBinding(MailDetialActviity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the expected class, so a
    // layout mismatch fails at binding rather than later in initView.
    target.tv_aam_title = Utils.findRequiredViewAsType(source, R.id.tv_aam_title, "field 'tv_aam_title'", TextView.class);
    target.tv_aam_content = Utils.findRequiredViewAsType(source, R.id.tv_aam_content, "field 'tv_aam_content'", TextView.class);
    target.tv_aam_reply_content = Utils.findRequiredViewAsType(source, R.id.tv_aam_reply_content, "field 'tv_aam_reply_content'", TextView.class);
    target.ll_amd_reply = Utils.findRequiredViewAsType(source, R.id.ll_amd_reply, "field 'll_amd_reply'", LinearLayout.class);
    target.tv_amd_reply_lable = Utils.findRequiredViewAsType(source, R.id.tv_amd_reply_lable, "field 'tv_amd_reply_lable'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MailDetialActviity target = this.target;
    // A second unbind throws here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_aam_title = null;
    target.tv_aam_content = null;
    target.tv_aam_reply_content = null;
    target.ll_amd_reply = null;
    target.tv_amd_reply_lable = null;
  }
}
