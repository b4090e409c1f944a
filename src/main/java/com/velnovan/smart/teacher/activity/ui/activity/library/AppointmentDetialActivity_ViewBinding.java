/*
 * Connects AppointmentDetialActivity to its layout. The constructor finds every labelled row, the
 * date picker and the reserve button inside a root view, assigns them to the activity's fields and
 * sends button clicks to btn1; unbind clears all of them. Every lookup is required, so a layout
 * that lacks any of these ids makes binding fail with an exception that names the field.
 */
package com.velnovan.smart.teacher.activity.ui.activity.library;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;
import com.velnovan.smart.teacher.activity.widget.LableDatePicker;

public class AppointmentDetialActivity_ViewBinding implements Unbinder {
  private AppointmentDetialActivity target;

  /**
   * Kept apart from target.btn_abad so that unbind can still remove the listener after the
   * activity's field is cleared.
   */
  private View btnAbadView;

  @UiThread
  public AppointmentDetialActivity_ViewBinding(AppointmentDetialActivity target) {
    // The single-argument form binds against the window's decor view, so it must run after the
    // activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppointmentDetialActivity_ViewBinding(final AppointmentDetialActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds the view and checks its class, so an id that points to a
    // different widget type fails here rather than at first use.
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
    target.ltv_albd_yy_time = Utils.findRequiredViewAsType(source, R.id.ltv_albd_yy_time, "field 'ltv_albd_yy_time'", LableDatePicker.class);
    target.ltv_albd_bradcode = Utils.findRequiredViewAsType(source, R.id.ltv_albd_bradcode, "field 'ltv_albd_bradcode'", LabeTextView.class);
    target.ltv_albd_state = Utils.findRequiredViewAsType(source, R.id.ltv_albd_state, "field 'ltv_albd_state'", LabeTextView.class);
    target.ltv_albd_isbn = Utils.findRequiredViewAsType(source, R.id.ltv_albd_isbn, "field 'ltv_albd_isbn'", LabeTextView.class);
    // The reserve button is found once as a plain View and then cast to Button for the field,
    // while the plain reference is kept for the listener.
    view = Utils.findRequiredView(source, R.id.btn_abad, "field 'btn_abad' and method 'btn1'");
    target.btn_abad = Utils.castView(view, R.id.btn_abad, "field 'btn_abad'", Button.class);
    btnAbadView = view;
    // The debouncing listener ignores a click that comes right after another, which keeps a double
    // tap from starting the request chain twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.btn1(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointmentDetialActivity target = this.target;
    // Clearing target first makes a second unbind throw rather than touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be freed even while the activity object is still
    // referenced.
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
    target.ltv_albd_yy_time = null;
    target.ltv_albd_bradcode = null;
    target.ltv_albd_state = null;
    target.ltv_albd_isbn = null;
    target.btn_abad = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    btnAbadView.setOnClickListener(null);
    btnAbadView = null;
  }
}
