/*
 * Connects the thirteen view fields of IntelligentClassDetailsActivity to views in its layout and
 * releases them again. Construction resolves each id under a root view and writes it into the
 * activity. unbind drops the activity reference first and then nulls every field it filled,
 * matching the construction list one for one.
 */
package com.velnovan.smart.teacher.activity.ui.activity.intelligentclass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.widget.TitleView;

public class IntelligentClassDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null exactly while the views are bound; unbind uses null as its already-cleared marker.
   */
  private IntelligentClassDetailsActivity target;

  @UiThread
  public IntelligentClassDetailsActivity_ViewBinding(IntelligentClassDetailsActivity target) {
    // Searches from the decor view, so this form works only after the activity's content view is
    // in place, and it covers every view in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntelligentClassDetailsActivity_ViewBinding(IntelligentClassDetailsActivity target,
      View source) {
    this.target = target;

    // Every field is required: a missing id, or a view of a type other than the class given, ends
    // construction with an exception whose text includes the quoted field name.
    target.titleSs = Utils.findRequiredViewAsType(source, R.id.title_ss, "field 'titleSs'", TitleView.class);
    target.irEditClassroomName = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_name, "field 'irEditClassroomName'", LabeTextView.class);
    target.irEditClassroomNo = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_no, "field 'irEditClassroomNo'", LabeTextView.class);
    target.irEditClassroomSzjg = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_szjg, "field 'irEditClassroomSzjg'", LabeTextView.class);
    target.irEditClassroomSqtime = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_sqtime, "field 'irEditClassroomSqtime'", LabeTextView.class);
    target.irEditClassroom = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom, "field 'irEditClassroom'", LabeTextView.class);
    target.irEditSkteacher = Utils.findRequiredViewAsType(source, R.id.ir_edit_skteacher, "field 'irEditSkteacher'", LabeTextView.class);
    target.irEditLeaveSchoolIns = Utils.findRequiredViewAsType(source, R.id.ir_edit_leave_school_ins, "field 'irEditLeaveSchoolIns'", EditText.class);
    target.llEditLeaveSchoolIns = Utils.findRequiredViewAsType(source, R.id.ll_edit_leave_school_ins, "field 'llEditLeaveSchoolIns'", LinearLayout.class);
    target.imgPick = Utils.findRequiredViewAsType(source, R.id.img_pick, "field 'imgPick'", ImageGridSelPicker.class);
    target.rvAlqSignIntoQuery = Utils.findRequiredViewAsType(source, R.id.rv_alq_sign_into_query, "field 'rvAlqSignIntoQuery'", RecyclerView.class);
    target.irEditClassroomOrder = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_order, "field 'irEditClassroomOrder'", LabeTextView.class);
    target.btnFsyj = Utils.findRequiredViewAsType(source, R.id.btn_fsyj, "field 'btnFsyj'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntelligentClassDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated call hits the check above instead of
    // nulling an already released activity.
    this.target = null;

    // Any field added to the constructor needs a matching null here, or the activity keeps holding
    // that view after unbinding.
    target.titleSs = null;
    target.irEditClassroomName = null;
    target.irEditClassroomNo = null;
    target.irEditClassroomSzjg = null;
    target.irEditClassroomSqtime = null;
    target.irEditClassroom = null;
    target.irEditSkteacher = null;
    target.irEditLeaveSchoolIns = null;
    target.llEditLeaveSchoolIns = null;
    target.imgPick = null;
    target.rvAlqSignIntoQuery = null;
    target.irEditClassroomOrder = null;
    target.btnFsyj = null;
  }
}
