/*
 * Connects AppointmentRecordFragment's annotated view fields to the views in its layout and routes
 * clicks on the date row to btn1. unbind reverses this, so the fragment no longer references those
 * views.
 */
package com.velnovan.smart.teacher.activity.ui.activity.library.fragment;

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

import lib.goaltall.core.widget.MyRefreshLayout;

public class AppointmentRecordFragment_ViewBinding implements Unbinder {
    /**
     * This is non-null from construction until unbind, and null marks the bindings as cleared.
     */
    private AppointmentRecordFragment target;
    /**
     * The date row is kept here so unbind can still remove its click listener after clearing the
     * fragment's fields.
     */
    private View llAsrDateView;

    @UiThread
    public AppointmentRecordFragment_ViewBinding(final AppointmentRecordFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing from source or the view has another
        // type. The quoted string names the field in that error.
        target.mrlBase = Utils.findRequiredViewAsType(source, R.id.mrl_base, "field 'mrlBase'", MyRefreshLayout.class);
        target.rvBase = Utils.findRequiredViewAsType(source, R.id.rv_base, "field 'rvBase'", RecyclerView.class);
        target.tv_fbr_chose_time = Utils.findRequiredViewAsType(source, R.id.tv_fbr_chose_time, "field 'tv_fbr_chose_time'", TextView.class);
        target.tv_fbr_status = Utils.findRequiredViewAsType(source, R.id.tv_fbr_status, "field 'tv_fbr_status'", TextView.class);
        target.tv_asr_date = Utils.findRequiredViewAsType(source, R.id.tv_asr_date, "field 'tv_asr_date'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_asr_date, "field 'll_asr_date' and method 'btn1'");
        target.ll_asr_date = Utils.castView(view, R.id.ll_asr_date, "field 'll_asr_date'", LinearLayout.class);
        llAsrDateView = view;
        // DebouncingOnClickListener drops rapid repeated clicks, so one tap reaches btn1 once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btn1(v);
            }
        });
        target.lv_alq_nodata = Utils.findRequiredViewAsType(source, R.id.lv_alq_nodata, "field 'lv_alq_nodata'", LinearLayout.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        AppointmentRecordFragment target = this.target;
        // Calling unbind a second time fails fast instead of doing nothing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mrlBase = null;
        target.rvBase = null;
        target.tv_fbr_chose_time = null;
        target.tv_fbr_status = null;
        target.tv_asr_date = null;
        target.ll_asr_date = null;
        target.lv_alq_nodata=null;
        // Clearing the listener drops the anonymous listener's captured reference to the fragment.
        llAsrDateView.setOnClickListener(null);
        llAsrDateView = null;

    }
}
