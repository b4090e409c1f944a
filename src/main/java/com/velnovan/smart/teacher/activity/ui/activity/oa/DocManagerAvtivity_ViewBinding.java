/*
 * Links DocManagerAvtivity's three layout views to its click methods and releases them again in
 * unbind. The one-argument constructor uses the activity window's decor view as the root for
 * lookups, and the two-argument constructor finds each id under the given source view. Each view
 * is stored in a field only so that unbind can clear its listener.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

public class DocManagerAvtivity_ViewBinding implements Unbinder {
  private DocManagerAvtivity target;

  private View layView;

  private View layShouwen;

  private View laySend;

  @UiThread
  public DocManagerAvtivity_ViewBinding(DocManagerAvtivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DocManagerAvtivity_ViewBinding(final DocManagerAvtivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is absent from the source
    // layout, so a renamed id surfaces at bind time rather than on the first click.
    view = Utils.findRequiredView(source, R.id.lay_view, "method 'clientView'");
    layView = view;
    // The debouncing listener suppresses rapid repeat taps, so one tap starts the next screen only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clientView();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_shouwen, "method 'appRovalView'");
    layShouwen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.appRovalView();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_send, "method 'clientSend'");
    laySend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clientSend();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listeners drops their references to the activity, and nulling the fields drops
    // this object's references to the views.
    layView.setOnClickListener(null);
    layView = null;
    layShouwen.setOnClickListener(null);
    layShouwen = null;
    laySend.setOnClickListener(null);
    laySend = null;
  }
}
