/*
 * Shows one talk record read-only, taking a HeartToHeartTalkBean from the intent extra "data" and
 * writing its values into labelled rows. The handler, unit and phone rows come from the logged-in
 * teacher in GT_Config.sysTeacher rather than from the record. A WorkPlanListlimp-backed presenter
 * is created, but init makes no request and the view callbacks are empty.
 */
package com.velnovan.smart.teacher.activity.ui.activity.headwork;

import android.content.Context;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.inter.ResponseDataInterface;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.bean.HeartToHeartTalkBean;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.ilmp.WorkPlanListlimp;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.conf.GTBaseResponDataEntity;
import lib.goaltall.core.conf.GT_Config;

public class HeartToHeartTalkDetailsActivity extends GTBaseActivity implements ILibView, ResponseDataInterface {

    @BindView(R.id.cev_adtr_swd_name)
    LabeTextView cev_adtr_swd_name;
    @BindView(R.id.cev_adtr_swd_student_id)
    LabeTextView cev_adtr_swd_student_id;
    @BindView(R.id.cev_adtr_swd_school_name)
    LabeTextView cev_adtr_swd_school_name;

    @BindView(R.id.cev_adtr_swd_specialty)
    LabeTextView cev_adtr_swd_specialty;

    @BindView(R.id.cev_adtr_swd_class)
    LabeTextView cev_adtr_swd_class;//班级名称

    @BindView(R.id.ir_edit_accepted_object)
    LabeTextView ir_edit_accepted_object;

    @BindView(R.id.ir_edit_accepted_branch)
    LabeTextView ir_edit_accepted_branch;//经办人

    @BindView(R.id.ir_edit_accepted_contact_number)
    LabeTextView ir_edit_accepted_contact_number;//所在单位


    @BindView(R.id.cev_adtr_sname)
    LabeTextView cev_adtr_sname;

    @BindView(R.id.cev_adtr_issue)
    LabeTextView cev_adtr_issue;//事件摘要

    @BindView(R.id.cev_adtr_situation)
    LabeTextView cev_adtr_situation;


    @BindView(R.id.cev_adtr_nrcs)
    LabeTextView cev_adtr_nrcs;//相关措施

    @BindView(R.id.ir_edit_accepted_contact_tel)
    LabeTextView ir_edit_accepted_contact_tel;

    @BindView(R.id.img_pick)
    ImageGridSelPicker img_pick;

    WorkPlanListlimp workPlanListlimp;

    /**
     * Runs before init, creating the implementation with this activity as both view and response
     * listener.
     */
    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        workPlanListlimp = new WorkPlanListlimp(this, this);
        return new ILibPresenter<>(workPlanListlimp);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.heart_talk_details_main);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("谈话谈心详情", 1, 0);

        // The caller must put a HeartToHeartTalkBean under "data". Without it the bean is null and
        // the next line throws NullPointerException.
        HeartToHeartTalkBean dormitoryModel = (HeartToHeartTalkBean) getIntent().getSerializableExtra("data");
        cev_adtr_swd_name.setRightText(dormitoryModel.getTitle());
        // Joins the year and term values around fixed text, for example a term value of 2 shows as
        // the year followed by 第2学期.
        cev_adtr_swd_school_name.setRightText(dormitoryModel.getXn() + "第" + dormitoryModel.getXq() + "学期");
        cev_adtr_swd_student_id.setRightText(dormitoryModel.getBusinessType());
        cev_adtr_swd_specialty.setRightText(dormitoryModel.getTimeValue());
        cev_adtr_swd_class.setRightText(dormitoryModel.getClassName());
        cev_adtr_sname.setRightText(dormitoryModel.getStudentName());

        cev_adtr_issue.setRightText(dormitoryModel.getStudentName());
        cev_adtr_issue.setRightText(dormitoryModel.getProblemSummary());
        cev_adtr_situation.setRightText(dormitoryModel.getStudentSituation());
        cev_adtr_nrcs.setRightText(dormitoryModel.getContentsMeasures());

        ir_edit_accepted_object.setRightText(dormitoryModel.getStudentsFeedback());
        // Reads the current teacher, which must already be loaded into GT_Config.sysTeacher, or
        // these three lines throw.
        ir_edit_accepted_branch.setRightText(GT_Config.sysTeacher.getPersonName());
        ir_edit_accepted_contact_number.setRightText(GT_Config.sysTeacher.getDeptName());
        ir_edit_accepted_contact_tel.setRightText(GT_Config.sysTeacher.getMobilePhone());
        // Attachment ids reach the picker only when present. A null or empty value leaves it in
        // its default state.
        if (!TextUtils.isEmpty(dormitoryModel.getAccessory())) {
            img_pick.setIds(dormitoryModel.getAccessory());
        }
    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String msg, String tag, List<?> list) {

    }

    @Override
    public void responseSuccess(GTBaseResponDataEntity mess, int type) {

    }
}
