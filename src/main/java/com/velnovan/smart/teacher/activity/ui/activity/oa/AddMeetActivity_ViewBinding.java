/*
 * Connects AddMeetActivity's annotated fields and click handler to its layout. The constructor
 * looks up each required view by id and casts it into the matching activity field. The time field
 * and the submit button also get debounced listeners that forward to onViewClicked. unbind undoes
 * this by clearing the fields and both listeners, and it works only once per binding.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa;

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

import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.widget.filepicker.FilePicker;

public class AddMeetActivity_ViewBinding implements Unbinder {
  private AddMeetActivity target;

  private View tvTimeClick;
  private View btnSubClick;

  @UiThread
  public AddMeetActivity_ViewBinding(AddMeetActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddMeetActivity_ViewBinding(final AddMeetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has a different type, so a
    // layout change fails here rather than leaving a null field.
    target.wpModel = Utils.findRequiredViewAsType(source, R.id.wp_model, "field 'wpModel'", LableWheelPicker.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.wpName = Utils.findRequiredViewAsType(source, R.id.wp_name, "field 'wpName'", LableWheelPicker.class);
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The view is kept apart from the field so unbind can still detach its listener after
    // target.tvTime has been cleared.
    tvTimeClick = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // then hands the view to the activity's single handler, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDept = Utils.findRequiredViewAsType(source, R.id.tv_dept, "field 'tvDept'", TextView.class);
    target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
    target.wpMsg = Utils.findRequiredViewAsType(source, R.id.wp_msg, "field 'wpMsg'", LableWheelPicker.class);
    target.wpUrgency = Utils.findRequiredViewAsType(source, R.id.wp_urgency, "field 'wpUrgency'", LableWheelPicker.class);
    target.pickContent = Utils.findRequiredViewAsType(source, R.id.pick_content, "field 'pickContent'", FilePicker.class);
    target.pickFile = Utils.findRequiredViewAsType(source, R.id.pick_file, "field 'pickFile'", FilePicker.class);
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    btnSubClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddMeetActivity target = this.target;
    // A second call throws, because target is nulled on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wpModel = null;
    target.etTitle = null;
    target.wpName = null;
    target.tvTime = null;
    target.etNumber = null;
    target.tvName = null;
    target.tvDept = null;
    target.etTel = null;
    target.wpMsg = null;
    target.wpUrgency = null;
    target.pickContent = null;
    target.pickFile = null;
    target.btnSub = null;

    // Removing the listeners drops the views' references to the activity held through the
    // anonymous listener classes.
    tvTimeClick.setOnClickListener(null);
    tvTimeClick = null;
    btnSubClick.setOnClickListener(null);
    btnSubClick = null;
  }
}
