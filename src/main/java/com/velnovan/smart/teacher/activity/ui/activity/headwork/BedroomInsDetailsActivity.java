/*
 * Shows one dormitory inspection record passed in by the list screen. init reads the record from
 * the launching intent, hands its apply code and flag 9 to the shared BedroomInsListlimp helper
 * and fetches, then initData prepares the student table. When the helper reports back through
 * hideLoading with the "details" tag, the helper's record fills the header labels. Its students
 * are appended to smsSelStudent, which backs the table adapter, and any accessory value goes to
 * the image picker. The teacher's name, department and mobile number come from
 * GT_Config.sysTeacher, not from the record.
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
import com.velnovan.smart.teacher.activity.ui.activity.headwork.bean.BedroomInsListBean;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.bean.HeartTalkStudentBean;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.ilmp.BedroomInsListlimp;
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

public class BedroomInsDetailsActivity extends GTBaseActivity implements ILibView, ResponseDataInterface {

    @BindView(R.id.cev_adtr_swd_name)
    LabeTextView cev_adtr_swd_name;

    @BindView(R.id.cev_adtr_swd_student_id)
    LabeTextView cev_adtr_swd_student_id;

    @BindView(R.id.cev_adtr_swd_school_name)
    LabeTextView cev_adtr_swd_school_name;

    @BindView(R.id.ir_edit_accepted_object)
    LabeTextView ir_edit_accepted_object;

    @BindView(R.id.ir_edit_accepted_branch)
    LabeTextView ir_edit_accepted_branch;

    @BindView(R.id.ir_edit_accepted_contact_number)
    LabeTextView ir_edit_accepted_contact_number;



    @BindView(R.id.title_horsv)
    SyncHorizontalScrollView mTitleHorScv;

    @BindView(R.id.content_horsv)
    SyncHorizontalScrollView mContentHorScv;

    @BindView(R.id.right_container_listview)
    RecyclerView mLeftListView;
    private HeartStudentAdapter mTabAdapter;

    @BindView(R.id.cev_adtr_swd_work_annex)
    ImageView cev_adtr_swd_work_annex;

    @BindView(R.id.img_pick)
    ImageGridSelPicker img_pick;
    private String signTag;
    /**
     * Backing list shared with mTabAdapter; hideLoading adds to this same object, so replacing it
     * would leave the table blind to new rows.
     */
    private List<HeartTalkStudentBean> smsSelStudent=new ArrayList<>();
    BedroomInsListlimp bedroomInsListlimp;
    private String accessory;


    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // The presenter wraps the same helper kept in bedroomInsListlimp, so values set on bedroomInsListlimp
        // in init reach the fetch.
        bedroomInsListlimp = new BedroomInsListlimp(this,this);
        return new ILibPresenter<>(bedroomInsListlimp);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.bedroom_ins_details_main);
    }

    @Override
    protected void init() {
        // 绑定注解框架
        ButterKnife.bind(this);
        initHead("寝室检查详情", 1, 0);
        // Requires the Serializable "data" extra put by the list screen's item click; if it is
        // absent the cast yields null and getApplyCode throws.
        BedroomInsListBean bedroomInsListBean = (BedroomInsListBean) getIntent().getSerializableExtra("data");
        bedroomInsListlimp.setApplyCode(bedroomInsListBean.getApplyCode());
        // Flag 9 is set before fetch here, while the list screen sets 1 before its fetches, so the
        // helper must be configured before each fetch call.
        bedroomInsListlimp.setFlg(9);
        iLibPresenter.fetch();
        // initData creates mTabAdapter, which hideLoading calls notifyDataSetChanged on, so the
        // details result must not be handled before this line has run.
        initData();

    }

    @Override
    public void responseSuccess(GTBaseResponDataEntity entity, int requestCode) {

    }


    @Override
    public void hideLoading(String tag, String msg, List<?> beans) {
        // Acts only on the "details" tag and only while the helper holds a record; other tags or a
        // null record leave the screen unchanged.
        if("details".equals(tag)&&bedroomInsListlimp.getBedroomInsListBean()!=null){
            BedroomInsListBean bedroomInsListBean = bedroomInsListlimp.getBedroomInsListBean();
            cev_adtr_swd_name.setRightText(bedroomInsListBean.getTitle());
            // Joins the xn value, a space and the xq value inside the term wording, so xn "X" and
            // xq "2" become "X 第2学期".
            cev_adtr_swd_school_name.setRightText(bedroomInsListBean.getXn()+" 第"+bedroomInsListBean.getXq()+"学期");
            cev_adtr_swd_student_id.setRightText(bedroomInsListBean.getTimeValue());
            ir_edit_accepted_object.setRightText(GT_Config.sysTeacher.getPersonName());
            ir_edit_accepted_branch.setRightText(GT_Config.sysTeacher.getDeptName());
            ir_edit_accepted_contact_number.setRightText(GT_Config.sysTeacher.getMobilePhone());
            if(bedroomInsListBean.getStudentDetailList()!=null){
                // Each student detail becomes a HeartTalkStudentBean in constructor order name,
                // department, major, class, student code, building, dormitory; rows are appended
                // without clearing, so a second details callback lists the students twice.
                for(int i=0;i<bedroomInsListBean.getStudentDetailList().size();i++){
                    BedroomInsListBean.StudentDetailListBean studentDetailListBean = bedroomInsListBean.getStudentDetailList().get(i);
                    HeartTalkStudentBean heartBean=new HeartTalkStudentBean(studentDetailListBean.getStudentName(),studentDetailListBean.getDeptName(),
                            studentDetailListBean.getMajorName(),studentDetailListBean.getClassName(),
                            studentDetailListBean.getStudentCode(),studentDetailListBean.getBuilding(),studentDetailListBean.getDormitory());
                    smsSelStudent.add(heartBean);
                }
                mTabAdapter.notifyDataSetChanged();

            }

            // A null accessory keeps the picker at its layout-defined visibility; otherwise the
            // value is stored and passed to the picker as its ids.
            if(bedroomInsListBean.getAccessory()!=null){
                img_pick.setVisibility(View.VISIBLE);
                accessory=bedroomInsListBean.getAccessory();
                img_pick.setIds(bedroomInsListBean.getAccessory());
                img_pick.setAdd(true);
            }

        }
    }

    private void initData() {
        // Each scroll view is linked to the other, so horizontal scrolling of the header and the
        // table body stays in step.
        mTitleHorScv.setScrollView(mContentHorScv);
        mContentHorScv.setScrollView(mTitleHorScv);
        // The adapter is built on smsSelStudent with the header row layout and the
        // "bedroomDetails" mode string.
        mTabAdapter=new HeartStudentAdapter(this, R.layout.layout_studenttable_top_title, smsSelStudent,"bedroomDetails");
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        mLeftListView.setLayoutManager(linearLayoutManager);
        mLeftListView.setAdapter(mTabAdapter);

    }

	@Override
	public Context getContext() {
		return null;
	}

	@Override
	public void showLoading() {
		
	}
}
