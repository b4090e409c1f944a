/*
 * Connects the activity's @BindView fields to views found in the layout and attaches the submit
 * click to btnSub. unbind later clears those fields and the listener.
 */
package com.velnovan.smart.teacher.activity.ui.activity.finance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.support.core.ui.custom.NoScrollListView;

import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;

public class ExpenseReimbAddActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the target's fields, and set to null so that a second unbind can be
   * detected.
   */
  private ExpenseReimbAddActivity target;

  private View btnSubView;

  /**
   * Searches from the window's decor view, so the layout must already be set when this runs.
   */
  @UiThread
  public ExpenseReimbAddActivity_ViewBinding(ExpenseReimbAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpenseReimbAddActivity_ViewBinding(final ExpenseReimbAddActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted text
    // names the field in that error.
    target.sApplyUser = Utils.findRequiredViewAsType(source, R.id.s_apply_user, "field 'sApplyUser'", LableEditText.class);
    target.sApplyDept = Utils.findRequiredViewAsType(source, R.id.s_apply_dept, "field 'sApplyDept'", LableEditText.class);
    target.s_kaihuhang = Utils.findRequiredViewAsType(source, R.id.s_kaihuhang, "field 's_kaihuhang'", LableEditText.class);
    target.s_kahao = Utils.findRequiredViewAsType(source, R.id.s_kahao, "field 's_kahao'", LableEditText.class);
    target.s_shoukuan = Utils.findRequiredViewAsType(source, R.id.s_shoukuan, "field 's_shoukuan'", LableEditText.class);
    target.sContent = Utils.findRequiredViewAsType(source, R.id.s_content, "field 'sContent'", LableEditText.class);
    target.s_baoxiao_type = Utils.findRequiredViewAsType(source, R.id.s_baoxiao_type, "field 's_baoxiao_type'", LableWheelPicker.class);
    target.s_isjiekuan = Utils.findRequiredViewAsType(source, R.id.s_isjiekuan, "field 's_isjiekuan'", LableWheelPicker.class);
    target.list_shenqingdan = Utils.findRequiredViewAsType(source, R.id.list_shenqingdan, "field 'list_shenqingdan'", NoScrollListView.class);
    target.list_jiekuandan = Utils.findRequiredViewAsType(source, R.id.list_jiekuandan, "field 'list_jiekuandan'", NoScrollListView.class);
    target.list_mingxi = Utils.findRequiredViewAsType(source, R.id.list_mingxi, "field 'list_mingxi'", NoScrollListView.class);
    target.s_zongjine = Utils.findRequiredViewAsType(source, R.id.s_zongjine, "field 's_zongjine'", LableEditText.class);
    target.s_shijibaoxiao = Utils.findRequiredViewAsType(source, R.id.s_shijibaoxiao, "field 's_shijibaoxiao'", LableEditText.class);
    target.s_chongjiekuan = Utils.findRequiredViewAsType(source, R.id.s_chongjiekuan, "field 's_chongjiekuan'", LableEditText.class);
    target.lay_feiyongshenqingdan = Utils.findRequiredViewAsType(source, R.id.lay_feiyongshenqingdan, "field 'lay_feiyongshenqingdan'", LinearLayout.class);
    target.lay_jiekuandan = Utils.findRequiredViewAsType(source, R.id.lay_jiekuandan, "field 'lay_jiekuandan'", LinearLayout.class);
    // The button has no field on the activity, so it is held here so that unbind can remove its
    // listener.
    View view = Utils.findRequiredView(source, R.id.btn_sub, "method 'btnSub'");
    btnSubView = view;
    // The debouncing listener drops a click that comes before the previous one has been handled,
    // so a quick double tap calls btnSub only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSub();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpenseReimbAddActivity target = this.target;
    // Calling unbind a second time throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbinding.
    target.sApplyUser = null;
    target.sApplyDept = null;
    target.s_kaihuhang = null;
    target.s_kahao = null;
    target.s_shoukuan = null;
    target.sContent = null;
    target.s_baoxiao_type = null;
    target.s_isjiekuan = null;
    target.list_shenqingdan = null;
    target.list_jiekuandan = null;
    target.list_mingxi = null;
    target.s_zongjine = null;
    target.s_shijibaoxiao = null;
    target.s_chongjiekuan = null;
    target.lay_feiyongshenqingdan = null;
    target.lay_jiekuandan = null;

    btnSubView.setOnClickListener(null);
    btnSubView = null;
  }
}
