/*
 * Binds the three label rows and the RecyclerView of StudentWorkMessageActivity to their layout
 * ids and clears them on unbind. The constructor runs when the activity calls ButterKnife.bind and
 * looks each view up from the window's decor view. A missing or wrongly typed view throws
 * IllegalStateException naming the field.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;

public class StudentWorkMessageActivity_ViewBinding implements Unbinder {
  private StudentWorkMessageActivity target;

  @UiThread
  public StudentWorkMessageActivity_ViewBinding(StudentWorkMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentWorkMessageActivity_ViewBinding(StudentWorkMessageActivity target, View source) {
    this.target = target;

    target.cev_adtr_swm_detail_teacher = Utils.findRequiredViewAsType(source, R.id.cev_adtr_swm_detail_teacher, "field 'cev_adtr_swm_detail_teacher'", LabeTextView.class);
    target.cev_adtr_swm_detail_week = Utils.findRequiredViewAsType(source, R.id.cev_adtr_swm_detail_week, "field 'cev_adtr_swm_detail_week'", LabeTextView.class);
    target.cev_adtr_swm_detail_xq = Utils.findRequiredViewAsType(source, R.id.cev_adtr_swm_detail_xq, "field 'cev_adtr_swm_detail_xq'", LabeTextView.class);
    target.rv_alq_swm_detail_query = Utils.findRequiredViewAsType(source, R.id.rv_alq_swm_detail_query, "field 'rv_alq_swm_detail_query'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentWorkMessageActivity target = this.target;
    // A second unbind throws, because target was already set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields, including the RecyclerView, releases the activity's hold on its views.
    target.cev_adtr_swm_detail_teacher = null;
    target.cev_adtr_swm_detail_week = null;
    target.cev_adtr_swm_detail_xq = null;
    target.rv_alq_swm_detail_query = null;
  }
}
