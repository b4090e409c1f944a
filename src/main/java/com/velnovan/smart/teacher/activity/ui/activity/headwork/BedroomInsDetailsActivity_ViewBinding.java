/*
 * Binds the views of BedroomInsDetailsActivity to its annotated fields and clears them again. The
 * constructor looks up each id under a source view and assigns the typed view straight into the
 * activity's fields, so they are set before the activity's own code touches them. unbind then
 * nulls the same fields and can run only once per binding.
 */
package com.velnovan.smart.teacher.activity.ui.activity.headwork;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.widget.SyncHorizontalScrollView;

public class BedroomInsDetailsActivity_ViewBinding implements Unbinder {
    private BedroomInsDetailsActivity target;

    @UiThread
    public BedroomInsDetailsActivity_ViewBinding(BedroomInsDetailsActivity target) {
        // The one-argument form uses the window's decor view as the source, so the activity's
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BedroomInsDetailsActivity_ViewBinding(BedroomInsDetailsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing under source or has another view type;
        // the quoted text names the field in that error.
        target.cev_adtr_swd_name = Utils.findRequiredViewAsType(source, R.id.cev_adtr_swd_name, "field 'cev_adtr_swd_name'", LabeTextView.class);
        target.cev_adtr_swd_student_id = Utils.findRequiredViewAsType(source, R.id.cev_adtr_swd_student_id, "field 'cev_adtr_swd_student_id'", LabeTextView.class);
        target.cev_adtr_swd_school_name = Utils.findRequiredViewAsType(source, R.id.cev_adtr_swd_school_name, "field 'cev_adtr_swd_school_name'", LabeTextView.class);
        target.ir_edit_accepted_object = Utils.findRequiredViewAsType(source, R.id.ir_edit_accepted_object, "field 'ir_edit_accepted_object'", LabeTextView.class);
        target.ir_edit_accepted_branch = Utils.findRequiredViewAsType(source, R.id.ir_edit_accepted_branch, "field 'ir_edit_accepted_branch'", LabeTextView.class);
        target.ir_edit_accepted_contact_number = Utils.findRequiredViewAsType(source, R.id.ir_edit_accepted_contact_number, "field 'ir_edit_accepted_contact_number'", LabeTextView.class);
        target.mTitleHorScv = Utils.findRequiredViewAsType(source, R.id.title_horsv, "field 'mTitleHorScv'", SyncHorizontalScrollView.class);
        target.mContentHorScv = Utils.findRequiredViewAsType(source, R.id.content_horsv, "field 'mContentHorScv'", SyncHorizontalScrollView.class);
        target.mLeftListView = Utils.findRequiredViewAsType(source, R.id.right_container_listview, "field 'mLeftListView'", RecyclerView.class);
        target.cev_adtr_swd_work_annex = Utils.findRequiredViewAsType(source, R.id.cev_adtr_swd_work_annex, "field 'cev_adtr_swd_work_annex'", ImageView.class);
        target.img_pick = Utils.findRequiredViewAsType(source, R.id.img_pick, "field 'img_pick'", ImageGridSelPicker.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BedroomInsDetailsActivity target = this.target;
        // A second unbind finds target already null and throws instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so this binding holds no reference to the activity
        // afterwards.
        this.target = null;

        // Every field assigned in the constructor is nulled here, so the views can be released
        // once the activity is done.
        target.cev_adtr_swd_name = null;
        target.cev_adtr_swd_student_id = null;
        target.cev_adtr_swd_school_name = null;
        target.ir_edit_accepted_object = null;
        target.ir_edit_accepted_branch = null;
        target.ir_edit_accepted_contact_number = null;
        target.mTitleHorScv = null;
        target.mContentHorScv = null;
        target.mLeftListView = null;
        target.cev_adtr_swd_work_annex = null;
        target.img_pick = null;
    }
}
