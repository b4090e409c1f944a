/*
 * Finds the loan screen's views and puts them into its fields, and wires the submit button, then
 * clears all of it on unbind. The constructor looks up each view by id under the given root,
 * requiring it to exist with the stated type, and attaches a debounced click listener that calls
 * btnSub. unbind nulls every field and removes that listener, and may run only once per binding.
 */
package com.velnovan.smart.teacher.activity.ui.activity.finance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.support.core.ui.custom.NoScrollListView;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;

public class BorrowMoneyAddActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private BorrowMoneyAddActivity target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View viewBtnSub;

  @UiThread
  public BorrowMoneyAddActivity_ViewBinding(BorrowMoneyAddActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BorrowMoneyAddActivity_ViewBinding(final BorrowMoneyAddActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the view is missing or has another type; the text names the field in
    // that error.
    target.sName = Utils.findRequiredViewAsType(source, R.id.s_name, "field 'sName'", LableEditText.class);
    target.sApplyUser = Utils.findRequiredViewAsType(source, R.id.s_apply_user, "field 'sApplyUser'", LableEditText.class);
    target.sApplyDept = Utils.findRequiredViewAsType(source, R.id.s_apply_dept, "field 'sApplyDept'", LableEditText.class);
    target.s_apply_depttype = Utils.findRequiredViewAsType(source, R.id.s_apply_depttype, "field 's_apply_depttype'", LableEditText.class);
    target.s_money = Utils.findRequiredViewAsType(source, R.id.s_money, "field 's_money'", LableEditText.class);
    target.s_kaihuhang = Utils.findRequiredViewAsType(source, R.id.s_kaihuhang, "field 's_kaihuhang'", LableEditText.class);
    target.s_kahao = Utils.findRequiredViewAsType(source, R.id.s_kahao, "field 's_kahao'", LableEditText.class);
    target.s_shoukuan = Utils.findRequiredViewAsType(source, R.id.s_shoukuan, "field 's_shoukuan'", LableEditText.class);
    target.s_jiekuan_tgype = Utils.findRequiredViewAsType(source, R.id.s_jiekuan_tgype, "field 's_jiekuan_tgype'", LableWheelPicker.class);
    target.cev_aarp_mc = Utils.findRequiredViewAsType(source, R.id.cev_aarp_mc, "field 'cev_aarp_mc'", LableWheelPicker.class);
    target.cev_aarp_department = Utils.findRequiredViewAsType(source, R.id.cev_aarp_department, "field 'cev_aarp_department'", LableWheelPicker.class);
    target.cev_aarp_budgetitem = Utils.findRequiredViewAsType(source, R.id.cev_aarp_budgetitem, "field 'cev_aarp_budgetitem'", LableWheelPicker.class);
    target.sContent = Utils.findRequiredViewAsType(source, R.id.s_content, "field 'sContent'", EditText.class);
    target.lay_qiankuan = Utils.findRequiredViewAsType(source, R.id.lay_qiankuan, "field 'lay_qiankuan'", LinearLayout.class);
    target.s_qiankuan_money = Utils.findRequiredViewAsType(source, R.id.s_qiankuan_money, "field 's_qiankuan_money'", LableEditText.class);
    target.s_qiankuan_count = Utils.findRequiredViewAsType(source, R.id.s_qiankuan_count, "field 's_qiankuan_count'", LableEditText.class);
    target.s_qiankuan_content = Utils.findRequiredViewAsType(source, R.id.s_qiankuan_content, "field 's_qiankuan_content'", EditText.class);
    target.fileList = Utils.findRequiredViewAsType(source, R.id.lay_imgpack, "field 'fileList'", ImageGridSelPicker.class);
    target.g_listv = Utils.findRequiredViewAsType(source, R.id.g_listv, "field 'g_listv'", NoScrollListView.class);
    // The button itself is not stored on the activity; only its click handler is bound.
    view = Utils.findRequiredView(source, R.id.btn_sub, "method 'btnSub'");
    viewBtnSub = view;
    // The debouncing listener ignores rapid repeat taps, so a quick burst of taps runs btnSub once
    // instead of opening the confirm dialog several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnSub();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BorrowMoneyAddActivity target = this.target;
    // Calling unbind twice throws here instead of failing later on the null listener view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be freed even while this binding object is still
    // referenced.
    target.sName = null;
    target.sApplyUser = null;
    target.sApplyDept = null;
    target.s_apply_depttype = null;
    target.s_money = null;
    target.s_kaihuhang = null;
    target.s_kahao = null;
    target.s_shoukuan = null;
    target.s_jiekuan_tgype = null;
    target.cev_aarp_mc = null;
    target.cev_aarp_department = null;
    target.cev_aarp_budgetitem = null;
    target.sContent = null;
    target.lay_qiankuan = null;
    target.s_qiankuan_money = null;
    target.s_qiankuan_count = null;
    target.s_qiankuan_content = null;
    target.fileList = null;
    target.g_listv = null;

    // Removing the listener drops the anonymous class's reference to the activity held by the
    // button.
    viewBtnSub.setOnClickListener(null);
    viewBtnSub = null;
  }
}
