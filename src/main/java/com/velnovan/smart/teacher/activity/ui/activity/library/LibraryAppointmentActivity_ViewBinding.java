/*
 * Butter Knife binding for LibraryAppointmentActivity. It assigns its four label views and the
 * location list into the activity's fields by id, then nulls them on unbind so the activity no
 * longer holds views from a destroyed layout.
 */
package com.velnovan.smart.teacher.activity.ui.activity.library;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;

public class LibraryAppointmentActivity_ViewBinding implements Unbinder {
  private LibraryAppointmentActivity target;

  @UiThread
  public LibraryAppointmentActivity_ViewBinding(LibraryAppointmentActivity target) {
    // With no root given, the window's decor view is used, so ids are searched across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LibraryAppointmentActivity_ViewBinding(LibraryAppointmentActivity target, View source) {
    this.target = target;

    // Each lookup throws at bind time if its id is missing from the layout or has another view
    // type, and the quoted field name is used in the error text.
    target.ltv_aba_name = Utils.findRequiredViewAsType(source, R.id.ltv_aba_name, "field 'ltv_aba_name'", LabeTextView.class);
    target.ltv_aba_publish_name = Utils.findRequiredViewAsType(source, R.id.ltv_aba_publish_name, "field 'ltv_aba_publish_name'", LabeTextView.class);
    target.ltv_aba_auth = Utils.findRequiredViewAsType(source, R.id.ltv_aba_auth, "field 'ltv_aba_auth'", LabeTextView.class);
    target.ltv_aba_publish_time = Utils.findRequiredViewAsType(source, R.id.ltv_aba_publish_time, "field 'ltv_aba_publish_time'", LabeTextView.class);
    target.rv_aba_list = Utils.findRequiredViewAsType(source, R.id.rv_aba_list, "field 'rv_aba_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LibraryAppointmentActivity target = this.target;
    // unbind may run only once, because after the first call target is null and a repeat throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are reset, so a failure while resetting still marks the
    // binding as used.
    this.target = null;

    target.ltv_aba_name = null;
    target.ltv_aba_publish_name = null;
    target.ltv_aba_auth = null;
    target.ltv_aba_publish_time = null;
    target.rv_aba_list = null;
  }
}
