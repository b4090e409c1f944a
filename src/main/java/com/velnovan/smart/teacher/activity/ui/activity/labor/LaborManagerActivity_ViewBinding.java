/*
 * Connects the join and fee areas of LaborManagerActivity to its btn1 method without storing the
 * views in activity fields, and removes those listeners on unbind. The views are kept here only so
 * unbind can clear their listeners. A missing view makes the constructor throw with btn1 named in
 * the message, and the debouncing listener passes only the first of rapid taps.
 */
package com.velnovan.smart.teacher.activity.ui.activity.labor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

/**
 * 工会管理
 */
public class LaborManagerActivity_ViewBinding implements Unbinder {
    private LaborManagerActivity target;

    private View joinLaborView;
    private View laborMoneyView;

    /**
     * Uses the window's decor view as the root, so it must run after the content view has been
     * set.
     */
    @UiThread
    public LaborManagerActivity_ViewBinding(LaborManagerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LaborManagerActivity_ViewBinding(final LaborManagerActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.rl_al_join_labor, "method 'btn1'");
        joinLaborView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.btn1(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_al_labor_money, "method 'btn1'");
        laborMoneyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.btn1(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LaborManagerActivity target = this.target;
        // Calling unbind a second time throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Only listeners are cleared here, since this binding assigns no activity fields.
        joinLaborView.setOnClickListener(null);
        joinLaborView = null;
        laborMoneyView.setOnClickListener(null);
        laborMoneyView = null;
    }
}
