/*
 * Connects each BindView field of RoomCensorDetailsActivity to its view and releases them again.
 * The one-argument constructor searches the activity window's decor view, while the two-argument
 * one searches any given root and assigns every field in turn. unbind detaches the activity and
 * nulls the same fields, so the activity stops referring to its views. It may run only once per
 * binding.
 */
package com.velnovan.smart.teacher.activity.ui.activity.roomcensor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.widget.TitleView;
import lib.goaltall.core.widget.filepicker.FilePicker;

public class RoomCensorDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private RoomCensorDetailsActivity target;

  @UiThread
  public RoomCensorDetailsActivity_ViewBinding(RoomCensorDetailsActivity target) {
    // The decor view is the root of the whole window, so every id in the content layout can be
    // found below it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoomCensorDetailsActivity_ViewBinding(RoomCensorDetailsActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception that names the field when the id is absent under source
    // or the view is not of the given class. So a layout change that drops or retypes one of these
    // views fails here at bind time rather than later in the activity.
    target.titleSs = Utils.findRequiredViewAsType(source, R.id.title_ss, "field 'titleSs'", TitleView.class);
    target.irEditTitle = Utils.findRequiredViewAsType(source, R.id.ir_edit_title, "field 'irEditTitle'", LabeTextView.class);
    target.irEditYear = Utils.findRequiredViewAsType(source, R.id.ir_edit_year, "field 'irEditYear'", LabeTextView.class);
    target.irEditSemester = Utils.findRequiredViewAsType(source, R.id.ir_edit_semester, "field 'irEditSemester'", LabeTextView.class);
    target.irEditVisitClass = Utils.findRequiredViewAsType(source, R.id.ir_edit_visit_class, "field 'irEditVisitClass'", LabeTextView.class);
    target.irEditVisitHtKc = Utils.findRequiredViewAsType(source, R.id.ir_edit_visit_ht_kc, "field 'irEditVisitHtKc'", LabeTextView.class);
    target.irEditDormitoryNumber = Utils.findRequiredViewAsType(source, R.id.ir_edit_dormitory_number, "field 'irEditDormitoryNumber'", LabeTextView.class);
    target.irEditEntryTime = Utils.findRequiredViewAsType(source, R.id.ir_edit_entry_time, "field 'irEditEntryTime'", LabeTextView.class);
    target.irEditDepartureTime = Utils.findRequiredViewAsType(source, R.id.ir_edit_departure_time, "field 'irEditDepartureTime'", LabeTextView.class);
    target.irEditSanitationStatus = Utils.findRequiredViewAsType(source, R.id.ir_edit_sanitation_status, "field 'irEditSanitationStatus'", LabeTextView.class);
    target.irEditLearnStatus = Utils.findRequiredViewAsType(source, R.id.ir_edit_learn_status, "field 'irEditLearnStatus'", LabeTextView.class);
    target.irEditCultureStatus = Utils.findRequiredViewAsType(source, R.id.ir_edit_culture_status, "field 'irEditCultureStatus'", LabeTextView.class);
    target.irEditDeviceStatus = Utils.findRequiredViewAsType(source, R.id.ir_edit_device_status, "field 'irEditDeviceStatus'", LabeTextView.class);
    target.irEditOtherStatus = Utils.findRequiredViewAsType(source, R.id.ir_edit_other_status, "field 'irEditOtherStatus'", LabeTextView.class);
    target.irEditInformant = Utils.findRequiredViewAsType(source, R.id.ir_edit_informant, "field 'irEditInformant'", LabeTextView.class);
    target.irEditInforDept = Utils.findRequiredViewAsType(source, R.id.ir_edit_infor_dept, "field 'irEditInforDept'", LabeTextView.class);
    target.imgPick = Utils.findRequiredViewAsType(source, R.id.img_pick, "field 'imgPick'", ImageGridSelPicker.class);
    target.fpAetAddFile = Utils.findRequiredViewAsType(source, R.id.fp_aet_add_file, "field 'fpAetAddFile'", FilePicker.class);
    target.btnIr = Utils.findRequiredViewAsType(source, R.id.btn_ir, "field 'btnIr'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomCensorDetailsActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the binding no longer refers to the activity either.
    this.target = null;

    // Every field set in the constructor is nulled here, so a field added to one list must be
    // added to the other.
    target.titleSs = null;
    target.irEditTitle = null;
    target.irEditYear = null;
    target.irEditSemester = null;
    target.irEditVisitClass = null;
    target.irEditVisitHtKc = null;
    target.irEditDormitoryNumber = null;
    target.irEditEntryTime = null;
    target.irEditDepartureTime = null;
    target.irEditSanitationStatus = null;
    target.irEditLearnStatus = null;
    target.irEditCultureStatus = null;
    target.irEditDeviceStatus = null;
    target.irEditOtherStatus = null;
    target.irEditInformant = null;
    target.irEditInforDept = null;
    target.imgPick = null;
    target.fpAetAddFile = null;
    target.btnIr = null;
  }
}
