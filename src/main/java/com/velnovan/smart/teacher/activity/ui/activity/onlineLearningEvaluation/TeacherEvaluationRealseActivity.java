/*
 * Activity screen where an expert fills in and submits an evaluation of one teacher's class. It
 * parses the evaluation record from the "data" intent extra and starts several asynchronous
 * AchievementManager requests: the record details, the teacher's scheduled courses and today's
 * teaching week, plus the evaluation rules when tapped. Every response comes back through
 * onSuccess or onError and is told apart by its tag string. The details response is kept as
 * tableObject, which fills the two rating lists and later becomes the body of the save request
 * once the submit button copies the form values into it. Sub-item ratings are edited in
 * OnlineLearningEvaluationSurfaceActivity and written back in onActivityResult.
 */
package com.velnovan.smart.teacher.activity.ui.activity.onlineLearningEvaluation;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.db.bean.QueryWeekEntity;
import com.velnovan.smart.teacher.activity.db.bean.TeacherPersonBean;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.DateTimeUtils;
import com.support.core.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.ui.helper.LKDateTimeUtil;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.SysTeacher;
import lib.goaltall.core.db.bean.TeacherTakeOffices;
import lib.goaltall.core.widget.ExitDialog;
import lib.goaltall.core.widget.TitleView;

/**
 * 专家评教发布
 */
public class TeacherEvaluationRealseActivity extends BaseActivity {

    @BindView(R.id.tt_title)
    TitleView ttTitle;

    @BindView(R.id.rv_list)
    RecyclerView rvList;

    @BindView(R.id.tv_wll_item_content)
    TextView tvWllItemContent;
    @BindView(R.id.ltv_student_xy)
    LabeTextView ltvStudentXy;
    @BindView(R.id.ltv_student_xn)
    LabeTextView ltvStudentXn;
    @BindView(R.id.ltv_student_xq)
    LabeTextView ltvStudentXq;
    @BindView(R.id.ltv_student_course)
    LabeTextView ltvStudentCourse;
    @BindView(R.id.cev_adtr_school_class)
    LabeTextView cevAdtrSchoolClass;
    @BindView(R.id.cev_adtr_school_address)
    LabeTextView cevAdtrSchoolAddress;

    @BindView(R.id.id_radiogroup)
    RadioGroup idRadiogroup;
    @BindView(R.id.radio_1)
    RadioButton radio1;
    @BindView(R.id.radio_2)
    RadioButton radio2;
    @BindView(R.id.radio_3)
    RadioButton radio3;
    @BindView(R.id.radio_4)
    RadioButton radio4;
    @BindView(R.id.btn_aba_btn)
    Button btnAbaBtn;

