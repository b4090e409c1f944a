/*
 * ButterKnife binding for MeetRoomAdd. The constructor looks up each required view by id under a
 * root view, casts it into the activity's matching field, and routes clicks on btn_sub to btnSub.
 * unbind nulls those fields and the click listener and drops its own target reference, so a second
 * unbind throws IllegalStateException.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa;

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
import lib.goaltall.core.base.ui.helper.LableSelect;
import lib.goaltall.core.base.ui.helper.LableTextView;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;

public class MeetRoomAdd_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks bindings already released.
   */
  private MeetRoomAdd target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View btnSubView;

  @UiThread
  public MeetRoomAdd_ViewBinding(MeetRoomAdd target) {
    // Uses the window's decor view as the root, so the whole activity content is searched;
    // setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeetRoomAdd_ViewBinding(final MeetRoomAdd target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or of another type, and the text names
    // the field in that error.
    target.item_apply_user = Utils.findRequiredViewAsType(source, R.id.item_apply_user, "field 'item_apply_user'", LableEditText.class);
    target.item_apply_dept = Utils.findRequiredViewAsType(source, R.id.item_apply_dept, "field 'item_apply_dept'", LableEditText.class);
    target.item_apply_link = Utils.findRequiredViewAsType(source, R.id.item_apply_link, "field 'item_apply_link'", LableEditText.class);
    target.s_mname = Utils.findRequiredViewAsType(source, R.id.s_mname, "field 's_mname'", LableEditText.class);
    target.s_time = Utils.findRequiredViewAsType(source, R.id.s_time, "field 's_time'", LableEditText.class);
    target.s_remark = Utils.findRequiredViewAsType(source, R.id.s_remark, "field 's_remark'", EditText.class);
    target.s_starttime = Utils.findRequiredViewAsType(source, R.id.s_starttime, "field 's_starttime'", LableDatePicker.class);
    target.s_selUser = Utils.findRequiredViewAsType(source, R.id.s_selUser, "field 's_selUser'", LableTextView.class);
    target.s_peitao = Utils.findRequiredViewAsType(source, R.id.s_peitao, "field 's_peitao'", LableSelect.class);
    target.fileList = Utils.findRequiredViewAsType(source, R.id.lay_imgpack, "field 'fileList'", ImageGridSelPicker.class);
    target.isSms = Utils.findRequiredViewAsType(source, R.id.s_sms, "field 'isSms'", LableWheelPicker.class);
    target.s_hy_type = Utils.findRequiredViewAsType(source, R.id.s_hy_type, "field 's_hy_type'", LableWheelPicker.class);
    target.s_desp = Utils.findRequiredViewAsType(source, R.id.s_desp, "field 's_desp'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.btn_sub, "method 'btnSub'");
    btnSubView = view;
    // The debouncing listener ignores clicks that arrive right after a handled one, so a rapid
    // double tap calls btnSub once.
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
    MeetRoomAdd target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeat call hits the exception above.
    this.target = null;

    target.item_apply_user = null;
    target.item_apply_dept = null;
    target.item_apply_link = null;
    target.s_mname = null;
    target.s_time = null;
    target.s_remark = null;
    target.s_starttime = null;
    target.s_selUser = null;
    target.s_peitao = null;
    target.fileList = null;
    target.isSms = null;
    target.s_hy_type = null;
    target.s_desp = null;

    // Removes the listener, so the button no longer holds this binding or the activity.
    btnSubView.setOnClickListener(null);
    btnSubView = null;
  }
}
