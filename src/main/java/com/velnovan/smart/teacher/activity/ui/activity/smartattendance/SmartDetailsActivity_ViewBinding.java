/*
 * Binds the views of the attendance details screen to the fields of a SmartDetailsActivity and
 * wires click handling for three of them, then undoes all of it in unbind. The constructor looks
 * up each view by resource id inside a source view, checks its type and assigns it to the
 * activity's field. For the three clickable views it also keeps the View in a private field so
 * unbind can detach the listener later. All three clicks go to the activity's single onViewClicked
 * method, which receives the clicked view. unbind works once per binding; a second call throws.
 */
package com.velnovan.smart.teacher.activity.ui.activity.smartattendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

import lib.goaltall.core.base.ui.helper.LableDatePicker;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;

/**
 * Holds the activity while bound; a null value marks the bindings as released, and unbind checks
 * for it.
 */
public class SmartDetailsActivity_ViewBinding implements Unbinder {
  private SmartDetailsActivity target;

  /**
   * Kept only so unbind can remove the click listener from the top_left view after the activity's
   * own field has been cleared.
   */
  private View view2131298201;

  /**
   * Kept only so unbind can remove the click listener from the ir_edit_ht_name view.
   */
  private View view2131296972;

  /**
   * Kept only so unbind can remove the click listener from the l_text_qdcode view.
   */
  private View view2131297271;

