/*
 * Connects each @BindView field of TeacherEvaluationDetailsActivity to its view, and later
 * releases those views. ButterKnife.bind in the activity finds this class by its name and passes
 * the decor view as the source. The two-argument constructor then looks up the views in field
 * order. Each lookup fails with an exception naming the field if the id is missing from the layout
 * or the view has another type. unbind nulls every field so the activity no longer holds the
 * views, and it may run only once.
 */
package com.velnovan.smart.teacher.activity.ui.activity.onlineLearningEvaluation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;

import lib.goaltall.core.widget.TitleView;

public class TeacherEvaluationDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity between binding and unbind; a null value marks the bindings as already
     * cleared.
     */
    private TeacherEvaluationDetailsActivity target;

    @UiThread
    public TeacherEvaluationDetailsActivity_ViewBinding(TeacherEvaluationDetailsActivity target) {
        // Uses the whole window's decor view as the search root, so any view in the activity
        // layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TeacherEvaluationDetailsActivity_ViewBinding(TeacherEvaluationDetailsActivity target, View source) {
        // The target is stored first so that unbind can later reach the same activity.
        this.target = target;
        // findRequiredViewAsType finds the view by id under source and casts it to the given
        // class. The quoted string only names the field in the exception raised when the view is
        // absent or has the wrong type.
        target.ttTitle = Utils.findRequiredViewAsType(source, R.id.tt_title, "field 'ttTitle'", TitleView.class);
        target.ltvStudentXn = Utils.findRequiredViewAsType(source, R.id.ltv_student_xn, "field 'ltvStudentXn'", LabeTextView.class);
        target.ltvStudentXq = Utils.findRequiredViewAsType(source, R.id.ltv_student_xq, "field 'ltvStudentXq'", LabeTextView.class);
        target.cevAdtrSchoolJc = Utils.findRequiredViewAsType(source, R.id.cev_adtr_school_jc, "field 'cevAdtrSchoolJc'", LabeTextView.class);
        target.cevAdtrSchoolTearcher = Utils.findRequiredViewAsType(source, R.id.cev_adtr_school_tearcher, "field 'cevAdtrSchoolTearcher'", LabeTextView.class);
        target.ltvStudentXy = Utils.findRequiredViewAsType(source, R.id.ltv_student_xy, "field 'ltvStudentXy'", LabeTextView.class);
        target.cevAdtrSchoolCouser = Utils.findRequiredViewAsType(source, R.id.cev_adtr_school_couser, "field 'cevAdtrSchoolCouser'", LabeTextView.class);
        target.cevAdtrSchoolClass = Utils.findRequiredViewAsType(source, R.id.cev_adtr_school_class, "field 'cevAdtrSchoolClass'", LabeTextView.class);
        target.cevAdtrSchoolAddress = Utils.findRequiredViewAsType(source, R.id.cev_adtr_school_address, "field 'cevAdtrSchoolAddress'", LabeTextView.class);
        target.ltvStudentCourse = Utils.findRequiredViewAsType(source, R.id.ltv_student_course, "field 'ltvStudentCourse'", LabeTextView.class);
        target.cevAdtrSchoolJstype = Utils.findRequiredViewAsType(source, R.id.cev_adtr_school_jstype, "field 'cevAdtrSchoolJstype'", LabeTextView.class);
        // Both RecyclerView fields are bound like the label rows; initView attaches their adapters
        // later.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.tvWllItemContent = Utils.findRequiredViewAsType(source, R.id.tv_wll_item_content, "field 'tvWllItemContent'", TextView.class);
        target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio_1, "field 'radio1'", RadioButton.class);
        target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio_2, "field 'radio2'", RadioButton.class);
        target.radio3 = Utils.findRequiredViewAsType(source, R.id.radio_3, "field 'radio3'", RadioButton.class);
        target.radio4 = Utils.findRequiredViewAsType(source, R.id.radio_4, "field 'radio4'", RadioButton.class);
        // The group itself is bound in addition to each of its four buttons.
        target.idRadiogroup = Utils.findRequiredViewAsType(source, R.id.id_radiogroup, "field 'idRadiogroup'", RadioGroup.class);
        target.llEvaluationZtyx = Utils.findRequiredViewAsType(source, R.id.ll_evaluation_ztyx, "field 'llEvaluationZtyx'", LinearLayout.class);
        target.sEvaluationPointScore = Utils.findRequiredViewAsType(source, R.id.s_evaluation_point_score, "field 'sEvaluationPointScore'", LabeTextView.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", TextView.class);
        target.cevAdtrSchoolSf = Utils.findRequiredViewAsType(source, R.id.cev_adtr_school_sf, "field 'cevAdtrSchoolSf'", LabeTextView.class);
        target.llEvaluationRemark = Utils.findRequiredViewAsType(source, R.id.ll_evaluation_remark, "field 'llEvaluationRemark'", LinearLayout.class);
        target.studyList = Utils.findRequiredViewAsType(source, R.id.study_list, "field 'studyList'", RecyclerView.class);
        target.sEvaluationPointYd = Utils.findRequiredViewAsType(source, R.id.s_evaluation_point_yd, "field 'sEvaluationPointYd'", LabeTextView.class);
        target.sEvaluationPointSd = Utils.findRequiredViewAsType(source, R.id.s_evaluation_point_sd, "field 'sEvaluationPointSd'", LabeTextView.class);
        target.sEvaluationPointCd = Utils.findRequiredViewAsType(source, R.id.s_evaluation_point_cd, "field 'sEvaluationPointCd'", LabeTextView.class);
        target.sEvaluationPointMin = Utils.findRequiredViewAsType(source, R.id.s_evaluation_point_min, "field 'sEvaluationPointMin'", LabeTextView.class);
        target.sEvaluationPointZt = Utils.findRequiredViewAsType(source, R.id.s_evaluation_point_zt, "field 'sEvaluationPointZt'", LabeTextView.class);
        target.llStudyRemark = Utils.findRequiredViewAsType(source, R.id.ll_study_remark, "field 'llStudyRemark'", LinearLayout.class);
        target.sEvaluationPointWsj = Utils.findRequiredViewAsType(source, R.id.s_evaluation_point_wsj, "field 'sEvaluationPointWsj'", LabeTextView.class);
        target.sEvaluationPointSj = Utils.findRequiredViewAsType(source, R.id.s_evaluation_point_sj, "field 'sEvaluationPointSj'", LabeTextView.class);
        target.sEvaluationPointSh = Utils.findRequiredViewAsType(source, R.id.s_evaluation_point_sh, "field 'sEvaluationPointSh'", LabeTextView.class);
        target.sEvaluationPointGqt = Utils.findRequiredViewAsType(source, R.id.s_evaluation_point_gqt, "field 'sEvaluationPointGqt'", LabeTextView.class);
        target.etXfremark = Utils.findRequiredViewAsType(source, R.id.et_xfremark, "field 'etXfremark'", TextView.class);
        target.llStudy = Utils.findRequiredViewAsType(source, R.id.ll_study, "field 'llStudy'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeacherEvaluationDetailsActivity target = this.target;
        // A second unbind fails here instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means any later unbind call hits the check above.
        this.target = null;

        // Every field set in the constructor is nulled here in the same order; a field added to
        // one list must be added to the other to keep the two lists paired.
        target.ttTitle = null;
        target.ltvStudentXn = null;
        target.ltvStudentXq = null;
        target.cevAdtrSchoolJc = null;
        target.cevAdtrSchoolTearcher = null;
        target.ltvStudentXy = null;
        target.cevAdtrSchoolCouser = null;
        target.cevAdtrSchoolClass = null;
        target.cevAdtrSchoolAddress = null;
        target.ltvStudentCourse = null;
        target.cevAdtrSchoolJstype = null;
        target.rvList = null;
        target.tvWllItemContent = null;
        target.radio1 = null;
        target.radio2 = null;
        target.radio3 = null;
        target.radio4 = null;
        target.idRadiogroup = null;
        target.llEvaluationZtyx = null;
        target.sEvaluationPointScore = null;
        target.etRemark = null;
        target.cevAdtrSchoolSf = null;
        target.llEvaluationRemark = null;
        target.studyList = null;
        target.sEvaluationPointYd = null;
        target.sEvaluationPointSd = null;
        target.sEvaluationPointCd = null;
        target.sEvaluationPointMin = null;
        target.sEvaluationPointZt = null;
        target.llStudyRemark = null;
        target.sEvaluationPointWsj = null;
        target.sEvaluationPointSj = null;
        target.sEvaluationPointSh = null;
        target.sEvaluationPointGqt = null;
        target.etXfremark = null;
        target.llStudy = null;
    }
}
