/*
 * Shows one teacher evaluation record as a read-only screen. initView parses the JSON string
 * passed in the "data" intent extra, copies its header fields into labelled rows, and feeds its
 * "itemList" and "studyList" arrays to two list adapters. Both adapters show each entry's
 * evaluationResult as a checked radio button and then disable the buttons, so nothing can be
 * changed. Two optional sections, the additional-point feedback and the class-style attendance
 * counts, are filled only when their flag field equals "是". initView reads the bound view fields,
 * so it relies on the ButterKnife binding in onCreate having run first.
 */
package com.velnovan.smart.teacher.activity.ui.activity.onlineLearningEvaluation;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import lib.goaltall.core.widget.TitleView;

public class TeacherEvaluationDetailsActivity  extends BaseActivity {
    @BindView(R.id.tt_title)
    TitleView ttTitle;
    //学年学期
    @BindView(R.id.ltv_student_xn)
    LabeTextView ltvStudentXn;
    @BindView(R.id.ltv_student_xq)
    LabeTextView ltvStudentXq;
    //教次
    @BindView(R.id.cev_adtr_school_jc)
    LabeTextView cevAdtrSchoolJc;
    //教师
    @BindView(R.id.cev_adtr_school_tearcher)
    LabeTextView cevAdtrSchoolTearcher;
    //系院
    @BindView(R.id.ltv_student_xy)
    LabeTextView ltvStudentXy;
    //课程
    @BindView(R.id.cev_adtr_school_couser)
    LabeTextView cevAdtrSchoolCouser;
    //班级
    @BindView(R.id.cev_adtr_school_class)
    LabeTextView cevAdtrSchoolClass;
    //地址
    @BindView(R.id.cev_adtr_school_address)
    LabeTextView cevAdtrSchoolAddress;
    @BindView(R.id.ltv_student_course)
    LabeTextView ltvStudentCourse;
    //教授课程类型
    @BindView(R.id.cev_adtr_school_jstype)
    LabeTextView cevAdtrSchoolJstype;
    //通用列表控件
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_wll_item_content)
    TextView tvWllItemContent;
    /**
     * radio_1 to radio_4 stand for the grades 优, 良, 中 and 差 in the mapping the adapters apply.
     */
    @BindView(R.id.radio_1)
    RadioButton radio1;
    @BindView(R.id.radio_2)
    RadioButton radio2;
    @BindView(R.id.radio_3)
    RadioButton radio3;
    @BindView(R.id.radio_4)
    RadioButton radio4;
    /**
     * This is the activity's own radio group; initView disables its children whenever a record is
     * present.
     */
    @BindView(R.id.id_radiogroup)
    RadioGroup idRadiogroup;
    @BindView(R.id.ll_evaluation_ztyx)
    LinearLayout llEvaluationZtyx;
    @BindView(R.id.s_evaluation_point_score)
    LabeTextView sEvaluationPointScore;
    @BindView(R.id.et_remark)
    TextView etRemark;
    //双方是否出现意见沟通
    @BindView(R.id.cev_adtr_school_sf)
    LabeTextView cevAdtrSchoolSf;
    @BindView(R.id.ll_evaluation_remark)
    LinearLayout llEvaluationRemark;
    @BindView(R.id.study_list)
    RecyclerView studyList;
    //应到人数
    @BindView(R.id.s_evaluation_point_yd)
    LabeTextView sEvaluationPointYd;
    //实到人数
    @BindView(R.id.s_evaluation_point_sd)
    LabeTextView sEvaluationPointSd;
    //迟到人数
    @BindView(R.id.s_evaluation_point_cd)
    LabeTextView sEvaluationPointCd;
    //迟到时长（分）
    @BindView(R.id.s_evaluation_point_min)
    LabeTextView sEvaluationPointMin;
    //早退人数
    @BindView(R.id.s_evaluation_point_zt)
    LabeTextView sEvaluationPointZt;
    @BindView(R.id.ll_study_remark)
    LinearLayout llStudyRemark;
    //玩手机人数
    @BindView(R.id.s_evaluation_point_wsj)
    LabeTextView sEvaluationPointWsj;
    //睡觉人数
    @BindView(R.id.s_evaluation_point_sj)
    LabeTextView sEvaluationPointSj;
    //说话人数
    @BindView(R.id.s_evaluation_point_sh)
    LabeTextView sEvaluationPointSh;
    //其他（请填写说明）：
    @BindView(R.id.s_evaluation_point_gqt)
    LabeTextView sEvaluationPointGqt;
    @BindView(R.id.et_xfremark)
    TextView etXfremark;
    @BindView(R.id.ll_study)
    LinearLayout llStudy;

    /**
     * Renders the general evaluation items from "itemList" and shows the empty_small_list layout
     * when there are no rows.
     */
    private BaseQuickAdapter<JSONObject, BaseViewHolder> listAdapter;
    /**
     * Renders the class-style items from "studyList"; it has no empty view, so an empty list shows
     * nothing.
     */
    private BaseQuickAdapter<JSONObject, BaseViewHolder> studyAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.teacher_evaluation_details_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife finds TeacherEvaluationDetailsActivity_ViewBinding by name and fills every
        // @BindView field from this activity's decor view.
        ButterKnife.bind(this);
    }

    @Override
    protected void addListener() {

    }
    @Override
    protected void initView() {
        // The whole record arrives as one JSON string; if res is null, the guard below leaves
        // every header field and both lists unfilled.
        JSONObject res = JSONObject.parseObject(getIntent().getStringExtra("data"));
        //通用评价
        listAdapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.teaching_evaluation_surface_item_main) {
            @Override
            protected void convert(BaseViewHolder helper, final JSONObject item) {
                helper.setText(R.id.tv_wll_item_title, "评价项目：" +item.getString("itemName"));
                helper.setText(R.id.tv_wll_item_content, "评价要素：" +item.getString("elementName"));
                RadioGroup radioGroup = helper.getView(R.id.id_radiogroup);
                // Rows are recycled, so the previous row's checked option is cleared first; a null
                // evaluationResult therefore shows no option checked.
                radioGroup.clearCheck();
                if (item.getString("evaluationResult") != null) {
                    // The four grades map in order to radio_1 to radio_4, so "良" checks radio_2;
                    // any other string falls through with nothing checked.
                    switch (item.getString("evaluationResult")) {
                        case "优":
                            radioGroup.check(R.id.radio_1);
                            break;
                        case "良":
                            radioGroup.check(R.id.radio_2);
                            break;
                        case "中":
                            radioGroup.check(R.id.radio_3);
                            break;
                        case "差":
                            radioGroup.check(R.id.radio_4);
                            break;
                    }
                }
                //只读展示，禁用选项
                for (int i = 0; i < radioGroup.getChildCount(); i++) {
                    radioGroup.getChildAt(i).setEnabled(false);
                }
            }
        };
        rvList.setLayoutManager(new LinearLayoutManager(context));
        rvList.setAdapter(listAdapter);
        // bindToRecyclerView attaches the adapter to rvList, which setEmptyView with a layout id
        // needs in order to inflate the empty view into the list.
        listAdapter.bindToRecyclerView(rvList);
        listAdapter.setEmptyView(R.layout.empty_small_list);

        //风格学习评价
        studyAdapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.teaching_evaluation_surface_item_main) {
            @Override
            protected void convert(BaseViewHolder helper, final JSONObject item) {
                // Style items have no project title, so the title view is hidden; setGone with
                // false makes it GONE.
                helper.setGone(R.id.tv_wll_item_title, false);
                // The content is numbered from orderIndex, so orderIndex 2 with elementName "X"
                // gives "2、  X".
                helper.setText(R.id.tv_wll_item_content, item.getString("orderIndex") + "、  " + item.getString("elementName"));
                RadioGroup radioGroup = helper.getView(R.id.id_radiogroup);
                // Uses the same clearing and grade mapping as the general list, for the same
                // recycling reason.
                radioGroup.clearCheck();
                if (item.getString("evaluationResult") != null) {
                    switch (item.getString("evaluationResult")) {
                        case "优":
                            radioGroup.check(R.id.radio_1);
                            break;
                        case "良":
                            radioGroup.check(R.id.radio_2);
                            break;
                        case "中":
                            radioGroup.check(R.id.radio_3);
                            break;
                        case "差":
                            radioGroup.check(R.id.radio_4);
                            break;
                    }
                }
                //只读展示，禁用选项
                for (int i = 0; i < radioGroup.getChildCount(); i++) {
                    radioGroup.getChildAt(i).setEnabled(false);
                }
            }
        };
        studyList.setLayoutManager(new LinearLayoutManager(context));
        studyList.setAdapter(studyAdapter);

        if (res!=null) {
            ltvStudentXn.setRightText(res.getString("xn"));
            ltvStudentXq.setRightText(res.getString("xq"));
            cevAdtrSchoolJc.setRightText(res.getString("jc"));
            cevAdtrSchoolTearcher.setRightText(res.getString("teacherName"));
            ltvStudentXy.setRightText(res.getString("teacherDept"));
            cevAdtrSchoolCouser.setRightText(res.getString("courseName"));
            cevAdtrSchoolClass.setRightText(res.getString("className"));
            cevAdtrSchoolAddress.setRightText(res.getString("roomName"));
            ltvStudentCourse.setRightText(res.getString("today"));
            cevAdtrSchoolJstype.setRightText(res.getString("teacherEvaluationType"));

            // getString returns the array as JSON text, which is parsed again into a List of
            // JSONObject; an absent or empty value skips parsing and keeps the empty view.
            if (!TextUtils.isEmpty(res.getString("itemList"))) {
                List<JSONObject> item = JSONObject.parseArray(res.getString("itemList"), JSONObject.class);
                listAdapter.setNewData(item);
            }

            //只读展示，禁用选项
            for (int i = 0; i < idRadiogroup.getChildCount(); i++) {
                idRadiogroup.getChildAt(i).setEnabled(false);
            }
            //课程特色与特殊能力评价
            if (TextUtils.equals(res.getString("whetherAdditionalPoint"),"是")) {
                llEvaluationRemark.setVisibility(View.VISIBLE);
                sEvaluationPointScore.setRightText(res.getString("additionalPointObtainScore"));
                etRemark.setText(res.getString("feedback"));
                cevAdtrSchoolSf.setRightText(res.getString("whetherOpinionCommunication"));
            }

            //课堂风气与学习风格
            if (TextUtils.equals(res.getString("whetherStyleStudy"),"是")) {
                studyList.setVisibility(View.VISIBLE);
                llStudy.setVisibility(View.VISIBLE);
                // The counts below are set even when studyList is absent, so the attendance block
                // can appear above an empty list.
                if (!TextUtils.isEmpty(res.getString("studyList"))) {
                    List<JSONObject> item = JSONObject.parseArray(res.getString("studyList"), JSONObject.class);
                    studyAdapter.setNewData(item);
                }

                sEvaluationPointYd.setRightText(res.getString("arrivalNumber"));
                sEvaluationPointSd.setRightText(res.getString("actualNumber"));
                sEvaluationPointCd.setRightText(res.getString("beLateNumber"));
                sEvaluationPointMin.setRightText(res.getString("beLateMinute"));
                sEvaluationPointZt.setRightText(res.getString("leaveEarlyNumber"));
                sEvaluationPointWsj.setRightText(res.getString("playPhoneNumber"));
                sEvaluationPointSj.setRightText(res.getString("sleepNumber"));
                sEvaluationPointSh.setRightText(res.getString("speakNumber"));
                sEvaluationPointGqt.setRightText(res.getString("otherNumber"));
                etXfremark.setText(res.getString("styleStudyComment"));
            }
        }
    }

    /**
     * Both callbacks are empty because this screen only displays the intent data.
     */
    @Override
    public void onSuccess(Object data, String flag) {

    }

    @Override
    public void onError(String errorCode, String errorMsg) {

    }
}
