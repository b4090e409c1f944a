/*
 * Looks up eleven views of the work-log release screen inside a root view, stores them in the
 * activity's fields, and clears them again on unbind. Each lookup must succeed or construction
 * fails, so the activity's layout has to contain every id used here before binding runs. unbind
 * may run only once: after it the binder holds no activity and the activity holds none of these
 * views.
 */
package com.velnovan.smart.teacher.activity.ui.activity.headwork;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.helper.LableDatePicker;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.widget.filepicker.FilePicker;

public class WorkLogReleaseActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null marks that unbind has already run.
     */
    private WorkLogReleaseActivity target;

    @UiThread
    public WorkLogReleaseActivity_ViewBinding(WorkLogReleaseActivity target) {
        // With only the activity given, the search starts at the window's decor view, so the
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WorkLogReleaseActivity_ViewBinding(WorkLogReleaseActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or the view is not of the named
        // class; the quoted text names the field in that error message.
        target.ir_edit_fb_title = Utils.findRequiredViewAsType(source, R.id.ir_edit_fb_title, "field 'ir_edit_fb_title'", LableEditText.class);
        target.ir_edit_accepted_object = Utils.findRequiredViewAsType(source, R.id.ir_edit_accepted_object, "field 'ir_edit_accepted_object'", LabeTextView.class);
        target.ir_edit_accepted_branch = Utils.findRequiredViewAsType(source, R.id.ir_edit_accepted_branch, "field 'ir_edit_accepted_branch'", LabeTextView.class);
        target.ir_edit_accepted_contact_number = Utils.findRequiredViewAsType(source, R.id.ir_edit_accepted_contact_number, "field 'ir_edit_accepted_contact_number'", LabeTextView.class);
        target.ir_edit_sending_method = Utils.findRequiredViewAsType(source, R.id.ir_edit_sending_method, "field 'ir_edit_sending_method'", LableWheelPicker.class);
        target.ir_edit_sending_xq = Utils.findRequiredViewAsType(source, R.id.ir_edit_sending_xq, "field 'ir_edit_sending_xq'", LableWheelPicker.class);
        target.ir_edit_send_time = Utils.findRequiredViewAsType(source, R.id.ir_edit_send_time, "field 'ir_edit_send_time'", LableDatePicker.class);
        target.ir_edit_if_content = Utils.findRequiredViewAsType(source, R.id.ir_edit_if_content, "field 'ir_edit_if_content'", EditText.class);
        target.img_pick = Utils.findRequiredViewAsType(source, R.id.img_pick, "field 'img_pick'", ImageGridSelPicker.class);
        target.img_pick1 = Utils.findRequiredViewAsType(source, R.id.img_pick1, "field 'img_pick1'", ImageGridSelPicker.class);
        target.fp_aet_add_file = Utils.findRequiredViewAsType(source, R.id.fp_aet_add_file, "field 'fp_aet_add_file'", FilePicker.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WorkLogReleaseActivity target = this.target;
        // A second unbind fails fast instead of nulling the fields twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so the binder itself no longer refers to the activity.
        this.target = null;

        // Nulls every field set in the constructor, so the activity keeps no reference to the
        // bound views; keep both lists in step when a view is added or removed.
        target.ir_edit_fb_title = null;
        target.ir_edit_accepted_object = null;
        target.ir_edit_accepted_branch = null;
        target.ir_edit_accepted_contact_number = null;
        target.ir_edit_sending_method = null;
        target.ir_edit_sending_xq = null;
        target.ir_edit_send_time = null;
        target.ir_edit_if_content = null;
        target.img_pick = null;
        target.img_pick1 = null;
        target.fp_aet_add_file = null;
    }
}
