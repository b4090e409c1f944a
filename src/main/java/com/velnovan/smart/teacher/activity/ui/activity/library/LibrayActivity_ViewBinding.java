/*
 * Wires three clickable views of a LibrayActivity to its btn1 method and later detaches them. The
 * constructor finds each view by id under the source view, keeps it in a field and sets a
 * debouncing click listener that hands the clicked view to target.btn1; unbind removes those
 * listeners and clears the fields.
 */
package com.velnovan.smart.teacher.activity.ui.activity.library;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

public class LibrayActivity_ViewBinding implements Unbinder {
  private LibrayActivity target;

  private View view7f0805cc;

  private View view7f0805cd;

  private View view7f0805ce;

  @UiThread
  public LibrayActivity_ViewBinding(LibrayActivity target) {
    // Uses the window's decor view as the search root, so all three ids must exist somewhere in
    // the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LibrayActivity_ViewBinding(final LibrayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, so a layout without this view fails at bind
    // time rather than at click time.
    view = Utils.findRequiredView(source, R.id.rl_al_my_libray, "method 'btn1'");
    view7f0805cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_al_more_zy, "method 'btn1'");
    view7f0805cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_al_sever_zn, "method 'btn1'");
    view7f0805ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn1(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws here, before any listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0805cc.setOnClickListener(null);
    view7f0805cc = null;
    view7f0805cd.setOnClickListener(null);
    view7f0805cd = null;
    view7f0805ce.setOnClickListener(null);
    view7f0805ce = null;
  }
}
