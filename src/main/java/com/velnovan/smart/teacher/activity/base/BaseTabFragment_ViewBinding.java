/*
 * Binds the title, tab strip, pager and status bar fields of BaseTabFragment from the given root
 * by id, and clears them on unbind, which may run only once.
 */
package com.velnovan.smart.teacher.activity.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

import lib.goaltall.core.widget.StatusBar;
import lib.goaltall.core.widget.TitleView;

public class BaseTabFragment_ViewBinding implements Unbinder {
  private BaseTabFragment target;

  @UiThread
  public BaseTabFragment_ViewBinding(BaseTabFragment target, View source) {
    this.target = target;

    // Each view must exist in source with the listed type, or binding fails with an error naming
    // the field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleView.class);
    target.tbBase = Utils.findRequiredViewAsType(source, R.id.tb_base, "field 'tbBase'", TabLayout.class);
    target.vpBase = Utils.findRequiredViewAsType(source, R.id.vp_base, "field 'vpBase'", ViewPager.class);
    target.statusbar = Utils.findRequiredViewAsType(source, R.id.statusbar, "field 'statusbar'", StatusBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseTabFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tbBase = null;
    target.vpBase = null;
    target.statusbar = null;
  }
}
