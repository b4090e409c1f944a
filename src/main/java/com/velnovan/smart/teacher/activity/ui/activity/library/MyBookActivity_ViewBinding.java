/*
 * Connects two clickable views in MyBookActivity's layout to its btn1 handler and disconnects them
 * on unbind. The one-argument constructor looks the views up under the window's decor view, so the
 * content view must already be set. Both listeners pass the clicked view to btn1, so btn1 tells
 * them apart by id.
 */
package com.velnovan.smart.teacher.activity.ui.activity.library;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

public class MyBookActivity_ViewBinding implements Unbinder {
  private MyBookActivity target;

  private View borrowView;
  private View deleteView;

  @UiThread
  public MyBookActivity_ViewBinding(MyBookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBookActivity_ViewBinding(final MyBookActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_al_myb_jy, "method 'btn1'");
    borrowView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btn1(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_amb_sc, "method 'btn1'");
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btn1(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners releases the anonymous classes that hold the activity.
    borrowView.setOnClickListener(null);
    borrowView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
