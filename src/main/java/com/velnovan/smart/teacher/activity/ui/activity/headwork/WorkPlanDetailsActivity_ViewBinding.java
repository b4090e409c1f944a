/*
 * Finds the ten views of the work-plan detail screen by id in a root view, stores them in the
 * activity's fields, and clears them on unbind. Construction fails if any id is missing or has the
 * wrong view class, so the detail layout must carry all of them.
 */
package com.velnovan.smart.teacher.activity.ui.activity.headwork;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;

public class WorkPlanDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null means the bindings were already cleared.
     */
    private WorkPlanDetailsActivity target;

    @UiThread
    public WorkPlanDetailsActivity_ViewBinding(WorkPlanDetailsActivity target) {
        // Searching from the decor view needs the activity's content view to be set beforehand.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WorkPlanDetailsActivity_ViewBinding(WorkPlanDetailsActivity target, View source) {
        this.target = target;

        // Throws with the quoted field name if the id is absent or the view cannot be cast to
        // LabeTextView.
        target.cev_adtr_swd_name = Utils.findRequiredViewAsType(source, R.id.cev_adtr_swd_name, "field 'cev_adtr_swd_name'", LabeTextView.class);
        target.cev_adtr_swd_student_id = Utils.findRequiredViewAsType(source, R.id.cev_adtr_swd_student_id, "field 'cev_adtr_swd_student_id'", LabeTextView.class);
        target.cev_adtr_swd_school_name = Utils.findRequiredViewAsType(source, R.id.cev_adtr_swd_school_name, "field 'cev_adtr_swd_school_name'", LabeTextView.class);
        target.cev_adtr_swd_specialty = Utils.findRequiredViewAsType(source, R.id.cev_adtr_swd_specialty, "field 'cev_adtr_swd_specialty'", LabeTextView.class);
        target.cev_adtr_swd_class = Utils.findRequiredViewAsType(source, R.id.cev_adtr_swd_class, "field 'cev_adtr_swd_class'", LabeTextView.class);
        target.ir_edit_accepted_object = Utils.findRequiredViewAsType(source, R.id.ir_edit_accepted_object, "field 'ir_edit_accepted_object'", LabeTextView.class);
        target.ir_edit_accepted_branch = Utils.findRequiredViewAsType(source, R.id.ir_edit_accepted_branch, "field 'ir_edit_accepted_branch'", LabeTextView.class);
        target.ir_edit_accepted_contact_number = Utils.findRequiredViewAsType(source, R.id.ir_edit_accepted_contact_number, "field 'ir_edit_accepted_contact_number'", LabeTextView.class);
        target.ir_edit_accepted_contact_tel = Utils.findRequiredViewAsType(source, R.id.ir_edit_accepted_contact_tel, "field 'ir_edit_accepted_contact_tel'", LabeTextView.class);
        // The image grid is required too, even though the activity only fills it when the plan has
        // attachments.
        target.img_pick = Utils.findRequiredViewAsType(source, R.id.img_pick, "field 'img_pick'", ImageGridSelPicker.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WorkPlanDetailsActivity target = this.target;
        // unbind is one-shot; calling it again throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulls every field set in the constructor; keep the two lists in step when a view is
        // added or removed.
        target.cev_adtr_swd_name = null;
        target.cev_adtr_swd_student_id = null;
        target.cev_adtr_swd_school_name = null;
        target.cev_adtr_swd_specialty = null;
        target.cev_adtr_swd_class = null;
        target.ir_edit_accepted_object = null;
        target.ir_edit_accepted_branch = null;
        target.ir_edit_accepted_contact_number = null;
        target.ir_edit_accepted_contact_tel = null;
        target.img_pick = null;
    }
}
