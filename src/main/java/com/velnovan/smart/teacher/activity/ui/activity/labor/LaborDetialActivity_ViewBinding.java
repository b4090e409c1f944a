/*
 * Binds the eight view fields of LaborDetialActivity to views found by id under a root view, and
 * clears them again on unbind. The one-argument constructor uses the activity window's decor view
 * as that root, so it must run after the content view is set. findRequiredViewAsType throws when a
 * view is absent or has another type, and the message names the field.
 */
package com.velnovan.smart.teacher.activity.ui.activity.labor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;

/**
 * 职工之家 申请
 */
public class LaborDetialActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind. Null afterwards marks the binding as cleared.
     */
    private LaborDetialActivity target;

    @UiThread
    public LaborDetialActivity_ViewBinding(LaborDetialActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LaborDetialActivity_ViewBinding(LaborDetialActivity target, View source) {
        this.target = target;

        target.ctvActStatus = Utils.findRequiredViewAsType(source, R.id.ctv_act_status, "field 'ctvActStatus'", LabeTextView.class);
        target.ctvActUser = Utils.findRequiredViewAsType(source, R.id.ctv_act_user, "field 'ctvActUser'", LabeTextView.class);
        target.ctvActDeptment = Utils.findRequiredViewAsType(source, R.id.ctv_act_deptment, "field 'ctvActDeptment'", LabeTextView.class);
        target.ctvActNumber = Utils.findRequiredViewAsType(source, R.id.ctv_act_number, "field 'ctvActNumber'", LabeTextView.class);
        target.ctvActDept = Utils.findRequiredViewAsType(source, R.id.ctv_act_dept, "field 'ctvActDept'", LabeTextView.class);
        target.ctvActTel = Utils.findRequiredViewAsType(source, R.id.ctv_act_tel, "field 'ctvActTel'", LabeTextView.class);
        target.llActFile = Utils.findRequiredViewAsType(source, R.id.ll_act_file, "field 'llActFile'", LinearLayout.class);
        target.btnAbaBtn = Utils.findRequiredViewAsType(source, R.id.btn_aba_btn, "field 'btnAbaBtn'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LaborDetialActivity target = this.target;
        // A second unbind call throws here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the views while the activity object may still be alive.
        target.ctvActStatus = null;
        target.ctvActUser = null;
        target.ctvActDeptment = null;
        target.ctvActNumber = null;
        target.ctvActDept = null;
        target.ctvActTel = null;
        target.llActFile = null;
        target.btnAbaBtn = null;
    }
}
