/*
 * Connects each bound view field of PrincipalMailboxReleaseActivity to its view in the layout, and
 * later clears those fields. The one-argument constructor searches from the window's decor view;
 * the two-argument one looks up each id and casts it to the field's type. unbind sets every field
 * to null and can run only once.
 */
package com.velnovan.smart.teacher.activity.ui.activity.principalmailbox;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.widget.TitleView;
import lib.goaltall.core.widget.filepicker.FilePicker;

public class PrincipalMailboxReleaseActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null means the bindings are already cleared.
   */
  private PrincipalMailboxReleaseActivity target;

  @UiThread
  public PrincipalMailboxReleaseActivity_ViewBinding(PrincipalMailboxReleaseActivity target) {
    // Searching from the decor view covers the whole window, so the layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrincipalMailboxReleaseActivity_ViewBinding(PrincipalMailboxReleaseActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has the wrong type; the quoted name identifies
    // the field in that error.
    target.titleSs = Utils.findRequiredViewAsType(source, R.id.title_ss, "field 'titleSs'", TitleView.class);
    target.irEditName = Utils.findRequiredViewAsType(source, R.id.ir_edit_name, "field 'irEditName'", LableEditText.class);
    target.irEditYwType = Utils.findRequiredViewAsType(source, R.id.ir_edit_yw_type, "field 'irEditYwType'", LableWheelPicker.class);
    target.irEditYwAnonymous = Utils.findRequiredViewAsType(source, R.id.ir_edit_yw_anonymous, "field 'irEditYwAnonymous'", LableWheelPicker.class);
    target.irEditClassroomNo = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_no, "field 'irEditClassroomNo'", LableEditText.class);
    target.irEditTel = Utils.findRequiredViewAsType(source, R.id.ir_edit_tel, "field 'irEditTel'", LableEditText.class);
    target.irEditClassroomSqtime = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_sqtime, "field 'irEditClassroomSqtime'", LabeTextView.class);
    target.irEditClassroom = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom, "field 'irEditClassroom'", LabeTextView.class);
    target.irEditIfContent = Utils.findRequiredViewAsType(source, R.id.ir_edit_if_content, "field 'irEditIfContent'", EditText.class);
    target.irEditLeaveSchoolIns = Utils.findRequiredViewAsType(source, R.id.ir_edit_leave_school_ins, "field 'irEditLeaveSchoolIns'", EditText.class);
    target.llEditLeaveSchoolIns = Utils.findRequiredViewAsType(source, R.id.ll_edit_leave_school_ins, "field 'llEditLeaveSchoolIns'", LinearLayout.class);
    target.imgPick = Utils.findRequiredViewAsType(source, R.id.img_pick, "field 'imgPick'", ImageGridSelPicker.class);
    target.fpAetAddFile = Utils.findRequiredViewAsType(source, R.id.fp_aet_add_file, "field 'fpAetAddFile'", FilePicker.class);
    target.ivWrgXz = Utils.findRequiredViewAsType(source, R.id.iv_wrg_xz, "field 'ivWrgXz'", ImageView.class);
    target.tvWrgXz = Utils.findRequiredViewAsType(source, R.id.tv_wrg_xz, "field 'tvWrgXz'", TextView.class);
    target.btnIr = Utils.findRequiredViewAsType(source, R.id.btn_ir, "field 'btnIr'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrincipalMailboxReleaseActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the activity no longer holds these views after unbind.
    target.titleSs = null;
    target.irEditName = null;
    target.irEditYwType = null;
    target.irEditYwAnonymous = null;
    target.irEditClassroomNo = null;
    target.irEditTel = null;
    target.irEditClassroomSqtime = null;
    target.irEditClassroom = null;
    target.irEditIfContent = null;
    target.irEditLeaveSchoolIns = null;
    target.llEditLeaveSchoolIns = null;
    target.imgPick = null;
    target.fpAetAddFile = null;
    target.ivWrgXz = null;
    target.tvWrgXz = null;
    target.btnIr = null;
  }
}
