/*
 * Binds LookDetailActivity's four view fields by id and releases them again. The one-argument
 * constructor uses the window's decor view as the search root; the two-argument one looks up each
 * required view and fails with a message naming the field if it is missing or of the wrong type.
 * unbind may run once: it drops the target, nulls the fields, and a second call throws
 * IllegalStateException.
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

public class LookDetailActivity_ViewBinding implements Unbinder {
  private LookDetailActivity target;

  @UiThread
  public LookDetailActivity_ViewBinding(LookDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookDetailActivity_ViewBinding(LookDetailActivity target, View source) {
    this.target = target;

    target.cev_adtr_look_detail_teacher = Utils.findRequiredViewAsType(source, R.id.cev_adtr_look_detail_teacher, "field 'cev_adtr_look_detail_teacher'", LabeTextView.class);
    target.cev_adtr_look_detail_week = Utils.findRequiredViewAsType(source, R.id.cev_adtr_look_detail_week, "field 'cev_adtr_look_detail_week'", LabeTextView.class);
    target.cev_adtr_look_detail_xq = Utils.findRequiredViewAsType(source, R.id.cev_adtr_look_detail_xq, "field 'cev_adtr_look_detail_xq'", LabeTextView.class);
    target.rv_alq_looks_detail_query = Utils.findRequiredViewAsType(source, R.id.rv_alq_looks_detail_query, "field 'rv_alq_looks_detail_query'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated call hits the check above.
    this.target = null;

    target.cev_adtr_look_detail_teacher = null;
    target.cev_adtr_look_detail_week = null;
    target.cev_adtr_look_detail_xq = null;
    target.rv_alq_looks_detail_query = null;
  }
}
