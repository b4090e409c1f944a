/*
 * Connects TeacherMutualEvaluationActivity to its layout. The constructor looks up seven views by
 * id and stores them in the activity's fields, then attaches click handlers to the year and term
 * rows, both of which forward to onViewClicked. unbind reverses this by clearing the fields and
 * handlers, and it may run only once.
 */
package com.velnovan.smart.teacher.activity.ui.activity.onlineLearningEvaluation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

import lib.goaltall.core.widget.MyRefreshLayout;
import lib.goaltall.core.widget.TitleView;

public class TeacherMutualEvaluationActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call detects that the bindings are
     * already gone.
     */
    private TeacherMutualEvaluationActivity target;

    /**
     * The two clickable rows are kept only so that unbind can remove their listeners.
     */
    private View llAaYearView;
    private View llAaTremView;

    @UiThread
    public TeacherMutualEvaluationActivity_ViewBinding(TeacherMutualEvaluationActivity target) {
        // With no root given, views are searched for in the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TeacherMutualEvaluationActivity_ViewBinding(final TeacherMutualEvaluationActivity target, View source) {
        this.target = target;


        // Each required lookup throws an exception, with the quoted field description in its
        // message, if the id is absent or the view is not of the given type.
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        target.tv_aa_year = Utils.findRequiredViewAsType(source, R.id.tv_aa_year, "field 'tv_aa_year'", TextView.class);
        target.tv_aa_trem = Utils.findRequiredViewAsType(source, R.id.tv_aa_trem, "field 'tv_aa_trem'", TextView.class);
        target.nodataLay = Utils.findRequiredViewAsType(source, R.id.nodata_lay, "field 'nodataLay'", LinearLayout.class);
        target.ttTitle = Utils.findRequiredViewAsType(source, R.id.tt_title, "field 'ttTitle'", TitleView.class);
        target.tbBase = Utils.findRequiredViewAsType(source, R.id.tb_base, "field 'tbBase'", TabLayout.class);
        target.mrlStore = Utils.findRequiredViewAsType(source, R.id.sl_alq_sign_into_refreshLayout, "field 'mrlStore'", MyRefreshLayout.class);
        llAaYearView = Utils.findRequiredView(source, R.id.ll_aa_year, "method 'onViewClicked'");
        // Debounced listener that drops a tap arriving right after another, so a quick double tap
        // gives one onViewClicked call. Both rows share that method, which must tell them apart by
        // the view passed in.
        llAaYearView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        llAaTremView = Utils.findRequiredView(source, R.id.ll_aa_trem, "method 'onViewClicked'");
        llAaTremView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TeacherMutualEvaluationActivity target = this.target;
        // A second call throws, because target was already nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_list = null;
        target.tv_aa_year = null;
        target.tv_aa_trem = null;
        target.nodataLay = null;
        target.ttTitle = null;
        target.tbBase = null;
        target.mrlStore = null;

        // Listeners are removed before the references are dropped, so the rows stop pointing back
        // at the activity.
        llAaYearView.setOnClickListener(null);
        llAaYearView = null;
        llAaTremView.setOnClickListener(null);
        llAaTremView = null;
    }
}
