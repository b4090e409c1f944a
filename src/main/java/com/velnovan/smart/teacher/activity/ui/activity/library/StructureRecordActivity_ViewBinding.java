/*
 * Connects StructureRecordActivity's annotated fields to views from the layout and routes clicks
 * on the date row to onViewClicked. The constructor looks up each view by id and writes it into
 * the activity. unbind later nulls those fields and removes the click listener, and may run only
 * once.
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

public class StructureRecordActivity_ViewBinding implements Unbinder {
    private StructureRecordActivity target;
    private View llAsrDateView;

    @UiThread
    public StructureRecordActivity_ViewBinding(StructureRecordActivity target) {
        // With no explicit root, views are searched under the window's decor view, so the
        // activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StructureRecordActivity_ViewBinding(final StructureRecordActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view has another type, naming
        // the field in the message.
        target.top_right = Utils.findRequiredViewAsType(source, R.id.top_right, "field 'top_right'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.sl_asr_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rv_alq_query = Utils.findRequiredViewAsType(source, R.id.rv_asr_record, "field 'rv_alq_query'", RecyclerView.class);
        target.iv_asr_date = Utils.findRequiredViewAsType(source, R.id.iv_asr_date, "field 'iv_asr_date'", ImageView.class);
        target.tv_asr_date = Utils.findRequiredViewAsType(source, R.id.tv_asr_date, "field 'tv_asr_date'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_asr_date, "field 'll_asr_date' and method 'onViewClicked'");
        target.ll_asr_date = Utils.castView(view, R.id.ll_asr_date, "field 'll_asr_date'", LinearLayout.class);
        // The raw date-row view is kept here so unbind can detach its listener after the
        // activity's field has been cleared.
        llAsrDateView = view;
        // The debouncing listener ignores further clicks until the main thread's next pass after a
        // handled click, so a quick double tap opens the picker once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.nodataLay = Utils.findRequiredViewAsType(source, R.id.lv_asr_nodata, "field 'nodataLay'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StructureRecordActivity target = this.target;
        // A second unbind throws instead of silently running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.top_right = null;
        target.refreshLayout = null;
        target.rv_alq_query = null;
        target.iv_asr_date = null;
        target.tv_asr_date = null;
        target.ll_asr_date = null;
        target.nodataLay = null;

        llAsrDateView.setOnClickListener(null);
        llAsrDateView = null;
    }
}
