/*
 * Connects MeetSummaryManagerAvtivity's lay_view and lay_approval views to its clientView and
 * appRovalView methods, and undoes that on unbind. Both listeners are DebouncingOnClickListener
 * instances, which drop a second click that arrives right after the first.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

public class MeetSummaryManagerAvtivity_ViewBinding implements Unbinder {
  private MeetSummaryManagerAvtivity target;

  private View layViewView;

  private View layApprovalView;

  @UiThread
  public MeetSummaryManagerAvtivity_ViewBinding(MeetSummaryManagerAvtivity target) {
    // Without an explicit root view, the views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeetSummaryManagerAvtivity_ViewBinding(final MeetSummaryManagerAvtivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the string names the bound
    // method in that error.
    view = Utils.findRequiredView(source, R.id.lay_view, "method 'clientView'");
    layViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clientView();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_approval, "method 'appRovalView'");
    layApprovalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.appRovalView();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind fails at once instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops their references to the target activity.
    layViewView.setOnClickListener(null);
    layViewView = null;
    layApprovalView.setOnClickListener(null);
    layApprovalView = null;
  }
}
