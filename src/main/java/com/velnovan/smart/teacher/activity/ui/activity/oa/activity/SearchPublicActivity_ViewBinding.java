/*
 * Connects SearchPublicActivity to its layout: it looks up the search box, the year, term and week
 * LableWheelPicker fields and the title text view, and sends clicks on btn_home_page_asl to the
 * activity's onclick(). The one-argument constructor searches the window's decor view. unbind()
 * undoes every assignment and may run only once.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

import lib.goaltall.core.base.ui.helper.LableWheelPicker;

public class SearchPublicActivity_ViewBinding implements Unbinder {
  private SearchPublicActivity target;

  /**
   * Kept here rather than on the activity so unbind() can remove the click listener.
   */
  private View btnHomePageAslView;

  @UiThread
  public SearchPublicActivity_ViewBinding(SearchPublicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchPublicActivity_ViewBinding(final SearchPublicActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or holds another view type, so the layout
    // must contain all of these ids.
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.cev_adtr_home_page_year = Utils.findRequiredViewAsType(source, R.id.cev_adtr_home_page_year, "field 'cev_adtr_home_page_year'", LableWheelPicker.class);
    target.cev_adtr_home_page_term = Utils.findRequiredViewAsType(source, R.id.cev_adtr_home_page_term, "field 'cev_adtr_home_page_term'", LableWheelPicker.class);
    target.cev_adtr_home_page_week = Utils.findRequiredViewAsType(source, R.id.cev_adtr_home_page_week, "field 'cev_adtr_home_page_week'", LableWheelPicker.class);
    target.top_right_text = Utils.findRequiredViewAsType(source, R.id.top_right_text, "field 'top_right_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_home_page_asl, "method 'onclick'");
    btnHomePageAslView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchPublicActivity target = this.target;
    // The first call sets target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_search = null;
    target.cev_adtr_home_page_year = null;
    target.cev_adtr_home_page_term = null;
    target.cev_adtr_home_page_week = null;
    target.top_right_text = null;

    // Clearing the listener drops the anonymous class, which holds a reference to the activity.
    btnHomePageAslView.setOnClickListener(null);
    btnHomePageAslView = null;
  }
}
