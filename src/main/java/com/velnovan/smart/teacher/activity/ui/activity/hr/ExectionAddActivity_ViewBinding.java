/*
 * Connects an ExectionAddActivity to its layout. The constructor finds each required view by id in
 * the source view, assigns it to the matching activity field, and wires the submit button to
 * btnSub through a debouncing click listener. The one-argument constructor uses the activity
 * window's decor view as the source. unbind clears every field and the button listener, and it may
 * run only once.
 */
package com.velnovan.smart.teacher.activity.ui.activity.hr;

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
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.base.ui.helper.LableWheelPicker2;
import lib.goaltall.core.widget.filepicker.FilePicker;

public class ExectionAddActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check in unbind uses this to reject a second call.
   */
  private ExectionAddActivity target;

  /**
   * Kept so unbind can detach the click listener from the button.
   */
  private View btnSubView;

  @UiThread
  public ExectionAddActivity_ViewBinding(ExectionAddActivity target) {
    // Searches the whole window, so every id bound below must be somewhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExectionAddActivity_ViewBinding(final ExectionAddActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the
    // description string names the field in that error.
    target.sStartDate = Utils.findRequiredViewAsType(source, R.id.s_start_date, "field 'sStartDate'", TextView.class);
    target.sStartTime = Utils.findRequiredViewAsType(source, R.id.s_start_time, "field 'sStartTime'", TextView.class);
    target.sEndDate = Utils.findRequiredViewAsType(source, R.id.s_end_date, "field 'sEndDate'", TextView.class);
    target.sEndTime = Utils.findRequiredViewAsType(source, R.id.s_end_time, "field 'sEndTime'", TextView.class);
    View view;
    // One lookup serves both the field and the click handler, which is why the description names
    // both.
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'btnSub'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    btnSubView = view;
    // The debouncing listener drops repeat clicks until the main thread has processed the first,
    // which keeps a double tap from running two submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSub();
      }
    });
    target.sName = Utils.findRequiredViewAsType(source, R.id.s_name, "field 'sName'", LableEditText.class);
    target.sApplyUser = Utils.findRequiredViewAsType(source, R.id.s_apply_user, "field 'sApplyUser'", LableEditText.class);
    target.sApplyDept = Utils.findRequiredViewAsType(source, R.id.s_apply_dept, "field 'sApplyDept'", LableEditText.class);
    target.s_renyuan = Utils.findRequiredViewAsType(source, R.id.s_renyuan, "field 's_renyuan'", LableEditText.class);
    target.s_mudidi = Utils.findRequiredViewAsType(source, R.id.s_mudidi, "field 's_mudidi'", LableEditText.class);
    target.s_fanwei = Utils.findRequiredViewAsType(source, R.id.s_fanwei, "field 's_fanwei'", LableWheelPicker2.class);
    target.s_tujing = Utils.findRequiredViewAsType(source, R.id.s_tujing, "field 's_tujing'", LableEditText.class);
    target.s_jiaotong = Utils.findRequiredViewAsType(source, R.id.s_jiaotong, "field 's_jiaotong'", LableWheelPicker2.class);
    target.s_jingfei = Utils.findRequiredViewAsType(source, R.id.s_jingfei, "field 's_jingfei'", LableWheelPicker.class);
    target.s_jingfei_name = Utils.findRequiredViewAsType(source, R.id.s_jingfei_name, "field 's_jingfei_name'", LableWheelPicker.class);
    target.s_jine = Utils.findRequiredViewAsType(source, R.id.s_jine, "field 's_jine'", LableEditText.class);
    target.sContent = Utils.findRequiredViewAsType(source, R.id.s_content, "field 'sContent'", EditText.class);
    target.fileList = Utils.findRequiredViewAsType(source, R.id.lay_imgpack, "field 'fileList'", ImageGridSelPicker.class);
    target.isSms = Utils.findRequiredViewAsType(source, R.id.s_sms, "field 'isSms'", LableWheelPicker.class);
    target.fp_aet_add_file = Utils.findRequiredViewAsType(source, R.id.fp_aet_add_file, "field 'fp_aet_add_file'", FilePicker.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExectionAddActivity target = this.target;
    // A second call throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, so the activity holds no views after unbind.
    target.sStartDate = null;
    target.sStartTime = null;
    target.sEndDate = null;
    target.sEndTime = null;
    target.btnSub = null;
    target.sName = null;
    target.sApplyUser = null;
    target.sApplyDept = null;
    target.s_renyuan = null;
    target.s_mudidi = null;
    target.s_fanwei = null;
    target.s_tujing = null;
    target.s_jiaotong = null;
    target.s_jingfei = null;
    target.s_jingfei_name = null;
    target.s_jine = null;
    target.sContent = null;
    target.fileList = null;
    target.isSms = null;
    target.fp_aet_add_file = null;

    // Removing the listener also drops its reference to the target activity.
    btnSubView.setOnClickListener(null);
    btnSubView = null;
  }
}
