/*
 * Connects BorrowRecordActivity's annotated view fields to views found under a root view, attaches
 * the date-row click handler, and undoes both in unbind. Construction must come after the
 * activity's layout is set, because each lookup requires the view to exist with the expected type.
 * unbind may run only once.
 */
package com.velnovan.smart.teacher.activity.ui.activity.library;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BorrowRecordActivity_ViewBinding implements Unbinder {
  private BorrowRecordActivity target;

  private View llAsrDateView;

  @UiThread
  public BorrowRecordActivity_ViewBinding(BorrowRecordActivity target) {
    // Without an explicit root, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BorrowRecordActivity_ViewBinding(final BorrowRecordActivity target, View source) {
    this.target = target;

    View view;
    target.top_right = Utils.findRequiredViewAsType(source, R.id.top_right, "field 'top_right'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.sl_asr_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv_alq_query = Utils.findRequiredViewAsType(source, R.id.rv_asr_record, "field 'rv_alq_query'", RecyclerView.class);
    target.iv_asr_date = Utils.findRequiredViewAsType(source, R.id.iv_asr_date, "field 'iv_asr_date'", ImageView.class);
    target.tv_asr_date = Utils.findRequiredViewAsType(source, R.id.tv_asr_date, "field 'tv_asr_date'", TextView.class);
    // ll_asr_date is looked up once and reused for the field, for the click listener and for
    // llAsrDateView, which unbind needs in order to detach the listener.
    view = Utils.findRequiredView(source, R.id.ll_asr_date, "field 'll_asr_date' and method 'onViewClicked'");
    target.ll_asr_date = Utils.castView(view, R.id.ll_asr_date, "field 'll_asr_date'", LinearLayout.class);
    llAsrDateView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the previous one has been
    // processed, then forwards to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.nodataLay = Utils.findRequiredViewAsType(source, R.id.lv_asr_nodata, "field 'nodataLay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BorrowRecordActivity target = this.target;
    // A second unbind throws, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_right = null;
    target.refreshLayout = null;
    target.rv_alq_query = null;
    target.iv_asr_date = null;
    target.tv_asr_date = null;
    target.ll_asr_date = null;
    target.nodataLay = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    llAsrDateView.setOnClickListener(null);
    llAsrDateView = null;
  }
}
