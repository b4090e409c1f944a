/*
 * Connects BannerAddActivity's annotated fields to its layout and unbinds them again. The
 * constructor looks up each required view by id, casts it to the field's type and assigns it into
 * the activity. It also routes clicks on the submit button to btnSub. unbind nulls every field and
 * detaches the click listener, and a second call throws.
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

import lib.goaltall.core.base.ui.helper.LableDatePicker;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;

public class BannerAddActivity_ViewBinding implements Unbinder {
  private BannerAddActivity target;

  /**
   * Kept so unbind can remove the click listener it installed.
   */
  private View btnSubView;

  @UiThread
  public BannerAddActivity_ViewBinding(BannerAddActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BannerAddActivity_ViewBinding(final BannerAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type. The text
    // names the field in that error.
    target.sApplyUser = Utils.findRequiredViewAsType(source, R.id.s_apply_user, "field 'sApplyUser'", LableEditText.class);
    target.sApplyDept = Utils.findRequiredViewAsType(source, R.id.s_apply_dept, "field 'sApplyDept'", LableEditText.class);
    target.sApplyType = Utils.findRequiredViewAsType(source, R.id.s_apply_type, "field 'sApplyType'", LableEditText.class);
    target.sLink = Utils.findRequiredViewAsType(source, R.id.s_link, "field 'sLink'", LableEditText.class);
    target.sContent = Utils.findRequiredViewAsType(source, R.id.s_content, "field 'sContent'", LableEditText.class);
    target.sLuokuan = Utils.findRequiredViewAsType(source, R.id.s_luokuan, "field 'sLuokuan'", LableEditText.class);
    target.sLocal = Utils.findRequiredViewAsType(source, R.id.s_local, "field 'sLocal'", LableEditText.class);
    target.sStart = Utils.findRequiredViewAsType(source, R.id.s_start, "field 'sStart'", LableDatePicker.class);
    target.sEnd = Utils.findRequiredViewAsType(source, R.id.s_end, "field 'sEnd'", LableDatePicker.class);
    target.sDesp = Utils.findRequiredViewAsType(source, R.id.s_desp, "field 'sDesp'", EditText.class);
    target.isSms = Utils.findRequiredViewAsType(source, R.id.s_sms, "field 'isSms'", LableWheelPicker.class);
    target.isJinji = Utils.findRequiredViewAsType(source, R.id.s_jinji, "field 'isJinji'", LableWheelPicker.class);
    view = Utils.findRequiredView(source, R.id.btn_sub, "method 'btnSub'");
    btnSubView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been dispatched,
    // which stops a quick double tap from submitting twice.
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
    BannerAddActivity target = this.target;
    // A null target means unbind already ran, so a second call fails instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sApplyUser = null;
    target.sApplyDept = null;
    target.sApplyType = null;
    target.sLink = null;
    target.sContent = null;
    target.sLuokuan = null;
    target.sLocal = null;
    target.sStart = null;
    target.sEnd = null;
    target.sDesp = null;
    target.isSms = null;
    target.isJinji = null;

    // Detaching the listener drops its reference to the activity through target.
    btnSubView.setOnClickListener(null);
    btnSubView = null;
  }
}
