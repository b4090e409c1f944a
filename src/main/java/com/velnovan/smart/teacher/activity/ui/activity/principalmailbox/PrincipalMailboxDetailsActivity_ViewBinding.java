/*
 * Binds the mailbox details activity's title bar, labelled text rows, the two editable text areas
 * and the two image grids from a root view into its fields. unbind() sets every one of those
 * fields back to null. The one-argument constructor uses the window's decor view as the root, so
 * it must run after the activity has set its layout. Each lookup is required: an id missing from
 * the layout, or a view of an unexpected class, throws during construction instead of leaving a
 * null field for initView to dereference later.
 */
package com.velnovan.smart.teacher.activity.ui.activity.principalmailbox;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.widget.TitleView;

public class PrincipalMailboxDetailsActivity_ViewBinding implements Unbinder {
  private PrincipalMailboxDetailsActivity target;

  @UiThread
  public PrincipalMailboxDetailsActivity_ViewBinding(PrincipalMailboxDetailsActivity target) {
    // Delegates to the two-argument constructor with the whole window hierarchy as the search
    // root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrincipalMailboxDetailsActivity_ViewBinding(PrincipalMailboxDetailsActivity target,
      View source) {
    this.target = target;

    // Lookups run in a fixed order, and the first missing view throws, so any fields after it stay
    // unassigned.
    target.titleSs = Utils.findRequiredViewAsType(source, R.id.title_ss, "field 'titleSs'", TitleView.class);
    target.irEditName = Utils.findRequiredViewAsType(source, R.id.ir_edit_name, "field 'irEditName'", LabeTextView.class);
    target.irEditYwType = Utils.findRequiredViewAsType(source, R.id.ir_edit_yw_type, "field 'irEditYwType'", LabeTextView.class);
    target.irEditYwAnonymous = Utils.findRequiredViewAsType(source, R.id.ir_edit_yw_anonymous, "field 'irEditYwAnonymous'", LabeTextView.class);
    target.irEditClassroomNo = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_no, "field 'irEditClassroomNo'", LabeTextView.class);
    target.irEditTel = Utils.findRequiredViewAsType(source, R.id.ir_edit_tel, "field 'irEditTel'", LabeTextView.class);
    target.irEditClassroomSqtime = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_sqtime, "field 'irEditClassroomSqtime'", LabeTextView.class);
    target.irEditIfContent = Utils.findRequiredViewAsType(source, R.id.ir_edit_if_content, "field 'irEditIfContent'", EditText.class);
    target.imgPick = Utils.findRequiredViewAsType(source, R.id.img_pick, "field 'imgPick'", ImageGridSelPicker.class);
    target.irEditClassroomClyj = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_clyj, "field 'irEditClassroomClyj'", LabeTextView.class);
    target.irEditHfContent = Utils.findRequiredViewAsType(source, R.id.ir_edit_hf_content, "field 'irEditHfContent'", EditText.class);
    target.imgHfPick = Utils.findRequiredViewAsType(source, R.id.img_hf_pick, "field 'imgHfPick'", ImageGridSelPicker.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrincipalMailboxDetailsActivity target = this.target;
    // The first unbind clears target, so a repeated call throws here instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field is reset, so the activity holds no views after unbind; the list must match
    // the lookups above when a view is added or removed.
    target.titleSs = null;
    target.irEditName = null;
    target.irEditYwType = null;
    target.irEditYwAnonymous = null;
    target.irEditClassroomNo = null;
    target.irEditTel = null;
    target.irEditClassroomSqtime = null;
    target.irEditIfContent = null;
    target.imgPick = null;
    target.irEditClassroomClyj = null;
    target.irEditHfContent = null;
    target.imgHfPick = null;
  }
}
