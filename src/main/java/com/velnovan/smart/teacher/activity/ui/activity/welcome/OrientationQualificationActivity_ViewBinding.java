/*
 * Fills the activity's view fields by looking up each id in a root view and casting it to the
 * field's type, and clears them again on unbind. The one-argument constructor uses the activity
 * window's decor view as that root. The bound target is kept until unbind, which nulls the target
 * first and then every field.
 */
package com.velnovan.smart.teacher.activity.ui.activity.welcome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.widget.TitleView;

/**
 * Constructing an instance performs all lookups at once, so the activity's content view must
 * already be set.
 */
public class OrientationQualificationActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. Null means the bindings are cleared.
     */
    private OrientationQualificationActivity target;

    @UiThread
    public OrientationQualificationActivity_ViewBinding(OrientationQualificationActivity target) {
        // The decor view is the root of the whole window, so every view set as content can be
        // found under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrientationQualificationActivity_ViewBinding(OrientationQualificationActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or has another view type. The quoted
        // text names the field in that error. Each id here must match the activity's @BindView
        // ids.
        target.uRealname = Utils.findRequiredViewAsType(source, R.id.u_realname, "field 'uRealname'", LableEditText.class);
        target.uWeiYear = Utils.findRequiredViewAsType(source, R.id.u_wei_year, "field 'uWeiYear'", LableEditText.class);
        target.uWeiDeptemnt = Utils.findRequiredViewAsType(source, R.id.u_wei_deptemnt, "field 'uWeiDeptemnt'", LableEditText.class);
        target.uStudentKsNumber = Utils.findRequiredViewAsType(source, R.id.u_student_ks_number, "field 'uStudentKsNumber'", LableEditText.class);
        target.uWeiMajor = Utils.findRequiredViewAsType(source, R.id.u_wei_major, "field 'uWeiMajor'", LableEditText.class);
        target.uWeiClassname = Utils.findRequiredViewAsType(source, R.id.u_wei_classname, "field 'uWeiClassname'", LableEditText.class);
        target.uCard = Utils.findRequiredViewAsType(source, R.id.u_card, "field 'uCard'", LableEditText.class);
        target.uSex = Utils.findRequiredViewAsType(source, R.id.u_sex, "field 'uSex'", LableEditText.class);
        target.ivAddImg = Utils.findRequiredViewAsType(source, R.id.iv_add_img, "field 'ivAddImg'", ImageView.class);
        target.btnSub = Utils.findRequiredViewAsType(source, R.id.btn_sub, "field 'btnSub'", Button.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleView.class);
        target.uAdmissionBatch = Utils.findRequiredViewAsType(source, R.id.u_admission_batch, "field 'uAdmissionBatch'", LableEditText.class);
        target.uCertificationStatus = Utils.findRequiredViewAsType(source, R.id.u_certification_status, "field 'uCertificationStatus'", LableEditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrientationQualificationActivity target = this.target;
        // Calling unbind a second time fails instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binder no longer holds the activity.
        this.target = null;

        // Dropping the view references means the activity's fields no longer reach views after
        // unbind. Any later use of them sees null.
        target.uRealname = null;
        target.uWeiYear = null;
        target.uWeiDeptemnt = null;
        target.uStudentKsNumber = null;
        target.uWeiMajor = null;
        target.uWeiClassname = null;
        target.uCard = null;
        target.uSex = null;
        target.ivAddImg = null;
        target.btnSub = null;
        target.title = null;
        target.uAdmissionBatch = null;
        target.uCertificationStatus = null;
    }
}
