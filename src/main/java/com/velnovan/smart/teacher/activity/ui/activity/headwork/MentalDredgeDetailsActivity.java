/*
 * Shows one psychological counselling record read-only. init reads the MentalDredgeBean passed in
 * the intent extra "data" and writes its fields into the labelled rows. The teacher name,
 * department and phone rows come from the signed-in teacher in GT_Config.sysTeacher rather than
 * from the record. Attachments, when the record has any, load into the image grid from their ids.
 * The fields can be used only after ButterKnife.bind at the start of init.
 */
package com.velnovan.smart.teacher.activity.ui.activity.headwork;

import android.content.Context;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.inter.ResponseDataInterface;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.bean.MentalDredgeBean;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.ilmp.WorkPlanListlimp;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.conf.GTBaseResponDataEntity;
import lib.goaltall.core.conf.GT_Config;

public class MentalDredgeDetailsActivity extends GTBaseActivity implements ILibView, ResponseDataInterface {

    @BindView(R.id.cev_adtr_swd_name)
    LabeTextView cev_adtr_swd_name;//标题
    /**
     * init fills this row with the record's business type.
     */
    @BindView(R.id.cev_adtr_swd_student_id)
    LabeTextView cev_adtr_swd_student_id;//谈话对象
    @BindView(R.id.cev_adtr_swd_school_name)
    LabeTextView cev_adtr_swd_school_name;//学年学期
    @BindView(R.id.cev_adtr_swd_specialty)
    LabeTextView cev_adtr_swd_specialty;//谈话时间
    @BindView(R.id.ir_edit_accepted_object)
    LabeTextView ir_edit_accepted_object;//对策、措施
    /**
     * Filled from the signed-in teacher, not from the record, as are
     * ir_edit_accepted_contact_number and ir_edit_accepted_contact_tel.
     */
    @BindView(R.id.ir_edit_accepted_branch)
    LabeTextView ir_edit_accepted_branch;//谈话老师
    @BindView(R.id.ir_edit_accepted_contact_number)
    LabeTextView ir_edit_accepted_contact_number;//部门
    @BindView(R.id.cev_adtr_sname)
    LabeTextView cev_adtr_sname;//学号
    @BindView(R.id.cev_adtr_swd_yxname)
    LabeTextView cev_adtr_swd_yxname;//系部
    @BindView(R.id.cev_adtr_swd_zyname)
    LabeTextView cev_adtr_swd_zyname;//专业名称
    @BindView(R.id.cev_adtr_swd_bjname)
    LabeTextView cev_adtr_swd_bjname;//班级名称
    @BindView(R.id.cev_adtr_issue)
    LabeTextView cev_adtr_issue;//性格特点
    @BindView(R.id.cev_adtr_situation)
    LabeTextView cev_adtr_situation;//近期思想状况
    @BindView(R.id.cev_adtr_nrcs)
    LabeTextView cev_adtr_nrcs;//谈心内容简述
    @BindView(R.id.ir_edit_accepted_contact_tel)
    LabeTextView ir_edit_accepted_contact_tel;//电话
    @BindView(R.id.img_pick)
    ImageGridSelPicker img_pick;

    /**
     * Built in createPresenter with this activity as both arguments, then wrapped in the presenter
     * handed to the base class.
     */
    WorkPlanListlimp workPlanListlimp;
    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        workPlanListlimp = new WorkPlanListlimp(this, this);
        return new ILibPresenter<>(workPlanListlimp);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.mental_dredge_details_main);
    }

    @Override
    protected void init() {
        // Must run before any field is touched, because until then every @BindView field is null.
        ButterKnife.bind(this);
        initHead("心理疏导详情", 1, 0);
        // A missing extra leaves mentalDredgeBean null and the next line throws; an extra of
        // another type throws ClassCastException here.
        MentalDredgeBean mentalDredgeBean = (MentalDredgeBean) getIntent().getSerializableExtra("data");
        cev_adtr_swd_name.setRightText(mentalDredgeBean.getTitle());
        // The year text and term number are joined around 第 and 学期, so a term value of 2 reads as
        // the year text followed by 第2学期; a null part prints as "null".
        cev_adtr_swd_school_name.setRightText(mentalDredgeBean.getXn() + "第" + mentalDredgeBean.getXq() + "学期");
        cev_adtr_swd_student_id.setRightText(mentalDredgeBean.getBusinessType());
        cev_adtr_swd_specialty.setRightText(mentalDredgeBean.getTimeValue());
        cev_adtr_sname.setRightText(mentalDredgeBean.getStudentCode());
        cev_adtr_swd_yxname.setRightText(mentalDredgeBean.getDeptName());
        cev_adtr_swd_zyname.setRightText(mentalDredgeBean.getMajorName());
        cev_adtr_swd_bjname.setRightText(mentalDredgeBean.getClassName());
        cev_adtr_issue.setRightText(mentalDredgeBean.getStudentsPersonality());
        cev_adtr_situation.setRightText(mentalDredgeBean.getStudentsSituation());
        cev_adtr_nrcs.setRightText(mentalDredgeBean.getCommunicateImpression());
        ir_edit_accepted_object.setRightText(mentalDredgeBean.getCountermeasure());

        // GT_Config.sysTeacher must be set, otherwise these three rows throw.
        ir_edit_accepted_branch.setRightText(GT_Config.sysTeacher.getPersonName());
        ir_edit_accepted_contact_number.setRightText(GT_Config.sysTeacher.getDeptName());
        ir_edit_accepted_contact_tel.setRightText(GT_Config.sysTeacher.getMobilePhone());
        // Only a non-empty accessory id string reaches the grid; otherwise the grid stays empty.
        if(!TextUtils.isEmpty(mentalDredgeBean.getAccessory())){
            img_pick.setIds(mentalDredgeBean.getAccessory());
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
    public void hideLoading(String type, String msg, List<?> data) {

    }

    @Override
    public void responseSuccess(GTBaseResponDataEntity data, int what) {

    }
}
