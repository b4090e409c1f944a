/*
 * Connects an AllInOneCardAvtivity's two tappable views to its handlers. The constructor finds
 * each view by id under a root view, keeps it, and attaches a debounced click listener that calls
 * clientView or appRovalView on the target. unbind detaches both listeners, drops every reference,
 * and may run only once.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

public class AllInOneCardAvtivity_ViewBinding implements Unbinder {
  private AllInOneCardAvtivity target;

  /**
   * Both views are kept only so unbind can remove their listeners later.
   */
  private View layViewClient;
  private View layViewApproval;

  @UiThread
  public AllInOneCardAvtivity_ViewBinding(AllInOneCardAvtivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllInOneCardAvtivity_ViewBinding(final AllInOneCardAvtivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the root, and the quoted text names the
    // handler in that error.
    view = Utils.findRequiredView(source, R.id.tv_my_client_view, "method 'clientView'");
    layViewClient = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clientView();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rechargeable_card, "method 'appRovalView'");
    layViewApproval = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.appRovalView();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AllInOneCardAvtivity target = this.target;
    // A second unbind fails here instead of calling setOnClickListener on views that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    layViewClient.setOnClickListener(null);
    layViewClient = null;
    layViewApproval.setOnClickListener(null);
    layViewApproval = null;
  }
}
