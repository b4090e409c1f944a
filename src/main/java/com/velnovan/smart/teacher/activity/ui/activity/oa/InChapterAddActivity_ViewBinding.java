/*
 * Connects InChapterAddActivity's annotated fields to views found by id and routes clicks on the
 * submit button to btnSub, and unbind reverses this. ButterKnife.bind(this) in the activity's init
 * creates this binding, with the window's decor view as the search root.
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
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.widget.filepicker.FilePicker;

public class InChapterAddActivity_ViewBinding implements Unbinder {
  private InChapterAddActivity target;

  private View btnSubView;

  @UiThread
  public InChapterAddActivity_ViewBinding(InChapterAddActivity target) {
    // Searches the whole window, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InChapterAddActivity_ViewBinding(final InChapterAddActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.pickFile = Utils.findRequiredViewAsType(source, R.id.pick_file, "field 'pickFile'", FilePicker.class);
    target.sName = Utils.findRequiredViewAsType(source, R.id.s_name, "field 'sName'", LableEditText.class);
    target.sChapter = Utils.findRequiredViewAsType(source, R.id.s_chapter, "field 'sChapter'", LableWheelPicker.class);
    target.sType = Utils.findRequiredViewAsType(source, R.id.s_type, "field 'sType'", LableWheelPicker.class);
    target.sNum = Utils.findRequiredViewAsType(source, R.id.s_num, "field 'sNum'", LableEditText.class);
    target.sApplyUser = Utils.findRequiredViewAsType(source, R.id.s_apply_user, "field 'sApplyUser'", LableEditText.class);
    target.sApplyDept = Utils.findRequiredViewAsType(source, R.id.s_apply_dept, "field 'sApplyDept'", LableEditText.class);
    target.sDeptType = Utils.findRequiredViewAsType(source, R.id.s_dept_type, "field 'sDeptType'", LableEditText.class);
    target.s_user = Utils.findRequiredViewAsType(source, R.id.s_user, "field 's_user'", LableWheelPicker.class);
    target.sStart = Utils.findRequiredViewAsType(source, R.id.s_start, "field 'sStart'", LableDatePicker.class);
    target.sContent = Utils.findRequiredViewAsType(source, R.id.s_content, "field 'sContent'", EditText.class);
    target.fileList = Utils.findRequiredViewAsType(source, R.id.lay_imgpack, "field 'fileList'", ImageGridSelPicker.class);
    View view;
    // The description names the method and is used in the error if the button id is absent.
    view = Utils.findRequiredView(source, R.id.btn_sub, "method 'btnSub'");
    btnSubView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, which limits
    // duplicate submissions.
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
    // A second call throws, because the first call cleared target.
    InChapterAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity no longer holds its views after unbinding.
    target.pickFile = null;
    target.sName = null;
    target.sChapter = null;
    target.sType = null;
    target.sNum = null;
    target.sApplyUser = null;
    target.sApplyDept = null;
    target.sDeptType = null;
    target.s_user = null;
    target.sStart = null;
    target.sContent = null;
    target.fileList = null;

    // The listener is removed so the button no longer references this binding or the activity.
    btnSubView.setOnClickListener(null);
    btnSubView = null;
  }
}
