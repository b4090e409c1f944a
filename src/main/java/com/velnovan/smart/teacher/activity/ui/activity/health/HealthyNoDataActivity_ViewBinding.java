/*
 * Binds HealthyNoDataActivity's annotated view fields to views found under a source view, and
 * routes clicks on the department, major and class rows to onClicks. The constructor looks up each
 * id, casts it to the field's type, and stores the three clickable rows in private fields. unbind
 * later nulls every target field and detaches those three listeners. It can run once, and a second
 * call throws.
 */
package com.velnovan.smart.teacher.activity.ui.activity.health;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bin.david.form.core.SmartTable;
import com.velnovan.smart.teacher.activity.R;

import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.widget.TitleView;

public class HealthyNoDataActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind; that null is how a repeated unbind is detected.
   */
  private HealthyNoDataActivity target;

  /**
   * The row views are kept so unbind can remove their listeners without looking them up again.
   */
  private View itemDeptNameView;
  private View itemMajorNameView;
  private View itemClassNameView;

  @UiThread
  public HealthyNoDataActivity_ViewBinding(HealthyNoDataActivity target) {
    // The window's decor view is the root, so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthyNoDataActivity_ViewBinding(final HealthyNoDataActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup carries the field name in its message, so a missing or wrongly typed view
    // reports which field failed.
    target.irEditSendingMsg = Utils.findRequiredViewAsType(source, R.id.ir_edit_sending_msg, "field 'irEditSendingMsg'", LableWheelPicker.class);
    target.lTime = Utils.findRequiredViewAsType(source, R.id.l_time, "field 'lTime'", TextView.class);
    target.layTime = Utils.findRequiredViewAsType(source, R.id.lay_time, "field 'layTime'", LinearLayout.class);
    target.lTimeEditText = Utils.findRequiredViewAsType(source, R.id.l_time_editText, "field 'lTimeEditText'", TextView.class);
    target.lTimeLine = Utils.findRequiredView(source, R.id.l_time_line, "field 'lTimeLine'");
    target.itemDeptTime = Utils.findRequiredViewAsType(source, R.id.item_dept_time, "field 'itemDeptTime'", RelativeLayout.class);
    target.lText = Utils.findRequiredViewAsType(source, R.id.l_text, "field 'lText'", TextView.class);
    target.layTitle = Utils.findRequiredViewAsType(source, R.id.lay_title, "field 'layTitle'", LinearLayout.class);
    target.arrRight = Utils.findRequiredViewAsType(source, R.id.arr_right, "field 'arrRight'", ImageView.class);
    target.lDeptEditText = Utils.findRequiredViewAsType(source, R.id.l_dept_editText, "field 'lDeptEditText'", TextView.class);
    target.lLine = Utils.findRequiredView(source, R.id.l_line, "field 'lLine'");
    // Found once and used twice, cast for the field and also given the click listener.
    view = Utils.findRequiredView(source, R.id.item_dept_name, "field 'itemDeptName' and method 'onClicks'");
    target.itemDeptName = Utils.castView(view, R.id.item_dept_name, "field 'itemDeptName'", RelativeLayout.class);
    itemDeptNameView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so a quick double tap starts the selector only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // The major row follows the same pattern: its labels are bound first, then the row gets the
    // shared onClicks handler.
    target.lMajorText = Utils.findRequiredViewAsType(source, R.id.l_major_text, "field 'lMajorText'", TextView.class);
    target.layMajorTitle = Utils.findRequiredViewAsType(source, R.id.lay_major_title, "field 'layMajorTitle'", LinearLayout.class);
    target.arrMajorRight = Utils.findRequiredViewAsType(source, R.id.arr_major_right, "field 'arrMajorRight'", ImageView.class);
    target.lMajorEditText = Utils.findRequiredViewAsType(source, R.id.l_major_editText, "field 'lMajorEditText'", TextView.class);
    target.lMajorLine = Utils.findRequiredView(source, R.id.l_major_line, "field 'lMajorLine'");
    view = Utils.findRequiredView(source, R.id.item_major_name, "field 'itemMajorName' and method 'onClicks'");
    target.itemMajorName = Utils.castView(view, R.id.item_major_name, "field 'itemMajorName'", RelativeLayout.class);
    itemMajorNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // The class row follows the same pattern, with its click also routed to onClicks.
    target.lClassText = Utils.findRequiredViewAsType(source, R.id.l_class_text, "field 'lClassText'", TextView.class);
    target.layClassTitle = Utils.findRequiredViewAsType(source, R.id.lay_class_title, "field 'layClassTitle'", LinearLayout.class);
    target.arrClassRight = Utils.findRequiredViewAsType(source, R.id.arr_class_right, "field 'arrClassRight'", ImageView.class);
    target.lClassEditText = Utils.findRequiredViewAsType(source, R.id.l_class_editText, "field 'lClassEditText'", TextView.class);
    target.lClassLine = Utils.findRequiredView(source, R.id.l_class_line, "field 'lClassLine'");
    view = Utils.findRequiredView(source, R.id.item_class_name, "field 'itemClassName' and method 'onClicks'");
    target.itemClassName = Utils.castView(view, R.id.item_class_name, "field 'itemClassName'", RelativeLayout.class);
    itemClassNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // The table, count label and title view are bound last, and none of them gets a listener here.
    target.table = Utils.findRequiredViewAsType(source, R.id.table, "field 'table'", SmartTable.class);
    target.tvHealthyNo = Utils.findRequiredViewAsType(source, R.id.tv_healthy_no, "field 'tvHealthyNo'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken because the field is cleared before the views are released.
    HealthyNoDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be freed together with the activity's view tree.
    target.irEditSendingMsg = null;
    target.lTime = null;
    target.layTime = null;
    target.lTimeEditText = null;
    target.lTimeLine = null;
    target.itemDeptTime = null;
    target.lText = null;
    target.layTitle = null;
    target.arrRight = null;
    target.lDeptEditText = null;
    target.lLine = null;
    target.itemDeptName = null;
    target.lMajorText = null;
    target.layMajorTitle = null;
    target.arrMajorRight = null;
    target.lMajorEditText = null;
    target.lMajorLine = null;
    target.itemMajorName = null;
    target.lClassText = null;
    target.layClassTitle = null;
    target.arrClassRight = null;
    target.lClassEditText = null;
    target.lClassLine = null;
    target.itemClassName = null;
    target.table = null;
    target.tvHealthyNo = null;
    target.tvTitle = null;

    // The listeners capture the activity, so clearing them stops the views from keeping it
    // reachable.
    itemDeptNameView.setOnClickListener(null);
    itemDeptNameView = null;
    itemMajorNameView.setOnClickListener(null);
    itemMajorNameView = null;
    itemClassNameView.setOnClickListener(null);
    itemClassNameView = null;
  }
}
