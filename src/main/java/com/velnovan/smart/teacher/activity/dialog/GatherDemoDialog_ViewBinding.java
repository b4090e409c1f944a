/*
 * Binds GatherDemoDialog's title and button fields to views found under a source view, and hooks
 * the button to onViewClicked. unbind reverses both steps. The fields are written directly, so
 * they must stay non-private in the dialog.
 */
package com.velnovan.smart.teacher.activity.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

public class GatherDemoDialog_ViewBinding implements Unbinder {
  private GatherDemoDialog target;

  private View tvSimpleView;

  @UiThread
  public GatherDemoDialog_ViewBinding(GatherDemoDialog target) {
    // Searches from the dialog window's decor view, so the content view must already be set when
    // binding happens.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GatherDemoDialog_ViewBinding(final GatherDemoDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // findRequiredView throws if tv_simple is absent, so a layout without it fails at bind time
    // rather than later on a null field.
    view = Utils.findRequiredView(source, R.id.tv_simple, "field 'tvSimple' and method 'onViewClicked'");
    target.tvSimple = Utils.castView(view, R.id.tv_simple, "field 'tvSimple'", TextView.class);
    tvSimpleView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a rapid double
    // tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GatherDemoDialog target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSimple = null;

    tvSimpleView.setOnClickListener(null);
    tvSimpleView = null;
  }
}
