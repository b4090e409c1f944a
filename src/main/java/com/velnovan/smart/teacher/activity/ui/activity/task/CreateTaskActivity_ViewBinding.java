/*
 * Binds the views of CreateTaskActivity's layout into the activity's fields and wires five
 * clickable views to its btn1 method. The constructor looks up each view by id, assigns it to the
 * matching field on the target, and keeps the clickable ones in private fields of its own. unbind
 * clears every field it set, detaches the click listeners and drops the target, so the binding
 * works once per construction. Three clickable views are also fields on the activity, while two
 * are bound only for clicks and are reachable solely through this object.
 */
package com.velnovan.smart.teacher.activity.ui.activity.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.ChoseTextView;
import com.velnovan.smart.teacher.activity.widget.EditTextView;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;
import com.velnovan.smart.teacher.activity.widget.LableDatePicker;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.widget.ContainsEmojiEditText;

public class CreateTaskActivity_ViewBinding implements Unbinder {
  private CreateTaskActivity target;

  /**
   * Each of these fields keeps a clickable view so unbind can remove its listener, including views
   * the activity holds no field for.
   */
  private View ctvActDeptmentView;

  private View tvActReacouceView;

  private View tvActFileNameView;

  private View ivLisAddAwardView;

  private View btnAbaBtnView;

  @UiThread
  public CreateTaskActivity_ViewBinding(CreateTaskActivity target) {
    // Binding against the window's decor view lets lookups reach any view in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateTaskActivity_ViewBinding(final CreateTaskActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent or the view is not of the stated type; the
    // quoted text names the field in that error.
    target.rv_act_list = Utils.findRequiredViewAsType(source, R.id.rv_act_list, "field 'rv_act_list'", RecyclerView.class);
    target.et_task_taskname = Utils.findRequiredViewAsType(source, R.id.et_task_taskname, "field 'et_task_taskname'", EditTextView.class);
    // The view is fetched once as a plain View, then cast for the field and kept untyped for the
    // listener, so both uses share one lookup.
    view = Utils.findRequiredView(source, R.id.tv_act_reacouce, "field 'tv_act_reacouce' and method 'btn1'");
    target.tv_act_reacouce = Utils.castView(view, R.id.tv_act_reacouce, "field 'tv_act_reacouce'", LabeTextView.class);
    tvActReacouceView = view;
    // The debouncing listener drops extra clicks that arrive before the first is handled, so a
    // quick double tap calls btn1 once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five clickable views call the same btn1, so btn1 can tell them apart only from the
        // view it is passed, such as by its id.
        target.btn1(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_act_file_name, "field 'tv_act_file_name' and method 'btn1'");
    target.tv_act_file_name = Utils.castView(view, R.id.tv_act_file_name, "field 'tv_act_file_name'", LabeTextView.class);
    tvActFileNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn1(v);
      }
    });
    target.ll_act_file = Utils.findRequiredViewAsType(source, R.id.ll_act_file, "field 'll_act_file'", LinearLayout.class);
    target.ctv_act_type = Utils.findRequiredViewAsType(source, R.id.ctv_act_type, "field 'ctv_act_type'", ChoseTextView.class);
    target.ctv_act_cd = Utils.findRequiredViewAsType(source, R.id.ctv_act_cd, "field 'ctv_act_cd'", ChoseTextView.class);
    view = Utils.findRequiredView(source, R.id.ctv_act_deptment, "field 'ctv_act_deptment' and method 'btn1'");
    target.ctv_act_deptment = Utils.castView(view, R.id.ctv_act_deptment, "field 'ctv_act_deptment'", LabeTextView.class);
    ctvActDeptmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn1(v);
      }
    });
    target.ltv_act_cretuser = Utils.findRequiredViewAsType(source, R.id.ltv_act_cretuser, "field 'ltv_act_cretuser'", LabeTextView.class);
    target.ltv_act_dept = Utils.findRequiredViewAsType(source, R.id.ltv_act_dept, "field 'ltv_act_dept'", LabeTextView.class);
    target.ctv_act_dx = Utils.findRequiredViewAsType(source, R.id.ctv_act_dx, "field 'ctv_act_dx'", ChoseTextView.class);
    target.ctv_act_starttime = Utils.findRequiredViewAsType(source, R.id.ctv_act_starttime, "field 'ctv_act_starttime'", LableDatePicker.class);
    target.ctv_act_endtime = Utils.findRequiredViewAsType(source, R.id.ctv_act_endtime, "field 'ctv_act_endtime'", LableDatePicker.class);
    target.et_aba_task_desc = Utils.findRequiredViewAsType(source, R.id.et_aba_task_desc, "field 'et_aba_task_desc'", ContainsEmojiEditText.class);
    target.img_pick = Utils.findRequiredViewAsType(source, R.id.img_pick, "field 'img_pick'", ImageGridSelPicker.class);
    // This view gets a click handler but no field on the activity.
    view = Utils.findRequiredView(source, R.id.iv_lis_add_award, "method 'btn1'");
    ivLisAddAwardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn1(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_aba_btn, "method 'btn1'");
    btnAbaBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn1(v);
      }
    });
  }

  /**
   * A second call finds target already null and throws, so unbind must run exactly once per
   * binding.
   */
  @Override
  @CallSuper
  public void unbind() {
    CreateTaskActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before the field resets is what makes any later call fail the
    // null check.
    this.target = null;

    target.rv_act_list = null;
    target.et_task_taskname = null;
    target.tv_act_reacouce = null;
    target.tv_act_file_name = null;
    target.ll_act_file = null;
    target.ctv_act_type = null;
    target.ctv_act_cd = null;
    target.ctv_act_deptment = null;
    target.ltv_act_cretuser = null;
    target.ltv_act_dept = null;
    target.ctv_act_dx = null;
    target.ctv_act_starttime = null;
    target.ctv_act_endtime = null;
    target.et_aba_task_desc = null;
    target.img_pick = null;

    // Removing the listeners ends the views' references to the anonymous handlers, which hold the
    // activity.
    tvActReacouceView.setOnClickListener(null);
    tvActReacouceView = null;
    tvActFileNameView.setOnClickListener(null);
    tvActFileNameView = null;
    ctvActDeptmentView.setOnClickListener(null);
    ctvActDeptmentView = null;
    ivLisAddAwardView.setOnClickListener(null);
    ivLisAddAwardView = null;
    btnAbaBtnView.setOnClickListener(null);
    btnAbaBtnView = null;
  }
}
