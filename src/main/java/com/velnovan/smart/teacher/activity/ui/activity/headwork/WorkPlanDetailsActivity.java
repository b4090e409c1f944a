/*
 * Shows one work plan read-only: the plan passed in the launching intent fills the upper rows, and
 * the signed-in teacher's name, department and mobile number from global config fill the lower
 * rows. The presenter is built but this screen starts no request, and its view and response
 * callbacks do nothing, so all content comes from the intent and config during init.
 */
package com.velnovan.smart.teacher.activity.ui.activity.headwork;

import android.content.Context;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.inter.ResponseDataInterface;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.bean.WorkPlanBean;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.ilmp.WorkPlanListlimp;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.conf.GTBaseResponDataEntity;
import lib.goaltall.core.conf.GT_Config;

public class WorkPlanDetailsActivity extends GTBaseActivity implements ILibView , ResponseDataInterface {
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
    @BindView(R.id.ir_edit_accepted_contact_tel)
    LabeTextView ir_edit_accepted_contact_tel;
    @BindView(R.id.img_pick)
    ImageGridSelPicker img_pick;
    /**
     * Built with this activity as both view and response listener, then wrapped by the presenter.
     */
    WorkPlanListlimp workPlanListlimp;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        workPlanListlimp = new WorkPlanListlimp(this, this);
        return new ILibPresenter<>(workPlanListlimp);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.work_plan_details_main);
    }

    @Override
    protected void init() {
        // Binding must come before the first setRightText below, or the view fields are still
        // null.
        ButterKnife.bind(this);
        initHead("计划详情", 1,0);
        // Expects the WorkPlanBean that the list screen puts under key "data"; without it, the
        // first call on bean throws.
        WorkPlanBean bean = (WorkPlanBean) getIntent().getSerializableExtra("data");
        cev_adtr_swd_name.setRightText(bean.getTitle());
        cev_adtr_swd_student_id.setRightText(bean.getBusinessType());
        // The term row joins two fields around fixed text, e.g. xn "A" and xq "2" give "A第2学期".
        cev_adtr_swd_school_name.setRightText(bean.getXn()+"第"+bean.getXq()+"学期");
        cev_adtr_swd_specialty.setRightText(bean.getTimeValue());
        cev_adtr_swd_class.setRightText(bean.getEndValue());
        ir_edit_accepted_object.setRightText(bean.getRemark());
        // These three rows come from the logged-in teacher, not from the plan, so they show the
        // same values for every plan.
        ir_edit_accepted_branch.setRightText(GT_Config.sysTeacher.getPersonName());
        ir_edit_accepted_contact_number.setRightText(GT_Config.sysTeacher.getDeptName());
        ir_edit_accepted_contact_tel.setRightText(GT_Config.sysTeacher.getMobilePhone());
        // Attachment ids are handed to the image grid only when present; an empty or null value
        // leaves the grid untouched.
        if(!TextUtils.isEmpty(bean.getAccessory())){
            img_pick.setIds(bean.getAccessory());
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String flag, String msg, List<?> data) {

    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void responseSuccess(GTBaseResponDataEntity pGTBaseResponDataEntity, int status) {

    }
}