    @BindView(R.id.cev_adtr_school_jc)
    LableWheelPicker cevAdtrSchoolJc;
    @BindView(R.id.cev_adtr_school_jstype)
    LableWheelPicker cevAdtrSchoolJstype;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.et_xfremark)
    EditText etXfremark;
    @BindView(R.id.cev_adtr_school_sf)
    LableWheelPicker cevAdtrSchoolSf;
    @BindView(R.id.ll_evaluation_ztyx)
    LinearLayout llEvaluationZtyx;//教师总体印象
    @BindView(R.id.s_evaluation_point_score)
    LableEditText sEvaluationPointScore;
    @BindView(R.id.ll_evaluation_remark)
    LinearLayout llEvaluationRemark;

    @BindView(R.id.cev_adtr_school_tearcher)
    LabeTextView cevAdtrSchoolTearcher;
    @BindView(R.id.cev_adtr_school_couser)
    LableWheelPicker cevAdtrSchoolCouser;
    @BindView(R.id.tv_evaluation_remark)
    TextView tvEvaluationRemark;

    //出勤情况第二层
    @BindView(R.id.s_evaluation_point_yd)
    LableEditText sEvaluationPointYd;
    @BindView(R.id.s_evaluation_point_sd)
    LableEditText sEvaluationPointSd;
    @BindView(R.id.s_evaluation_point_cd)
    LableEditText sEvaluationPointCd;
    @BindView(R.id.s_evaluation_point_min)
    LableEditText sEvaluationPointMin;
    @BindView(R.id.s_evaluation_point_zt)
    LableEditText sEvaluationPointZt;
    @BindView(R.id.s_evaluation_point_wsj)
    LableEditText sEvaluationPointWsj;
    @BindView(R.id.s_evaluation_point_sj)
    LableEditText sEvaluationPointSj;
    @BindView(R.id.s_evaluation_point_sh)
    LableEditText sEvaluationPointSh;
    @BindView(R.id.s_evaluation_point_gqt)
    LableEditText sEvaluationPointGqt;

    @BindView(R.id.cev_adtr_school_zc)
    LableWheelPicker cevAdtrSchoolZc;
    @BindView(R.id.cev_adtr_school_xq)
    LableWheelPicker cevAdtrSchoolXq;

    @BindView(R.id.study_list)
    RecyclerView studyList;
    @BindView(R.id.ll_study)
    LinearLayout llStudy;
    @BindView(R.id.ll_study_remark)
    LinearLayout llStudyRemark;
    @BindView(R.id.tv_online_pjgz)
    TextView tv_online_pjgz;

    /**
     * Class-period pairs offered by the cevAdtrSchoolJc picker; the chosen text is only displayed
     * and is not copied into the submission.
     */
    private List<String> smsSelJc = new ArrayList<String>();
    /**
     * Teacher categories for the cevAdtrSchoolJstype picker; the picked label is submitted
     * verbatim as teacherEvaluationType.
     */
    private List<String> teacherType = new ArrayList<String>();
    /**
     * Yes/no choices for the cevAdtrSchoolSf picker, submitted as whetherOpinionCommunication when
     * the additional-point section applies.
     */
    private List<String> teacherSign = new ArrayList<String>();
    /**
     * Adapter for the top-level evaluation items; each row's JSONObject is changed in place with
     * its "evaluationResult", and the adapter's own list is submitted as itemList.
     */
    private BaseQuickAdapter<JSONObject, BaseViewHolder> listAdapter;
    /**
     * Adapter position of the item last opened for sub-item editing; onActivityResult uses it to
     * put the returned children back into that row.
     */
    private int positonFlag;
    private JSONObject jsonObject;
    /**
     * Text of the checked overall-impression radio button; stays null until the user picks one and
     * is submitted as it is.
     */
    private String overallImpression;
    /**
     * Logged-in teacher read from GT_Config during initView; supplies the expert fields of the
     * submission.
     */
    private SysTeacher sysTeacher;
    /**
     * Courses returned for the evaluated teacher; the first one is preselected and the whole list
     * feeds the course picker.
     */
    private List<JSONObject> courseList;
    /**
     * Set together with the class and room fields, either from the first course or from the course
     * picked in the dialog.
     */
    private String couserId, courseCode;
    private String className;
    private String classNameNum;
    private String roomName, roomCode;
    private JSONObject joCourse;
    private String teacherNo;
    private String teacherId, teacherDeptNumber;
    private List<String> zcList = new ArrayList<>();
    private List<String> xqList = new ArrayList<>();
    /**
     * Filled from the listHomeweekNum response or from the week picker, whichever arrives last.
     */
    private String schWeek;//第x周
    /**
     * Holds only the day character with the "星期" prefix removed, so evaDate can put the prefix
     * back.
     */
    private String schDayOfWeek;//星期几
    private String schDate;//日期
    private BaseQuickAdapter<JSONObject, BaseViewHolder> studyAdapter;
    /**
     * Record details from the server; null until that response arrives, and the submit button does
     * nothing while it is null.
     */
    private JSONObject tableObject;
    /**
     * Identifies the evaluation table whose rules are shown when tv_online_pjgz is tapped.
     */
    private String expertTableId;
    private String xq;
    private String xn;
    /**
     * Evaluation record parsed from the intent; also supplies evaluationStatus when a sub-item
     * screen is opened.
     */
    private JSONObject object;

    @Override
    protected int getLayoutId() {
        return R.layout.teaching_evaluation_realse;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds the @BindView fields and @OnClick handler to the views of this activity.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // When the extra is missing or does not parse to an object, the block below is skipped, so
        // no details or course requests are made and the teacher fields stay blank.
        object = JSONObject.parseObject(getIntent().getStringExtra("data"));
        // Today's date, shown in ltvStudentCourse and later read back from that view as the
        // submitted "today" value.
        schDate = DateTimeUtils.getStringDate(DateTimeUtils.yyyyMMDD);

        if (object != null) {
            expertTableId = object.getString("expertTableId");
            cevAdtrSchoolTearcher.setRightText(object.getString("teacherName"));
            ltvStudentXy.setRightText(object.getString("teacherDept"));
            teacherNo = object.getString("teacherNo");
            teacherId = object.getString("teacherId");
            ltvStudentXy.setRightText(object.getString("teacherDept"));
            teacherDeptNumber = object.getString("teacherDeptNumber");
            xn = object.getString("xn");
            xq = object.getString("xq");
            ltvStudentXn.setRightText(xn);
            ltvStudentXq.setRightText(xq);
            ltvStudentCourse.setRightText(schDate);
            // Details are fetched by record id; the response arrives in onSuccess under the tag
            // "expertEvaluationRecordDetails" and becomes tableObject.
            AchievementManager.getInstance().expertEvaluationRecordDetails(context, "expertEvaluationRecordDetails", object.getString("id"), TeacherEvaluationRealseActivity.this);
            JSONObject object1 = new JSONObject();
            object1.put("teacherNo", teacherNo);
            object1.put("xn", xn);
            // The course query needs a numeric term: "第一学期" maps to 1, and any other value, null
            // included, maps to 2.
            if (TextUtils.equals("第一学期", xq)) {
                object1.put("xq", 1);
            } else {
                object1.put("xq", 2);
            }
            // onSuccess and onError both cancel the loading dialog for every tag, so the first of
            // the pending responses to arrive closes it.
            DialogUtils.showLoadingDialog(context, "加载中...");
            AchievementManager.getInstance().courseSchedulingGetCourse(context, "courseSchedulingGetCourse", object1, TeacherEvaluationRealseActivity.this);
        }
        smsSelJc.add("1,2");
        smsSelJc.add("3,4");
        smsSelJc.add("5,6");
        smsSelJc.add("7,8");
        smsSelJc.add("9,10");
        teacherType.add("学评教反馈的教师");
        teacherType.add("督导室推荐教师");
        teacherType.add("新开课教师");
        teacherType.add("开新课教师");
        teacherType.add("信息员反馈的教师");
        teacherType.add("督导室或教务处指定的教师");
        teacherType.add("年轻教师");
        teacherType.add("其他");

        teacherSign.add("是");
        teacherSign.add("否");

        //第几周集合
        for (int i = 1; i < 21; i++) {
            zcList.add(String.valueOf(i));
        }

        xqList.add("星期一");
        xqList.add("星期二");
        xqList.add("星期三");
        xqList.add("星期四");
        xqList.add("星期五");
        xqList.add("星期六");
        xqList.add("星期日");

        // Rules are fetched on every tap rather than cached; the response opens a dialog in
        // onSuccess.
        tv_online_pjgz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AchievementManager.getInstance().evaluationExpertTableSettingDetails(context, "evaluationExpertTableSettingDetails", expertTableId, TeacherEvaluationRealseActivity.this);
            }
        });

        cevAdtrSchoolXq.dialog.setData(xqList, "");
        cevAdtrSchoolXq.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String s, Object o) {
                cevAdtrSchoolXq.setText(String.valueOf(o));
                // Reads the chosen text back from the view and removes the prefix, so picking
                // "星期三" stores "三".
                schDayOfWeek = cevAdtrSchoolXq.getText().replace("星期", "");
            }
        });

        cevAdtrSchoolZc.dialog.setData(zcList, "");
        cevAdtrSchoolZc.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String s, Object o) {
                cevAdtrSchoolZc.setText(String.valueOf(o));
                // Stores the week number as text, for example "5", used for both week and evaDate.
                schWeek = cevAdtrSchoolZc.getText();
            }
        });

        cevAdtrSchoolSf.dialog.setData(teacherSign, "");
        cevAdtrSchoolSf.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String s, Object o) {
                // Only displays the choice; the value is read from the view at submit time.
                cevAdtrSchoolSf.setText(String.valueOf(o));

            }
        });

        cevAdtrSchoolJstype.dialog.setData(teacherType, "");
        cevAdtrSchoolJstype.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String s, Object o) {
                cevAdtrSchoolJstype.setText(String.valueOf(o));

            }
        });

        cevAdtrSchoolJc.dialog.setData(smsSelJc, "");
        cevAdtrSchoolJc.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String s, Object o) {
                cevAdtrSchoolJc.setText(String.valueOf(o));

            }
        });

        ttTitle.setTitle("专家评教");

        sysTeacher = GT_Config.sysTeacher;
        // Each row shows an item's name and element, and its four radio buttons map to the result
        // texts "优", "良", "中" and "差".
        listAdapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.teaching_evaluation_surface_item_main) {
            @Override
            protected void convert(BaseViewHolder helper, JSONObject item) {
                helper.setText(R.id.tv_wll_item_title, "评价项目：" + item.getString("itemName"));
                helper.setText(R.id.tv_wll_item_content, "评价要素：" + item.getString("elementName"));
                //默认评分
                if (TextUtils.isEmpty(item.getString("evaluationResult"))) {
                    item.put("evaluationResult", "优");
                }
                RadioGroup radioGroup = helper.getView(R.id.id_radiogroup);
                // The listener is removed before clearCheck and check so that restoring a recycled
                // row's state does not fire the previous row's listener and overwrite another
                // item's result.
                radioGroup.setOnCheckedChangeListener(null);
                radioGroup.clearCheck();
                if (item.getString("evaluationResult") != null) {
                    // Any text other than the four grades leaves the group unchecked.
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

                // A "statu" of 0 (also the default when absent) means editable, and the listener
                // stores the checked button's label, so the labels must match the four case
                // strings; any other value disables the buttons.
                if (getIntent().getIntExtra("statu", 0) == 0) {
                    radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
                        RadioButton rb = findViewById(checkedId);
                        String fs = rb.getText().toString().trim();
                        item.put("evaluationResult", fs);
                    });
                } else {
                    for (int i = 0; i < radioGroup.getChildCount(); i++) {
                        (radioGroup.getChildAt(i)).setEnabled(false);
                    }
                }


            }
        };

        rvList.setLayoutManager(new LinearLayoutManager(context));
        rvList.setAdapter(listAdapter);
        // BaseQuickAdapter needs the adapter bound to its RecyclerView before setEmptyView can
        // take a layout id.
        listAdapter.bindToRecyclerView(rvList);
        listAdapter.setEmptyView(R.layout.empty_small_list);

        /**
         * 第三层 学风练习是否在校是否
         */
        studyAdapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.teaching_evaluation_surface_item_main) {

            @Override
            protected void convert(BaseViewHolder helper, JSONObject item) {
                helper.setGone(R.id.tv_wll_item_title, false);

                // Prefixes the element with its order, for example orderIndex 3 gives "3、  "
                // followed by the element name.
                helper.setText(R.id.tv_wll_item_content, item.getString("orderIndex") + "、  " + item.getString("elementName"));
                if (TextUtils.isEmpty(item.getString("evaluationResult"))) {
                    item.put("evaluationResult", "优");
                }
                RadioGroup radioGroup = helper.getView(R.id.id_radiogroup);
                radioGroup.setOnCheckedChangeListener(null);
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

                if (getIntent().getIntExtra("statu", 0) == 0) {
                    radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            RadioButton rb = findViewById(checkedId);
                            String fs = rb.getText().toString().trim();
                            item.put("evaluationResult", fs);
                        }
                    });
                } else {
                    for (int i = 0; i < radioGroup.getChildCount(); i++) {
                        (radioGroup.getChildAt(i)).setEnabled(false);
                    }
                }
            }
        };
        // Unlike rvList, this list has no empty view; its section stays hidden unless the details
        // mark study style as "是".
        studyList.setLayoutManager(new LinearLayoutManager(context));
        studyList.setAdapter(studyAdapter);


        //查询第x周第x天
        AchievementManager.getInstance().listHomeweekNum(context, "listHomeweekNum", LKDateTimeUtil.formatDateTime(System.currentTimeMillis(), "yyyy-MM-dd"), TeacherEvaluationRealseActivity.this);


    }


    @Override
    protected void addListener() {
        idRadiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb = findViewById(checkedId);
                // Keeps the button label, not its id, as the overall impression.
                overallImpression = rb.getText().toString().trim();
            }
        });
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Remembered so onActivityResult knows which row the returned children belong to.
                positonFlag = position;
                JSONArray jsonArray = listAdapter.getItem(position).getJSONArray("children");
                Intent intent = new Intent();
                intent.setClass(context, OnlineLearningEvaluationSurfaceActivity.class);
                // The sub screen gets the item's children as JSON text and the record's
                // evaluationStatus as its edit flag, and is started with request code 101.
                intent.putExtra("data", jsonArray.toJSONString());
                intent.putExtra("statu", object.getIntValue("evaluationStatus"));
                startActivityForResult(intent, 101);

            }
        });

        btnAbaBtn.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(cevAdtrSchoolTearcher.getRightText())) {
                    showToast("请选择授课教师");
                    return;
                }

                if (TextUtils.isEmpty(cevAdtrSchoolCouser.getText())) {
                    showToast("请选择课程名称");
                    return;
                }
                if (TextUtils.isEmpty(cevAdtrSchoolJstype.getText())) {
                    showToast("请选择教师类型");
                    return;
                }

                if (listAdapter.getData() != null && listAdapter.getData().size() > 0) {
                    // Reports only the first item whose result is still empty.
                    for (JSONObject json : listAdapter.getData()) {
                        if (TextUtils.isEmpty(json.getString("evaluationResult"))) {
                            showToast("请完成项目" + json.getString("itemName") + "评分");
                            return;
                        }
                    }

                }
                // Without the details response there is no body to submit, so the tap is ignored.
                if (tableObject == null) {
                    return;
                }
                // The form values are written into the details object itself, which is then sent
                // as the request body.
                tableObject.put("teacherId", teacherId);
                tableObject.put("teacherName", cevAdtrSchoolTearcher.getRightText());
                tableObject.put("teacherNo", teacherNo);
                tableObject.put("teacherDept", ltvStudentXy.getRightText());
                tableObject.put("teacherDeptNumber", teacherDeptNumber);
                tableObject.put("teacherEvaluationType", cevAdtrSchoolJstype.getText());
                tableObject.put("courseName", cevAdtrSchoolCouser.getText());
                tableObject.put("courseCode", courseCode);
                tableObject.put("classNumber", classNameNum);
                tableObject.put("className", className);
                tableObject.put("roomCode", roomCode);
                tableObject.put("roomName", roomName);
                tableObject.put("today",  ltvStudentCourse.getRightText());
                // With schWeek "5" and schDayOfWeek "三", this yields the shown date followed by
                // "第5周 星期三".
                tableObject.put("evaDate", ltvStudentCourse.getRightText() + "第" + schWeek + "周 星期" + schDayOfWeek);
                tableObject.put("week", schWeek);
                tableObject.put("theDay", schDayOfWeek);

                // The adapter's live list, including the grades and any children written back from
                // the sub screen.
                tableObject.put("itemList", listAdapter.getData());
                tableObject.put("overallImpression", overallImpression);
                // The additional-point fields are sent only when the details mark them as
                // applicable.
                if (TextUtils.equals(tableObject.getString("whetherAdditionalPoint"), "是")) {
                    // A blank score counts as 0 for the limit check; for example, with
                    // additionalPointScore 5, entering 6 blocks the submission, while the raw
                    // text, not the parsed number, is what gets stored.
                    int num = TextUtils.isEmpty(sEvaluationPointScore.getText()) ? 0 : Integer.parseInt(sEvaluationPointScore.getText());
                    if (num > tableObject.getIntValue("additionalPointScore")) {
                        showToast("附加分不得大于" + tableObject.getIntValue("additionalPointScore"));
                        return;
                    }
                    tableObject.put("additionalPointObtainScore", sEvaluationPointScore.getText());
                    tableObject.put("feedback", etRemark.getText());

                    tableObject.put("whetherOpinionCommunication", cevAdtrSchoolSf.getText());
                }
                // Attendance counts are sent as the raw texts of their fields, only when the
                // study-style section applies.
                if (TextUtils.equals(tableObject.getString("whetherStyleStudy"), "是")) {
                    tableObject.put("arrivalNumber", sEvaluationPointYd.getText());
                    tableObject.put("actualNumber", sEvaluationPointSd.getText());
                    tableObject.put("beLateNumber", sEvaluationPointCd.getText());
                    tableObject.put("beLateMinute", sEvaluationPointMin.getText());

                    tableObject.put("leaveEarlyNumber", sEvaluationPointZt.getText());
                    tableObject.put("playPhoneNumber", sEvaluationPointWsj.getText());
                    tableObject.put("sleepNumber", sEvaluationPointSj.getText());

                    tableObject.put("speakNumber", sEvaluationPointSh.getText());
                    tableObject.put("otherNumber", sEvaluationPointGqt.getText());

                    tableObject.put("styleStudyComment", etXfremark.getText());

                    tableObject.put("studyList", studyAdapter.getData());
                }
                if (sysTeacher != null) {
                    tableObject.put("expertId", sysTeacher.getId());
                    tableObject.put("expertName", sysTeacher.getPersonName());
                    tableObject.put("expertDeptName", sysTeacher.getDeptName());
                    tableObject.put("expertDeptNumber", sysTeacher.getDeptNumber());
                    tableObject.put("expertProfessionalTitle", sysTeacher.getPositionalTitle());

                    // Position names are joined with "、", so positions A and B become "A、B"; the
                    // annotation on onClick suppresses lint's API-level check for String.join.
                    if (sysTeacher.getTeacherTakeOffices() != null && sysTeacher.getTeacherTakeOffices().size() > 0) {
                        List<String> stringList = new ArrayList<>();
                        for (TeacherTakeOffices po : sysTeacher.getTeacherTakeOffices()) {
                            stringList.add(po.getPositionName());
                        }
                        String joinString = String.join("、", stringList);
                        tableObject.put("expertPosition", joinString);
                    }
                }

                DialogUtils.showLoadingDialog(context, "加载中...");
                // The save request uses the tag "rebuildApply", which onSuccess matches to show
                // success and close the screen.
                AchievementManager.getInstance().expertEvaluationRecordSaveData(context, "rebuildApply", tableObject, TeacherEvaluationRealseActivity.this);
            }
        });
    }

    @Override
    public void onError(String errMsg, String tag) {
        // Handles failures of every request the same way: close the loading dialog and show the
        // message.
        DialogUtils.cencelLoadingDialog();
        showToast(errMsg);
    }

    @Override
    public void onSuccess(Object data, String tag) {
        DialogUtils.cencelLoadingDialog();
        if ("rebuildApply".equals(tag)) {
            showToast("提交成功");
            finish();
        } else if ("courseSchedulingGetCourse".equals(tag)) {
            // The response is cast to a list of JSONObject; the first course fills the course,
            // class and room fields.
            courseList = (List<JSONObject>) data;
            if (courseList != null && courseList.size() > 0) {
                couserId = courseList.get(0).getString("courseId");
                courseCode = courseList.get(0).getString("courseNum");
                cevAdtrSchoolCouser.setText(courseList.get(0).getString("courseName"));
                className = courseList.get(0).getString("className");
                classNameNum = courseList.get(0).getString("classNumber");
                roomName = courseList.get(0).getString("roomName");
                roomCode = courseList.get(0).getString("roomCode");
                cevAdtrSchoolClass.setRightText(className);
                cevAdtrSchoolAddress.setRightText(roomName);
                cevAdtrSchoolCouser.dialog.setData(courseList, "courseName");
                // Picking a course replaces all seven course, class and room values together, so
                // class and room always match the chosen course.
                cevAdtrSchoolCouser.dialog.setT((DISPLAY_TYPE, object) -> {
                    JSONObject job = (JSONObject) object;
                    couserId = job.getString("courseId");
                    courseCode = job.getString("courseNum");
                    cevAdtrSchoolCouser.setText(job.getString("courseName"));
                    className = job.getString("className");
                    classNameNum = job.getString("classNumber");
                    roomName = job.getString("roomName");
                    roomCode = job.getString("roomCode");
                    cevAdtrSchoolClass.setRightText(className);
                    cevAdtrSchoolAddress.setRightText(roomName);
                });

            } else {
                // With no courses the course field stays blank, so the submit check for a course
                // name blocks submission.
                showToast("暂无课程!");
            }
        } else if ("listHomeweekNum".equals(tag)) {
            QueryWeekEntity queryWeekEntity = null;
            // A response of another type fails the cast and leaves the entity null, so the earlier
            // week and day values are kept.
            try {
                queryWeekEntity = (QueryWeekEntity) data;
            } catch (Exception e) {
            }
            if (queryWeekEntity != null) {
                schWeek = queryWeekEntity.getSchWeek();
                schDayOfWeek = queryWeekEntity.getSchDayOfWeek().replace("星期", "");
            }
        } else if ("expertEvaluationRecordDetails".equals(tag)) {
            tableObject = (JSONObject) data;
            if (tableObject != null) {
                if (!TextUtils.isEmpty(tableObject.getString("itemList"))) {
                    // itemList arrives as JSON text and is parsed into new objects; grading edits
                    // go to these parsed objects, which are sent back at submit time.
                    List<JSONObject> jsonObjectList = JSONObject.parseArray(tableObject.getString("itemList"), JSONObject.class);
                    listAdapter.setNewData(jsonObjectList);
                }

                // The study-style section and its list are shown only when the record marks it as
                // "是".
                if (TextUtils.equals(tableObject.getString("whetherStyleStudy"), "是")) {
                    studyList.setVisibility(View.VISIBLE);
                    llStudy.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(tableObject.getString("studyList"))) {
                        List<JSONObject> jsonObjectList = JSONObject.parseArray(tableObject.getString("studyList"), JSONObject.class);
                        studyAdapter.setNewData(jsonObjectList);
                    }
                }

                if (TextUtils.equals(tableObject.getString("whetherAdditionalPoint"), "是")) {
                    // For example, a remark "X" with score 5 displays "附加分(另加):X(5)分".
                    tvEvaluationRemark.setText("附加分(另加):" + tableObject.getString("additionalPointRemark") + "(" + tableObject.getString("additionalPointScore") + ")分");
                    llEvaluationRemark.setVisibility(View.VISIBLE);
                }
            }
        } else if (TextUtils.equals("evaluationExpertTableSettingDetails", tag)) {
            JSONObject json = (JSONObject) data;
            if (json != null) {
                // Shows the rule text in a single-button dialog; the cancel button is hidden and
                // confirm only calls the default behaviour.
                ExitDialog d = new ExitDialog(context);
                d.tvTitle("评价规则");
                d.setVisibCc(View.GONE);
                d.setContent(json.getString("evaluationRule"));
                d.tvConfirm("知道了");
                d.showDialog(new ExitDialog.OnBack() {

                    @Override
                    public void onConfirm() {
                        super.onConfirm();
                    }
                });
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 101) {
            // The sub screen returns its edited children as JSON text in the "build" extra.
            JSONArray objectList = JSONArray.parseArray(data.getStringExtra("build"));
            if (jsonObject != null) {
                JSONObject job = (JSONObject) jsonObject.getJSONArray("children").get(positonFlag);
                job.put("children", objectList);
            }
            // Replaces the children of the row opened last, then redraws only that row.
            JSONObject item = listAdapter.getData().get(positonFlag);
            item.put("children", objectList);
            listAdapter.notifyItemChanged(positonFlag);

            LogUtil.i("返回的数据" + JSONObject.toJSONString(jsonObject));
        } else if (resultCode == 102) {
            TeacherPersonBean personBean = (TeacherPersonBean) data.getSerializableExtra("data");
            if (personBean != null) {
                // Updates the teacher id, number and department; the name shown in
                // cevAdtrSchoolTearcher is left unchanged.
                teacherNo = personBean.getFacultyNo();
                teacherId = personBean.getId();

                ltvStudentXy.setRightText(personBean.getDeptName());
                teacherDeptNumber = personBean.getDeptNumber();
            }

        }

    }

    @OnClick({R.id.cev_adtr_school_tearcher, R.id.cev_adtr_school_couser, R.id.ltv_student_xy})
    public void viewClick(View mView) {
        if (mView.getId() == R.id.cev_adtr_school_couser) {
            cevAdtrSchoolCouser.dialog.show();
        }

    }
}
