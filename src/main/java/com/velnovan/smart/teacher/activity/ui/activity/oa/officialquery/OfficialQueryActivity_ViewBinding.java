/*
 * Binds OfficialQueryActivity's views for ButterKnife: the constructor finds each annotated view
 * under the given root and stores it in the activity's field. It also attaches click listeners to
 * the query and reset buttons that forward to onViewClicked. unbind reverses this by nulling the
 * fields and detaching both listeners, and can run only once per binding.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa.officialquery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.EditTextView;
import com.velnovan.smart.teacher.activity.widget.LableDateChoseView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OfficialQueryActivity_ViewBinding implements Unbinder {
  private OfficialQueryActivity target;

  /**
   * Kept so unbind can detach the listener from the query button; btnCzView does the same for the
   * reset button.
   */
  private View btnAlqView;

  private View btnCzView;

  @UiThread
  public OfficialQueryActivity_ViewBinding(OfficialQueryActivity target) {
    // With no explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfficialQueryActivity_ViewBinding(final OfficialQueryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // field in the message; top_right is only looked up here, its click listener is set in the
    // activity's init.
    target.top_right = Utils.findRequiredViewAsType(source, R.id.top_right, "field 'top_right'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.sl_alq_sign_into_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv_alq_query = Utils.findRequiredViewAsType(source, R.id.rv_alq_sign_into_query, "field 'rv_alq_query'", RecyclerView.class);
    target.ll_alq_find_sj = Utils.findRequiredViewAsType(source, R.id.ll_alq_find_sj, "field 'll_alq_find_sj'", LinearLayout.class);
    target.cev_aarp_dept = Utils.findRequiredViewAsType(source, R.id.cev_aarp_dept, "field 'cev_aarp_dept'", EditTextView.class);
    target.cev_aarp_title = Utils.findRequiredViewAsType(source, R.id.cev_aarp_title, "field 'cev_aarp_title'", EditTextView.class);
    target.cev_adtr_start_time = Utils.findRequiredViewAsType(source, R.id.cev_adtr_start_time, "field 'cev_adtr_start_time'", LableDateChoseView.class);
    target.cev_aarp_drafdept = Utils.findRequiredViewAsType(source, R.id.cev_aarp_drafdept, "field 'cev_aarp_drafdept'", EditTextView.class);
    target.nodataLay = Utils.findRequiredViewAsType(source, R.id.lv_alq_nodata, "field 'nodataLay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_alq, "method 'onViewClicked'");
    btnAlqView = view;
    // The debouncing listener drops a further click that arrives before the previous one has been
    // dispatched, so a quick double tap runs one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cz, "method 'onViewClicked'");
    btnCzView = view;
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
    OfficialQueryActivity target = this.target;
    // A second unbind call fails here instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_right = null;
    target.refreshLayout = null;
    target.rv_alq_query = null;
    target.ll_alq_find_sj = null;
    target.cev_aarp_dept = null;
    target.cev_aarp_title = null;
    target.cev_adtr_start_time = null;
    target.cev_aarp_drafdept = null;
    target.nodataLay = null;

    // Detaching the listeners drops the captured target, so the buttons no longer reference the
    // activity.
    btnAlqView.setOnClickListener(null);
    btnAlqView = null;
    btnCzView.setOnClickListener(null);
    btnCzView = null;
  }
}
