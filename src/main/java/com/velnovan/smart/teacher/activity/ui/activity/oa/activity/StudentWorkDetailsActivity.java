/*
 * Shows one student's homework submission as a read-only page. init pulls a StudentSignMessage and
 * two strings from the launching Intent and copies their values into labelled rows. It also passes
 * the attachment ids to an image grid. ButterKnife.bind fills in the view fields, so it has to
 * stay the first step of init, before any view is touched. A presenter is built around an
 * InformationRelaeaseImpl, but nothing here issues a request, and the view and response callbacks
 * do no work.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa.activity;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.inter.ResponseDataInterface;
import com.velnovan.smart.teacher.activity.lmpl.InformationRelaeaseImpl;
import com.velnovan.smart.teacher.activity.ui.activity.oa.activity.bean.StudentSignMessage;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.conf.GTBaseResponDataEntity;

public class StudentWorkDetailsActivity extends GTBaseActivity implements ILibView,ResponseDataInterface {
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
    @BindView(R.id.cev_adtr_swd_job_name)
    LabeTextView cev_adtr_swd_job_name;
    @BindView(R.id.cev_adtr_swd_course_name)
    LabeTextView cev_adtr_swd_course_name;
    @BindView(R.id.cev_adtr_swd_release_time)
    LabeTextView cev_adtr_swd_release_time;
    @BindView(R.id.cev_adtr_swd_work_time)
    LabeTextView cev_adtr_swd_work_time;
    @BindView(R.id.cev_adtr_swd_work_content)
    LabeTextView cev_adtr_swd_work_content;
    @BindView(R.id.img_pick_work1)
    ImageGridSelPicker img_pick_work;
    @BindView(R.id.cev_adtr_swd_work_annex)
    ImageView cev_adtr_swd_work_annex;
    /**
     * Held so that the presenter made in createPresenter and this activity share one impl
     * instance; this screen never configures it further.
     */
    InformationRelaeaseImpl informationRelaeaseImpl;
    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        informationRelaeaseImpl=new InformationRelaeaseImpl();
        return new ILibPresenter(informationRelaeaseImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.student_work_details_main);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("学生作业详情",1,0);
        // The extras use the keys "data", "kcmc" and "title", which StudentWorkMessageActivity
        // writes when a submitted row is clicked. "data" must be present, because its getters are
        // called below with no check.
        StudentSignMessage studentSignMessage= (StudentSignMessage) this.getIntent().getSerializableExtra("data");
        String kcmc = this.getIntent().getStringExtra("kcmc");
        String job_name = this.getIntent().getStringExtra("title");
        cev_adtr_swd_name.setRightText(studentSignMessage.getStudentName());
        cev_adtr_swd_student_id.setRightText(studentSignMessage.getStudentCode());
        cev_adtr_swd_school_name.setRightText(studentSignMessage.getDeptName());
        cev_adtr_swd_specialty.setRightText(studentSignMessage.getMajorName());
        cev_adtr_swd_class.setRightText(studentSignMessage.getStudentClassName());
        cev_adtr_swd_job_name.setRightText(job_name);
        cev_adtr_swd_course_name.setRightText(kcmc);
        // The release-time row shows the record's modify time, while the work-time row below shows
        // its submit time.
        cev_adtr_swd_release_time.setRightText(studentSignMessage.getModifyTime());
        cev_adtr_swd_work_time.setRightText(studentSignMessage.getSubmitTime());
        cev_adtr_swd_work_content.setRightText(studentSignMessage.getHomework());
        // Attachment ids go to the picker only when the string is neither null nor empty;
        // otherwise setIds is not called and the grid is left as it is.
        if(!TextUtils.isEmpty(studentSignMessage.getAccessory())){
            img_pick_work.setIds(studentSignMessage.getAccessory());
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String status, String message, List<?> alls) {

    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void responseSuccess(GTBaseResponDataEntity tData, int flag) {

    }
}
