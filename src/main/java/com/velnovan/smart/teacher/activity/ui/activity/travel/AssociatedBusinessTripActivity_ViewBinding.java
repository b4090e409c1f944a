/*
 * Wires AssociatedBusinessTripActivity to its layout: the constructor finds each required view by
 * id and stores it in the matching activity field, and unbind reverses this. Clicks on the save
 * button go through a debouncing listener to the activity's btn1. The button is kept in a field so
 * that unbind can detach that listener.
 */
package com.velnovan.smart.teacher.activity.ui.activity.travel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.ChoseTextView;
import com.velnovan.smart.teacher.activity.widget.EditTextView;

import lib.goaltall.core.widget.LableDateTimeChoseView;

public class AssociatedBusinessTripActivity_ViewBinding implements Unbinder {
  private AssociatedBusinessTripActivity target;

  /**
   * Holds the save button so that unbind can clear its click listener.
   */
  private View view2131296366;

  @UiThread
  public AssociatedBusinessTripActivity_ViewBinding(AssociatedBusinessTripActivity target) {
    // With no view given, binding searches the window's decor view, so it must run after the
    // activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssociatedBusinessTripActivity_ViewBinding(final AssociatedBusinessTripActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.ctv_adtr_cc_people = Utils.findRequiredViewAsType(source, R.id.ctv_adtr_cc_people, "field 'ctv_adtr_cc_people'", EditTextView.class);
    target.ctv_adtr_cc_start_time = Utils.findRequiredViewAsType(source, R.id.ctv_adtr_cc_start_time, "field 'ctv_adtr_cc_start_time'", LableDateTimeChoseView.class);
    target.ctv_adtr_cc_end_time = Utils.findRequiredViewAsType(source, R.id.ctv_adtr_cc_end_time, "field 'ctv_adtr_cc_end_time'", LableDateTimeChoseView.class);
    target.ctv_adtr_destination = Utils.findRequiredViewAsType(source, R.id.ctv_adtr_destination, "field 'ctv_adtr_destination'", EditTextView.class);
    target.ctv_adtr_range = Utils.findRequiredViewAsType(source, R.id.ctv_adtr_range, "field 'ctv_adtr_range'", ChoseTextView.class);
    target.ctv_adtr_transporting = Utils.findRequiredViewAsType(source, R.id.ctv_adtr_transporting, "field 'ctv_adtr_transporting'", ChoseTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_aaii_save, "method 'btn1'");
    view2131296366 = view;
    // The debouncing listener drops taps that come right after one already being handled, so a
    // quick double tap on save does not run btn1 twice.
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
    AssociatedBusinessTripActivity target = this.target;
    // A second call to unbind fails here, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ctv_adtr_cc_people = null;
    target.ctv_adtr_cc_start_time = null;
    target.ctv_adtr_cc_end_time = null;
    target.ctv_adtr_destination = null;
    target.ctv_adtr_range = null;
    target.ctv_adtr_transporting = null;

    // Detaching the listener drops the anonymous class's hold on the old activity.
    view2131296366.setOnClickListener(null);
    view2131296366 = null;
  }
}
