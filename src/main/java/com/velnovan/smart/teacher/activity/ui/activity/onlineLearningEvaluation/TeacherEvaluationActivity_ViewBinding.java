/*
 * Binds the seven view fields of TeacherEvaluationActivity and sends clicks on the year and term
 * rows to its onViewClicked method. The two row views are kept so that unbind can detach their
 * listeners. Construction looks up every view and throws if one is missing. unbind works only
 * once, because it clears the target before anything else.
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

public class TeacherEvaluationActivity_ViewBinding implements Unbinder {
    private TeacherEvaluationActivity target;

    /**
     * Kept only so unbind can remove the click listeners. Nulled there.
     */
    private View viewLlAaYear;
    private View viewLlAaTrem;

    @UiThread
    public TeacherEvaluationActivity_ViewBinding(TeacherEvaluationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TeacherEvaluationActivity_ViewBinding(final TeacherEvaluationActivity target, View source) {
        this.target = target;

        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        target.tv_aa_year = Utils.findRequiredViewAsType(source, R.id.tv_aa_year, "field 'tv_aa_year'", TextView.class);
        target.tv_aa_trem = Utils.findRequiredViewAsType(source, R.id.tv_aa_trem, "field 'tv_aa_trem'", TextView.class);
        target.tbBase = Utils.findRequiredViewAsType(source, R.id.tb_base, "field 'tbBase'", TabLayout.class);
        target.ttTitle = Utils.findRequiredViewAsType(source, R.id.tt_title, "field 'ttTitle'", TitleView.class);
        target.nodataLay = Utils.findRequiredViewAsType(source, R.id.nodata_lay, "field 'nodataLay'", LinearLayout.class);
        target.mrlStore = Utils.findRequiredViewAsType(source, R.id.sl_alq_sign_into_refreshLayout, "field 'mrlStore'", MyRefreshLayout.class);
        // The same local holds each clickable view in turn before it is stored in its field.
        View view;
        // The text names the handler method in the error message if the row is missing.
        view = Utils.findRequiredView(source, R.id.ll_aa_year, "method 'onViewClicked'");
        viewLlAaYear = view;
        // The debouncing listener ignores rapid repeat clicks and then forwards the view, so
        // onViewClicked can tell the rows apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_aa_trem, "method 'onViewClicked'");
        viewLlAaTrem = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TeacherEvaluationActivity target = this.target;
        // A second unbind throws here, before any field or listener is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_list = null;
        target.tv_aa_year = null;
        target.tv_aa_trem = null;
        target.tbBase = null;
        target.ttTitle = null;
        target.nodataLay = null;
        target.mrlStore = null;

        // Removing the listeners stops the rows from calling onViewClicked on the unbound
        // activity.
        viewLlAaYear.setOnClickListener(null);
        viewLlAaYear = null;
        viewLlAaTrem.setOnClickListener(null);
        viewLlAaTrem = null;
    }
}
