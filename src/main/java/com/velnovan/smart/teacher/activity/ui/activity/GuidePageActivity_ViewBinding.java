/*
 * Binds the guide page's pager, indicator row and button views from a root view into
 * GuidePageActivity's fields. Taps on the button go to the activity's onViewClicked through a
 * debouncing listener. unbind nulls those fields and detaches the listener, and it may run only
 * once.
 */
package com.velnovan.smart.teacher.activity.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

public class GuidePageActivity_ViewBinding implements Unbinder {
  private GuidePageActivity target;

  /**
   * The clickable button, kept so unbind can remove the listener set in the constructor.
   */
  private View view2131297158;

  @UiThread
  public GuidePageActivity_ViewBinding(GuidePageActivity target) {
    // Uses the window's decor view as the lookup root, so each id is searched across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuidePageActivity_ViewBinding(final GuidePageActivity target, View source) {
    this.target = target;

    View view;
    target.vp_agp_page = Utils.findRequiredViewAsType(source, R.id.vp_agp_page, "field 'vp_agp_page'", ViewPager.class);
    target.ll_agp_point = Utils.findRequiredViewAsType(source, R.id.ll_agp_point, "field 'll_agp_point'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_agp_btn, "field 'iv_agp_btn' and method 'onViewClicked'");
    target.iv_agp_btn = Utils.castView(view, R.id.iv_agp_btn, "field 'iv_agp_btn'", TextView.class);
    view2131297158 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuidePageActivity target = this.target;
    // A second call finds target already null and throws, so unbinding happens only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp_agp_page = null;
    target.ll_agp_point = null;
    target.iv_agp_btn = null;

    view2131297158.setOnClickListener(null);
    view2131297158 = null;
  }
}
