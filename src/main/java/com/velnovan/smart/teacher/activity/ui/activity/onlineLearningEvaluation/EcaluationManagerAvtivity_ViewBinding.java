/*
 * Wires four clickable views in an EcaluationManagerAvtivity layout to that activity's handler
 * methods and releases them again on unbind. The constructor looks up each view by id, keeps it in
 * a field and attaches a debouncing click listener: lay_view forwards to clientView(), while
 * lay_send, lay_jszp and lay_jshp all forward to clientSend with the clicked view. unbind() drops
 * the target and every listener, and it can run only once.
 */
package com.velnovan.smart.teacher.activity.ui.activity.onlineLearningEvaluation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

public class EcaluationManagerAvtivity_ViewBinding implements Unbinder {
  private EcaluationManagerAvtivity target;

  private View view2131297343;

  private View view2131297331;

  private View view2131297316;

  private View view2131297315;

  @UiThread
  public EcaluationManagerAvtivity_ViewBinding(EcaluationManagerAvtivity target) {
    // Uses the activity window's decor view as the lookup root, so the content view must already
    // be set or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EcaluationManagerAvtivity_ViewBinding(final EcaluationManagerAvtivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not under source; the quoted method name only goes into
    // that error message.
    view = Utils.findRequiredView(source, R.id.lay_view, "method 'clientView'");
    view2131297343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clientView();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_send, "method 'clientSend'");
    view2131297331 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clientSend(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_jszp, "method 'clientSend'");
    view2131297316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clientSend(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_jshp, "method 'clientSend'");
    view2131297315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clientSend(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The first call nulls target, so a second call fails here instead of touching fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131297343.setOnClickListener(null);
    view2131297343 = null;
    view2131297331.setOnClickListener(null);
    view2131297331 = null;
    view2131297316.setOnClickListener(null);
    view2131297316 = null;
    view2131297315.setOnClickListener(null);
    view2131297315 = null;
  }
}
