/*
 * Binds ChoicePublicActivity's three annotated view fields to views found by id under a root view,
 * and unbind clears them again. Both constructors end in the two-argument one, and unbind may run
 * only once.
 */
package com.velnovan.smart.teacher.activity.ui.activity.headwork;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

public class ChoicePublicActivity_ViewBinding implements Unbinder {
  private ChoicePublicActivity target;

  @UiThread
  public ChoicePublicActivity_ViewBinding(ChoicePublicActivity target) {
    // Uses the activity window's decor view as the root to search for the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoicePublicActivity_ViewBinding(ChoicePublicActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type; the quoted
    // field name goes into that error message.
    target.rv_alq_choice_query = Utils.findRequiredViewAsType(source, R.id.rv_alq_choice_query, "field 'rv_alq_choice_query'", RecyclerView.class);
    target.topRightText = Utils.findRequiredViewAsType(source, R.id.top_right_text, "field 'topRightText'", TextView.class);
    target.lv_alq_sign_into_nodata = Utils.findRequiredViewAsType(source, R.id.lv_alq_sign_into_nodata, "field 'lv_alq_sign_into_nodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoicePublicActivity target = this.target;
    // A second unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_alq_choice_query = null;
    target.topRightText = null;
    target.lv_alq_sign_into_nodata = null;
  }
}
