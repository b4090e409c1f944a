/*
 * Connects OverTimeAddActivity's ten annotated view fields to their views by id, and sends clicks
 * on the submit button to btnSub. Each lookup fails if the id is missing from the layout or if the
 * view is not of the declared class. unbind nulls every field and removes the button's listener,
 * and it throws if called a second time.
 */
package com.velnovan.smart.teacher.activity.ui.activity.hr;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.support.core.ui.custom.NoScrollListView;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;

public class OverTimeAddActivity_ViewBinding implements Unbinder {
  private OverTimeAddActivity target;

  private View viewBtnSub;

  @UiThread
  public OverTimeAddActivity_ViewBinding(OverTimeAddActivity target) {
    // This constructor searches the window's decor view, so the layout must already be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OverTimeAddActivity_ViewBinding(final OverTimeAddActivity target, View source) {
    this.target = target;

    View view;
    target.sUser = Utils.findRequiredViewAsType(source, R.id.s_user, "field 'sUser'", LableWheelPicker.class);
    target.sName = Utils.findRequiredViewAsType(source, R.id.s_name, "field 'sName'", LableEditText.class);
    target.sApplyUser = Utils.findRequiredViewAsType(source, R.id.s_apply_user, "field 'sApplyUser'", LableEditText.class);
    target.sApplyDept = Utils.findRequiredViewAsType(source, R.id.s_apply_dept, "field 'sApplyDept'", LableEditText.class);
    target.s_time1 = Utils.findRequiredViewAsType(source, R.id.s_time1, "field 's_time1'", LableEditText.class);
    target.s_time2 = Utils.findRequiredViewAsType(source, R.id.s_time2, "field 's_time2'", LableEditText.class);
    target.s_time3 = Utils.findRequiredViewAsType(source, R.id.s_time3, "field 's_time3'", LableEditText.class);
    target.sContent = Utils.findRequiredViewAsType(source, R.id.s_content, "field 'sContent'", EditText.class);
    target.fileList = Utils.findRequiredViewAsType(source, R.id.lay_imgpack, "field 'fileList'", ImageGridSelPicker.class);
    target.list_dlist = Utils.findRequiredViewAsType(source, R.id.list_dlist, "field 'list_dlist'", NoScrollListView.class);
    view = Utils.findRequiredView(source, R.id.btn_sub, "method 'btnSub'");
    // Only the button is kept, because it is the only view that gets a listener to remove in
    // unbind.
    viewBtnSub = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnSub();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OverTimeAddActivity target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sUser = null;
    target.sName = null;
    target.sApplyUser = null;
    target.sApplyDept = null;
    target.s_time1 = null;
    target.s_time2 = null;
    target.s_time3 = null;
    target.sContent = null;
    target.fileList = null;
    target.list_dlist = null;

    // The listener captured the activity, so removing it here drops that reference.
    viewBtnSub.setOnClickListener(null);
    viewBtnSub = null;
  }
}
