/*
 * Fills the eight TextView fields of KaoqinExceDetail from its layout and clears them again. The
 * constructor looks up each id under a root view and writes the result straight into the target's
 * package-private fields, which only works from the same package. unbind reverses this once.
 */
package com.velnovan.smart.teacher.activity.ui.activity.hr;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

public class KaoqinExceDetail_ViewBinding implements Unbinder {
  private KaoqinExceDetail target;

  @UiThread
  public KaoqinExceDetail_ViewBinding(KaoqinExceDetail target) {
    // When no root is given, lookups start at the window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KaoqinExceDetail_ViewBinding(KaoqinExceDetail target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the id is not under source or the
    // view is not a TextView.
    target.status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'status'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
    target.department = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'department'", TextView.class);
    target.execTime = Utils.findRequiredViewAsType(source, R.id.tv_exec_time, "field 'execTime'", TextView.class);
    target.createTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'createTime'", TextView.class);
    target.execStatus = Utils.findRequiredViewAsType(source, R.id.tv_exec_status, "field 'execStatus'", TextView.class);
    target.resonDesc = Utils.findRequiredViewAsType(source, R.id.tv_reson_desc, "field 'resonDesc'", TextView.class);
    target.execFile = Utils.findRequiredViewAsType(source, R.id.tv_exec_file, "field 'execFile'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KaoqinExceDetail target = this.target;
    // target is nulled on the first call, so any second unbind fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.status = null;
    target.name = null;
    target.department = null;
    target.execTime = null;
    target.createTime = null;
    target.execStatus = null;
    target.resonDesc = null;
    target.execFile = null;
  }
}
