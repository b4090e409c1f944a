/*
 * Binds five views of the sign-in person layout into SignPersonActivity fields and routes clicks
 * on btn__choose_acourse_alq to onViewClicked. Each view is found with Utils.findRequiredView,
 * which throws when the id is absent, then cast to the field's type with Utils.castView. unbind
 * clears the fields and the click listener, and a second call throws.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SignPersonActivity_ViewBinding implements Unbinder {
  private SignPersonActivity target;

  /**
   * Kept only so unbind can remove the listener set on it.
   */
  private View btnChooseAlqView;

  @UiThread
  public SignPersonActivity_ViewBinding(SignPersonActivity target) {
    // The decor view is the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignPersonActivity_ViewBinding(final SignPersonActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_right, "field 'top_right'");
    target.top_right = Utils.castView(view, R.id.top_right, "field 'top_right'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.sl_alq_choose_acourse_refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = Utils.castView(view, R.id.sl_alq_choose_acourse_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rv_alq_choose_acourse_query, "field 'rv_alq_query'");
    target.rv_alq_query = Utils.castView(view, R.id.rv_alq_choose_acourse_query, "field 'rv_alq_query'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.lv_alq_choose_acourse_nodata, "field 'nodataLay'");
    target.nodataLay = Utils.castView(view, R.id.lv_alq_choose_acourse_nodata, "field 'nodataLay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_alq_choose_acourse_find_sj, "field 'll_alq_find_sj'");
    target.ll_alq_find_sj = Utils.castView(view, R.id.ll_alq_choose_acourse_find_sj, "field 'll_alq_find_sj'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn__choose_acourse_alq, "method 'onViewClicked'");
    btnChooseAlqView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick.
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
    SignPersonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_right = null;
    target.refreshLayout = null;
    target.rv_alq_query = null;
    target.nodataLay = null;
    target.ll_alq_find_sj = null;

    // Removing the listener drops the anonymous class's reference to the activity through target.
    btnChooseAlqView.setOnClickListener(null);
    btnChooseAlqView = null;
  }
}
