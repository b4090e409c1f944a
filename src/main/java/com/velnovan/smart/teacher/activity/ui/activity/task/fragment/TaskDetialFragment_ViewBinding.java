/*
 * Wires the thirteen view fields of TaskDetialFragment to the views with matching ids under a
 * given root view, and nulls them again on unbind. Each lookup is required: a missing id, or a
 * view of the wrong class, throws during construction with the field named in the message.
 * Unbinding drops the fragment reference first, so a second unbind throws IllegalStateException.
 */
package com.velnovan.smart.teacher.activity.ui.activity.task.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;

public class TaskDetialFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment between construction and unbind; null afterwards marks the bindings as
   * cleared.
   */
  private TaskDetialFragment target;

  /**
   * Only this root-view form exists, so the caller supplies the fragment's inflated view. A lookup
   * that fails part way through leaves the fields before it already assigned.
   */
  @UiThread
  public TaskDetialFragment_ViewBinding(TaskDetialFragment target, View source) {
    this.target = target;

    target.ctv_act_number = Utils.findRequiredViewAsType(source, R.id.ctv_act_number, "field 'ctv_act_number'", LabeTextView.class);
    target.ctv_act_name = Utils.findRequiredViewAsType(source, R.id.ctv_act_name, "field 'ctv_act_name'", LabeTextView.class);
    target.ctv_act_type = Utils.findRequiredViewAsType(source, R.id.ctv_act_type, "field 'ctv_act_type'", LabeTextView.class);
    target.ctv_act_cd = Utils.findRequiredViewAsType(source, R.id.ctv_act_cd, "field 'ctv_act_cd'", LabeTextView.class);
    target.ctv_act_deptment = Utils.findRequiredViewAsType(source, R.id.ctv_act_deptment, "field 'ctv_act_deptment'", LabeTextView.class);
    target.ctv_act_qz_time = Utils.findRequiredViewAsType(source, R.id.ctv_act_qz_time, "field 'ctv_act_qz_time'", LabeTextView.class);
    target.ctv_act_ys_people = Utils.findRequiredViewAsType(source, R.id.ctv_act_ys_people, "field 'ctv_act_ys_people'", LabeTextView.class);
    target.ctv_act_sned_people = Utils.findRequiredViewAsType(source, R.id.ctv_act_sned_people, "field 'ctv_act_sned_people'", LabeTextView.class);
    target.ctv_act_send_dept = Utils.findRequiredViewAsType(source, R.id.ctv_act_send_dept, "field 'ctv_act_send_dept'", LabeTextView.class);
    target.ctv_act_recous = Utils.findRequiredViewAsType(source, R.id.ctv_act_recous, "field 'ctv_act_recous'", LabeTextView.class);
    target.ctv_act_desc = Utils.findRequiredViewAsType(source, R.id.ctv_act_desc, "field 'ctv_act_desc'", LabeTextView.class);
    // ll_act_file is bound as a plain LinearLayout because TaskDetialFragment adds the attachment
    // grid into it at runtime.
    target.ll_act_file = Utils.findRequiredViewAsType(source, R.id.ll_act_file, "field 'll_act_file'", LinearLayout.class);
    target.tv_fsd_status = Utils.findRequiredViewAsType(source, R.id.tv_fsd_status, "field 'tv_fsd_status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskDetialFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the old views, so the fragment stops holding them and any use
    // before rebinding meets null.
    target.ctv_act_number = null;
    target.ctv_act_name = null;
    target.ctv_act_type = null;
    target.ctv_act_cd = null;
    target.ctv_act_deptment = null;
    target.ctv_act_qz_time = null;
    target.ctv_act_ys_people = null;
    target.ctv_act_sned_people = null;
    target.ctv_act_send_dept = null;
    target.ctv_act_recous = null;
    target.ctv_act_desc = null;
    target.ll_act_file = null;
    target.tv_fsd_status = null;
  }
}
