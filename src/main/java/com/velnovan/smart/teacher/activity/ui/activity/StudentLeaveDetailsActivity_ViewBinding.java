/*
 * Connects the activity's annotated view fields and its btn1 click handler to views in its layout,
 * and disconnects them again. The one-argument constructor uses the window's decor view as the
 * root. The two-argument constructor looks up each id, casts the view to its field's type and
 * assigns it, then attaches a debouncing listener to btn_ir that calls btn1. unbind clears every
 * field and the listener, and it may be called only once.
 */
package com.velnovan.smart.teacher.activity.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;

public class StudentLeaveDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private StudentLeaveDetailsActivity target;

  /**
   * The button is kept here so unbind can still remove its listener after the activity's field has
   * been set to null.
   */
  private View btnIrView;

  @UiThread
  public StudentLeaveDetailsActivity_ViewBinding(StudentLeaveDetailsActivity target) {
    // The views must already be inflated into the activity's window before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentLeaveDetailsActivity_ViewBinding(final StudentLeaveDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has the wrong type, and puts
    // the quoted field name into the error message.
    target.cevAdtrSwdName = Utils.findRequiredViewAsType(source, R.id.cev_adtr_swd_name, "field 'cevAdtrSwdName'", LabeTextView.class);
    target.cevAdtrSwdSchoolName = Utils.findRequiredViewAsType(source, R.id.cev_adtr_swd_school_name, "field 'cevAdtrSwdSchoolName'", LabeTextView.class);
    target.cevAdtrSwdStudentId = Utils.findRequiredViewAsType(source, R.id.cev_adtr_swd_student_id, "field 'cevAdtrSwdStudentId'", LabeTextView.class);
    target.cevAdtrSwdSpecialty = Utils.findRequiredViewAsType(source, R.id.cev_adtr_swd_specialty, "field 'cevAdtrSwdSpecialty'", LabeTextView.class);
    target.cevAdtrSwdClass = Utils.findRequiredViewAsType(source, R.id.cev_adtr_swd_class, "field 'cevAdtrSwdClass'", LabeTextView.class);
    target.cevAdtrSname = Utils.findRequiredViewAsType(source, R.id.cev_adtr_sname, "field 'cevAdtrSname'", LabeTextView.class);
    target.cevAdtrIssue = Utils.findRequiredViewAsType(source, R.id.cev_adtr_issue, "field 'cevAdtrIssue'", LabeTextView.class);
    target.cevAdtrSituation = Utils.findRequiredViewAsType(source, R.id.cev_adtr_situation, "field 'cevAdtrSituation'", LabeTextView.class);
    target.cevAdtrNrcs = Utils.findRequiredViewAsType(source, R.id.cev_adtr_nrcs, "field 'cevAdtrNrcs'", LabeTextView.class);
    target.irEditAcceptedObject = Utils.findRequiredViewAsType(source, R.id.ir_edit_accepted_object, "field 'irEditAcceptedObject'", LabeTextView.class);
    target.irEditAcceptedBranch = Utils.findRequiredViewAsType(source, R.id.ir_edit_accepted_branch, "field 'irEditAcceptedBranch'", LabeTextView.class);
    target.irEditAcceptedContactNumber = Utils.findRequiredViewAsType(source, R.id.ir_edit_accepted_contact_number, "field 'irEditAcceptedContactNumber'", LabeTextView.class);
    target.irEditAcceptedContactTel = Utils.findRequiredViewAsType(source, R.id.ir_edit_accepted_contact_tel, "field 'irEditAcceptedContactTel'", LabeTextView.class);
    target.imgPick = Utils.findRequiredViewAsType(source, R.id.img_pick, "field 'imgPick'", ImageGridSelPicker.class);
    // The button is found in two steps because it serves both a field and a click method, and the
    // message names both.
    view = Utils.findRequiredView(source, R.id.btn_ir, "field 'btnIr' and method 'btn1'");
    target.btnIr = Utils.castView(view, R.id.btn_ir, "field 'btnIr'", Button.class);
    btnIrView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // fast double tap reaches btn1 only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked button, which is why btn1's id check matches.
        target.btn1(p0);
      }
    });
    target.cevAdtrSwdStatus = Utils.findRequiredViewAsType(source, R.id.cev_adtr_swd_status, "field 'cevAdtrSwdStatus'", LabeTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentLeaveDetailsActivity target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so any later unbind call fails at the check above.
    this.target = null;

    target.cevAdtrSwdName = null;
    target.cevAdtrSwdSchoolName = null;
    target.cevAdtrSwdStudentId = null;
    target.cevAdtrSwdSpecialty = null;
    target.cevAdtrSwdClass = null;
    target.cevAdtrSname = null;
    target.cevAdtrIssue = null;
    target.cevAdtrSituation = null;
    target.cevAdtrNrcs = null;
    target.irEditAcceptedObject = null;
    target.irEditAcceptedBranch = null;
    target.irEditAcceptedContactNumber = null;
    target.irEditAcceptedContactTel = null;
    target.imgPick = null;
    target.btnIr = null;
    target.cevAdtrSwdStatus = null;

    // Removing the listener drops the anonymous class's hold on the activity.
    btnIrView.setOnClickListener(null);
    btnIrView = null;
  }
}
