/*
 * Connects a RenewRecordActivity to the views of its layout and later disconnects it. The
 * constructors look up twenty views by id, check each one's type, and store them in the activity's
 * fields. unbind() clears those same fields and drops the reference to the activity. A binding
 * must be built after the activity's content view is set, and unbind() can run only once per
 * binding, because a second call throws.
 */
package com.velnovan.smart.teacher.activity.ui.activity.library;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;

public class RenewRecordActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills. unbind() sets this to null, which is how a repeated
   * unbind() is detected.
   */
  private RenewRecordActivity target;

  @UiThread
  public RenewRecordActivity_ViewBinding(RenewRecordActivity target) {
    // Uses the window's decor view as the search root, so the whole content hierarchy is searched.
    // The content view must already be set or every lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RenewRecordActivity_ViewBinding(RenewRecordActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class, and the
    // quoted description names the field in that error. A layout change that drops or retypes one
    // of these views therefore breaks binding at once instead of leaving a null field behind.
    target.ltv_albd_bookname = Utils.findRequiredViewAsType(source, R.id.ltv_albd_bookname, "field 'ltv_albd_bookname'", LabeTextView.class);
    target.ltv_albd_bpublish_name = Utils.findRequiredViewAsType(source, R.id.ltv_albd_bpublish_name, "field 'ltv_albd_bpublish_name'", LabeTextView.class);
    target.ltv_albd_auth = Utils.findRequiredViewAsType(source, R.id.ltv_albd_auth, "field 'ltv_albd_auth'", LabeTextView.class);
    target.ltv_albd_time = Utils.findRequiredViewAsType(source, R.id.ltv_albd_time, "field 'ltv_albd_time'", LabeTextView.class);
    target.ltv_albd_schcool = Utils.findRequiredViewAsType(source, R.id.ltv_albd_schcool, "field 'ltv_albd_schcool'", LabeTextView.class);
    target.ltv_albd_address = Utils.findRequiredViewAsType(source, R.id.ltv_albd_address, "field 'ltv_albd_address'", LabeTextView.class);
    target.ltv_albd_indexnum = Utils.findRequiredViewAsType(source, R.id.ltv_albd_indexnum, "field 'ltv_albd_indexnum'", LabeTextView.class);
    target.ltv_albd_price = Utils.findRequiredViewAsType(source, R.id.ltv_albd_price, "field 'ltv_albd_price'", LabeTextView.class);
    target.ltv_albd_fenlei = Utils.findRequiredViewAsType(source, R.id.ltv_albd_fenlei, "field 'ltv_albd_fenlei'", LabeTextView.class);
    target.ltv_albd_bookselves = Utils.findRequiredViewAsType(source, R.id.ltv_albd_bookselves, "field 'ltv_albd_bookselves'", LabeTextView.class);
    target.ltv_albd_desc = Utils.findRequiredViewAsType(source, R.id.ltv_albd_desc, "field 'ltv_albd_desc'", LabeTextView.class);
    // The field name and the layout id differ here. The description string names the field, so an
    // error for this lookup reports iv_abrd_status.
    target.iv_abrd_status = Utils.findRequiredViewAsType(source, R.id.iv_arr_status, "field 'iv_abrd_status'", ImageView.class);
    target.ltv_albd_isbn = Utils.findRequiredViewAsType(source, R.id.ltv_albd_isbn, "field 'ltv_albd_isbn'", LabeTextView.class);
    target.ltv_albd_brandcode = Utils.findRequiredViewAsType(source, R.id.ltv_albd_brandcode, "field 'ltv_albd_brandcode'", LabeTextView.class);
    target.ltv_albd_state = Utils.findRequiredViewAsType(source, R.id.ltv_albd_state, "field 'ltv_albd_state'", LabeTextView.class);
    target.ltv_abd_start_time = Utils.findRequiredViewAsType(source, R.id.ltv_abd_start_time, "field 'ltv_abd_start_time'", LabeTextView.class);
    target.ltv_abd_end_time = Utils.findRequiredViewAsType(source, R.id.ltv_abd_end_time, "field 'ltv_abd_end_time'", LabeTextView.class);
    target.ltv_abd_return_time = Utils.findRequiredViewAsType(source, R.id.ltv_abd_return_time, "field 'ltv_abd_return_time'", LabeTextView.class);
    target.ll_arr_tip = Utils.findRequiredViewAsType(source, R.id.ll_arr_tip, "field 'll_arr_tip'", LinearLayout.class);
    target.tv_arr_stat = Utils.findRequiredViewAsType(source, R.id.tv_arr_stat, "field 'tv_arr_stat'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RenewRecordActivity target = this.target;
    // Reading the field into a local lets the check and the clearing work on one reference. A
    // second unbind() finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each bound field means the activity no longer holds these views after unbinding.
    // Any code that touches these fields afterwards sees null.
    target.ltv_albd_bookname = null;
    target.ltv_albd_bpublish_name = null;
    target.ltv_albd_auth = null;
    target.ltv_albd_time = null;
    target.ltv_albd_schcool = null;
    target.ltv_albd_address = null;
    target.ltv_albd_indexnum = null;
    target.ltv_albd_price = null;
    target.ltv_albd_fenlei = null;
    target.ltv_albd_bookselves = null;
    target.ltv_albd_desc = null;
    target.iv_abrd_status = null;
    target.ltv_albd_isbn = null;
    target.ltv_albd_brandcode = null;
    target.ltv_albd_state = null;
    target.ltv_abd_start_time = null;
    target.ltv_abd_end_time = null;
    target.ltv_abd_return_time = null;
    target.ll_arr_tip = null;
    target.tv_arr_stat = null;
  }
}
