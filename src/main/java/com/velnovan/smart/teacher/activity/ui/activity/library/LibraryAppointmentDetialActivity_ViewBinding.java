/*
 * Butter Knife binding for LibraryAppointmentDetialActivity. It assigns the fifteen detail rows
 * into the activity's fields by id and wires the cancel button to the activity's btn1 method.
 * unbind nulls every field and detaches the button's listener, and it may run only once.
 */
package com.velnovan.smart.teacher.activity.ui.activity.library;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;
import com.velnovan.smart.teacher.activity.widget.LableDatePicker;

public class LibraryAppointmentDetialActivity_ViewBinding implements Unbinder {
  private LibraryAppointmentDetialActivity target;

  /**
   * Keeps the button so unbind can remove its listener.
   */
  private View btnAbadView;

  @UiThread
  public LibraryAppointmentDetialActivity_ViewBinding(LibraryAppointmentDetialActivity target) {
    // With no root given, the window's decor view is used, so ids are searched across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LibraryAppointmentDetialActivity_ViewBinding(final LibraryAppointmentDetialActivity target, View source) {
    this.target = target;

    // Each lookup throws at bind time if its id is missing from the layout or has another view
    // type, and the quoted field name is used in the error text.
    target.ltv_albd_bookname = Utils.findRequiredViewAsType(source, R.id.ltv_albd_bookname, "field 'ltv_albd_bookname'", LabeTextView.class);
    target.ltv_albd_bpublish_name = Utils.findRequiredViewAsType(source, R.id.ltv_albd_bpublish_name, "field 'ltv_albd_bpublish_name'", LabeTextView.class);
    target.ltv_albd_auth = Utils.findRequiredViewAsType(source, R.id.ltv_albd_auth, "field 'ltv_albd_auth'", LabeTextView.class);
    target.ltv_albd_time = Utils.findRequiredViewAsType(source, R.id.ltv_albd_time, "field 'ltv_albd_time'", LabeTextView.class);
    target.ltv_albd_schcool = Utils.findRequiredViewAsType(source, R.id.ltv_albd_schcool, "field 'ltv_albd_schcool'", LabeTextView.class);
    target.ltv_albd_address = Utils.findRequiredViewAsType(source, R.id.ltv_albd_address, "field 'ltv_albd_address'", LabeTextView.class);
    target.ltv_albd_brandcode = Utils.findRequiredViewAsType(source, R.id.ltv_albd_brandcode, "field 'ltv_albd_brandcode'", LabeTextView.class);
    target.ltv_albd_state = Utils.findRequiredViewAsType(source, R.id.ltv_albd_state, "field 'ltv_albd_state'", LabeTextView.class);
    target.ltv_albd_isbn = Utils.findRequiredViewAsType(source, R.id.ltv_albd_isbn, "field 'ltv_albd_isbn'", LabeTextView.class);
    target.ltv_albd_indexnum = Utils.findRequiredViewAsType(source, R.id.ltv_albd_indexnum, "field 'ltv_albd_indexnum'", LabeTextView.class);
    target.ltv_albd_price = Utils.findRequiredViewAsType(source, R.id.ltv_albd_price, "field 'ltv_albd_price'", LabeTextView.class);
    target.ltv_albd_fenlei = Utils.findRequiredViewAsType(source, R.id.ltv_albd_fenlei, "field 'ltv_albd_fenlei'", LabeTextView.class);
    target.ltv_albd_bookselves = Utils.findRequiredViewAsType(source, R.id.ltv_albd_bookselves, "field 'ltv_albd_bookselves'", LabeTextView.class);
    target.ltv_albd_desc = Utils.findRequiredViewAsType(source, R.id.ltv_albd_desc, "field 'ltv_albd_desc'", LabeTextView.class);
    // The reservation-time row is a LableDatePicker rather than a LabeTextView, so a layout that
    // declares it as another type fails here.
    target.ltv_albd_yy_time = Utils.findRequiredViewAsType(source, R.id.ltv_albd_yy_time, "field 'ltv_albd_yy_time'", LableDatePicker.class);
    View view;
    // The button is not stored in the activity. It is only looked up so a click listener can be
    // attached, and the quoted method name appears in the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.btn_abad, "method 'btn1'");
    btnAbadView = view;
    // Butter Knife's debouncing listener drops rapid repeat clicks, so a double tap does not start
    // two cancel requests at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed on so btn1 can switch on its id.
        target.btn1(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LibraryAppointmentDetialActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are reset, so the binding counts as used even if
    // resetting fails.
    this.target = null;

    target.ltv_albd_bookname = null;
    target.ltv_albd_bpublish_name = null;
    target.ltv_albd_auth = null;
    target.ltv_albd_time = null;
    target.ltv_albd_schcool = null;
    target.ltv_albd_address = null;
    target.ltv_albd_brandcode = null;
    target.ltv_albd_state = null;
    target.ltv_albd_isbn = null;
    target.ltv_albd_indexnum = null;
    target.ltv_albd_price = null;
    target.ltv_albd_fenlei = null;
    target.ltv_albd_bookselves = null;
    target.ltv_albd_desc = null;
    target.ltv_albd_yy_time = null;

    // Removing the listener stops the button from holding a reference to the activity through this
    // binding after unbind.
    btnAbadView.setOnClickListener(null);
    // Clearing the stored button finishes the release of every view this binding held.
    btnAbadView = null;
  }
}
