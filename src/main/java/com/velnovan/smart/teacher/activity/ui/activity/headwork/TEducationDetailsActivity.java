/*
 * A read-only detail screen for one TEducationBean. The bean arrives as a serializable intent
 * extra under "data". init binds the views, sets the header and copies the bean's fields into
 * labelled rows. Three rows come from the logged-in teacher in GT_Config.sysTeacher. The presenter
 * wraps a WorkPlanListlimp, but this class's view and response callbacks have empty bodies, so
 * responses have no effect on the screen.
 */
package com.velnovan.smart.teacher.activity.ui.activity.headwork;

import android.content.Context;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.inter.ResponseDataInterface;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.bean.TEducationBean;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.ilmp.WorkPlanListlimp;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.conf.GTBaseResponDataEntity;
import lib.goaltall.core.conf.GT_Config;

public class TEducationDetailsActivity extends GTBaseActivity implements ILibView, ResponseDataInterface {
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
    @BindView(R.id.img_pick)
    ImageGridSelPicker img_pick;
    WorkPlanListlimp workPlanListlimp;

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String status, String message, List<?> list) {

    }

    @Override
    public void responseSuccess(GTBaseResponDataEntity dataEntity, int msgType) {

    }

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // The same activity instance is handed in as both arguments, so the limp reports to this
        // class through its ILibView and ResponseDataInterface callbacks.
        workPlanListlimp = new WorkPlanListlimp(this, this);
        return new ILibPresenter<>(workPlanListlimp);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.t_education_details_main);
    }

    @Override
    protected void init() {
        // Binding must come first, because every row field below is null until ButterKnife fills
        // it from the content view.
        ButterKnife.bind(this);
        initHead("主题教育详情", 1, 0);
        // The caller must supply "data"; without it mBean is null and the first setRightText call
        // fails.
        TEducationBean mBean = (TEducationBean) getIntent().getSerializableExtra("data");
        cev_adtr_swd_name.setRightText(mBean.getTitle());
        cev_adtr_swd_student_id.setRightText(mBean.getBusinessType());
        // The academic-year string and the term are joined around fixed text. For example, xn "Y"
        // with xq 2 gives "Y第2学期". A null part is printed as "null".
        cev_adtr_swd_school_name.setRightText(mBean.getXn()+"第"+mBean.getXq()+"学期");
        cev_adtr_swd_specialty.setRightText(mBean.getTimeValue());
        cev_adtr_swd_class.setRightText(mBean.getParticipationClass());
        ir_edit_accepted_object.setRightText(mBean.getPlace());
        ir_edit_accepted_zjr.setRightText(mBean.getKeynoteSpeaker());
        ir_edit_accepted_jlr.setRightText(mBean.getNotekeeper());
        ir_edit_accepted_jynr.setRightText(mBean.getEducationalContent());
        // These three rows describe the current teacher from the global config, not the bean, so
        // they show the viewer's name, department and mobile phone.
        ir_edit_accepted_branch.setRightText(GT_Config.sysTeacher.getPersonName());
        ir_edit_accepted_contact_number.setRightText(GT_Config.sysTeacher.getDeptName());
        ir_edit_accepted_contact_tel.setRightText(GT_Config.sysTeacher.getMobilePhone());
        // The attachment ids are passed to the picker only when they are non-null and non-empty;
        // otherwise the picker keeps its initial state.
        if (!TextUtils.isEmpty(mBean.getAccessory())){
            img_pick.setIds(mBean.getAccessory());
        }

    }
}
