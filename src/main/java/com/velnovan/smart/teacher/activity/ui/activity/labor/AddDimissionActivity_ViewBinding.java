/*
 * Connects AddDimissionActivity's annotated fields to the views in its layout, and routes taps on
 * the time label and the submit button to onViewClicked. The constructor fills every field with a
 * required lookup by id and type. It keeps the two clickable views so unbind can detach their
 * listeners, and unbind clears all fields; calling unbind a second time throws
 * IllegalStateException.
 */
package com.velnovan.smart.teacher.activity.ui.activity.labor;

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
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.widget.filepicker.FilePicker;

public class AddDimissionActivity_ViewBinding implements Unbinder {
    private AddDimissionActivity target;

    private View view2131298776;
    private View view2131296418;

    @UiThread
    public AddDimissionActivity_ViewBinding(AddDimissionActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddDimissionActivity_ViewBinding(final AddDimissionActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails when the id is missing or the view has another class, so the
        // layout and the field types must agree.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvDept = Utils.findRequiredViewAsType(source, R.id.tv_dept, "field 'tvDept'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
        target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
        // Kept so unbind can remove this listener.
        view2131298776 = view;
        // Passes the tapped view on, so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etPostman = Utils.findRequiredViewAsType(source, R.id.et_postman, "field 'etPostman'", EditText.class);
        target.wpMsg = Utils.findRequiredViewAsType(source, R.id.wp_msg, "field 'wpMsg'", LableWheelPicker.class);
        target.pickFile = Utils.findRequiredViewAsType(source, R.id.pick_file, "field 'pickFile'", ImageGridSelPicker.class);
        view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
        view2131296418 = view;
        // The debouncing listener drops rapid repeat taps, which limits double submits from the
        // button.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.pkFile = Utils.findRequiredViewAsType(source, R.id.pk_file, "field 'pkFile'", FilePicker.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddDimissionActivity target = this.target;
        // Guards against a second unbind, which would otherwise run on bindings that are already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvDept = null;
        target.tvEndTime = null;
        target.tvTime = null;
        target.etPostman = null;
        target.wpMsg = null;
        target.pickFile = null;
        target.btnSub = null;
        target.pkFile = null;

        // Removes the listeners so the views no longer point back to the activity through them.
        view2131298776.setOnClickListener(null);
        view2131298776 = null;
        view2131296418.setOnClickListener(null);
        view2131296418 = null;
    }
}
