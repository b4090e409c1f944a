/*
 * Looks up six views of the main screen's layout by id, stores them in the activity's fields, and
 * clears them again on unbind. The two-argument constructor searches under the given root view and
 * casts each match to the field's type. ButterKnife's findRequiredViewAsType fails when an id is
 * missing, so either every field ends up non-null or construction stops.
 */
package com.velnovan.smart.teacher.activity.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.BottomNavigationView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

public class NewMainActivity_ViewBinding implements Unbinder {
  private NewMainActivity target;

  @UiThread
  public NewMainActivity_ViewBinding(NewMainActivity target) {
    // Without an explicit root, the search starts at the window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewMainActivity_ViewBinding(NewMainActivity target, View source) {
    this.target = target;

    target.fragmengContent = Utils.findRequiredViewAsType(source, R.id.fragmeng_content, "field 'fragmengContent'", FrameLayout.class);
    target.bottomNavigation = Utils.findRequiredViewAsType(source, R.id.bottom_navigation, "field 'bottomNavigation'", BottomNavigationView.class);
    target.notifyNum = Utils.findRequiredViewAsType(source, R.id.notify_num, "field 'notifyNum'", TextView.class);
    target.notifyNum1 = Utils.findRequiredViewAsType(source, R.id.notify_num1, "field 'notifyNum1'", TextView.class);
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", FrameLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means a second unbind reaches the check above and throws.
    this.target = null;

    target.fragmengContent = null;
    target.bottomNavigation = null;
    target.notifyNum = null;
    target.notifyNum1 = null;
    target.bottom = null;
    target.container = null;
  }
}
