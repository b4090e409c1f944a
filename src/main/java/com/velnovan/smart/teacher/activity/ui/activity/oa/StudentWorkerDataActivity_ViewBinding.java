/*
 * Binds the six chart widgets of StudentWorkerDataActivity by resource id and releases them again.
 * The one-argument constructor looks them up in the activity's window decor view. unbind may run
 * once, after which the activity no longer holds the views.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.bigdata.BusinessDatasView;
import com.velnovan.smart.teacher.activity.widget.bigdata.EduacationPeopleView;
import com.velnovan.smart.teacher.activity.widget.bigdata.InstructorDatasView;
import com.velnovan.smart.teacher.activity.widget.bigdata.PeopleStatisicsView;
import com.velnovan.smart.teacher.activity.widget.bigdata.StudentOriginView;
import com.velnovan.smart.teacher.activity.widget.bigdata.TotalPeopleView;

public class StudentWorkerDataActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are set; null once unbind has run.
   */
  private StudentWorkerDataActivity target;

  @UiThread
  public StudentWorkerDataActivity_ViewBinding(StudentWorkerDataActivity target) {
    // The decor view holds the whole window content, so each id must be present in the layout the
    // activity has set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentWorkerDataActivity_ViewBinding(StudentWorkerDataActivity target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing or the view is of another class; the
    // quoted field name is only used in that error message.
    target.ll_aswd_tpw = Utils.findRequiredViewAsType(source, R.id.ll_aswd_tpw, "field 'll_aswd_tpw'", TotalPeopleView.class);
    target.ll_aswd_epv = Utils.findRequiredViewAsType(source, R.id.ll_aswd_epv, "field 'll_aswd_epv'", EduacationPeopleView.class);
    target.ll_aswd_sov = Utils.findRequiredViewAsType(source, R.id.ll_aswd_sov, "field 'll_aswd_sov'", StudentOriginView.class);
    target.ll_aswd_psv = Utils.findRequiredViewAsType(source, R.id.ll_aswd_psv, "field 'll_aswd_psv'", PeopleStatisicsView.class);
    target.ll_aswd_bdv = Utils.findRequiredViewAsType(source, R.id.ll_aswd_bdv, "field 'll_aswd_bdv'", BusinessDatasView.class);
    target.ll_aswd_idv = Utils.findRequiredViewAsType(source, R.id.ll_aswd_idv, "field 'll_aswd_idv'", InstructorDatasView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentWorkerDataActivity target = this.target;
    // Clearing the reference before nulling the fields makes a second unbind throw instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_aswd_tpw = null;
    target.ll_aswd_epv = null;
    target.ll_aswd_sov = null;
    target.ll_aswd_psv = null;
    target.ll_aswd_bdv = null;
    target.ll_aswd_idv = null;
  }
}
