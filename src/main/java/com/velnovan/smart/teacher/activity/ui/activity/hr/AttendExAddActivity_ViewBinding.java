/*
 * Binds AttendExAddActivity's form views from the window's view tree into the activity's fields,
 * and routes taps on the submit button to the activity's no-argument onViewClicked. ButterKnife
 * creates this object when the activity binds. unbind undoes every assignment and detaches the
 * listener, after which the instance cannot be used again.
 */
package com.velnovan.smart.teacher.activity.ui.activity.hr;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;

public class AttendExAddActivity_ViewBinding implements Unbinder {
  private AttendExAddActivity target;

  /**
   * Kept only so unbind can remove the listener; the activity's own btnSub field is nulled
   * separately.
   */
  private View btnSubClickView;

  @UiThread
  public AttendExAddActivity_ViewBinding(AttendExAddActivity target) {
    // Uses the decor view as the search root, so every id is looked up across the whole window;
    // the content layout must already be set or each required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendExAddActivity_ViewBinding(final AttendExAddActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException, naming the field in its message, when the
    // id is absent or the view has another type, so the layout must contain all twelve bound
    // views.
    target.tvApplyName = Utils.findRequiredViewAsType(source, R.id.tv_apply_name, "field 'tvApplyName'", TextView.class);
    target.tvApplyDept = Utils.findRequiredViewAsType(source, R.id.tv_apply_dept, "field 'tvApplyDept'", TextView.class);
    target.tvExTime = Utils.findRequiredViewAsType(source, R.id.tv_ex_time, "field 'tvExTime'", TextView.class);
    target.tvStartStatus = Utils.findRequiredViewAsType(source, R.id.tv_start_status, "field 'tvStartStatus'", TextView.class);
    target.llStart = Utils.findRequiredViewAsType(source, R.id.ll_start, "field 'llStart'", LinearLayout.class);
    target.tvEndStatus = Utils.findRequiredViewAsType(source, R.id.tv_end_status, "field 'tvEndStatus'", TextView.class);
    target.llEnd = Utils.findRequiredViewAsType(source, R.id.ll_end, "field 'llEnd'", LinearLayout.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.lpApproval = Utils.findRequiredViewAsType(source, R.id.lp_approval, "field 'lpApproval'", LableWheelPicker.class);
    target.layImgpack = Utils.findRequiredViewAsType(source, R.id.lay_imgpack, "field 'layImgpack'", ImageGridSelPicker.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    btnSubClickView = view;
    // The debouncing listener drops a tap that follows another debounced tap before the main
    // thread re-enables clicks, so a quick double tap on submit reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendExAddActivity target = this.target;
    // Reading and clearing target first makes a second unbind throw here instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvApplyName = null;
    target.tvApplyDept = null;
    target.tvExTime = null;
    target.tvStartStatus = null;
    target.llStart = null;
    target.tvEndStatus = null;
    target.llEnd = null;
    target.tvApplyTime = null;
    target.etContent = null;
    target.lpApproval = null;
    target.layImgpack = null;
    target.btnSub = null;

    // Detaching matters because the anonymous listener holds the activity as its captured target;
    // left in place, it would keep the activity reachable from the button.
    btnSubClickView.setOnClickListener(null);
    btnSubClickView = null;
  }
}
