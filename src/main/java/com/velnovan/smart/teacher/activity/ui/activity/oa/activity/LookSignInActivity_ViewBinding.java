/*
 * Connects LookSignInActivity's view fields and its onclick handler to the views under a root
 * view, and undoes this in unbind. Each field is looked up by id and cast to its declared type. A
 * missing view or a wrong type throws an error whose message names the field. The button's
 * listener forwards taps to target.onclick(). unbind clears the fields and the listener, and after
 * that the binding cannot be used again.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;

public class LookSignInActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null to mark the binding as cleared.
   */
  private LookSignInActivity target;

  /**
   * Kept so that unbind can detach the click listener from the same view.
   */
  private View btnLookSignSignView;

  @UiThread
  public LookSignInActivity_ViewBinding(LookSignInActivity target) {
    // Searches from the window's decor view, so the content view must already be set for the ids
    // to be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookSignInActivity_ViewBinding(LookSignInActivity target, View source) {
    this.target = target;

    // The quoted string only describes the target, for the error message when the lookup fails.
    target.cev_adtr_looks_course_name = Utils.findRequiredViewAsType(source, R.id.cev_adtr_looks_course_name, "field 'cev_adtr_looks_course_name'", LabeTextView.class);
    target.cev_adtr_looks_teacher = Utils.findRequiredViewAsType(source, R.id.cev_adtr_looks_teacher, "field 'cev_adtr_looks_teacher'", LabeTextView.class);
    target.cev_adtr_looks_week = Utils.findRequiredViewAsType(source, R.id.cev_adtr_looks_week, "field 'cev_adtr_looks_week'", LabeTextView.class);
    target.cev_adtr_looks_xq = Utils.findRequiredViewAsType(source, R.id.cev_adtr_looks_xq, "field 'cev_adtr_looks_xq'", LabeTextView.class);
    target.cev_adtr_looks_session = Utils.findRequiredViewAsType(source, R.id.cev_adtr_looks_session, "field 'cev_adtr_looks_session'", LabeTextView.class);
    target.cev_adtr_looks_classroom = Utils.findRequiredViewAsType(source, R.id.cev_adtr_looks_classroom, "field 'cev_adtr_looks_classroom'", LabeTextView.class);
    target.cev_adtr_looks_class_name = Utils.findRequiredViewAsType(source, R.id.cev_adtr_looks_class_name, "field 'cev_adtr_looks_class_name'", LabeTextView.class);
    target.cev_adtr_looks_total_people = Utils.findRequiredViewAsType(source, R.id.cev_adtr_looks_total_people, "field 'cev_adtr_looks_total_people'", LabeTextView.class);
    target.cev_adtr_looks_nosign_number = Utils.findRequiredViewAsType(source, R.id.cev_adtr_looks_nosign_number, "field 'cev_adtr_looks_nosign_number'", LabeTextView.class);
    target.rv_alq_query = Utils.findRequiredViewAsType(source, R.id.rv_alq_looks_sign_query, "field 'rv_alq_query'", RecyclerView.class);
    View view;
    // Only the view is needed here, because the button is wired to a method and not to a field.
    view = Utils.findRequiredView(source, R.id.btn_look_sign_sign, "method 'onclick'");
    btnLookSignSignView = view;
    // The debouncing listener ignores more clicks until its reset runs on the main thread, so a
    // fast double tap calls onclick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LookSignInActivity target = this.target;
    // A second call to unbind fails at this point, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cev_adtr_looks_course_name = null;
    target.cev_adtr_looks_teacher = null;
    target.cev_adtr_looks_week = null;
    target.cev_adtr_looks_xq = null;
    target.cev_adtr_looks_session = null;
    target.cev_adtr_looks_classroom = null;
    target.cev_adtr_looks_class_name = null;
    target.cev_adtr_looks_total_people = null;
    target.cev_adtr_looks_nosign_number = null;
    target.rv_alq_query = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    btnLookSignSignView.setOnClickListener(null);
    btnLookSignSignView = null;
  }
}
