/*
 * Binds every annotated view field of BudgetActivity to its view in the layout and routes the six
 * clickable ones to onViewClicked. The constructor resolves each required view by id, casts it to
 * the field's type and keeps each clickable one in a field of its own. unbind later uses those
 * fields to detach the listeners, so the two lists must stay in step. Binding fails fast with an
 * exception naming the field when an id is missing or has the wrong type.
 */
package com.velnovan.smart.teacher.activity.ui.activity.finance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.support.core.ui.custom.indicatorview.IndicatorView;

import lib.goaltall.core.widget.StatusBar;

public class BudgetActivity_ViewBinding implements Unbinder {
    private BudgetActivity target;

    /**
     * Each view that got a click listener is kept here so unbind can remove that listener after
     * the activity's fields are nulled.
     */
    private View llBackView;
    private View tvPriceView;
    private View tvUsedView;
    private View tvUnUsedView;
    private View gTabView;
    private View gViewpagerView;

    @UiThread
    public BudgetActivity_ViewBinding(BudgetActivity target) {
        // Uses the window decor view as the search root, so setContentView must have run first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BudgetActivity_ViewBinding(final BudgetActivity target, View source) {
        this.target = target;

        target.statusbar = Utils.findRequiredViewAsType(source, R.id.statusbar, "field 'statusbar'", StatusBar.class);
        target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
        View view;
        // The lookup message names both the field and onViewClicked, because a missing view breaks
        // both the field and the click binding.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackView = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap on back
        // reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_price, "field 'tvPrice' and method 'onViewClicked'");
        target.tvPrice = Utils.castView(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
        tvPriceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_used, "field 'tvUsed' and method 'onViewClicked'");
        target.tvUsed = Utils.castView(view, R.id.tv_used, "field 'tvUsed'", TextView.class);
        tvUsedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_un_used, "field 'tvUnUsed' and method 'onViewClicked'");
        target.tvUnUsed = Utils.castView(view, R.id.tv_un_used, "field 'tvUnUsed'", TextView.class);
        tvUnUsedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The indicator and pager also get click listeners, but onViewClicked takes no action for
        // their ids.
        view = Utils.findRequiredView(source, R.id.g_tab, "field 'gTab' and method 'onViewClicked'");
        target.gTab = Utils.castView(view, R.id.g_tab, "field 'gTab'", IndicatorView.class);
        gTabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.g_viewpager, "field 'gViewpager' and method 'onViewClicked'");
        target.gViewpager = Utils.castView(view, R.id.g_viewpager, "field 'gViewpager'", ViewPager.class);
        gViewpagerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // Bound without a listener, like statusbar and ivBg, so it has no saved view to clean up
        // in unbind.
        target.pbBudget = Utils.findRequiredViewAsType(source, R.id.pb_budget, "field 'pbBudget'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BudgetActivity target = this.target;
        // Calling unbind twice throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Activity fields are nulled first; the listeners are then removed through the saved
        // views, which do not depend on the activity's fields.
        target.statusbar = null;
        target.ivBg = null;
        target.llBack = null;
        target.tvPrice = null;
        target.tvUsed = null;
        target.tvUnUsed = null;
        target.gTab = null;
        target.gViewpager = null;
        target.pbBudget = null;

        // Setting each listener to null releases the anonymous listeners, which hold a reference
        // to the activity through the captured target.
        llBackView.setOnClickListener(null);
        llBackView = null;
        tvPriceView.setOnClickListener(null);
        tvPriceView = null;
        tvUsedView.setOnClickListener(null);
        tvUsedView = null;
        tvUnUsedView.setOnClickListener(null);
        tvUnUsedView = null;
        gTabView.setOnClickListener(null);
        gTabView = null;
        gViewpagerView.setOnClickListener(null);
        gViewpagerView = null;
    }
}
