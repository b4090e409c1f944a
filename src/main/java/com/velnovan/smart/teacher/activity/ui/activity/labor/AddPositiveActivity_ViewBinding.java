/*
 * Looks up each annotated view of AddPositiveActivity by id, stores it in the matching field, and
 * sends clicks on the time label and the submit button to onViewClicked. The constructor does the
 * wiring. unbind undoes it and may run only once per instance.
 */
package com.velnovan.smart.teacher.activity.ui.activity.labor;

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
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.widget.filepicker.FilePicker;

public class AddPositiveActivity_ViewBinding implements Unbinder {
  private AddPositiveActivity target;

  private View tvTimeView;

  private View btnSubView;

  @UiThread
  public AddPositiveActivity_ViewBinding(AddPositiveActivity target) {
    // Uses the window's decor view as the search root, so ids are found anywhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPositiveActivity_ViewBinding(final AddPositiveActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has a different type. The
    // quoted text names the field in that error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDept = Utils.findRequiredViewAsType(source, R.id.tv_dept, "field 'tvDept'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The clickable views are kept so that unbind can detach their listeners later.
    tvTimeView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the current
    // one, so a quick double tap on submit reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etPostman = Utils.findRequiredViewAsType(source, R.id.et_postman, "field 'etPostman'", EditText.class);
    target.wpMsg = Utils.findRequiredViewAsType(source, R.id.wp_msg, "field 'wpMsg'", LableWheelPicker.class);
    target.pickFile = Utils.findRequiredViewAsType(source, R.id.pick_file, "field 'pickFile'", ImageGridSelPicker.class);
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    btnSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.pkFile = Utils.findRequiredViewAsType(source, R.id.pk_file, "field 'pkFile'", FilePicker.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPositiveActivity target = this.target;
    // target is cleared before the fields are, so a second unbind call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvDept = null;
    target.tvEndTime = null;
    target.tvTime = null;
    target.etPostman = null;
    target.wpMsg = null;
    target.pickFile = null;
    target.btnSub = null;
    target.pkFile = null;

    // Removing the listeners drops the views' references to the activity held through the click
    // callbacks.
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    btnSubView.setOnClickListener(null);
    btnSubView = null;
  }
}
