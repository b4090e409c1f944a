/*
 * Connects the view fields of RoomCensorReleaseActivity to the views of its layout and later
 * releases them. The one-argument constructor searches the activity window's decor view, and the
 * two-argument one searches any given root. Each field is filled by an id lookup, and unbind nulls
 * the same fields so the activity keeps no view references. Binding must happen before any field
 * is used, and unbind may run only once.
 */
package com.velnovan.smart.teacher.activity.ui.activity.roomcensor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

@SuppressWarnings("all")
public class RoomCensorReleaseActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. The constructor sets it and unbind clears it, and unbind treats null
   * here as a sign that it has already run.
   */
  private RoomCensorReleaseActivity target;

  /**
   * Uses getWindow().getDecorView() as the search root, so the activity's content view must
   * already be set when this runs.
   */
  @UiThread
  public RoomCensorReleaseActivity_ViewBinding(RoomCensorReleaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up each view under source by id. findRequiredViewAsType throws IllegalStateException
   * naming the quoted field when the id is absent or the view is not of the given class, so a
   * layout edit that drops or retypes one of these ids fails here at bind time.
   */
  @UiThread
  public RoomCensorReleaseActivity_ViewBinding(RoomCensorReleaseActivity target, View source) {
    this.target = target;

    target.titleSs = Utils.findRequiredViewAsType(source, R.id.title_ss, "field 'titleSs'", TitleView.class);
    target.irEditTitle = Utils.findRequiredViewAsType(source, R.id.ir_edit_title, "field 'irEditTitle'", LableEditText.class);
    target.irEditYear = Utils.findRequiredViewAsType(source, R.id.ir_edit_year, "field 'irEditYear'", LableWheelPicker.class);
    target.irEditSemester = Utils.findRequiredViewAsType(source, R.id.ir_edit_semester, "field 'irEditSemester'", LableWheelPicker.class);
    target.irEditVisitClass = Utils.findRequiredViewAsType(source, R.id.ir_edit_visit_class, "field 'irEditVisitClass'", LableWheelPicker.class);
    target.irEditDormitoryNumber = Utils.findRequiredViewAsType(source, R.id.ir_edit_dormitory_number, "field 'irEditDormitoryNumber'", TextView.class);
    target.irEditEntryTime = Utils.findRequiredViewAsType(source, R.id.ir_edit_entry_time, "field 'irEditEntryTime'", LabeTextView.class);
    target.irEditDepartureTime = Utils.findRequiredViewAsType(source, R.id.ir_edit_departure_time, "field 'irEditDepartureTime'", LabeTextView.class);
    target.irEditSanitationStatus = Utils.findRequiredViewAsType(source, R.id.ir_edit_sanitation_status, "field 'irEditSanitationStatus'", LableEditText.class);
    target.irEditLearnStatus = Utils.findRequiredViewAsType(source, R.id.ir_edit_learn_status, "field 'irEditLearnStatus'", LableEditText.class);
    target.irEditCultureStatus = Utils.findRequiredViewAsType(source, R.id.ir_edit_culture_status, "field 'irEditCultureStatus'", LableEditText.class);
    target.irEditDeviceStatus = Utils.findRequiredViewAsType(source, R.id.ir_edit_device_status, "field 'irEditDeviceStatus'", LableEditText.class);
    target.irEditOtherStatus = Utils.findRequiredViewAsType(source, R.id.ir_edit_other_status, "field 'irEditOtherStatus'", LableEditText.class);
    target.irEditInformant = Utils.findRequiredViewAsType(source, R.id.ir_edit_informant, "field 'irEditInformant'", LabeTextView.class);
    target.irEditInforDept = Utils.findRequiredViewAsType(source, R.id.ir_edit_infor_dept, "field 'irEditInforDept'", LabeTextView.class);
    target.imgPick = Utils.findRequiredViewAsType(source, R.id.img_pick, "field 'imgPick'", ImageGridSelPicker.class);
    target.fpAetAddFile = Utils.findRequiredViewAsType(source, R.id.fp_aet_add_file, "field 'fpAetAddFile'", FilePicker.class);
    target.btnIr = Utils.findRequiredViewAsType(source, R.id.btn_ir, "field 'btnIr'", Button.class);
    target.lText = Utils.findRequiredViewAsType(source, R.id.l_text, "field 'lText'", TextView.class);
    target.arrRight = Utils.findRequiredViewAsType(source, R.id.arr_right, "field 'arrRight'", ImageView.class);
    target.irEditHtKc = Utils.findRequiredViewAsType(source, R.id.ir_edit_ht_kc, "field 'irEditHtKc'", TextView.class);
    // lLine and lDormitoryNumber are bound with findRequiredView and no type, so they are plain
    // View and only their presence is checked.
    target.lLine = Utils.findRequiredView(source, R.id.l_line, "field 'lLine'");
    target.itemLay = Utils.findRequiredViewAsType(source, R.id.item_lay, "field 'itemLay'", RelativeLayout.class);
    target.lText1 = Utils.findRequiredViewAsType(source, R.id.l_text1, "field 'lText1'", TextView.class);
    target.arrDormitoryNumber = Utils.findRequiredViewAsType(source, R.id.arr_dormitory_number, "field 'arrDormitoryNumber'", ImageView.class);
    target.lDormitoryNumber = Utils.findRequiredView(source, R.id.l_dormitory_number, "field 'lDormitoryNumber'");
    target.itemDormitoryNumber = Utils.findRequiredViewAsType(source, R.id.item_dormitory_number, "field 'itemDormitoryNumber'", RelativeLayout.class);
  }

  /**
   * Clears target before the fields, so a second call throws "Bindings already cleared." instead
   * of running again. After this, every field set in the constructor is null and the activity must
   * not use them.
   */
  @Override
  @CallSuper
  public void unbind() {
    RoomCensorReleaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fields that the constructor assigns. A field added there must also be
    // added here, or the activity keeps holding that view after unbinding.
    target.titleSs = null;
    target.irEditTitle = null;
    target.irEditYear = null;
    target.irEditSemester = null;
    target.irEditVisitClass = null;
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
    target.lText = null;
    target.arrRight = null;
    target.irEditHtKc = null;
    target.lLine = null;
    target.itemLay = null;
    target.lText1 = null;
    target.arrDormitoryNumber = null;
    target.lDormitoryNumber = null;
    target.itemDormitoryNumber = null;
  }
}
