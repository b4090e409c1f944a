/*
 * Connects the activity's annotated fields and submit handler to views: the constructor looks up
 * each id in the source view and assigns the result to the matching field, and unbind later nulls
 * those fields and detaches the click listener. Unbind may run only once per binding.
 */
package com.velnovan.smart.teacher.activity.ui.activity.finance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;

public class ExpenseReimbMingxiAddActivity_ViewBinding implements Unbinder {
  private ExpenseReimbMingxiAddActivity target;

  private View btnSubView;

  @UiThread
  public ExpenseReimbMingxiAddActivity_ViewBinding(ExpenseReimbMingxiAddActivity target) {
    // With only the activity given, the window's decor view serves as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpenseReimbMingxiAddActivity_ViewBinding(final ExpenseReimbMingxiAddActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted text names
    // the field in that error.
    target.s_type1 = Utils.findRequiredViewAsType(source, R.id.s_type1, "field 's_type1'", LableWheelPicker.class);
    target.s_type2 = Utils.findRequiredViewAsType(source, R.id.s_type2, "field 's_type2'", LableWheelPicker.class);
    target.s_bianhao = Utils.findRequiredViewAsType(source, R.id.s_bianhao, "field 's_bianhao'", LableEditText.class);
    target.s_num = Utils.findRequiredViewAsType(source, R.id.s_num, "field 's_num'", LableEditText.class);
    target.s_money = Utils.findRequiredViewAsType(source, R.id.s_money, "field 's_money'", LableEditText.class);
    target.cev_aarp_mc = Utils.findRequiredViewAsType(source, R.id.cev_aarp_mc, "field 'cev_aarp_mc'", LableWheelPicker.class);
    target.cev_aarp_department = Utils.findRequiredViewAsType(source, R.id.cev_aarp_department, "field 'cev_aarp_department'", LableWheelPicker.class);
    target.cev_aarp_budgetitem = Utils.findRequiredViewAsType(source, R.id.cev_aarp_budgetitem, "field 'cev_aarp_budgetitem'", LableWheelPicker.class);
    target.sContent = Utils.findRequiredViewAsType(source, R.id.s_content, "field 'sContent'", EditText.class);
    target.fileList = Utils.findRequiredViewAsType(source, R.id.lay_imgpack, "field 'fileList'", ImageGridSelPicker.class);
    View view;
    // Kept in a field so unbind can remove the listener later.
    view = Utils.findRequiredView(source, R.id.btn_sub, "method 'btnSub'");
    btnSubView = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables, so a quick
    // double tap calls btnSub once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_Views) {
        target.btnSub();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpenseReimbMingxiAddActivity target = this.target;
    // A second unbind fails here because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.s_type1 = null;
    target.s_type2 = null;
    target.s_bianhao = null;
    target.s_num = null;
    target.s_money = null;
    target.cev_aarp_mc = null;
    target.cev_aarp_department = null;
    target.cev_aarp_budgetitem = null;
    target.sContent = null;
    target.fileList = null;

    // Removing the listener drops the click handler's reference to the activity.
    btnSubView.setOnClickListener(null);
    btnSubView = null;
  }
}