  @UiThread
  public SmartDetailsActivity_ViewBinding(SmartDetailsActivity target) {
    // Searches the whole window hierarchy through the decor view, so this must run after the
    // activity has set its content view or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmartDetailsActivity_ViewBinding(final SmartDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description when the id is absent
    // from the source, and castView throws when the view is not of the field's type, so a layout
    // change shows up at bind time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.top_left, "field 'topLeft' and method 'onViewClicked'");
    target.topLeft = Utils.castView(view, R.id.top_left, "field 'topLeft'", LinearLayout.class);
    view2131298201 = view;
    // The debouncing listener ignores further clicks until the main thread has processed the
    // first, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so the activity can tell which of the three views
        // fired by its id.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and type check in one step; these views get a field
    // but no listener.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.irSaTitle = Utils.findRequiredViewAsType(source, R.id.ir_sa_title, "field 'irSaTitle'", LableEditText.class);
    target.irEditSendStime = Utils.findRequiredViewAsType(source, R.id.ir_edit_send_stime, "field 'irEditSendStime'", LableDatePicker.class);
    target.irSaEtime = Utils.findRequiredViewAsType(source, R.id.ir_sa_etime, "field 'irSaEtime'", LableDatePicker.class);
    target.lText1 = Utils.findRequiredViewAsType(source, R.id.l_text1, "field 'lText1'", TextView.class);
    target.arrRight1 = Utils.findRequiredViewAsType(source, R.id.arr_right1, "field 'arrRight1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ir_edit_ht_name, "field 'irEditHtName' and method 'onViewClicked'");
    target.irEditHtName = Utils.castView(view, R.id.ir_edit_ht_name, "field 'irEditHtName'", TextView.class);
    view2131296972 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The divider lines are bound with findRequiredView, so they are kept as plain Views with no
    // type check.
    target.lLine1 = Utils.findRequiredView(source, R.id.l_line1, "field 'lLine1'");
    target.tvConsumablesAdd = Utils.findRequiredViewAsType(source, R.id.tv_consumables_add, "field 'tvConsumablesAdd'", TextView.class);
    target.tvConsumablesDelete = Utils.findRequiredViewAsType(source, R.id.tv_consumables_delete, "field 'tvConsumablesDelete'", TextView.class);
    target.rvConsumablesIntoQuery = Utils.findRequiredViewAsType(source, R.id.rv_consumables_into_query, "field 'rvConsumablesIntoQuery'", RecyclerView.class);
    target.irEditSendingXq = Utils.findRequiredViewAsType(source, R.id.ir_edit_sending_xq, "field 'irEditSendingXq'", LableWheelPicker.class);
    target.lTextAttendanceLocation = Utils.findRequiredViewAsType(source, R.id.l_text_attendance_location, "field 'lTextAttendanceLocation'", TextView.class);
    target.arrRightAttendanceLocation = Utils.findRequiredViewAsType(source, R.id.arr_right_attendance_location, "field 'arrRightAttendanceLocation'", ImageView.class);
    target.irEditAttendanceLocation = Utils.findRequiredViewAsType(source, R.id.ir_edit_attendance_location, "field 'irEditAttendanceLocation'", TextView.class);
    target.lLineAttendanceLocation = Utils.findRequiredView(source, R.id.l_line_attendance_location, "field 'lLineAttendanceLocation'");
    target.irEditRface = Utils.findRequiredViewAsType(source, R.id.ir_edit_rface, "field 'irEditRface'", LableWheelPicker.class);
    target.irEditWhetherTake = Utils.findRequiredViewAsType(source, R.id.ir_edit_whether_take, "field 'irEditWhetherTake'", LableWheelPicker.class);
    target.lTextStudentGrade = Utils.findRequiredViewAsType(source, R.id.l_text_student_grade, "field 'lTextStudentGrade'", TextView.class);
    target.arrRightStudentGrade = Utils.findRequiredViewAsType(source, R.id.arr_right_student_grade, "field 'arrRightStudentGrade'", ImageView.class);
    target.irEditStudentGrade = Utils.findRequiredViewAsType(source, R.id.ir_edit_student_grade, "field 'irEditStudentGrade'", TextView.class);
    target.lLineStudentGrade = Utils.findRequiredView(source, R.id.l_line_student_grade, "field 'lLineStudentGrade'");
    target.lTextStudentFaculty = Utils.findRequiredViewAsType(source, R.id.l_text_student_faculty, "field 'lTextStudentFaculty'", TextView.class);
    target.arrRightStudentFaculty = Utils.findRequiredViewAsType(source, R.id.arr_right_student_faculty, "field 'arrRightStudentFaculty'", ImageView.class);
    target.irEditStudentFaculty = Utils.findRequiredViewAsType(source, R.id.ir_edit_student_faculty, "field 'irEditStudentFaculty'", TextView.class);
    target.lLineStudentFaculty = Utils.findRequiredView(source, R.id.l_line_student_faculty, "field 'lLineStudentFaculty'");
    target.lTextStudentSpecialty = Utils.findRequiredViewAsType(source, R.id.l_text_student_specialty, "field 'lTextStudentSpecialty'", TextView.class);
    target.arrRightStudentSpecialty = Utils.findRequiredViewAsType(source, R.id.arr_right_student_specialty, "field 'arrRightStudentSpecialty'", ImageView.class);
    target.irEditStudentSpecialty = Utils.findRequiredViewAsType(source, R.id.ir_edit_student_specialty, "field 'irEditStudentSpecialty'", TextView.class);
    target.lLineStudentSpecialty = Utils.findRequiredView(source, R.id.l_line_student_specialty, "field 'lLineStudentSpecialty'");
    target.lTextStudentClassroom = Utils.findRequiredViewAsType(source, R.id.l_text_student_classroom, "field 'lTextStudentClassroom'", TextView.class);
    target.arrRightStudentClassroom = Utils.findRequiredViewAsType(source, R.id.arr_right_student_classroom, "field 'arrRightStudentClassroom'", ImageView.class);
    target.irEditStudentClassroom = Utils.findRequiredViewAsType(source, R.id.ir_edit_student_classroom, "field 'irEditStudentClassroom'", TextView.class);
    target.lLineStudentClassroom = Utils.findRequiredView(source, R.id.l_line_student_classroom, "field 'lLineStudentClassroom'");
    target.irEditIfContent = Utils.findRequiredViewAsType(source, R.id.ir_edit_if_content, "field 'irEditIfContent'", EditText.class);
    target.btnIr = Utils.findRequiredViewAsType(source, R.id.btn_ir, "field 'btnIr'", Button.class);
    target.irEditSendYxstime = Utils.findRequiredViewAsType(source, R.id.ir_edit_send_yxstime, "field 'irEditSendYxstime'", LableDatePicker.class);
    target.irSaYxetime = Utils.findRequiredViewAsType(source, R.id.ir_sa_yxetime, "field 'irSaYxetime'", LableDatePicker.class);
    // The third and last clickable view; it is a LableEditText, yet its clicks are routed the same
    // way as the other two.
    view = Utils.findRequiredView(source, R.id.l_text_qdcode, "field 'lTextQdcode' and method 'onViewClicked'");
    target.lTextQdcode = Utils.castView(view, R.id.l_text_qdcode, "field 'lTextQdcode'", LableEditText.class);
    view2131297271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must run before the activity's views are discarded. It nulls every field it set and detaches
   * the three listeners so the anonymous listeners, which capture the activity, no longer hold it.
   */
  @Override
  @CallSuper
  public void unbind() {
    SmartDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind fails at the check above instead of clearing the fields
    // again.
    this.target = null;

    target.topLeft = null;
    target.topTitle = null;
    target.irSaTitle = null;
    target.irEditSendStime = null;
    target.irSaEtime = null;
    target.lText1 = null;
    target.arrRight1 = null;
    target.irEditHtName = null;
    target.lLine1 = null;
    target.tvConsumablesAdd = null;
    target.tvConsumablesDelete = null;
    target.rvConsumablesIntoQuery = null;
    target.irEditSendingXq = null;
    target.lTextAttendanceLocation = null;
    target.arrRightAttendanceLocation = null;
    target.irEditAttendanceLocation = null;
    target.lLineAttendanceLocation = null;
    target.irEditRface = null;
    target.irEditWhetherTake = null;
    target.lTextStudentGrade = null;
    target.arrRightStudentGrade = null;
    target.irEditStudentGrade = null;
    target.lLineStudentGrade = null;
    target.lTextStudentFaculty = null;
    target.arrRightStudentFaculty = null;
    target.irEditStudentFaculty = null;
    target.lLineStudentFaculty = null;
    target.lTextStudentSpecialty = null;
    target.arrRightStudentSpecialty = null;
    target.irEditStudentSpecialty = null;
    target.lLineStudentSpecialty = null;
    target.lTextStudentClassroom = null;
    target.arrRightStudentClassroom = null;
    target.irEditStudentClassroom = null;
    target.lLineStudentClassroom = null;
    target.irEditIfContent = null;
    target.btnIr = null;
    target.irEditSendYxstime = null;
    target.irSaYxetime = null;
    target.lTextQdcode = null;

    // The listeners are removed through the saved views because the matching activity fields were
    // set to null just above.
    view2131298201.setOnClickListener(null);
    view2131298201 = null;
    view2131296972.setOnClickListener(null);
    view2131296972 = null;
    view2131297271.setOnClickListener(null);
    view2131297271 = null;
  }
}
