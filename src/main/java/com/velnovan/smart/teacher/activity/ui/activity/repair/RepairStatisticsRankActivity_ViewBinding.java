/*
 * Binds the rank statistics screen's views to fields of RepairStatisticsRankActivity and routes
 * clicks on the start-time, end-time and query rows to its onViewClicked method. The
 * single-argument constructor looks views up under the activity's window decor view, and the
 * two-argument constructor does the actual work. unbind may run only once. Afterwards the
 * activity's four view fields are null and the three clickable rows no longer hold listeners.
 */
package com.velnovan.smart.teacher.activity.ui.activity.repair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RepairStatisticsRankActivity_ViewBinding implements Unbinder {
  private RepairStatisticsRankActivity target;

  /**
   * The clickable rows are kept in fields only so that unbind can detach their listeners later.
   */
  private View view7f090498;

  private View view7f090496;

  private View view7f090497;

  @UiThread
  public RepairStatisticsRankActivity_ViewBinding(RepairStatisticsRankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairStatisticsRankActivity_ViewBinding(final RepairStatisticsRankActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has a different
    // type, so the layout must contain all seven ids.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv_asr_lable = Utils.findRequiredViewAsType(source, R.id.rv_asr_lable, "field 'rv_asr_lable'", RecyclerView.class);
    target.tv_asr_starttime = Utils.findRequiredViewAsType(source, R.id.tv_asr_starttime, "field 'tv_asr_starttime'", TextView.class);
    target.tv_asr_endtime = Utils.findRequiredViewAsType(source, R.id.tv_asr_endtime, "field 'tv_asr_endtime'", TextView.class);
    // All three rows call the same onViewClicked method, which receives the clicked view and has
    // to tell the rows apart itself. The debouncing listener drops a click that arrives right
    // after another one.
    view = Utils.findRequiredView(source, R.id.ll_asr_start_time, "method 'onViewClicked'");
    view7f090498 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_asr_end_time, "method 'onViewClicked'");
    view7f090496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_asr_query, "method 'onViewClicked'");
    view7f090497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairStatisticsRankActivity target = this.target;
    // A second call fails here instead of clearing a binding that is already empty.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rv_asr_lable = null;
    target.tv_asr_starttime = null;
    target.tv_asr_endtime = null;

    // Removing the listeners drops the anonymous listeners' reference to the activity held through
    // target.
    view7f090498.setOnClickListener(null);
    view7f090498 = null;
    view7f090496.setOnClickListener(null);
    view7f090496 = null;
    view7f090497.setOnClickListener(null);
    view7f090497 = null;
  }
}
