/*
 * Binds the view fields of LaborHomeActivity, routes clicks on the search, more and join areas to
 * its btn1 method, and undoes both on unbind. Each clickable view is kept in its own field so
 * unbind can remove its listener. DebouncingOnClickListener ignores further clicks until the main
 * thread has run the re-enable step posted after the first click, so a quick double tap calls btn1
 * once. Lookups throw when a view is missing or has another type, and the message names the field
 * or method.
 */
package com.velnovan.smart.teacher.activity.ui.activity.labor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

/**
 * 工会管理
 */
public class LaborHomeActivity_ViewBinding implements Unbinder {
    private LaborHomeActivity target;

    /**
     * Kept only so unbind can clear the listener set on each of these views.
     */
    private View moreView;
    private View searchView;
    private View joinLaborView;

    @UiThread
    public LaborHomeActivity_ViewBinding(LaborHomeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LaborHomeActivity_ViewBinding(final LaborHomeActivity target, View source) {
        this.target = target;

        View view;
        // The two lists get no listener here. Taps on notice items are handled by the adapter
        // listener that init sets.
        target.rvMenu = Utils.findRequiredViewAsType(source, R.id.rv_fh_menu, "field 'rvMenu'", RecyclerView.class);
        target.rvFhNews = Utils.findRequiredViewAsType(source, R.id.rv_fh_news, "field 'rvFhNews'", RecyclerView.class);
        // findRequiredView followed by castView is used because the same untyped view also
        // receives a click listener. The error text names both the field and btn1.
        view = Utils.findRequiredView(source, R.id.ll_zskt_fhl_search, "field 'llLinearLayout' and method 'btn1'");
        target.llLinearLayout = Utils.castView(view, R.id.ll_zskt_fhl_search, "field 'llLinearLayout'", LinearLayout.class);
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.btn1(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_fhl_more, "field 'll_fhl_more' and method 'btn1'");
        target.ll_fhl_more = Utils.castView(view, R.id.ll_fhl_more, "field 'll_fhl_more'", LinearLayout.class);
        moreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.btn1(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_al_join_labor, "field 'rlAlJoinLabor' and method 'btn1'");
        target.rlAlJoinLabor = Utils.castView(view, R.id.rl_al_join_labor, "field 'rlAlJoinLabor'", LinearLayout.class);
        joinLaborView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.btn1(clicked);
            }
        });
        // The fee area gets no listener here; LaborHomeActivity sets one itself in addListener.
        target.rlAlLaborMoney = Utils.findRequiredViewAsType(source, R.id.rl_al_labor_money, "field 'rlAlLaborMoney'", LinearLayout.class);
        target.vp_fhl_banner = Utils.findRequiredViewAsType(source, R.id.vp_fhl_banner, "field 'vp_fhl_banner'", ViewPager.class);
        target.tv_title_hand = Utils.findRequiredViewAsType(source, R.id.tv_title_hand, "field 'tv_title_hand'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LaborHomeActivity target = this.target;
        // A second unbind call throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvMenu = null;
        target.rvFhNews = null;
        target.llLinearLayout = null;
        target.ll_fhl_more = null;
        target.rlAlJoinLabor = null;
        target.rlAlLaborMoney = null;
        target.vp_fhl_banner = null;
        target.tv_title_hand = null;

        // Removing the listeners as well as nulling the fields stops the views from referencing
        // the anonymous listeners, which hold target.
        searchView.setOnClickListener(null);
        searchView = null;
        moreView.setOnClickListener(null);
        moreView = null;
        joinLaborView.setOnClickListener(null);
        joinLaborView = null;
    }
}
