/*
 * Fills the six view fields of a SmartablesActivity by looking up their ids under a root view, and
 * sets them to null again on unbind. Each lookup is a required one, and the string passed names
 * the field in the failure raised when an id is missing or has another type.
 */
package com.velnovan.smart.teacher.activity.ui.activity.smartattendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

public class SmartablesActivity_ViewBinding implements Unbinder {
    private SmartablesActivity target;

    @UiThread
    public SmartablesActivity_ViewBinding(SmartablesActivity target) {
        // Uses the activity window's decor view as the root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SmartablesActivity_ViewBinding(SmartablesActivity target, View source) {
        this.target = target;

        target.rv_alq_choice_query = Utils.findRequiredViewAsType(source, R.id.rv_alq_choice_query, "field 'rv_alq_choice_query'", RecyclerView.class);
        target.lv_alq_sign_into_nodata = Utils.findRequiredViewAsType(source, R.id.lv_alq_sign_into_nodata, "field 'lv_alq_sign_into_nodata'", LinearLayout.class);
        target.et_student_name = Utils.findRequiredViewAsType(source, R.id.et_student_name, "field 'et_student_name'", EditText.class);
        target.topRightText = Utils.findRequiredViewAsType(source, R.id.top_right_text, "field 'topRightText'", TextView.class);
        target.llSelectAll = Utils.findRequiredViewAsType(source, R.id.ll_select_all, "field 'llSelectAll'", LinearLayout.class);
        target.ivSelectAllXz = Utils.findRequiredViewAsType(source, R.id.iv_select_all_xz, "field 'ivSelectAllXz'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SmartablesActivity target = this.target;
        // A second unbind throws, because the first call nulls target before it clears the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_alq_choice_query = null;
        target.lv_alq_sign_into_nodata = null;
        target.et_student_name = null;
        target.topRightText = null;
        target.llSelectAll = null;
        target.ivSelectAllXz = null;
    }
}
