/*
 * Connects AddMailActviity to its layout. The constructor finds both text inputs and the send
 * button inside the given root view, stores the inputs in the activity's fields and routes button
 * clicks to onViewClicked; unbind undoes all of this.
 */
package com.velnovan.smart.teacher.activity.ui.activity.library;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

import lib.goaltall.core.widget.ContainsEmojiEditText;

public class AddMailActviity_ViewBinding implements Unbinder {
  private AddMailActviity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View btnSendView;

  @UiThread
  public AddMailActviity_ViewBinding(AddMailActviity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddMailActviity_ViewBinding(final AddMailActviity target, View source) {
    this.target = target;

    View view;
    target.et_aam_zt = Utils.findRequiredViewAsType(source, R.id.et_aam_zt, "field 'et_aam_zt'", ContainsEmojiEditText.class);
    target.et_aam_content = Utils.findRequiredViewAsType(source, R.id.et_aam_content, "field 'et_aam_content'", ContainsEmojiEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_send, "method 'onViewClicked'");
    btnSendView = view;
    // DebouncingOnClickListener drops a click that closely follows another, which limits duplicate
    // sends from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddMailActviity target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of touching the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_aam_zt = null;
    target.et_aam_content = null;

    btnSendView.setOnClickListener(null);
    btnSendView = null;
  }
}
