/*
 * Binds the six form views of OverTimeAddDetailActivity by id and sends clicks on the submit
 * button to its btnSub method, then clears all of this on unbind. The views are looked up in the
 * given source view, or in the activity's window decor view when only the activity is passed.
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

import lib.goaltall.core.base.ui.helper.LableDatePicker;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;

public class OverTimeAddDetailActivity_ViewBinding implements Unbinder {
  private OverTimeAddDetailActivity target;

  /**
   * Kept only so that unbind can remove the click listener.
   */
  private View btnSubView;

  @UiThread
  public OverTimeAddDetailActivity_ViewBinding(OverTimeAddDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OverTimeAddDetailActivity_ViewBinding(final OverTimeAddDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field if the layout lacks the id or the view has
    // a different type.
    target.s_type1 = Utils.findRequiredViewAsType(source, R.id.s_type1, "field 's_type1'", LableWheelPicker.class);
    target.s_type2 = Utils.findRequiredViewAsType(source, R.id.s_type2, "field 's_type2'", LableWheelPicker.class);
    target.sStart = Utils.findRequiredViewAsType(source, R.id.s_start, "field 'sStart'", LableDatePicker.class);
    target.sEnd = Utils.findRequiredViewAsType(source, R.id.s_end, "field 'sEnd'", LableDatePicker.class);
    target.s_time = Utils.findRequiredViewAsType(source, R.id.s_time, "field 's_time'", LableEditText.class);
    target.sContent = Utils.findRequiredViewAsType(source, R.id.s_content, "field 'sContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_sub, "method 'btnSub'");
    btnSubView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap calls btnSub
    // only once.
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
    OverTimeAddDetailActivity target = this.target;
    // A second unbind throws, because target is set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.s_type1 = null;
    target.s_type2 = null;
    target.sStart = null;
    target.sEnd = null;
    target.s_time = null;
    target.sContent = null;

    btnSubView.setOnClickListener(null);
    btnSubView = null;
  }
}
