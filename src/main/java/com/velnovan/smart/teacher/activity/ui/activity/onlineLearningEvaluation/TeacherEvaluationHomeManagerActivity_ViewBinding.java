/*
 * Connects TeacherEvaluationHomeManagerActivity's view fields and its btn1 click handler to views
 * in the layout. The constructor looks up each view by id and casts it to the field's type. On the
 * three clickable layouts it installs a listener that forwards to btn1, and it keeps those views
 * so that unbind can detach them later. unbind clears the activity's fields and those listeners,
 * and calling it a second time throws.
 */
package com.velnovan.smart.teacher.activity.ui.activity.onlineLearningEvaluation;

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

import lib.goaltall.core.widget.MyRefreshLayout;
import lib.goaltall.core.widget.TitleView;

public class TeacherEvaluationHomeManagerActivity_ViewBinding implements Unbinder {
    private TeacherEvaluationHomeManagerActivity target;

    private View view2131297467;
    private View view2131297471;
    private View view2131297466;

    @UiThread
    public TeacherEvaluationHomeManagerActivity_ViewBinding(TeacherEvaluationHomeManagerActivity target) {
        // Searches the activity's whole window decor view, so each bound id must exist somewhere
        // in that hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TeacherEvaluationHomeManagerActivity_ViewBinding(final TeacherEvaluationHomeManagerActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, naming the field in its message, when the id is missing
        // or the view has a different type.
        target.slAlqSignIntoRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sl_alq_sign_into_refreshLayout, "field 'slAlqSignIntoRefreshLayout'", MyRefreshLayout.class);
        target.titleSs = Utils.findRequiredViewAsType(source, R.id.title_ss, "field 'titleSs'", TitleView.class);
        target.vpFhlBanner = Utils.findRequiredViewAsType(source, R.id.vp_fhl_banner, "field 'vpFhlBanner'", ViewPager.class);
        // The lookup and the cast are done in two steps so the plain View stays at hand for
        // setting the click listener.
        view = Utils.findRequiredView(source, R.id.ll_fhl_mylibrary, "field 'llFhlMylibrary' and method 'btn1'");
        target.llFhlMylibrary = Utils.castView(view, R.id.ll_fhl_mylibrary, "field 'llFhlMylibrary'", LinearLayout.class);
        // Kept so that unbind can remove this view's listener.
        view2131297467 = view;
        // DebouncingOnClickListener ignores clicks that come in too quickly after one another, so
        // a double tap calls btn1 only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn1(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_hl_xx_sd, "field 'llHlXxSd' and method 'btn1'");
        target.llHlXxSd = Utils.castView(view, R.id.ll_hl_xx_sd, "field 'llHlXxSd'", LinearLayout.class);
        view2131297471 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn1(p0);
            }
        });
        target.tvTitleHand = Utils.findRequiredViewAsType(source, R.id.tv_title_hand, "field 'tvTitleHand'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_fhl_more, "field 'llFhlMore' and method 'btn1'");
        target.llFhlMore = Utils.castView(view, R.id.ll_fhl_more, "field 'llFhlMore'", LinearLayout.class);
        view2131297466 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn1(p0);
            }
        });
        target.rvFhNews = Utils.findRequiredViewAsType(source, R.id.rv_fh_news, "field 'rvFhNews'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeacherEvaluationHomeManagerActivity target = this.target;
        // Because target is nulled right after this check, a second unbind call fails here rather
        // than clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.slAlqSignIntoRefreshLayout = null;
        target.titleSs = null;
        target.vpFhlBanner = null;
        target.llFhlMylibrary = null;
        target.llHlXxSd = null;
        target.tvTitleHand = null;
        target.llFhlMore = null;
        target.rvFhNews = null;

        // Removing the listeners drops the views' references to the activity that the anonymous
        // listeners hold.
        view2131297467.setOnClickListener(null);
        view2131297467 = null;
        view2131297471.setOnClickListener(null);
        view2131297471 = null;
        view2131297466.setOnClickListener(null);
        view2131297466 = null;
    }
}
