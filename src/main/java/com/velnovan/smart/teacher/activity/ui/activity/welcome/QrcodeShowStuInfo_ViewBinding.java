/*
 * Assigns the activity's six annotated view fields from views found by id, failing if any is
 * missing or of another type, and clears them again in unbind, which may run only once.
 */
package com.velnovan.smart.teacher.activity.ui.activity.welcome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.support.core.ui.custom.NoScrollListView;

public class QrcodeShowStuInfo_ViewBinding implements Unbinder {
  private QrcodeShowStuInfo target;

  /**
   * Looks views up in the window's decor view, so the content view must already be set.
   */
  @UiThread
  public QrcodeShowStuInfo_ViewBinding(QrcodeShowStuInfo target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * listV must be a NoScrollListView in the layout; a plain list there fails the type check.
   */
  @UiThread
  public QrcodeShowStuInfo_ViewBinding(QrcodeShowStuInfo target, View source) {
    this.target = target;

    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    target.stuName = Utils.findRequiredViewAsType(source, R.id.stu_name, "field 'stuName'", TextView.class);
    target.stuMajor = Utils.findRequiredViewAsType(source, R.id.stu_major, "field 'stuMajor'", TextView.class);
    target.stu_zhaosheng = Utils.findRequiredViewAsType(source, R.id.stu_zhaosheng, "field 'stu_zhaosheng'", TextView.class);
    target.stuRoom = Utils.findRequiredViewAsType(source, R.id.stu_room, "field 'stuRoom'", TextView.class);
    target.listV = Utils.findRequiredViewAsType(source, R.id.lay_menu_list, "field 'listV'", NoScrollListView.class);
  }

  /**
   * Nulls target before the fields, so a repeated call throws; no listeners are bound here, so
   * only fields are cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    QrcodeShowStuInfo target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLogo = null;
    target.stuName = null;
    target.stuMajor = null;
    target.stu_zhaosheng = null;
    target.stuRoom = null;
    target.listV = null;
  }
}
