/*
 * Binds KaoqinExceAdd's seven form views by id into its fields, typed as the classes the activity
 * declares, and routes btn_sub clicks to btnSub. unbind undoes both and throws if run twice.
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

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.helper.LableDatePicker;
import lib.goaltall.core.base.ui.helper.LableEditText;

public class KaoqinExceAdd_ViewBinding implements Unbinder {
  private KaoqinExceAdd target;

  private View view2131296418;

  @UiThread
  public KaoqinExceAdd_ViewBinding(KaoqinExceAdd target) {
    // Uses the window's decor view as the root, so the layout must already be set when binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KaoqinExceAdd_ViewBinding(final KaoqinExceAdd target, View source) {
    this.target = target;

    View view;
    // Fields are matched by id, not by name: s_date fills execTime and s_start fills startDate.
    target.execTime = Utils.findRequiredViewAsType(source, R.id.s_date, "field 'execTime'", LableEditText.class);
    target.approval = Utils.findRequiredViewAsType(source, R.id.s_approval, "field 'approval'", LableEditText.class);
    target.startDate = Utils.findRequiredViewAsType(source, R.id.s_start, "field 'startDate'", LableDatePicker.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.s_content, "field 'content'", EditText.class);
    target.applyUser = Utils.findRequiredViewAsType(source, R.id.s_apply_user, "field 'applyUser'", LableEditText.class);
    target.applyDept = Utils.findRequiredViewAsType(source, R.id.s_apply_dept, "field 'applyDept'", LableEditText.class);
    // A missing id or a view of the wrong class throws, with the field name in the message.
    target.fileList = Utils.findRequiredViewAsType(source, R.id.lay_imgpack, "field 'fileList'", ImageGridSelPicker.class);
    view = Utils.findRequiredView(source, R.id.btn_sub, "method 'btnSub'");
    view2131296418 = view;
    // Debounced, so a fast double tap starts one submission rather than two.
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
    KaoqinExceAdd target = this.target;
    // target is set to null below, so a repeat call stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.execTime = null;
    target.approval = null;
    target.startDate = null;
    target.content = null;
    target.applyUser = null;
    target.applyDept = null;
    target.fileList = null;

    // Removing the listener lets the button drop its reference to the activity.
    view2131296418.setOnClickListener(null);
    view2131296418 = null;
  }
}
