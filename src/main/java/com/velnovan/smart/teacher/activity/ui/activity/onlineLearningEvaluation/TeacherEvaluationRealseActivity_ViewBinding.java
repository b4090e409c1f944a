/*
 * Connects the activity's view fields to views found by id under a root view, and disconnects them
 * again. The constructor looks up each id and checks its type, then stores the view on the target.
 * For three of the views it also installs a debounced click listener that forwards to
 * target.viewClick, and keeps each of those views in a field here. unbind must run once after
 * binding: it clears every target field and removes those three listeners, and a second call
 * throws.
 */
package com.velnovan.smart.teacher.activity.ui.activity.onlineLearningEvaluation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;

import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.widget.TitleView;

/**
 * Holds the bound target between construction and unbind; a null target means the bindings are
 * already cleared.
 */
public class TeacherEvaluationRealseActivity_ViewBinding implements Unbinder {
  private TeacherEvaluationRealseActivity target;

  /**
   * Kept only so that unbind can remove this view's click listener; the two view fields below
   * follow the same rule.
   */
  private View viewCevAdtrSchoolTearcher;

  private View viewCevAdtrSchoolCouser;

  private View viewCevAdtrSchoolClass;

  @UiThread
  public TeacherEvaluationRealseActivity_ViewBinding(TeacherEvaluationRealseActivity target) {
    // Uses the window's decor view as the lookup root, so each id is searched across the whole
    // activity window; the content view has to be set already or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherEvaluationRealseActivity_ViewBinding(final TeacherEvaluationRealseActivity target,
      View source) {
    // Stored before the lookups so that unbind can later reach the same activity whose fields are
    // filled below.
    this.target = target;

    View view;
    // Each required lookup throws, naming the field from its description string, if the id is
    // absent under source or the view is not of the given class, so a layout change fails here and
    // not later as a null field.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.btnAbaBtn = Utils.findRequiredViewAsType(source, R.id.btn_aba_btn, "field 'btnAbaBtn'", Button.class);
    target.ttTitle = Utils.findRequiredViewAsType(source, R.id.tt_title, "field 'ttTitle'", TitleView.class);
    // Looked up untyped first so that the same View can be cast into the typed field and also
    // stored for listener removal; the description names the click method too, so a missing view
    // reports both uses.
    view = Utils.findRequiredView(source, R.id.cev_adtr_school_tearcher, "field 'cevAdtrSchoolTearcher' and method 'viewClick'");
    target.cevAdtrSchoolTearcher = Utils.castView(view, R.id.cev_adtr_school_tearcher, "field 'cevAdtrSchoolTearcher'", LabeTextView.class);
    viewCevAdtrSchoolTearcher = view;
    // The listener captures target, so while it is attached the view keeps the activity reachable;
    // unbind detaches it. Rapid repeat clicks are dropped by the debouncing base class before
    // doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.ltvStudentXn = Utils.findRequiredViewAsType(source, R.id.ltv_student_xn, "field 'ltvStudentXn'", LabeTextView.class);
    view = Utils.findRequiredView(source, R.id.cev_adtr_school_couser, "field 'cevAdtrSchoolCouser' and method 'viewClick'");
    // This clickable view is cast to the wheel picker type, while the other two clickable views
    // are LabeTextView. All three share the single viewClick handler, which receives the clicked
    // view and can tell them apart by id.
    target.cevAdtrSchoolCouser = Utils.castView(view, R.id.cev_adtr_school_couser, "field 'cevAdtrSchoolCouser'", LableWheelPicker.class);
    viewCevAdtrSchoolCouser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cev_adtr_school_class, "field 'cevAdtrSchoolClass' and method 'viewClick'");
    target.cevAdtrSchoolClass = Utils.castView(view, R.id.cev_adtr_school_class, "field 'cevAdtrSchoolClass'", LabeTextView.class);
    viewCevAdtrSchoolClass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.cevAdtrSchoolAddress = Utils.findRequiredViewAsType(source, R.id.cev_adtr_school_address, "field 'cevAdtrSchoolAddress'", LabeTextView.class);
    target.ltvStudentCourse = Utils.findRequiredViewAsType(source, R.id.ltv_student_course, "field 'ltvStudentCourse'", LabeTextView.class);
    target.cevAdtrSchoolJc = Utils.findRequiredViewAsType(source, R.id.cev_adtr_school_jc, "field 'cevAdtrSchoolJc'", LableWheelPicker.class);
    target.cevAdtrSchoolJstype = Utils.findRequiredViewAsType(source, R.id.cev_adtr_school_jstype, "field 'cevAdtrSchoolJstype'", LableWheelPicker.class);
    target.ltvStudentXq = Utils.findRequiredViewAsType(source, R.id.ltv_student_xq, "field 'ltvStudentXq'", LabeTextView.class);
    target.ltvStudentXy = Utils.findRequiredViewAsType(source, R.id.ltv_student_xy, "field 'ltvStudentXy'", LabeTextView.class);
    target.tvEvaluationRemark = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_remark, "field 'tvEvaluationRemark'", TextView.class);
    target.sEvaluationPointScore = Utils.findRequiredViewAsType(source, R.id.s_evaluation_point_score, "field 'sEvaluationPointScore'", LableEditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.cevAdtrSchoolSf = Utils.findRequiredViewAsType(source, R.id.cev_adtr_school_sf, "field 'cevAdtrSchoolSf'", LableWheelPicker.class);
    target.llEvaluationRemark = Utils.findRequiredViewAsType(source, R.id.ll_evaluation_remark, "field 'llEvaluationRemark'", LinearLayout.class);
    target.studyList = Utils.findRequiredViewAsType(source, R.id.study_list, "field 'studyList'", RecyclerView.class);
    target.sEvaluationPointYd = Utils.findRequiredViewAsType(source, R.id.s_evaluation_point_yd, "field 'sEvaluationPointYd'", LableEditText.class);
    target.sEvaluationPointSd = Utils.findRequiredViewAsType(source, R.id.s_evaluation_point_sd, "field 'sEvaluationPointSd'", LableEditText.class);
    target.sEvaluationPointCd = Utils.findRequiredViewAsType(source, R.id.s_evaluation_point_cd, "field 'sEvaluationPointCd'", LableEditText.class);
    target.sEvaluationPointMin = Utils.findRequiredViewAsType(source, R.id.s_evaluation_point_min, "field 'sEvaluationPointMin'", LableEditText.class);
    target.sEvaluationPointZt = Utils.findRequiredViewAsType(source, R.id.s_evaluation_point_zt, "field 'sEvaluationPointZt'", LableEditText.class);
    target.llStudyRemark = Utils.findRequiredViewAsType(source, R.id.ll_study_remark, "field 'llStudyRemark'", LinearLayout.class);
    target.sEvaluationPointWsj = Utils.findRequiredViewAsType(source, R.id.s_evaluation_point_wsj, "field 'sEvaluationPointWsj'", LableEditText.class);
    target.sEvaluationPointSj = Utils.findRequiredViewAsType(source, R.id.s_evaluation_point_sj, "field 'sEvaluationPointSj'", LableEditText.class);
    target.sEvaluationPointSh = Utils.findRequiredViewAsType(source, R.id.s_evaluation_point_sh, "field 'sEvaluationPointSh'", LableEditText.class);
    target.sEvaluationPointGqt = Utils.findRequiredViewAsType(source, R.id.s_evaluation_point_gqt, "field 'sEvaluationPointGqt'", LableEditText.class);
    target.etXfremark = Utils.findRequiredViewAsType(source, R.id.et_xfremark, "field 'etXfremark'", EditText.class);
    target.llStudy = Utils.findRequiredViewAsType(source, R.id.ll_study, "field 'llStudy'", LinearLayout.class);
    target.tvWllItemContent = Utils.findRequiredViewAsType(source, R.id.tv_wll_item_content, "field 'tvWllItemContent'", TextView.class);
    // The four radio buttons and their group are bound as separate fields, so each button can be
    // reached directly as well as through the group.
    target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio_1, "field 'radio1'", RadioButton.class);
    target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio_2, "field 'radio2'", RadioButton.class);
    target.radio3 = Utils.findRequiredViewAsType(source, R.id.radio_3, "field 'radio3'", RadioButton.class);
    target.radio4 = Utils.findRequiredViewAsType(source, R.id.radio_4, "field 'radio4'", RadioButton.class);
    target.idRadiogroup = Utils.findRequiredViewAsType(source, R.id.id_radiogroup, "field 'idRadiogroup'", RadioGroup.class);
    target.llEvaluationZtyx = Utils.findRequiredViewAsType(source, R.id.ll_evaluation_ztyx, "field 'llEvaluationZtyx'", LinearLayout.class);
    target.cevAdtrSchoolZc = Utils.findRequiredViewAsType(source, R.id.cev_adtr_school_zc, "field 'cevAdtrSchoolZc'", LableWheelPicker.class);
    target.cevAdtrSchoolXq = Utils.findRequiredViewAsType(source, R.id.cev_adtr_school_xq, "field 'cevAdtrSchoolXq'", LableWheelPicker.class);
    target.tv_online_pjgz = Utils.findRequiredViewAsType(source, R.id.tv_online_pjgz, "field 'tv_online_pjgz'", TextView.class);
  }

  /**
   * Because of CallSuper, a subclass that overrides unbind has to call this version so the fields
   * and listeners are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    TeacherEvaluationRealseActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so the guard above trips on any later call.
    this.target = null;

    // After this the activity's view fields are all null, and any code in the activity that
    // touches them after unbind gets a NullPointerException.
    target.rvList = null;
    target.btnAbaBtn = null;
    target.ttTitle = null;
    target.cevAdtrSchoolTearcher = null;
    target.ltvStudentXn = null;
    target.cevAdtrSchoolCouser = null;
    target.cevAdtrSchoolClass = null;
    target.cevAdtrSchoolAddress = null;
    target.ltvStudentCourse = null;
    target.cevAdtrSchoolJc = null;
    target.cevAdtrSchoolJstype = null;
    target.ltvStudentXq = null;
    target.ltvStudentXy = null;
    target.tvEvaluationRemark = null;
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
    target.tvWllItemContent = null;
    target.radio1 = null;
    target.radio2 = null;
    target.radio3 = null;
    target.radio4 = null;
    target.idRadiogroup = null;
    target.llEvaluationZtyx = null;
    target.cevAdtrSchoolZc = null;
    target.cevAdtrSchoolXq = null;
    target.tv_online_pjgz = null;

    // Removing the listeners breaks the link from each view to the activity through the captured
    // target; the view fields are then nulled, so this binding holds no views either.
    viewCevAdtrSchoolTearcher.setOnClickListener(null);
    viewCevAdtrSchoolTearcher = null;
    viewCevAdtrSchoolCouser.setOnClickListener(null);
    viewCevAdtrSchoolCouser = null;
    viewCevAdtrSchoolClass.setOnClickListener(null);
    viewCevAdtrSchoolClass = null;
  }
}
