/*
 * Binds MentalDredgeDetailsActivity's sixteen annotated fields to their views with Butter Knife.
 * The constructor finds each view by id under a root view and assigns it, and unbind nulls the
 * same sixteen fields. No click listeners are set, so the binding holds only the activity, and
 * unbind may run once per binding.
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

public class MentalDredgeDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between the constructor and unbind; null marks the bindings as cleared.
     */
    private MentalDredgeDetailsActivity target;

    @UiThread
    public MentalDredgeDetailsActivity_ViewBinding(MentalDredgeDetailsActivity target) {
        // Searches under the window's decor view, so the layout must already be set on the
        // activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MentalDredgeDetailsActivity_ViewBinding(MentalDredgeDetailsActivity target, View source) {
        this.target = target;

        // Every lookup is required: an id missing from the layout, or a view of another class,
        // throws with the quoted field name in the message. A layout change that drops one of
        // these ids therefore fails here at bind time.
        target.cev_adtr_swd_name = Utils.findRequiredViewAsType(source, R.id.cev_adtr_swd_name, "field 'cev_adtr_swd_name'", LabeTextView.class);
        target.cev_adtr_swd_student_id = Utils.findRequiredViewAsType(source, R.id.cev_adtr_swd_student_id, "field 'cev_adtr_swd_student_id'", LabeTextView.class);
        target.cev_adtr_swd_school_name = Utils.findRequiredViewAsType(source, R.id.cev_adtr_swd_school_name, "field 'cev_adtr_swd_school_name'", LabeTextView.class);
        target.cev_adtr_swd_specialty = Utils.findRequiredViewAsType(source, R.id.cev_adtr_swd_specialty, "field 'cev_adtr_swd_specialty'", LabeTextView.class);
        target.ir_edit_accepted_object = Utils.findRequiredViewAsType(source, R.id.ir_edit_accepted_object, "field 'ir_edit_accepted_object'", LabeTextView.class);
        target.ir_edit_accepted_branch = Utils.findRequiredViewAsType(source, R.id.ir_edit_accepted_branch, "field 'ir_edit_accepted_branch'", LabeTextView.class);
        target.ir_edit_accepted_contact_number = Utils.findRequiredViewAsType(source, R.id.ir_edit_accepted_contact_number, "field 'ir_edit_accepted_contact_number'", LabeTextView.class);
        target.cev_adtr_sname = Utils.findRequiredViewAsType(source, R.id.cev_adtr_sname, "field 'cev_adtr_sname'", LabeTextView.class);
        target.cev_adtr_swd_yxname = Utils.findRequiredViewAsType(source, R.id.cev_adtr_swd_yxname, "field 'cev_adtr_swd_yxname'", LabeTextView.class);
        target.cev_adtr_swd_zyname = Utils.findRequiredViewAsType(source, R.id.cev_adtr_swd_zyname, "field 'cev_adtr_swd_zyname'", LabeTextView.class);
        target.cev_adtr_swd_bjname = Utils.findRequiredViewAsType(source, R.id.cev_adtr_swd_bjname, "field 'cev_adtr_swd_bjname'", LabeTextView.class);
        target.cev_adtr_issue = Utils.findRequiredViewAsType(source, R.id.cev_adtr_issue, "field 'cev_adtr_issue'", LabeTextView.class);
        target.cev_adtr_situation = Utils.findRequiredViewAsType(source, R.id.cev_adtr_situation, "field 'cev_adtr_situation'", LabeTextView.class);
        target.cev_adtr_nrcs = Utils.findRequiredViewAsType(source, R.id.cev_adtr_nrcs, "field 'cev_adtr_nrcs'", LabeTextView.class);
        target.ir_edit_accepted_contact_tel = Utils.findRequiredViewAsType(source, R.id.ir_edit_accepted_contact_tel, "field 'ir_edit_accepted_contact_tel'", LabeTextView.class);
        target.img_pick = Utils.findRequiredViewAsType(source, R.id.img_pick, "field 'img_pick'", ImageGridSelPicker.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MentalDredgeDetailsActivity target = this.target;
        // A second unbind throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views once unbound, and
        // reading any of them afterwards gives null.
        target.cev_adtr_swd_name = null;
        target.cev_adtr_swd_student_id = null;
        target.cev_adtr_swd_school_name = null;
        target.cev_adtr_swd_specialty = null;
        target.ir_edit_accepted_object = null;
        target.ir_edit_accepted_branch = null;
        target.ir_edit_accepted_contact_number = null;
        target.cev_adtr_sname = null;
        target.cev_adtr_swd_yxname = null;
        target.cev_adtr_swd_zyname = null;
        target.cev_adtr_swd_bjname = null;
        target.cev_adtr_issue = null;
        target.cev_adtr_situation = null;
        target.cev_adtr_nrcs = null;
        target.ir_edit_accepted_contact_tel = null;
        target.img_pick = null;
    }
}
