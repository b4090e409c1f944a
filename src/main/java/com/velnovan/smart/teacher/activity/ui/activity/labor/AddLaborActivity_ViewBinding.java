/*
 * Connects AddLaborActivity's annotated fields to the views in its layout, and routes taps on the
 * submit button to the no-argument onViewClicked. The constructor looks up every field by id and
 * expected type, and keeps the submit view so unbind can detach its listener. unbind nulls each
 * field on the activity and throws IllegalStateException if it is called a second time.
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

import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.widget.filepicker.FilePicker;

public class AddLaborActivity_ViewBinding implements Unbinder {
    private AddLaborActivity target;

    private View view2131296418;

    @UiThread
    public AddLaborActivity_ViewBinding(AddLaborActivity target) {
        // Searches from the window's decor view, so the activity's content must be set before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddLaborActivity_ViewBinding(final AddLaborActivity target, View source) {
        this.target = target;

        View view;
        // Every lookup is required: a missing id or a view of another class makes binding fail, so
        // layout and field types must stay in step. For example, pick_file must be a FilePicker.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
        target.tvDept = Utils.findRequiredViewAsType(source, R.id.tv_dept, "field 'tvDept'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
        target.tvNational = Utils.findRequiredViewAsType(source, R.id.tv_national, "field 'tvNational'", TextView.class);
        target.tvBirth = Utils.findRequiredViewAsType(source, R.id.tv_birth, "field 'tvBirth'", TextView.class);
        target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", TextView.class);
        target.etWage = Utils.findRequiredViewAsType(source, R.id.et_wage, "field 'etWage'", EditText.class);
        target.tvPoliticsStatus = Utils.findRequiredViewAsType(source, R.id.tv_politicsStatus, "field 'tvPoliticsStatus'", TextView.class);
        target.tvNativePlace = Utils.findRequiredViewAsType(source, R.id.tv_nativePlace, "field 'tvNativePlace'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.etPostman = Utils.findRequiredViewAsType(source, R.id.et_postman, "field 'etPostman'", EditText.class);
        target.etFamily = Utils.findRequiredViewAsType(source, R.id.et_family, "field 'etFamily'", EditText.class);
        target.etSelf = Utils.findRequiredViewAsType(source, R.id.et_self, "field 'etSelf'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
        // Held only so unbind can remove the click listener.
        view2131296418 = view;
        // The debouncing listener drops taps that arrive right after one was just handled, which
        // helps against sending the application twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // No view is passed, because this handler serves one button.
                target.onViewClicked();
            }
        });
        target.wpMsg = Utils.findRequiredViewAsType(source, R.id.wp_msg, "field 'wpMsg'", LableWheelPicker.class);
        target.wpUrgency = Utils.findRequiredViewAsType(source, R.id.wp_urgency, "field 'wpUrgency'", LableWheelPicker.class);
        target.wpUser = Utils.findRequiredViewAsType(source, R.id.wp_user, "field 'wpUser'", LableWheelPicker.class);
        target.pickFile = Utils.findRequiredViewAsType(source, R.id.pick_file, "field 'pickFile'", FilePicker.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddLaborActivity target = this.target;
        // A second unbind finds target null and throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field so the activity no longer holds its views after unbind.
        target.tvName = null;
        target.tvSex = null;
        target.tvDept = null;
        target.tvTime = null;
        target.tvTel = null;
        target.tvNational = null;
        target.tvBirth = null;
        target.tvEducation = null;
        target.etWage = null;
        target.tvPoliticsStatus = null;
        target.tvNativePlace = null;
        target.tvAddress = null;
        target.etPostman = null;
        target.etFamily = null;
        target.etSelf = null;
        target.btnSub = null;
        target.wpMsg = null;
        target.wpUrgency = null;
        target.wpUser = null;
        target.pickFile = null;

        // Removing the listener drops the view's reference to the anonymous listener, which holds
        // the activity.
        view2131296418.setOnClickListener(null);
        view2131296418 = null;
    }
}
