/*
 * Binds ChoiceConsumablesActivity's list, empty-state view and search box to its fields with
 * ButterKnife and clears them on unbind. The one-argument constructor searches the window decor
 * view, so the content layout must already be set.
 */
package com.velnovan.smart.teacher.activity.ui.activity.repair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

public class ChoiceConsumablesActivity_ViewBinding implements Unbinder {
  private ChoiceConsumablesActivity target;

  @UiThread
  public ChoiceConsumablesActivity_ViewBinding(ChoiceConsumablesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoiceConsumablesActivity_ViewBinding(ChoiceConsumablesActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or holds another view class, so the activity's
    // layout must contain all three ids.
    target.rv_alq_choice_query = Utils.findRequiredViewAsType(source, R.id.rv_alq_choice_query, "field 'rv_alq_choice_query'", RecyclerView.class);
    target.lv_alq_sign_into_nodata = Utils.findRequiredViewAsType(source, R.id.lv_alq_sign_into_nodata, "field 'lv_alq_sign_into_nodata'", LinearLayout.class);
    target.et_student_name = Utils.findRequiredViewAsType(source, R.id.et_student_name, "field 'et_student_name'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceConsumablesActivity target = this.target;
    // A repeated unbind throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_alq_choice_query = null;
    target.lv_alq_sign_into_nodata = null;
    target.et_student_name = null;
  }
}
