/*
 * Binds the add screen's widgets to the activity's fields by resource id and sends clicks on the
 * submit button to the activity's btnSub method. One constructor searches the window's decor view
 * and the other searches any given view. Unbind then clears those fields and the click listener,
 * and it can run only once per binding.
 */
package com.velnovan.smart.teacher.activity.ui.activity.rear;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.helper.LableDatePicker;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;

public class ZhanBanAddActivity_ViewBinding implements Unbinder 
{
  /**
   * The binding reaches the activity through this field in unbind, which sets it to null; a second
   * unbind detects that null.
   */
  private ZhanBanAddActivity target;
  /**
   * The submit button is held here only so that unbind can remove its listener later.
   */
  private View btnSubView;

  @UiThread
  public ZhanBanAddActivity_ViewBinding(ZhanBanAddActivity activity)
  {
    // The whole window content becomes the lookup root, so the activity's layout must already be
    // set before this constructor runs.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ZhanBanAddActivity_ViewBinding(final ZhanBanAddActivity target, View source)
  {
    this.target = target;
    // Each lookup is required: if an id is missing under source, or the view is of another type,
    // Utils throws instead of leaving the field null. The quoted text names the field in that
    // error.
    target.sName = Utils.findRequiredViewAsType(source, R.id.s_name, "field 'sName'", LableEditText.class);
    target.sStart = Utils.findRequiredViewAsType(source, R.id.s_start, "field 'sStart'", LableDatePicker.class);
    target.sEnd = Utils.findRequiredViewAsType(source, R.id.s_end, "field 'sEnd'", LableDatePicker.class);
    target.sLocal = Utils.findRequiredViewAsType(source, R.id.s_local, "field 'sLocal'", LableWheelPicker.class);
    target.sGuige = Utils.findRequiredViewAsType(source, R.id.s_guige, "field 'sGuige'", LableWheelPicker.class);
    target.sNum = Utils.findRequiredViewAsType(source, R.id.s_number, "field 'sNum'", LableEditText.class);
    target.sContent = Utils.findRequiredViewAsType(source, R.id.s_content, "field 'sContent'", EditText.class);
    target.sApplyUser = Utils.findRequiredViewAsType(source, R.id.s_apply_user, "field 'sApplyUser'", LableEditText.class);
    target.sApplyDept = Utils.findRequiredViewAsType(source, R.id.s_apply_dept, "field 'sApplyDept'", LableEditText.class);
    target.sLink = Utils.findRequiredViewAsType(source, R.id.s_link, "field 'sLink'", LableEditText.class);
    target.fileList = Utils.findRequiredViewAsType(source, R.id.lay_imgpack, "field 'fileList'", ImageGridSelPicker.class);
    target.isSms = Utils.findRequiredViewAsType(source, R.id.s_sms, "field 'isSms'", LableWheelPicker.class);
    View view = Utils.findRequiredView(source, R.id.btn_sub, "method 'btnSub'");
    btnSubView = view;
    // The debouncing listener ignores repeated clicks that arrive before it re-enables itself, so
    // a quick double tap calls btnSub only once.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.btnSub();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind()
  {
    ZhanBanAddActivity target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the null check above fails on any later call.
    this.target = null;
    target.sName = null;
    target.sStart = null;
    target.sEnd = null;
    target.sLocal = null;
    target.sGuige = null;
    target.sNum = null;
    target.sContent = null;
    target.sApplyUser = null;
    target.sApplyDept = null;
    target.sLink = null;
    target.fileList = null;
    target.isSms = null;
    // Detaching the listener drops the anonymous class's reference to the activity, which it
    // reaches through the captured target.
    this.btnSubView.setOnClickListener(null);
    this.btnSubView = null;
  }
}
