/*
 * Looks up the ten views of WorkLogDetailsActivity's layout by id, casts each to its field type
 * and assigns it, then nulls the same fields in unbind(). Each lookup throws with the quoted field
 * name when the id is missing or the view has another type. A layout change that drops or retypes
 * one of these views therefore fails here, when the activity binds. No listeners are attached, so
 * unbind() only clears references, and a second call throws IllegalStateException.
 */
package com.velnovan.smart.teacher.activity.ui.activity.headwork;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;

public class WorkLogDetailsActivity_ViewBinding implements Unbinder {

    private WorkLogDetailsActivity target;

    @UiThread

    public WorkLogDetailsActivity_ViewBinding(WorkLogDetailsActivity target) {

        // The window's decor view is the search root, so the activity's content view must be set
        // before this constructor runs.
        this(target, target.getWindow().getDecorView());

    }

    @UiThread

    public WorkLogDetailsActivity_ViewBinding(WorkLogDetailsActivity target, View source) {

        this.target = target;

        target.cev_adtr_swd_name = Utils.findRequiredViewAsType(source, R.id.cev_adtr_swd_name, "field 'cev_adtr_swd_name'", LabeTextView.class);

        target.cev_adtr_swd_student_id = Utils.findRequiredViewAsType(source, R.id.cev_adtr_swd_student_id, "field 'cev_adtr_swd_student_id'", LabeTextView.class);

        target.cev_adtr_swd_school_name = Utils.findRequiredViewAsType(source, R.id.cev_adtr_swd_school_name, "field 'cev_adtr_swd_school_name'", LabeTextView.class);

        target.cev_adtr_swd_specialty = Utils.findRequiredViewAsType(source, R.id.cev_adtr_swd_specialty, "field 'cev_adtr_swd_specialty'", LabeTextView.class);

        target.cev_adtr_swd_class = Utils.findRequiredViewAsType(source, R.id.cev_adtr_swd_class, "field 'cev_adtr_swd_class'", LabeTextView.class);

        target.ir_edit_accepted_object = Utils.findRequiredViewAsType(source, R.id.ir_edit_accepted_object, "field 'ir_edit_accepted_object'", LabeTextView.class);

        target.ir_edit_accepted_branch = Utils.findRequiredViewAsType(source, R.id.ir_edit_accepted_branch, "field 'ir_edit_accepted_branch'", LabeTextView.class);

        target.ir_edit_accepted_contact_number = Utils.findRequiredViewAsType(source, R.id.ir_edit_accepted_contact_number, "field 'ir_edit_accepted_contact_number'", LabeTextView.class);

        target.cev_adtr_swd_work_annex = Utils.findRequiredViewAsType(source, R.id.cev_adtr_swd_work_annex, "field 'cev_adtr_swd_work_annex'", ImageView.class);

        target.img_pick = Utils.findRequiredViewAsType(source, R.id.img_pick, "field 'img_pick'", ImageGridSelPicker.class);

    }

    @Override

    @CallSuper

    public void unbind() {

        // The local copy keeps the activity reachable while its fields are cleared after
        // this.target is set to null.
        WorkLogDetailsActivity target = this.target;

        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // Nulling each field drops the activity's references to the views of its layout.
        target.cev_adtr_swd_name = null;

        target.cev_adtr_swd_student_id = null;

        target.cev_adtr_swd_school_name = null;

        target.cev_adtr_swd_specialty = null;

        target.cev_adtr_swd_class = null;

        target.ir_edit_accepted_object = null;

        target.ir_edit_accepted_branch = null;

        target.ir_edit_accepted_contact_number = null;

        target.cev_adtr_swd_work_annex = null;

        target.img_pick = null;

    }

}
