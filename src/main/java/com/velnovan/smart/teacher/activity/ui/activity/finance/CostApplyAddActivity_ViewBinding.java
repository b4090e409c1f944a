/*
 * Binds CostApplyAddActivity's annotated view fields to views looked up by id under a root view,
 * and routes clicks on the submit button to btnSub through a debouncing listener. unbind clears
 * every bound field and the listener, and throws when called a second time.
 */
package com.velnovan.smart.teacher.activity.ui.activity.finance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.widget.filepicker.FilePicker;

public class CostApplyAddActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private CostApplyAddActivity target;

  /**
   * Kept so unbind can remove the click listener from this view.
   */
  private View btnSubView;

  @UiThread
  public CostApplyAddActivity_ViewBinding(CostApplyAddActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CostApplyAddActivity_ViewBinding(final CostApplyAddActivity target, View source) {
    this.target = target;

    target.lText = Utils.findRequiredViewAsType(source, R.id.l_text, "field 'lText'", TextView.class);
    target.lLine = Utils.findRequiredView(source, R.id.l_line, "field 'lLine'");
    target.imgPick = Utils.findRequiredViewAsType(source, R.id.img_pick, "field 'imgPick'", ImageGridSelPicker.class);
    target.fpAetAddFile = Utils.findRequiredViewAsType(source, R.id.fp_aet_add_file, "field 'fpAetAddFile'", FilePicker.class);
    // Looked up once as a plain View, so the same view gets the click listener and is also cast to
    // Button for the field.
    View view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'btnSub'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    btnSubView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls btnSub only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnSub();
      }
    });
    target.sName = Utils.findRequiredViewAsType(source, R.id.s_name, "field 'sName'", LableEditText.class);
    target.sApplyUser = Utils.findRequiredViewAsType(source, R.id.s_apply_user, "field 'sApplyUser'", LableEditText.class);
    target.sApplyDept = Utils.findRequiredViewAsType(source, R.id.s_apply_dept, "field 'sApplyDept'", LableEditText.class);
    target.sFeeDept = Utils.findRequiredViewAsType(source, R.id.s_fee_dept, "field 'sFeeDept'", EditText.class);
    target.sMoney = Utils.findRequiredViewAsType(source, R.id.s_money, "field 'sMoney'", LableEditText.class);
    target.sContent = Utils.findRequiredViewAsType(source, R.id.s_content, "field 'sContent'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CostApplyAddActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lText = null;
    target.lLine = null;
    target.imgPick = null;
    target.fpAetAddFile = null;
    target.btnSub = null;
    target.sName = null;
    target.sApplyUser = null;
    target.sApplyDept = null;
    target.sFeeDept = null;
    target.sMoney = null;
    target.sContent = null;

    // Removing the listener stops the button from holding a reference to the activity.
    btnSubView.setOnClickListener(null);
    btnSubView = null;
  }
}
