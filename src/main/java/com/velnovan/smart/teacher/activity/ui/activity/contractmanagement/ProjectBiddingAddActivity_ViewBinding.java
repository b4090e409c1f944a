/*
 * Binds the form views of ProjectBiddingAddActivity to its fields and clears them again.
 * ButterKnife.bind on the activity reaches the one-argument constructor, which searches the window
 * decor view. The two-argument constructor does the lookups against any given root view, one
 * required view per field. Each is cast to the widget class the field declares. unbind reverses
 * every assignment and can run only once, since it clears the target it checks.
 */
package com.velnovan.smart.teacher.activity.ui.activity.contractmanagement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.helper.LableDatePicker;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.widget.TitleView;
import lib.goaltall.core.widget.filepicker.FilePicker;

public class ProjectBiddingAddActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards marks the binding as spent.
   */
  private ProjectBiddingAddActivity target;

  @UiThread
  public ProjectBiddingAddActivity_ViewBinding(ProjectBiddingAddActivity target) {
    // Delegates to the two-argument constructor with the decor view, so all lookups below search
    // the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectBiddingAddActivity_ViewBinding(ProjectBiddingAddActivity target, View source) {
    // The target is stored first, so unbind can later find the activity whose fields it must
    // clear.
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is absent or the view
    // has another class. One missing view in the layout therefore aborts binding, and no later
    // field below gets set.
    target.titleSs = Utils.findRequiredViewAsType(source, R.id.title_ss, "field 'titleSs'", TitleView.class);
    target.layMingxiaAdd = Utils.findRequiredViewAsType(source, R.id.lay_mingxia_add, "field 'layMingxiaAdd'", TextView.class);
    target.rlExpense = Utils.findRequiredViewAsType(source, R.id.rl_expense, "field 'rlExpense'", RelativeLayout.class);
    target.irEditExpenseTitle = Utils.findRequiredViewAsType(source, R.id.ir_edit_expense_title, "field 'irEditExpenseTitle'", LableEditText.class);
    target.irEditExpenseNum = Utils.findRequiredViewAsType(source, R.id.ir_edit_expense_num, "field 'irEditExpenseNum'", LableEditText.class);
    target.irEditExpensePrice = Utils.findRequiredViewAsType(source, R.id.ir_edit_expense_price, "field 'irEditExpensePrice'", LableEditText.class);
    target.irEditExpenseParsen = Utils.findRequiredViewAsType(source, R.id.ir_edit_expense_parsen, "field 'irEditExpenseParsen'", LableEditText.class);
    target.irEditExpenseParsenDept = Utils.findRequiredViewAsType(source, R.id.ir_edit_expense_parsen_dept, "field 'irEditExpenseParsenDept'", LableEditText.class);
    target.irEditExpenseRemark = Utils.findRequiredViewAsType(source, R.id.ir_edit_expense_remark, "field 'irEditExpenseRemark'", LableEditText.class);
    target.llExpense = Utils.findRequiredViewAsType(source, R.id.ll_expense, "field 'llExpense'", LinearLayout.class);
    target.irEditName = Utils.findRequiredViewAsType(source, R.id.ir_edit_name, "field 'irEditName'", LableEditText.class);
    // The field is typed as the custom wheel picker, so the layout must declare that widget under
    // this id rather than a plain text field; the activity later uses its dialog.
    target.irEditZbtype = Utils.findRequiredViewAsType(source, R.id.ir_edit_zbtype, "field 'irEditZbtype'", LableWheelPicker.class);
    target.irEditSendStime = Utils.findRequiredViewAsType(source, R.id.ir_edit_send_stime, "field 'irEditSendStime'", LableDatePicker.class);
    target.irEditSendEtime = Utils.findRequiredViewAsType(source, R.id.ir_edit_send_etime, "field 'irEditSendEtime'", LableDatePicker.class);
    target.fpBiddingRequirementsFile = Utils.findRequiredViewAsType(source, R.id.fp_bidding_requirements_file, "field 'fpBiddingRequirementsFile'", FilePicker.class);
    target.irEditIfContent = Utils.findRequiredViewAsType(source, R.id.ir_edit_if_content, "field 'irEditIfContent'", EditText.class);
    target.cevAapaApplyName = Utils.findRequiredViewAsType(source, R.id.cev_aapa_apply_name, "field 'cevAapaApplyName'", LabeTextView.class);
    target.cevAapaApplyDept = Utils.findRequiredViewAsType(source, R.id.cev_aapa_apply_dept, "field 'cevAapaApplyDept'", LabeTextView.class);
    target.cevAapaApplyPhone = Utils.findRequiredViewAsType(source, R.id.cev_aapa_apply_phone, "field 'cevAapaApplyPhone'", LabeTextView.class);
    // The image grid and the file pickers below must be these exact custom classes, since the
    // activity calls setData and setDel on the grid.
    target.imgPick = Utils.findRequiredViewAsType(source, R.id.img_pick, "field 'imgPick'", ImageGridSelPicker.class);
    target.fpAetAddFile = Utils.findRequiredViewAsType(source, R.id.fp_aet_add_file, "field 'fpAetAddFile'", FilePicker.class);
    target.btnIr = Utils.findRequiredViewAsType(source, R.id.btn_ir, "field 'btnIr'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectBiddingAddActivity target = this.target;
    // Guards against a second unbind: after the first, target is null and this throws instead of
    // clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before the fields means even a partly finished unbind cannot be
    // repeated.
    this.target = null;

    // Each field is nulled so the activity holds no view references after unbinding; touching any
    // of them afterwards gives a NullPointerException.
    target.titleSs = null;
    target.layMingxiaAdd = null;
    target.rlExpense = null;
    target.irEditExpenseTitle = null;
    target.irEditExpenseNum = null;
    target.irEditExpensePrice = null;
    target.irEditExpenseParsen = null;
    target.irEditExpenseParsenDept = null;
    target.irEditExpenseRemark = null;
    target.llExpense = null;
    target.irEditName = null;
    target.irEditZbtype = null;
    target.irEditSendStime = null;
    target.irEditSendEtime = null;
    target.fpBiddingRequirementsFile = null;
    target.irEditIfContent = null;
    target.cevAapaApplyName = null;
    target.cevAapaApplyDept = null;
    target.cevAapaApplyPhone = null;
    target.imgPick = null;
    target.fpAetAddFile = null;
    target.btnIr = null;
  }
}
