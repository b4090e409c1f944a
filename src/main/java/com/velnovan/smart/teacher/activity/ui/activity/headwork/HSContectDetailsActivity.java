/*
 * Shows the details of one home-school contact record. The HSContectListBean passed as "data"
 * supplies an applyCode, which is set with flag 9 before fetching. When the "details" result
 * arrives, hideLoading fills the label rows: some from the record, and the teacher's name,
 * department and phone from GT_Config.sysTeacher. It copies each student detail into
 * smsSelStudent, which the table adapter made in initData displays, and it shows any attachment in
 * the image picker.
 */
package com.velnovan.smart.teacher.activity.ui.activity.headwork;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.inter.ResponseDataInterface;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.adapter.HeartStudentAdapter;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.bean.HSContectListBean;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.bean.HeartTalkStudentBean;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.ilmp.HSContectListlimp;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.conf.GTBaseResponDataEntity;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.widget.SyncHorizontalScrollView;

/**
 * 家校联系详情
 */

public class HSContectDetailsActivity extends GTBaseActivity implements ILibView,ResponseDataInterface {

    @BindView(R.id.cev_adtr_swd_name)
    LabeTextView cev_adtr_swd_name;

    @BindView(R.id.cev_adtr_swd_student_id)
    LabeTextView cev_adtr_swd_student_id;

    @BindView(R.id.cev_adtr_swd_school_name)
    LabeTextView cev_adtr_swd_school_name;

    @BindView(R.id.ir_edit_accepted_contact_number)
    LabeTextView ir_edit_accepted_contact_number;

    @BindView(R.id.ir_edit_accepted_object)
    LabeTextView ir_edit_accepted_object;

    @BindView(R.id.ir_edit_accepted_branch)
    LabeTextView ir_edit_accepted_branch;


    @BindView(R.id.cev_adtr_swd_work_annex)
    ImageView cev_adtr_swd_work_annex;

    @BindView(R.id.right_container_listview)
    RecyclerView mLeftListView;
    @BindView(R.id.content_horsv)
    SyncHorizontalScrollView mContentHorScv;
    @BindView(R.id.title_horsv)
    SyncHorizontalScrollView mTitleHorScv;
    @BindView(R.id.img_pick)
    ImageGridSelPicker img_pick;

    private String signTag;
    private HeartStudentAdapter mTabAdapter;
    /**
     * Shared with the presenter: init sets the applyCode and flag on it, and hideLoading reads the
     * fetched record back.
     */
    HSContectListlimp hsContectListlimp;
    /**
     * Backs the table adapter; hideLoading appends to it and nothing here clears it, so each
     * details callback adds rows.
     */
    private List<HeartTalkStudentBean> smsSelStudent = new ArrayList<>();
    private String accessory;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        hsContectListlimp = new HSContectListlimp(this,this);
        return new ILibPresenter<>(hsContectListlimp);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.bedroom_ins_details_main);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("家校联系详情", 1, 0);
        // The incoming bean supplies only its applyCode here; all shown values come from the
        // fetched record.
        HSContectListBean bean = (HSContectListBean) getIntent().getSerializableExtra("data");

        hsContectListlimp.setApplyCode(bean.getApplyCode());
        hsContectListlimp.setFlg(9);
        iLibPresenter.fetch();
        // initData creates mTabAdapter, which hideLoading needs to exist by the time the details
        // arrive.
        initData();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String interfaceName, String code, List<?> models) {
        if ("details".equals(interfaceName)) {
            if(this.hsContectListlimp.getHsContectListBean() != null){
                HSContectListBean hsContectListBean = this.hsContectListlimp.getHsContectListBean();
                cev_adtr_swd_name.setRightText(hsContectListBean.getTitle());
                // Joins the record's Xn value, a space and its Xq value wrapped in the term
                // wording.
                cev_adtr_swd_school_name.setRightText(hsContectListBean.getXn()+" 第"+hsContectListBean.getXq()+"学期");
                // The row bound to the student-id view shows the record's time value.
                cev_adtr_swd_student_id.setRightText(hsContectListBean.getTimeValue());
                // These three rows come from the shared GT_Config.sysTeacher, not from the fetched
                // record.
                ir_edit_accepted_object.setRightText(GT_Config.sysTeacher.getPersonName());
                ir_edit_accepted_branch.setRightText(GT_Config.sysTeacher.getDeptName());
                ir_edit_accepted_contact_number.setRightText(GT_Config.sysTeacher.getMobilePhone());

                if (hsContectListBean.getStudentDetailList()!=null){
                    for (int i = 0; i < hsContectListBean.getStudentDetailList().size(); i++) {
                        HSContectListBean.StudentDetailListBean studentInfo = hsContectListBean.getStudentDetailList().get(i);
                        // Maps each detail entry into a HeartTalkStudentBean, passing its nine
                        // fields in constructor order.
                        HeartTalkStudentBean talkStudent = new HeartTalkStudentBean(studentInfo.getStudentName(),
                                studentInfo.getDeptName(),
                                studentInfo.getMajorName(),
                                studentInfo.getClassName(),
                                studentInfo.getStudentCode(),
                                studentInfo.getBuilding(),
                                studentInfo.getDormitory(),
                                studentInfo.getParentsNames(),
                                studentInfo.getParentsPhone()
                        );
                        smsSelStudent.add(talkStudent);
                    }
                    // One notify after all rows are appended refreshes the table once.
                    mTabAdapter.notifyDataSetChanged();
                }

                // A null accessory leaves the picker hidden; otherwise its value is handed to the
                // picker as ids.
                if (hsContectListBean.getAccessory()!=null){
                    img_pick.setVisibility(View.VISIBLE);
                    accessory = hsContectListBean.getAccessory();
                    img_pick.setIds(hsContectListBean.getAccessory());
                    img_pick.setAdd(true);
                }
            }

        }

    }


    @Override
    public Context getContext() {
        return null;
    }


    @Override
    public void responseSuccess(GTBaseResponDataEntity entity, int i) {

    }

    private void initData() {
        //设置当时移动的滚动条
        mTitleHorScv.setScrollView(mContentHorScv);
        // Each scroll view is registered with the other, so the link works in both directions.
        mContentHorScv.setScrollView(mTitleHorScv);
        //左侧侧item列表

        mTabAdapter = new HeartStudentAdapter(this,R.layout.layout_hscontect_table_top_title,smsSelStudent,"hsContectDetails");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        mLeftListView.setLayoutManager(linearLayoutManager);
        mLeftListView.setAdapter(mTabAdapter);
    }

}
