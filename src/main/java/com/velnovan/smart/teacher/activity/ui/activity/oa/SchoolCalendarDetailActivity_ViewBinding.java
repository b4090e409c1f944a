/*
 * Binds seven views of the school calendar detail layout into fields of
 * SchoolCalendarDetailActivity, and unbind clears them. Each lookup uses
 * Utils.findRequiredViewAsType, which throws if the id is missing or the view has another type.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

import lib.goaltall.core.base.ui.helper.LableEditText;

public class SchoolCalendarDetailActivity_ViewBinding implements Unbinder {
  private SchoolCalendarDetailActivity target;

  @UiThread
  public SchoolCalendarDetailActivity_ViewBinding(SchoolCalendarDetailActivity target) {
    // The window's decor view is the search root, so the activity's content view must be set
    // before this runs; otherwise every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolCalendarDetailActivity_ViewBinding(SchoolCalendarDetailActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", LableEditText.class);
    target.place = Utils.findRequiredViewAsType(source, R.id.place, "field 'place'", LableEditText.class);
    target.createUser = Utils.findRequiredViewAsType(source, R.id.create_user, "field 'createUser'", LableEditText.class);
    target.startTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", LableEditText.class);
    // The field named del is bound to the view with id btn_sub, not to an id named after the
    // field.
    target.del = Utils.findRequiredViewAsType(source, R.id.btn_sub, "field 'del'", Button.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LableEditText.class);
    target.createTime = Utils.findRequiredViewAsType(source, R.id.create_time, "field 'createTime'", LableEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolCalendarDetailActivity target = this.target;
    // The first unbind nulls target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes unbind a one-shot operation even if a later step
    // throws.
    this.target = null;

    target.title = null;
    target.place = null;
    target.createUser = null;
    target.startTime = null;
    target.del = null;
    target.content = null;
    target.createTime = null;
  }
}
