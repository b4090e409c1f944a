/*
 * Connects ChooseACourseActivity's bound view fields and its search-button handler to views in its
 * layout, following ButterKnife's Unbinder contract. The constructor looks up each required view
 * by id under the given root and assigns it to the activity's package-visible fields. It then
 * attaches a debounced click listener that forwards to onViewClicked. unbind reverses every
 * assignment and detaches that listener, and it may run only once.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa.activity;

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

import lib.goaltall.core.base.ui.helper.LableWheelPicker;

public class ChooseACourseActivity_ViewBinding implements Unbinder {

    private ChooseACourseActivity target;
    private View chooseAcourseAlqView;

    @UiThread
    public ChooseACourseActivity_ViewBinding(ChooseACourseActivity target) {
        // Uses the window's decor view as the lookup root, so the layout must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseACourseActivity_ViewBinding(final ChooseACourseActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent or its view is not of the given class,
        // and the quoted field name appears in that error.
        target.top_right = Utils.findRequiredViewAsType(source, R.id.top_right, "field 'top_right'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.sl_alq_choose_acourse_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rv_alq_query = Utils.findRequiredViewAsType(source, R.id.rv_alq_choose_acourse_query, "field 'rv_alq_query'", RecyclerView.class);
        target.nodataLay = Utils.findRequiredViewAsType(source, R.id.lv_alq_choose_acourse_nodata, "field 'nodataLay'", LinearLayout.class);
        target.ll_alq_find_sj = Utils.findRequiredViewAsType(source, R.id.ll_alq_choose_acourse_find_sj, "field 'll_alq_find_sj'", LinearLayout.class);
        target.cev_adtr_choose_acourse_year = Utils.findRequiredViewAsType(source, R.id.cev_adtr_choose_acourse_year, "field 'cev_adtr_choose_acourse_year'", LableWheelPicker.class);
        target.cev_adtr_choose_acourse_term = Utils.findRequiredViewAsType(source, R.id.cev_adtr_choose_acourse_term, "field 'cev_adtr_choose_acourse_term'", LableWheelPicker.class);
        target.cev_adtr_choose_acourse_week = Utils.findRequiredViewAsType(source, R.id.cev_adtr_choose_acourse_week, "field 'cev_adtr_choose_acourse_week'", LableWheelPicker.class);
        target.cev_adtr_choose_acourse_xq = Utils.findRequiredViewAsType(source, R.id.cev_adtr_choose_acourse_xq, "field 'cev_adtr_choose_acourse_xq'", LableWheelPicker.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn__choose_acourse_alq, "method 'onViewClicked'");
        chooseAcourseAlqView = view;
        // DebouncingOnClickListener ignores taps that arrive in quick succession, so a burst of
        // taps does not start overlapping searches.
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
        ChooseACourseActivity target = this.target;
        // Clearing target makes a second unbind call fail here instead of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.top_right = null;
        target.refreshLayout = null;
        target.rv_alq_query = null;
        target.nodataLay = null;
        target.ll_alq_find_sj = null;
        target.cev_adtr_choose_acourse_year = null;
        target.cev_adtr_choose_acourse_term = null;
        target.cev_adtr_choose_acourse_week = null;
        target.cev_adtr_choose_acourse_xq = null;
        // The listener is detached before the reference is dropped so the button no longer calls
        // into the activity.
        chooseAcourseAlqView.setOnClickListener(null);
        chooseAcourseAlqView = null;
    }
}
