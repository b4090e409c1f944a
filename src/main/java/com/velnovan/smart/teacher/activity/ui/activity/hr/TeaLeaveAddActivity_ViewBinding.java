/*
 * Connects the activity's fields to views found by id and routes taps on the submit button to
 * btnSub, in the shape of ButterKnife's generated binders. The constructor fills every field and
 * attaches a debouncing listener; unbind undoes this by nulling each field and removing the
 * listener, and it may run only once per binding.
 */
package com.velnovan.smart.teacher.activity.ui.activity.hr;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.widget.filepicker.FilePicker;

public class TeaLeaveAddActivity_ViewBinding implements Unbinder {
    private TeaLeaveAddActivity target;

    /**
     * Kept so that unbind can remove the listener the constructor attaches.
     */
    private View btnSubView;

    @UiThread
    public TeaLeaveAddActivity_ViewBinding(TeaLeaveAddActivity target) {
        // Looks up views under the window's decor view, so the content view must already be set
        // when binding runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TeaLeaveAddActivity_ViewBinding(final TeaLeaveAddActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has a different type, and the
        // message names the field, so none of these fields is null after binding succeeds.
        target.sName = Utils.findRequiredViewAsType(source, R.id.s_name, "field 'sName'", LableEditText.class);
        target.sApplyUser = Utils.findRequiredViewAsType(source, R.id.s_apply_user, "field 'sApplyUser'", LableEditText.class);
        target.sApplyDept = Utils.findRequiredViewAsType(source, R.id.s_apply_dept, "field 'sApplyDept'", LableEditText.class);
        target.s_zhiwu = Utils.findRequiredViewAsType(source, R.id.s_zhiwu, "field 's_zhiwu'", LableEditText.class);
        target.s_leixing = Utils.findRequiredViewAsType(source, R.id.s_leixing, "field 's_leixing'", LableWheelPicker.class);
        target.s_start_date = Utils.findRequiredViewAsType(source, R.id.s_start_date, "field 's_start_date'", TextView.class);
        target.s_start_time = Utils.findRequiredViewAsType(source, R.id.s_start_time, "field 's_start_time'", TextView.class);
        target.s_end_date = Utils.findRequiredViewAsType(source, R.id.s_end_date, "field 's_end_date'", TextView.class);
        target.s_end_time = Utils.findRequiredViewAsType(source, R.id.s_end_time, "field 's_end_time'", TextView.class);
        target.s_tianshu = Utils.findRequiredViewAsType(source, R.id.s_tianshu, "field 's_tianshu'", LableEditText.class);
        target.s_tiaoxiu = Utils.findRequiredViewAsType(source, R.id.s_tiaoxiu, "field 's_tiaoxiu'", LableEditText.class);
        target.sContent = Utils.findRequiredViewAsType(source, R.id.s_content, "field 'sContent'", EditText.class);
        target.fileList = Utils.findRequiredViewAsType(source, R.id.lay_imgpack, "field 'fileList'", ImageGridSelPicker.class);
        target.isSms = Utils.findRequiredViewAsType(source, R.id.s_sms, "field 'isSms'", LableWheelPicker.class);
        target.fp_aet_add_file = Utils.findRequiredViewAsType(source, R.id.fp_aet_add_file, "field 'fp_aet_add_file'", FilePicker.class);
        btnSubView = Utils.findRequiredView(source, R.id.btn_sub, "method 'btnSub'");
        // ButterKnife's debouncing listener ignores further clicks until the pending one has been
        // handled, so a quick double tap calls btnSub only once.
        btnSubView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnSub();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        TeaLeaveAddActivity target = this.target;
        // Calling unbind a second time throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields means the activity no longer holds the views; any use after
        // unbinding throws a NullPointerException.
        target.sName = null;
        target.sApplyUser = null;
        target.sApplyDept = null;
        target.s_zhiwu = null;
        target.s_leixing = null;
        target.s_start_date = null;
        target.s_start_time = null;
        target.s_end_date = null;
        target.s_end_time = null;
        target.s_tianshu = null;
        target.s_tiaoxiu = null;
        target.sContent = null;
        target.fileList = null;
        target.isSms = null;
        target.fp_aet_add_file = null;

        // Removing the listener drops its reference to target.
        btnSubView.setOnClickListener(null);
        btnSubView = null;
    }
}
