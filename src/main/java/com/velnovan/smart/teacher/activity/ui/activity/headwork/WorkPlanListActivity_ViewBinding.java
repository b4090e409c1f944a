/*
 * Binds the plan list screen's add button, list, empty-state layout, refresh layout and type label
 * to the activity's fields, and routes taps on the type label to textYear. unbind clears those
 * fields and detaches the click listener; it may run only once.
 */
package com.velnovan.smart.teacher.activity.ui.activity.headwork;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WorkPlanListActivity_ViewBinding implements Unbinder {
    private WorkPlanListActivity target;

    /**
     * Kept so unbind can remove the click listener it attached.
     */
    private View textYearView;

    @UiThread
    public WorkPlanListActivity_ViewBinding(WorkPlanListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WorkPlanListActivity_ViewBinding(final WorkPlanListActivity target, View source) {
        this.target = target;

        target.top_right = Utils.findRequiredViewAsType(source, R.id.top_right, "field 'top_right'", LinearLayout.class);
        target.rv_alq_query = Utils.findRequiredViewAsType(source, R.id.rv_alq_sign_into_query, "field 'rv_alq_query'", RecyclerView.class);
        target.nodataLay = Utils.findRequiredViewAsType(source, R.id.lv_alq_sign_into_nodata, "field 'nodataLay'", LinearLayout.class);
        target.sl_alq_sign_into_refreshLayout = Utils.findRequiredViewAsType(source, R.id.sl_alq_sign_into_refreshLayout, "field 'sl_alq_sign_into_refreshLayout'", SmartRefreshLayout.class);
        View view;
        // Looked up as a plain view first so the same instance can take both the field and the
        // click listener.
        view = Utils.findRequiredView(source, R.id.text_year, "field 'text_year' and method 'textYear'");
        target.text_year = Utils.castView(view, R.id.text_year, "field 'text_year'", TextView.class);
        textYearView = view;
        // The debouncing listener drops repeat taps that come in quick succession, so a double tap
        // does not run textYear twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.textYear();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WorkPlanListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.top_right = null;
        target.rv_alq_query = null;
        target.nodataLay = null;
        target.sl_alq_sign_into_refreshLayout = null;
        target.text_year = null;

        // Detaching the listener releases the anonymous class that holds target.
        textYearView.setOnClickListener(null);
        textYearView = null;
    }
}
