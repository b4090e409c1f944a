/*
 * Connects AddReportLeaveActivity's fields to views in its layout by id and routes clicks on four
 * of them to onViewClicked. The one-argument constructor uses the window's decor view as the root,
 * and the two-argument one does the lookups, failing when a required id is missing or has the
 * wrong type. unbind reverses this: it clears every field and click listener and may be called
 * only once.
 */
package com.velnovan.smart.teacher.activity.ui.activity.hr;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;

public class AddReportLeaveActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses it to tell whether it has already run.
     */
    private AddReportLeaveActivity target;

    /**
     * The clickable views are kept so that unbind can remove their listeners after the target's
     * fields are cleared.
     */
    private View tvLeaveView;
    private View tvStartDateView;
    private View tvStartTimeView;
    private View btnSubView;

    @UiThread
    public AddReportLeaveActivity_ViewBinding(AddReportLeaveActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddReportLeaveActivity_ViewBinding(final AddReportLeaveActivity target, View source) {
        this.target = target;

        View view;
        target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvDept = Utils.findRequiredViewAsType(source, R.id.tv_dept, "field 'tvDept'", TextView.class);
        // findRequiredView throws if the id is absent; the description string names the field and
        // the method in that error.
        view = Utils.findRequiredView(source, R.id.tv_leave, "field 'tvLeave' and method 'onViewClicked'");
        target.tvLeave = Utils.castView(view, R.id.tv_leave, "field 'tvLeave'", TextView.class);
        tvLeaveView = view;
        // The debouncing listener ignores further clicks that arrive right after one is handled,
        // so a quick double tap does not open two dialogs or send the form twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate' and method 'onViewClicked'");
        target.tvStartDate = Utils.castView(view, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
        tvStartDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
        target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        tvStartTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etInfo = Utils.findRequiredViewAsType(source, R.id.et_info, "field 'etInfo'", EditText.class);
        target.imgPack = Utils.findRequiredViewAsType(source, R.id.img_pack, "field 'imgPack'", ImageGridSelPicker.class);
        view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
        btnSubView = view;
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
        AddReportLeaveActivity target = this.target;
        // A second call fails here because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etTitle = null;
        target.tvName = null;
        target.tvDept = null;
        target.tvLeave = null;
        target.tvStartDate = null;
        target.tvStartTime = null;
        target.etInfo = null;
        target.imgPack = null;
        target.btnSub = null;

        // Listeners are removed before the references are dropped, so the views stop pointing back
        // at the activity.
        tvLeaveView.setOnClickListener(null);
        tvLeaveView = null;
        tvStartDateView.setOnClickListener(null);
        tvStartDateView = null;
        tvStartTimeView.setOnClickListener(null);
        tvStartTimeView = null;
        btnSubView.setOnClickListener(null);
        btnSubView = null;
    }
}
