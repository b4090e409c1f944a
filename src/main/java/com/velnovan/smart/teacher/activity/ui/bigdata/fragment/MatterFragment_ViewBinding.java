package com.velnovan.smart.teacher.activity.ui.bigdata.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.support.core.ui.custom.NoScrollListView;

/**
 * Connects MatterFragment's list, person layout and year label to views in the inflated layout and
 * sends taps on the year label to onViewClicked. The constructor looks up and casts each required
 * view and keeps the clickable label. unbind can then clear its listener along with the bound
 * fields. A second unbind call throws.
 */
public class MatterFragment_ViewBinding implements Unbinder {
  private MatterFragment target;

  private View view2131298830;

  @UiThread
  public MatterFragment_ViewBinding(final MatterFragment target, View source) {
    this.target = target;

    View view;
    target.lvMatter = Utils.findRequiredViewAsType(source, R.id.lv_matter, "field 'lvMatter'", NoScrollListView.class);
    target.llPerson = Utils.findRequiredViewAsType(source, R.id.ll_person, "field 'llPerson'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_year, "field 'tvYear' and method 'onViewClicked'");
    target.tvYear = Utils.castView(view, R.id.tv_year, "field 'tvYear'", TextView.class);
    view2131298830 = view;
    // The tapped view is dropped because the fragment's handler takes no argument.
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
    MatterFragment target = this.target;
    // target is cleared before the fields, so only the first unbind call does any work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvMatter = null;
    target.llPerson = null;
    target.tvYear = null;

    view2131298830.setOnClickListener(null);
    view2131298830 = null;
  }
}
