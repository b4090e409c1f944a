/*
 * Read-only detail screen for one study-style inspection record. init binds the rows and reads a
 * StudyInBean from the intent extra "data", which StudyInListActivity sets when an item is
 * clicked. It copies the record's fields into labelled rows. The recorder, department and phone
 * rows come from the logged-in teacher in GT_Config, not from the record. The presenter wraps a
 * WorkPlanListlimp, and the callback methods here have empty bodies.
 */
package com.velnovan.smart.teacher.activity.ui.activity.headwork;

import android.content.Context;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.inter.ResponseDataInterface;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.bean.StudyInBean;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.ilmp.WorkPlanListlimp;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.conf.GTBaseResponDataEntity;
import lib.goaltall.core.conf.GT_Config;

/**
 * 学风督察
 */
public class StudyInDetailsActivity extends GTBaseActivity implements ILibView, ResponseDataInterface {
    /**
     * The row ids do not match what init puts in them. For example, the student_id row shows the
     * course name and the school_name row shows the year and term.
     */
    @BindView(R.id.cev_adtr_swd_name)
    LabeTextView cev_adtr_swd_name;
    @BindView(R.id.cev_adtr_swd_student_id)
    LabeTextView cev_adtr_swd_student_id;
    @BindView(R.id.cev_adtr_swd_school_name)
    LabeTextView cev_adtr_swd_school_name;
    @BindView(R.id.cev_adtr_swd_specialty)
    LabeTextView cev_adtr_swd_specialty;
    @BindView(R.id.cev_adtr_swd_class)
    LabeTextView cev_adtr_swd_class;
    @BindView(R.id.ir_edit_accepted_object)
    LabeTextView ir_edit_accepted_object;
    @BindView(R.id.ir_edit_accepted_branch)
    LabeTextView ir_edit_accepted_branch;
    @BindView(R.id.ir_edit_accepted_contact_number)
    LabeTextView ir_edit_accepted_contact_number;
    @BindView(R.id.ir_edit_accepted_zjr)
    LabeTextView ir_edit_accepted_zjr;
    @BindView(R.id.ir_edit_accepted_jlr)
    LabeTextView ir_edit_accepted_jlr;
    @BindView(R.id.ir_edit_accepted_jynr)
    LabeTextView ir_edit_accepted_jynr;
    @BindView(R.id.ir_edit_accepted_contact_tel)
    LabeTextView ir_edit_accepted_contact_tel;
    //选择图片or视频
    @BindView(R.id.img_pick)
    ImageGridSelPicker img_pick;
    @BindView(R.id.ir_edit_accepted_xq)
    LabeTextView ir_edit_accepted_xq;


    /**
     * Built in createPresenter with this activity passed as both constructor arguments, then
     * wrapped in the presenter that is returned.
     */
    WorkPlanListlimp workPlanListlimp;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        workPlanListlimp = new WorkPlanListlimp(this, this);
        return new ILibPresenter<ILibView>(workPlanListlimp);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.studyin_details_main);
    }

    @Override
    protected void init() {
        // Must run before any row is touched, since the fields stay null until binding.
        ButterKnife.bind(this);
        initHead("学风督察详情", 1, 0);
        // The cast needs a StudyInBean under "data". If the extra is missing, data is null and the
        // next line throws.
        StudyInBean data = (StudyInBean) getIntent().getSerializableExtra("data");

        cev_adtr_swd_name.setRightText(data.getTitle());//标题
        cev_adtr_swd_student_id.setRightText(data.getCourseName());//课程名称
        // Builds the label from two fields. For example, year "A" and term "2" give "A第2学期".
        cev_adtr_swd_school_name.setRightText(data.getXn() + "第" + data.getXq() + "学期");//学年学期
        cev_adtr_swd_specialty.setRightText(data.getTeacherName());//教师
        cev_adtr_swd_class.setRightText(data.getWeekNum());//周次
        ir_edit_accepted_xq.setRightText(data.getCycle());//周期
        ir_edit_accepted_object.setRightText(data.getSection());//节次
        // Concatenating with "" turns the numeric count into text, so 30 becomes "30".
        ir_edit_accepted_zjr.setRightText(""+data.getShouldNumber());//应到人数
        // These three rows read GT_Config.sysTeacher, the current user, so they show who is
        // viewing rather than who made the record.
        ir_edit_accepted_branch.setRightText(GT_Config.sysTeacher.getPersonName());//记录人
        ir_edit_accepted_contact_number.setRightText(GT_Config.sysTeacher.getDeptName());//所属部门
        ir_edit_accepted_contact_tel.setRightText(GT_Config.sysTeacher.getMobilePhone());//联系电话

        // The image grid is filled only when the accessory string is neither null nor empty. The
        // raw string goes straight to setIds.
        if(!TextUtils.isEmpty(data.getAccessory())){
            img_pick.setIds(data.getAccessory());
        }
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String status, String msg, List<?> data) {

    }

    @Override
    public void responseSuccess(GTBaseResponDataEntity responseEntity, int where) {

    }

    @Override
    public Context getContext() {
        return null;
    }
}
