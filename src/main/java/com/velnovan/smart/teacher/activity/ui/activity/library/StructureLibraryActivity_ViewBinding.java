/*
 * Binds StructureLibraryActivity's six form and header fields and routes clicks on the btn_asl
 * button to onViewClicked(). The button view is kept in a field so unbind() can detach its
 * listener. unbind() also nulls the activity's fields and throws if it runs twice. The
 * one-argument constructor searches the window's decor view, so the activity's content view must
 * be set before it runs.
 */
package com.velnovan.smart.teacher.activity.ui.activity.library;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.EditTextView;
import com.velnovan.smart.teacher.activity.widget.LableDateChoseView;

import lib.goaltall.core.widget.ContainsEmojiEditText;

public class StructureLibraryActivity_ViewBinding implements Unbinder {
  private StructureLibraryActivity target;

  /**
   * Held only so unbind() can remove the click listener that was attached to it.
   */
  private View btnAslView;

  @UiThread
  public StructureLibraryActivity_ViewBinding(StructureLibraryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StructureLibraryActivity_ViewBinding(final StructureLibraryActivity target, View source) {
    this.target = target;

    View view;
    target.ltv_asl_bookname = Utils.findRequiredViewAsType(source, R.id.ltv_asl_bookname, "field 'ltv_asl_bookname'", EditTextView.class);
    target.ltv_asl_publish_name = Utils.findRequiredViewAsType(source, R.id.ltv_asl_publish_name, "field 'ltv_asl_publish_name'", EditTextView.class);
    target.ltv_asl_auth = Utils.findRequiredViewAsType(source, R.id.ltv_asl_auth, "field 'ltv_asl_auth'", EditTextView.class);
    target.ltv_asl_time = Utils.findRequiredViewAsType(source, R.id.ltv_asl_time, "field 'ltv_asl_time'", LableDateChoseView.class);
    target.et_asl_advise = Utils.findRequiredViewAsType(source, R.id.et_asl_advise, "field 'et_asl_advise'", ContainsEmojiEditText.class);
    target.top_right = Utils.findRequiredViewAsType(source, R.id.top_right, "field 'top_right'", LinearLayout.class);
    // The description names the handler method, so a missing button produces an error that says
    // which handler could not be wired.
    view = Utils.findRequiredView(source, R.id.btn_asl, "method 'onViewClicked'");
    btnAslView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives while an earlier one is still
    // being handled. This lowers the chance that a quick double tap calls onViewClicked() and
    // submits twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StructureLibraryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ltv_asl_bookname = null;
    target.ltv_asl_publish_name = null;
    target.ltv_asl_auth = null;
    target.ltv_asl_time = null;
    target.et_asl_advise = null;
    target.top_right = null;

    // Removing the listener stops a later tap from reaching an activity whose fields are now null.
    btnAslView.setOnClickListener(null);
    btnAslView = null;
  }
}
