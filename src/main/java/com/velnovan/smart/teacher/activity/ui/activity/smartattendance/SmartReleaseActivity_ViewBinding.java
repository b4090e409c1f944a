/*
 * Binds a SmartReleaseActivity to its inflated layout and later undoes that binding. The
 * constructor looks up each required view by resource id, checks it against the field's declared
 * type and stores it on the activity. Nine of those views also get a debouncing click listener
 * that forwards to the activity's single onViewClicked handler. Each clickable view is also kept
 * in a private field here so that unbind can detach its listener. unbind may run only once after
 * binding; it clears every activity field the constructor set.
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

public class SmartReleaseActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null also marks the bindings as already
   * cleared, so a second unbind throws.
   */
  private SmartReleaseActivity target;

  /**
   * Held only so unbind can remove the click listener; each clickable view below has a matching
   * field of this kind.
   */
  private View topLeftView;

  private View irEditHtNameView;

  private View tvConsumablesAddView;

  private View irEditAttendanceLocationView;

  private View irEditStudentGradeView;

  private View irEditStudentFacultyView;

  private View irEditStudentSpecialtyView;

  private View irEditStudentClassroomView;

  private View btnIrView;

  @UiThread
  public SmartReleaseActivity_ViewBinding(SmartReleaseActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set before
    // this runs, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmartReleaseActivity_ViewBinding(final SmartReleaseActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears in the error raised when the id is absent, naming both the
    // field and the handler that depend on it.
    view = Utils.findRequiredView(source, R.id.top_left, "field 'topLeft' and method 'onViewClicked'");
    // castView checks the found view against LinearLayout before it is assigned, and throws with
    // the same kind of message on a mismatch.
    target.topLeft = Utils.castView(view, R.id.top_left, "field 'topLeft'", LinearLayout.class);
    topLeftView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous click's
    // re-enable has been posted back to the main thread, so a fast double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view goes to this one handler with the clicked view as the argument, so
        // the activity has to tell them apart by that view, for example by its id.
        target.onViewClicked(p0);
      }
    });
    // Views without a handler use findRequiredViewAsType, which combines the lookup and the type
    // check in one call and keeps no extra reference.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.irSaTitle = Utils.findRequiredViewAsType(source, R.id.ir_sa_title, "field 'irSaTitle'", LableEditText.class);
    target.irEditSendStime = Utils.findRequiredViewAsType(source, R.id.ir_edit_send_stime, "field 'irEditSendStime'", LableDatePicker.class);
    target.irSaEtime = Utils.findRequiredViewAsType(source, R.id.ir_sa_etime, "field 'irSaEtime'", LableDatePicker.class);
    target.lText1 = Utils.findRequiredViewAsType(source, R.id.l_text1, "field 'lText1'", TextView.class);
    target.arrRight1 = Utils.findRequiredViewAsType(source, R.id.arr_right1, "field 'arrRight1'", ImageView.class);
    // The local view variable is reused for each clickable view, so it has to be copied into its
    // private field before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.ir_edit_ht_name, "field 'irEditHtName' and method 'onViewClicked'");
    target.irEditHtName = Utils.castView(view, R.id.ir_edit_ht_name, "field 'irEditHtName'", TextView.class);
    irEditHtNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View with no cast, so any view class with this id is accepted.
    target.lLine1 = Utils.findRequiredView(source, R.id.l_line1, "field 'lLine1'");
    view = Utils.findRequiredView(source, R.id.tv_consumables_add, "field 'tvConsumablesAdd' and method 'onViewClicked'");
    target.tvConsumablesAdd = Utils.castView(view, R.id.tv_consumables_add, "field 'tvConsumablesAdd'", TextView.class);
    tvConsumablesAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvConsumablesDelete = Utils.findRequiredViewAsType(source, R.id.tv_consumables_delete, "field 'tvConsumablesDelete'", TextView.class);
    target.rvConsumablesIntoQuery = Utils.findRequiredViewAsType(source, R.id.rv_consumables_into_query, "field 'rvConsumablesIntoQuery'", RecyclerView.class);
    // The custom labelled pickers and edit texts are type-checked the same way, so the layout must
    // use exactly these classes or a subclass of them.
    target.irEditSendingXq = Utils.findRequiredViewAsType(source, R.id.ir_edit_sending_xq, "field 'irEditSendingXq'", LableWheelPicker.class);
    target.lTextAttendanceLocation = Utils.findRequiredViewAsType(source, R.id.l_text_attendance_location, "field 'lTextAttendanceLocation'", TextView.class);
    target.arrRightAttendanceLocation = Utils.findRequiredViewAsType(source, R.id.arr_right_attendance_location, "field 'arrRightAttendanceLocation'", ImageView.class);
    // This row, and the grade, faculty, specialty and classroom rows below, each bind a label, an
    // arrow image, a clickable value text and a divider line; only the value text receives a
    // click.
    view = Utils.findRequiredView(source, R.id.ir_edit_attendance_location, "field 'irEditAttendanceLocation' and method 'onViewClicked'");
    target.irEditAttendanceLocation = Utils.castView(view, R.id.ir_edit_attendance_location, "field 'irEditAttendanceLocation'", TextView.class);
    irEditAttendanceLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lLineAttendanceLocation = Utils.findRequiredView(source, R.id.l_line_attendance_location, "field 'lLineAttendanceLocation'");
    target.irEditRface = Utils.findRequiredViewAsType(source, R.id.ir_edit_rface, "field 'irEditRface'", LableWheelPicker.class);
    target.irEditWhetherTake = Utils.findRequiredViewAsType(source, R.id.ir_edit_whether_take, "field 'irEditWhetherTake'", LableWheelPicker.class);
    target.lTextStudentGrade = Utils.findRequiredViewAsType(source, R.id.l_text_student_grade, "field 'lTextStudentGrade'", TextView.class);
    target.arrRightStudentGrade = Utils.findRequiredViewAsType(source, R.id.arr_right_student_grade, "field 'arrRightStudentGrade'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ir_edit_student_grade, "field 'irEditStudentGrade' and method 'onViewClicked'");
    target.irEditStudentGrade = Utils.castView(view, R.id.ir_edit_student_grade, "field 'irEditStudentGrade'", TextView.class);
    irEditStudentGradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lLineStudentGrade = Utils.findRequiredView(source, R.id.l_line_student_grade, "field 'lLineStudentGrade'");
    target.lTextStudentFaculty = Utils.findRequiredViewAsType(source, R.id.l_text_student_faculty, "field 'lTextStudentFaculty'", TextView.class);
    target.arrRightStudentFaculty = Utils.findRequiredViewAsType(source, R.id.arr_right_student_faculty, "field 'arrRightStudentFaculty'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ir_edit_student_faculty, "field 'irEditStudentFaculty' and method 'onViewClicked'");
    target.irEditStudentFaculty = Utils.castView(view, R.id.ir_edit_student_faculty, "field 'irEditStudentFaculty'", TextView.class);
    irEditStudentFacultyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lLineStudentFaculty = Utils.findRequiredView(source, R.id.l_line_student_faculty, "field 'lLineStudentFaculty'");
    target.lTextStudentSpecialty = Utils.findRequiredViewAsType(source, R.id.l_text_student_specialty, "field 'lTextStudentSpecialty'", TextView.class);
    target.arrRightStudentSpecialty = Utils.findRequiredViewAsType(source, R.id.arr_right_student_specialty, "field 'arrRightStudentSpecialty'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ir_edit_student_specialty, "field 'irEditStudentSpecialty' and method 'onViewClicked'");
    target.irEditStudentSpecialty = Utils.castView(view, R.id.ir_edit_student_specialty, "field 'irEditStudentSpecialty'", TextView.class);
    irEditStudentSpecialtyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lLineStudentSpecialty = Utils.findRequiredView(source, R.id.l_line_student_specialty, "field 'lLineStudentSpecialty'");
    target.lTextStudentClassroom = Utils.findRequiredViewAsType(source, R.id.l_text_student_classroom, "field 'lTextStudentClassroom'", TextView.class);
    target.arrRightStudentClassroom = Utils.findRequiredViewAsType(source, R.id.arr_right_student_classroom, "field 'arrRightStudentClassroom'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ir_edit_student_classroom, "field 'irEditStudentClassroom' and method 'onViewClicked'");
    target.irEditStudentClassroom = Utils.castView(view, R.id.ir_edit_student_classroom, "field 'irEditStudentClassroom'", TextView.class);
    irEditStudentClassroomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lLineStudentClassroom = Utils.findRequiredView(source, R.id.l_line_student_classroom, "field 'lLineStudentClassroom'");
    target.irEditIfContent = Utils.findRequiredViewAsType(source, R.id.ir_edit_if_content, "field 'irEditIfContent'", EditText.class);
    // The submit button follows the same path as the other clickable views: stored, cast to Button
    // and sent to the shared handler.
    view = Utils.findRequiredView(source, R.id.btn_ir, "field 'btnIr' and method 'onViewClicked'");
    target.btnIr = Utils.castView(view, R.id.btn_ir, "field 'btnIr'", Button.class);
    btnIrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.irEditSendYxstime = Utils.findRequiredViewAsType(source, R.id.ir_edit_send_yxstime, "field 'irEditSendYxstime'", LableDatePicker.class);
    target.irSaYxetime = Utils.findRequiredViewAsType(source, R.id.ir_sa_yxetime, "field 'irSaYxetime'", LableDatePicker.class);
    // The last binding; unbind clears the fields in this same order.
    target.lTextQdcode = Utils.findRequiredViewAsType(source, R.id.l_text_qdcode, "field 'lTextQdcode'", LableEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmartReleaseActivity target = this.target;
    // Reading into a local and then nulling the field means a repeated call finds null and throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the bound views so they are released along with the
    // layout.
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

    // The anonymous listeners hold the activity; removing them stops the views from keeping it
    // reachable and stops clicks after unbind from reaching onViewClicked.
    topLeftView.setOnClickListener(null);
    topLeftView = null;
    irEditHtNameView.setOnClickListener(null);
    irEditHtNameView = null;
    tvConsumablesAddView.setOnClickListener(null);
    tvConsumablesAddView = null;
    irEditAttendanceLocationView.setOnClickListener(null);
    irEditAttendanceLocationView = null;
    irEditStudentGradeView.setOnClickListener(null);
    irEditStudentGradeView = null;
    irEditStudentFacultyView.setOnClickListener(null);
    irEditStudentFacultyView = null;
    irEditStudentSpecialtyView.setOnClickListener(null);
    irEditStudentSpecialtyView = null;
    irEditStudentClassroomView.setOnClickListener(null);
    irEditStudentClassroomView = null;
    btnIrView.setOnClickListener(null);
    btnIrView = null;
  }
}
