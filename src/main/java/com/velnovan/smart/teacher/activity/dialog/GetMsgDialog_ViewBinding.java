/*
 * Looks up the six views GetMsgDialog uses, stores them in its package-private fields, and clears
 * them on unbind. No click handlers are set here; the dialog wires those in init and through its
 * setters.
 */
package com.velnovan.smart.teacher.activity.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

public class GetMsgDialog_ViewBinding implements Unbinder {
  private GetMsgDialog target;

  @UiThread
  public GetMsgDialog_ViewBinding(GetMsgDialog target) {
    // Searches from the decor view of the dialog's window, so the layout must be set as content
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetMsgDialog_ViewBinding(GetMsgDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, so a layout mismatch
    // fails at bind time.
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", TextView.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    target.tv_getcode = Utils.findRequiredViewAsType(source, R.id.tv_getcode, "field 'tv_getcode'", TextView.class);
    target.et_lb_type = Utils.findRequiredViewAsType(source, R.id.et_lb_type, "field 'et_lb_type'", TextView.class);
    target.tv_ts = Utils.findRequiredViewAsType(source, R.id.tv_ts, "field 'tv_ts'", TextView.class);
    // The tv_ok field is bound to the view with id tv_confirm; the field name and the id name
    // differ.
    target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_ok'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetMsgDialog target = this.target;
    // A null target means unbind already ran, so a second call throws rather than clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_name = null;
    target.et_code = null;
    target.tv_getcode = null;
    target.et_lb_type = null;
    target.tv_ts = null;
    target.tv_ok = null;
  }
}
