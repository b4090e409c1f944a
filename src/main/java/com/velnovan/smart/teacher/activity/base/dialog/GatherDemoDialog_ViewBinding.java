/*
 * Connects GatherDemoDialog's fields to its layout: it looks up the title and tv_simple views,
 * stores them in the dialog, and routes clicks on tv_simple to onViewClicked. unbind reverses this
 * by clearing the fields and the listener, and it may be called once.
 */
package com.velnovan.smart.teacher.activity.base.dialog;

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
    // Without an explicit root, views are looked up in the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GatherDemoDialog_ViewBinding(final GatherDemoDialog target, View source) {
    this.target = target;

    View view;
    // The lookup throws when the id is missing or the view has another type, naming the quoted
    // field in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_simple, "field 'tvSimple' and method 'onViewClicked'");
    target.tvSimple = Utils.castView(view, R.id.tv_simple, "field 'tvSimple'", TextView.class);
    // The view is kept so unbind can remove its click listener later.
    tvSimpleView = view;
    // The debouncing listener ignores rapid repeated taps, so onViewClicked runs once per burst.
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
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSimple = null;

    tvSimpleView.setOnClickListener(null);
    tvSimpleView = null;
  }
}
