/*
 * Binds the title, tab strip and pager fields of BasePageActivity by id, failing with an error
 * that names any field whose view is missing or of the wrong type, and clears them all on unbind.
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

import lib.goaltall.core.widget.TitleView;

public class BasePageActivity_ViewBinding implements Unbinder {
  private BasePageActivity target;

  @UiThread
  public BasePageActivity_ViewBinding(BasePageActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BasePageActivity_ViewBinding(BasePageActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleView.class);
    target.tbBase = Utils.findRequiredViewAsType(source, R.id.tb_base, "field 'tbBase'", TabLayout.class);
    target.vpBase = Utils.findRequiredViewAsType(source, R.id.vp_base, "field 'vpBase'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasePageActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tbBase = null;
    target.vpBase = null;
  }
}
