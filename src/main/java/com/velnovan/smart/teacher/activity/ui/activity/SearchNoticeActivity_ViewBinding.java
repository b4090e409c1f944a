/*
 * Connects SearchNoticeActivity's fields and its search-button handler to views found under a root
 * view, and undoes those links on unbind. The one-argument constructor uses the window's decor
 * view as the root. Every lookup is required, so a missing id or a wrong view type fails during
 * construction. The button's listener goes through DebouncingOnClickListener before it calls
 * onclick.
 */
package com.velnovan.smart.teacher.activity.ui.activity;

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

public class SearchNoticeActivity_ViewBinding implements Unbinder {
  private SearchNoticeActivity target;

  /**
   * Holds the search button so that unbind can detach its listener.
   */
  private View view2131296398;

  @UiThread
  public SearchNoticeActivity_ViewBinding(SearchNoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchNoticeActivity_ViewBinding(final SearchNoticeActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error message raised when the lookup fails.
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.cev_adtr_home_page_year = Utils.findRequiredViewAsType(source, R.id.cev_adtr_home_page_year, "field 'cev_adtr_home_page_year'", LableWheelPicker.class);
    target.cev_adtr_home_page_term = Utils.findRequiredViewAsType(source, R.id.cev_adtr_home_page_term, "field 'cev_adtr_home_page_term'", LableWheelPicker.class);
    target.cev_adtr_home_page_week = Utils.findRequiredViewAsType(source, R.id.cev_adtr_home_page_week, "field 'cev_adtr_home_page_week'", LableWheelPicker.class);
    target.top_right_text = Utils.findRequiredViewAsType(source, R.id.top_right_text, "field 'top_right_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_home_page_asl, "method 'onclick'");
    view2131296398 = view;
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
    SearchNoticeActivity target = this.target;
    // unbind works once; the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_search = null;
    target.cev_adtr_home_page_year = null;
    target.cev_adtr_home_page_term = null;
    target.cev_adtr_home_page_week = null;
    target.top_right_text = null;

    // Detaching the listener drops the anonymous listener's reference to the activity.
    view2131296398.setOnClickListener(null);
    view2131296398 = null;
  }
}
