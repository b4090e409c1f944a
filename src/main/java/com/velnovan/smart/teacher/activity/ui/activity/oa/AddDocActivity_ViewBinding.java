/*
 * Connects each view field of AddDocActivity to its view by id and sends submit button clicks to
 * onViewClicked, then undoes all of it in unbind. Every lookup is required, so a layout that lacks
 * one of these ids, or holds a view of another type there, fails during binding instead of leaving
 * a null field. The binding keeps a reference to the activity until unbind, which may run only
 * once.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa;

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

import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.widget.filepicker.FilePicker;

public class AddDocActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; unbind sets this to null, which also marks the bindings as
     * cleared.
     */
    private AddDocActivity target;

    /**
     * Kept so that unbind can remove the click listener from the same view.
     */
    private View btnSubView;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set.
     */
    @UiThread
    public AddDocActivity_ViewBinding(AddDocActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Looks up each view under source; the lookups do not depend on each other, so their order
     * does not matter.
     */
    @UiThread
    public AddDocActivity_ViewBinding(final AddDocActivity target, View source) {
        this.target = target;

        View view;
        target.wpModel = Utils.findRequiredViewAsType(source, R.id.wp_model, "field 'wpModel'", LableWheelPicker.class);
        target.wpName = Utils.findRequiredViewAsType(source, R.id.wp_name, "field 'wpName'", LableWheelPicker.class);
        target.wpYear = Utils.findRequiredViewAsType(source, R.id.wp_year, "field 'wpYear'", LableWheelPicker.class);
        target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
        target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
        target.etDept = Utils.findRequiredViewAsType(source, R.id.et_dept, "field 'etDept'", EditText.class);
        target.wpSendDept = Utils.findRequiredViewAsType(source, R.id.wp_send_dept, "field 'wpSendDept'", LableWheelPicker.class);
        target.wpSlow = Utils.findRequiredViewAsType(source, R.id.wp_slow, "field 'wpSlow'", LableWheelPicker.class);
        target.tvDeptType = Utils.findRequiredViewAsType(source, R.id.tv_dept_type, "field 'tvDeptType'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvDept = Utils.findRequiredViewAsType(source, R.id.tv_dept, "field 'tvDept'", TextView.class);
        target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.etInfo = Utils.findRequiredViewAsType(source, R.id.et_info, "field 'etInfo'", EditText.class);
        target.wpMsg = Utils.findRequiredViewAsType(source, R.id.wp_msg, "field 'wpMsg'", LableWheelPicker.class);
        target.wpUrgency = Utils.findRequiredViewAsType(source, R.id.wp_urgency, "field 'wpUrgency'", LableWheelPicker.class);
        target.wpUser = Utils.findRequiredViewAsType(source, R.id.wp_user, "field 'wpUser'", LableWheelPicker.class);
        target.pickFile = Utils.findRequiredViewAsType(source, R.id.pick_file, "field 'pickFile'", FilePicker.class);
        // The button is fetched as a plain view so that one reference can both be cast into the
        // field and keep the listener.
        view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
        btnSubView = view;
        // The debouncing listener ignores taps that come right after one already dispatched, so a
        // quick double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.pickContent = Utils.findRequiredViewAsType(source, R.id.pick_content, "field 'pickContent'", FilePicker.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddDocActivity target = this.target;
        // A second call to unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding its views after unbind.
        target.wpModel = null;
        target.wpName = null;
        target.wpYear = null;
        target.etNumber = null;
        target.etTitle = null;
        target.etDept = null;
        target.wpSendDept = null;
        target.wpSlow = null;
        target.tvDeptType = null;
        target.tvName = null;
        target.tvDept = null;
        target.etTel = null;
        target.tvTime = null;
        target.etInfo = null;
        target.wpMsg = null;
        target.wpUrgency = null;
        target.wpUser = null;
        target.pickFile = null;
        target.btnSub = null;
        target.pickContent = null;

        // Removing the listener drops the view's reference to the handler, which refers back to
        // the activity.
        btnSubView.setOnClickListener(null);
        btnSubView = null;
    }
}
