/*
 * Connects JobFragment's list and two labels to views in the inflated layout and sends taps on the
 * year and business labels to onViewClicked. The constructor looks up and casts each required
 * view. It keeps the clickable ones so unbind can detach their listeners. unbind clears the
 * target, the bound fields and those listeners, and it throws if called a second time.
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

public class JobFragment_ViewBinding implements Unbinder {
  private JobFragment target;

  private View view2131298830;

  private View view2131298369;

  @UiThread
  public JobFragment_ViewBinding(final JobFragment target, View source) {
    this.target = target;

    View view;
    target.lvBusiness = Utils.findRequiredViewAsType(source, R.id.lv_business, "field 'lvBusiness'", NoScrollListView.class);
    view = Utils.findRequiredView(source, R.id.tv_year, "field 'tvYear' and method 'onViewClicked'");
    target.tvYear = Utils.castView(view, R.id.tv_year, "field 'tvYear'", TextView.class);
    view2131298830 = view;
    // The tapped view is passed on so the fragment can tell the two labels apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_business, "field 'tvBusiness' and method 'onViewClicked'");
    target.tvBusiness = Utils.castView(view, R.id.tv_business, "field 'tvBusiness'", TextView.class);
    view2131298369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JobFragment target = this.target;
    // target is nulled first, so a repeated call is rejected here before any field is touched
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvBusiness = null;
    target.tvYear = null;
    target.tvBusiness = null;

    // Listeners are cleared so the views no longer hold the fragment through the captured target.
    view2131298830.setOnClickListener(null);
    view2131298830 = null;
    view2131298369.setOnClickListener(null);
    view2131298369 = null;
  }
}
