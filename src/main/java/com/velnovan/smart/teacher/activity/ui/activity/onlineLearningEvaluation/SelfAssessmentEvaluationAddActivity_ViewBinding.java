/*
 * Binds the views of a SelfAssessmentEvaluationAddActivity layout into the activity's fields, and
 * clears them again on unbind. The one-argument constructor searches the activity window's decor
 * view, and the two-argument constructor searches any root view it is given. Each lookup throws if
 * the id is absent or the view has a different class. unbind may run only once after construction:
 * it drops the stored target first, so a second call throws IllegalStateException.
 */
package com.velnovan.smart.teacher.activity.ui.activity.onlineLearningEvaluation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;

import lib.goaltall.core.widget.TitleView;

public class SelfAssessmentEvaluationAddActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind. A null value marks the bindings as already
     * cleared.
     */
    private SelfAssessmentEvaluationAddActivity target;

    @UiThread
    public SelfAssessmentEvaluationAddActivity_ViewBinding(SelfAssessmentEvaluationAddActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelfAssessmentEvaluationAddActivity_ViewBinding(SelfAssessmentEvaluationAddActivity target, View source) {
        this.target = target;

        // The quoted text names the field in the error message when the view is missing or is not
        // the expected class.
        target.ttTitle = Utils.findRequiredViewAsType(source, R.id.tt_title, "field 'ttTitle'", TitleView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.btnAbaBtn = Utils.findRequiredViewAsType(source, R.id.btn_aba_btn, "field 'btnAbaBtn'", Button.class);
        target.ltvStudentBt = Utils.findRequiredViewAsType(source, R.id.ltv_student_bt, "field 'ltvStudentBt'", LabeTextView.class);
        target.ltvStudentXm = Utils.findRequiredViewAsType(source, R.id.ltv_student_xm, "field 'ltvStudentXm'", LabeTextView.class);
        target.ltvStudentYx = Utils.findRequiredViewAsType(source, R.id.ltv_student_yx, "field 'ltvStudentYx'", LabeTextView.class);
        target.ltvStudentNo = Utils.findRequiredViewAsType(source, R.id.ltv_student_no, "field 'ltvStudentNo'", LabeTextView.class);
        target.tv_online_pjgz = Utils.findRequiredViewAsType(source, R.id.tv_online_pjgz, "field 'tv_online_pjgz'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelfAssessmentEvaluationAddActivity target = this.target;
        // The target is read and checked before anything is cleared, so a repeated unbind fails
        // without changing any state.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, every bound field on the activity is null, so code that runs after unbind
        // must not touch these views.
        target.ttTitle = null;
        target.rvList = null;
        target.btnAbaBtn = null;
        target.ltvStudentBt = null;
        target.ltvStudentXm = null;
        target.ltvStudentYx = null;
        target.ltvStudentNo = null;
        target.tv_online_pjgz = null;
    }
}
