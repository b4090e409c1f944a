/*
 * Binds TotalFragment's list, total-count and year views from the source layout and sends clicks
 * on the year view to onViewClicked. unbind nulls those fields and removes the listener. The
 * fragment's init creates this binding, and its onDestroyView clears it.
 */
package com.velnovan.smart.teacher.activity.ui.bigdata.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.support.core.ui.custom.NoScrollListView;

public class TotalFragment_ViewBinding implements Unbinder {
  private TotalFragment target;

  /**
   * Kept so unbind can detach the listener after the fragment's tvYear field has been nulled.
   */
  private View tvYearView;

  @UiThread
  public TotalFragment_ViewBinding(final TotalFragment target, View source) {
    this.target = target;

    target.lvBusiness = Utils.findRequiredViewAsType(source, R.id.lv_business, "field 'lvBusiness'", NoScrollListView.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
    View view;
    // Throws if tv_year is missing; castView then throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_year, "field 'tvYear' and method 'onViewClicked'");
    target.tvYear = Utils.castView(view, R.id.tv_year, "field 'tvYear'", TextView.class);
    tvYearView = view;
    // The listener captures the fragment, so unbind must remove it to drop that reference.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TotalFragment target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvBusiness = null;
    target.tvTotalCount = null;
    target.tvYear = null;

    tvYearView.setOnClickListener(null);
    tvYearView = null;
  }
}
