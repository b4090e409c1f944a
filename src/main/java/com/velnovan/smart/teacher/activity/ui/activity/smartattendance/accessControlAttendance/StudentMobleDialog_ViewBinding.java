/*
 * Fills the four view fields of StudentMobleDialog by id, searching either the dialog window's
 * decor view or a given root, and unbind nulls them again. unbind may be called only once.
 */
package com.velnovan.smart.teacher.activity.ui.activity.smartattendance.accessControlAttendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

public class StudentMobleDialog_ViewBinding implements Unbinder {
  private StudentMobleDialog target;

  @UiThread
  public StudentMobleDialog_ViewBinding(StudentMobleDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException naming the quoted field if the view with that id is
   * missing or is of another class.
   */
  @UiThread
  public StudentMobleDialog_ViewBinding(StudentMobleDialog target, View source) {
    this.target = target;

    target.tvAccessTitle = Utils.findRequiredViewAsType(source, R.id.tv_access_title, "field 'tvAccessTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.imgPhone = Utils.findRequiredViewAsType(source, R.id.img_phone, "field 'imgPhone'", ImageView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
  }

  /**
   * Clearing target first makes a repeated unbind throw instead of silently succeeding. Afterwards
   * all four fields are null.
   */
  @Override
  @CallSuper
  public void unbind() {
    StudentMobleDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAccessTitle = null;
    target.tvName = null;
    target.imgPhone = null;
    target.tvConfirm = null;
  }
}
