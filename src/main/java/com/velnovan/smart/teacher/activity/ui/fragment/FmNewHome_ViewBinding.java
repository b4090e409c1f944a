/*
 * Looks up the home fragment's views in an inflated layout, stores them in the fragment's fields,
 * and sends clicks on seven of them to the fragment's one onViewClicked handler. The constructor
 * does every lookup at once, so each required id must exist in the source view or ButterKnife's
 * Utils throws. unbind undoes that work: it nulls the fragment's fields, detaches the click
 * listeners and drops this binding's own view references. The target field is the shared state
 * that marks the binding as live, so unbind may run only once after construction.
 */
package com.velnovan.smart.teacher.activity.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import lib.goaltall.core.widget.AttachButton;

public class FmNewHome_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment until unbind; null means the bindings have already been cleared.
     */
    private FmNewHome target;
    /**
     * Each *View field keeps a view that got a click listener, so unbind can detach it later
     * without another lookup.
     */
    private View llTopLeftView;
    private View llTopRightView;
    private View btnBigDataView;
    private View tvMoreView;
    private View ivFhScanView;
    private View ivFhErcodeView;
    private View llFhlMoreView;

    /**
     * Runs on the UI thread; the local view variable is reused for each clickable view so that one
     * lookup serves the cast, the saved reference and the listener.
     */
    @UiThread
    public FmNewHome_ViewBinding(final FmNewHome target, View source) {
        this.target = target;

        View view;
        target.ivBackImg = Utils.findRequiredViewAsType(source, R.id.iv_backImg, "field 'ivBackImg'", ImageView.class);
        // The description names both the field and the method so that a missing id gives a clear
        // error; the view is fetched as a plain View and only then cast to its field type.
        view = Utils.findRequiredView(source, R.id.ll_top_left, "field 'llTopLeft' and method 'onViewClicked'");
        target.llTopLeft = Utils.castView(view, R.id.ll_top_left, "field 'llTopLeft'", LinearLayout.class);
        llTopLeftView = view;
        // The debouncing wrapper drops a click that comes too soon after a previous one. Every
        // listener passes the clicked view to the same onViewClicked, which can only tell the
        // sources apart by that view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_top_right, "field 'llTopRight' and method 'onViewClicked'");
        target.llTopRight = Utils.castView(view, R.id.ll_top_right, "field 'llTopRight'", LinearLayout.class);
        llTopRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.topActionbarLay = Utils.findRequiredViewAsType(source, R.id.top_actionbar_lay, "field 'topActionbarLay'", RelativeLayout.class);
        target.rvMenu = Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'rvMenu'", RecyclerView.class);
        target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
        // The field type here is AttachButton, so the layout's btn_big_data element must be that
        // widget or the cast fails.
        view = Utils.findRequiredView(source, R.id.btn_big_data, "field 'btnBigData' and method 'onViewClicked'");
        target.btnBigData = Utils.castView(view, R.id.btn_big_data, "field 'btnBigData'", AttachButton.class);
        btnBigDataView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
        target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
        tvMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_fh_schoole_name = Utils.findRequiredViewAsType(source, R.id.tv_fh_schoole_name, "field 'tv_fh_schoole_name'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_fh_scan, "field 'iv_fh_scan' and method 'onViewClicked'");
        target.iv_fh_scan = Utils.castView(view, R.id.iv_fh_scan, "field 'iv_fh_scan'", ImageView.class);
        ivFhScanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_fh_ercode, "field 'iv_fh_ercode' and method 'onViewClicked'");
        target.iv_fh_ercode = Utils.castView(view, R.id.iv_fh_ercode, "field 'iv_fh_ercode'", ImageView.class);
        ivFhErcodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvItemWeek = Utils.findRequiredViewAsType(source, R.id.tv_item_week, "field 'tvItemWeek'", TextView.class);
        target.tvItemWeekNodata = Utils.findRequiredViewAsType(source, R.id.tv_item_week_nodata, "field 'tvItemWeekNodata'", TextView.class);
        target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'rvCourse'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        // This view is bound only for its click and has no fragment field, so llFhlMoreView is the
        // only reference that lets unbind detach its listener.
        view = Utils.findRequiredView(source, R.id.ll_fhl_more, "method 'onViewClicked'");
        llFhlMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Callers must call through to this method, as the CallSuper annotation requires.
     */
    @Override
    @CallSuper
    public void unbind() {
        FmNewHome target = this.target;
        // A second unbind reaches this line with target already null and throws instead of
        // silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the fields are nulled, so a later unbind call fails even if
        // this one is interrupted partway.
        this.target = null;

        // Nulling the fragment's view fields lets the destroyed view hierarchy be collected while
        // the fragment object lives on.
        target.ivBackImg = null;
        target.llTopLeft = null;
        target.ivLogo = null;
        target.llTopRight = null;
        target.topActionbarLay = null;
        target.rvMenu = null;
        target.rvNews = null;
        target.btnBigData = null;
        target.tvMore = null;
        target.tv_fh_schoole_name = null;
        target.iv_fh_scan = null;
        target.iv_fh_ercode = null;
        target.tvItemWeek = null;
        target.tvItemWeekNodata = null;
        target.rvCourse = null;
        target.refreshLayout = null;
        target.banner = null;

        // Each anonymous listener captures the fragment, so a view that kept its listener would
        // keep the fragment reachable.
        llTopLeftView.setOnClickListener(null);
        llTopLeftView = null;
        llTopRightView.setOnClickListener(null);
        llTopRightView = null;
        btnBigDataView.setOnClickListener(null);
        btnBigDataView = null;
        tvMoreView.setOnClickListener(null);
        tvMoreView = null;
        ivFhScanView.setOnClickListener(null);
        ivFhScanView = null;
        ivFhErcodeView.setOnClickListener(null);
        ivFhErcodeView = null;
        llFhlMoreView.setOnClickListener(null);
        llFhlMoreView = null;
    }
}
