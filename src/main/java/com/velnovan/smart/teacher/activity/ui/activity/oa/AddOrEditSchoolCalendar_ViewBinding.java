/*
 * Binds the five form views of AddOrEditSchoolCalendar to its fields and clears them on unbind. It
 * registers no click listeners, because the activity attaches its own listener to the submit
 * button in init.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

import lib.goaltall.core.base.ui.helper.LableDatePicker;
import lib.goaltall.core.base.ui.helper.LableEditText;

public class AddOrEditSchoolCalendar_ViewBinding implements Unbinder {
  private AddOrEditSchoolCalendar target;

  @UiThread
  public AddOrEditSchoolCalendar_ViewBinding(AddOrEditSchoolCalendar target) {
    // The single-argument form searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddOrEditSchoolCalendar_ViewBinding(AddOrEditSchoolCalendar target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type.
    target.content = Utils.findRequiredViewAsType(source, R.id.s_content, "field 'content'", EditText.class);
    target.tit = Utils.findRequiredViewAsType(source, R.id.title, "field 'tit'", LableEditText.class);
    target.place = Utils.findRequiredViewAsType(source, R.id.place, "field 'place'", LableEditText.class);
    target.startDate = Utils.findRequiredViewAsType(source, R.id.s_start, "field 'startDate'", LableDatePicker.class);
    target.sub = Utils.findRequiredViewAsType(source, R.id.btn_sub, "field 'sub'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddOrEditSchoolCalendar target = this.target;
    // Calling unbind again throws, since target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.tit = null;
    target.place = null;
    target.startDate = null;
    target.sub = null;
  }
}
