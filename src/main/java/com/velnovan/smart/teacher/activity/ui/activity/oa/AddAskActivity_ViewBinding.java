/*
 * Binds each view in the request form to its field in the activity by resource id, and routes taps
 * on the submit button to onViewClicked. unbind clears every field and removes the click listener,
 * so this binding object can be used only once.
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

public class AddAskActivity_ViewBinding implements Unbinder {
    private AddAskActivity target;

    private View btnSubView;

    @UiThread
    public AddAskActivity_ViewBinding(AddAskActivity target) {
        // Uses the window's decor view as the root, so it must run after the activity's content
        // view is set; otherwise the lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddAskActivity_ViewBinding(final AddAskActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is not in the layout or the view is not of the given type,
        // which stops binding at the first bad view.
        target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
        target.etType = Utils.findRequiredViewAsType(source, R.id.et_type, "field 'etType'", TextView.class);
        target.wpSecurity = Utils.findRequiredViewAsType(source, R.id.wp_security, "field 'wpSecurity'", LableWheelPicker.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvDept = Utils.findRequiredViewAsType(source, R.id.tv_dept, "field 'tvDept'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
        target.etInfo = Utils.findRequiredViewAsType(source, R.id.et_info, "field 'etInfo'", EditText.class);
        target.wpMsg = Utils.findRequiredViewAsType(source, R.id.wp_msg, "field 'wpMsg'", LableWheelPicker.class);
        target.wpUser = Utils.findRequiredViewAsType(source, R.id.wp_user, "field 'wpUser'", LableWheelPicker.class);
        target.pickFile = Utils.findRequiredViewAsType(source, R.id.pick_file, "field 'pickFile'", FilePicker.class);
        View view;
        // The raw view is kept in btnSubView so that unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
        btnSubView = view;
        // DebouncingOnClickListener drops taps that come right after one it has just handled, so a
        // rapid double tap starts only one submit.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddAskActivity target = this.target;
        // The target is cleared first, so a second call to unbind throws instead of clearing the
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etTitle = null;
        target.etType = null;
        target.wpSecurity = null;
        target.tvName = null;
        target.tvDept = null;
        target.tvTime = null;
        target.etTel = null;
        target.etInfo = null;
        target.wpMsg = null;
        target.wpUser = null;
        target.pickFile = null;
        target.btnSub = null;

        btnSubView.setOnClickListener(null);
        btnSubView = null;
    }
}
