/*
 * Screen for recording one class-patrol evaluation: it shows the course-schedule entry passed in
 * the launching Intent, loads the scoring rules and the class's instructor through
 * IntelligentClassManager, and submits the filled-in result. The two requests start in initView,
 * and their replies arrive in onSuccess, routed by tag strings. Each rule JSONObject is both a
 * list row and the place where that row's answers are stored, under "whether" and "inputValue".
 * btnSub checks those answers against the rule flags; subApply then merges them with Intent
 * extras, stored term settings and the current teacher into one save request. Picked images are
 * uploaded on return from the picker, and the returned id is attached to the save.
 */
package com.velnovan.smart.teacher.activity.ui.activity.intelligentclass;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.LeagueAddManager;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.db.SharePreferenceTools;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.utils.TimeUtils;
import lib.goaltall.core.widget.TitleView;

/**
 * 智慧巡课新增
 */
public class IntelligentClassReleaseActivity extends BaseActivity {


    @BindView(R.id.title_ss)
    TitleView titleSs;
    @BindView(R.id.ir_edit_classroom_name)
    LabeTextView irEditClassroomName;
    @BindView(R.id.ir_edit_classroom_no)
    LabeTextView irEditClassroomNo;
    @BindView(R.id.ir_edit_classroom_szjg)
    LabeTextView irEditClassroomSzjg;
    @BindView(R.id.ir_edit_classroom_sqtime)
    LabeTextView irEditClassroomSqtime;
    @BindView(R.id.ir_edit_classroom)
    LabeTextView irEditClassroom;
    @BindView(R.id.ir_edit_skteacher)
    LabeTextView irEditSkteacher;
    @BindView(R.id.ir_edit_leave_school_ins)
    EditText irEditLeaveSchoolIns;
    @BindView(R.id.ll_edit_leave_school_ins)
    LinearLayout llEditLeaveSchoolIns;
    @BindView(R.id.img_pick)
    ImageGridSelPicker imgPick;
    @BindView(R.id.btn_ir)
    Button btnIr;
    @BindView(R.id.rv_alq_sign_into_query)
    RecyclerView rvAlqSignIntoQuery;
    @BindView(R.id.ir_edit_classroom_order)
    LableWheelPicker irEditClassroomOrder;
    //巡课的排课信息
    private CourseSchedulingBean courseSchedulingBean;

    /**
     * Three rating choices for the discipline picker; they are filled in initView before
     * initSelectionCriteria reads them.
     */
    List<String> smsSel = new ArrayList<>();
    /**
     * Two-choice list shared by the picker in every judgement-type rule row; a chosen value of "是"
     * selects the yes branch, and anything else selects the no branch.
     */
    List<String> smsSel1 = new ArrayList<>();
    List<JSONObject> jsonObjects = new ArrayList<>();
    private BaseQuickAdapter<JSONObject, BaseViewHolder> adapter;
    /**
     * Kept from initView so that subApply can read the week, day, build and classroom extras at
     * submit time.
     */
    private Intent intent;
    /**
     * Stays null until the instructor reply arrives, and stays null for good when the schedule has
     * no class ids; subApply then sends null instructor fields.
     */
    private JSONObject instructor;
    /**
     * Id returned by the latest image upload; it is null when nothing was uploaded, and each later
     * upload replaces it.
     */
    private String imgId;

    @Override
    protected int getLayoutId() {
        return R.layout.intelligent_class_release_main;
    }

    public void initData() {
    }

    @Override
    protected void initView() {
        smsSel.add("优");
        smsSel.add("中");
        smsSel.add("差");
        initSelectionCriteria(irEditClassroomOrder, smsSel);
        smsSel1.add("是");
        smsSel1.add("否");
        intent = getIntent();
        // Requires a CourseSchedulingBean under "data"; its fields fill the read-only labels here
        // and most of the save payload.
        courseSchedulingBean = (CourseSchedulingBean) intent.getSerializableExtra("data");
        irEditClassroomName.setRightText(courseSchedulingBean.getClassName());
        irEditClassroomNo.setRightText(courseSchedulingBean.getInGrade());
        irEditClassroomSzjg.setRightText(courseSchedulingBean.getBelongDeptName());
        irEditClassroomSqtime.setRightText(courseSchedulingBean.getBelongMajorName());
        irEditSkteacher.setRightText(courseSchedulingBean.getCourseTeacherName());
        // The instructor lookup is skipped when there are no class ids, which leaves the
        // instructor label blank.
        if (!TextUtils.isEmpty(courseSchedulingBean.getClassIds()))
            IntelligentClassManager.getInstance().appGetInstructor(context, courseSchedulingBean.getClassIds(), this, "appGetInstructor");
        // Rules arrive later through onSuccess with the tag "patrolCourseRuleScore" and become the
        // adapter's data, so the list stays empty until then.
        IntelligentClassManager.getInstance().patrolCourseRuleScore(context, this, "patrolCourseRuleScore");
        adapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.intelligent_pj_item) {
            @Override
            protected void convert(BaseViewHolder helper, JSONObject item) {
                LableWheelPicker irEditFbYy1 = helper.getView(R.id.ir_edit_fb_yy1);
                TextView ltext_intelligent = helper.getView(R.id.ltext_intelligent);
                EditText et_intel_input = helper.getView(R.id.et_intel_input);
                LinearLayout ll_top_itents = helper.getView(R.id.ll_itents);
                View l_intelligent_line = helper.getView(R.id.l_intelligent_line);
                // Judgement rules show a 是/否 picker and hide the text input until an answer is
                // picked; other rules show only the input, labelled with the rule name.
                if (TextUtils.equals(item.getString("ruleType"), "判断型")) {
                    irEditFbYy1.setVisibility(View.VISIBLE);
                    ll_top_itents.setVisibility(View.GONE);
                    irEditFbYy1.setLable_text(item.getString("ruleName"));
                    irEditFbYy1.dialog.setData(smsSel1, "");
                    irEditFbYy1.dialog.setT(new LibBaseCallback() {
                        @Override
                        public void callback(String key, Object value) {
                            irEditFbYy1.setText((String) value);
                            // The answer is written into the rule object itself, which is the same
                            // data that btnSub validates and that subApply sends as children.
                            item.put("whether", (String) value);
                            // Whether the input appears depends on yesOperationType or
                            // noOperationType equalling "是"; for example, answering "否" on a rule
                            // whose noOperationType is "是" reveals the input, labelled with
                            // noOperationLabel.
                            if (TextUtils.equals((String) value, "是")) {
                                if (TextUtils.equals(item.getString("yesOperationType"), "是")) {
                                    l_intelligent_line.setVisibility(View.VISIBLE);
                                    ll_top_itents.setVisibility(View.VISIBLE);
                                    ltext_intelligent.setText(item.getString("yesOperationLabel"));
                                } else {
                                    ll_top_itents.setVisibility(View.GONE);
                                    l_intelligent_line.setVisibility(View.GONE);
                                }
                            } else {
                                if (TextUtils.equals(item.getString("noOperationType"), "是")) {
                                    ll_top_itents.setVisibility(View.VISIBLE);
                                    l_intelligent_line.setVisibility(View.VISIBLE);
                                    ltext_intelligent.setText(item.getString("noOperationLabel"));
                                } else {
                                    ll_top_itents.setVisibility(View.GONE);
                                    l_intelligent_line.setVisibility(View.GONE);
                                }
                            }
                        }
                    });
                } else {
                    irEditFbYy1.setVisibility(View.GONE);
                    l_intelligent_line.setVisibility(View.GONE);
                    ll_top_itents.setVisibility(View.VISIBLE);
                    ltext_intelligent.setText(item.getString("ruleName"));
                }
                // Rows are recycled, so the watcher from the previous binding is read from the
                // view tag and removed first; otherwise the setText below would fire it and write
                // this row's text into the previously bound item's inputValue.
                Object oldWatcher = et_intel_input.getTag(R.id.et_intel_input);
                if (oldWatcher instanceof TextWatcher) {
                    et_intel_input.removeTextChangedListener((TextWatcher) oldWatcher);
                }
                et_intel_input.setText(item.getString("inputValue"));
                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Every edit is copied into the item, so typed text survives scrolling and
                        // is present when btnSub checks inputValue.
                        item.put("inputValue", s.toString());
                    }
                };
                // Stored under the input's own id so that the next binding of this view can find
                // and remove it.
                et_intel_input.setTag(R.id.et_intel_input, watcher);
                et_intel_input.addTextChangedListener(watcher);
            }
        };
        rvAlqSignIntoQuery.setLayoutManager(new LinearLayoutManager(context));
        rvAlqSignIntoQuery.setAdapter(adapter);
        adapter.bindToRecyclerView(rvAlqSignIntoQuery);
    }

    /**
     * Loads the options into the picker's dialog; the chosen value is always shown on
     * irEditClassroomOrder, whichever picker is passed, and subApply reads it back as
     * classroomDiscipline.
     */
    private void initSelectionCriteria(LableWheelPicker lableWheelPicker, List<String> data) {
        lableWheelPicker.dialog.setData(data, "");
        lableWheelPicker.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String key, Object value) {
                irEditClassroomOrder.setText((String) value);
            }
        });
    }

    @Override
    protected void addListener() {

    }

    /**
     * Rule list from the rules reply; it is also handed to the adapter, so index i here and in
     * adapter.getData() addresses the same rule.
     */
    private List<JSONObject> pcrs;

    /**
     * Stops at the first unmet rule with a toast and does not submit; with no rules loaded, it
     * submits straight away.
     */
    public void btnSub(View view) {
        if (null != pcrs && pcrs.size() > 0) {
            for (int i = 0; i < pcrs.size(); i++) {
                if (TextUtils.equals(pcrs.get(i).getString("ruleType"), "判断型")) {
                    // A judgement rule must have an answer; an input is required only when the
                    // chosen branch's operation type and inputBoxRequired both equal "是".
                    if (TextUtils.isEmpty(adapter.getData().get(i).getString("whether"))) {
                        showToast("请选择" + pcrs.get(i).getString("ruleName"));
                        return;
                    }
                    if (TextUtils.equals(adapter.getData().get(i).getString("whether"), "是")) {
                        // For example, an answer of "是" with yesOperationType "是",
                        // inputBoxRequired "是" and an empty inputValue produces the toast "请输入"
                        // followed by yesOperationLabel.
                        if (TextUtils.equals(pcrs.get(i).getString("yesOperationType"), "是") &&
                                TextUtils.equals(pcrs.get(i).getString("inputBoxRequired"), "是") &&
                                TextUtils.isEmpty(adapter.getData().get(i).getString("inputValue"))) {
                            showToast("请输入" + pcrs.get(i).getString("yesOperationLabel"));
                            return;
                        }
                    } else {
                        if (TextUtils.equals(pcrs.get(i).getString("noOperationType"), "是") &&
                                TextUtils.equals(pcrs.get(i).getString("inputBoxRequired"), "是") &&
                                TextUtils.isEmpty(adapter.getData().get(i).getString("inputValue"))) {
                            showToast("请输入" + pcrs.get(i).getString("noOperationLabel"));
                            return;
                        }
                    }
                } else {
                    // Non-judgement rules need text only when inputBoxRequired equals "是".
                    if (TextUtils.equals(pcrs.get(i).getString("inputBoxRequired"), "是") && TextUtils.isEmpty(adapter.getData().get(i).getString("inputValue"))) {
                        showToast("请输入" + pcrs.get(i).getString("ruleName"));
                        return;
                    }
                }
            }
        }
        LogUtil.i(adapter.getData().toString());
        subApply();
    }

    /**
     * Builds one save request from the Intent kept in initView, the course bean, the instructor
     * reply, the signed-in teacher in GT_Config.sysTeacher and the rule rows.
     */
    public void subApply() {
        JSONObject object = new JSONObject();
        object.put("xn", SharePreferenceTools.getStringValue("xnNumT", context));
        // A stored value of "第一学期" maps to "1"; any other value maps to "2".
        object.put("xq", SharePreferenceTools.getStringValue("xqNumT", context).equals("第一学期") ? "1" : "2");
        object.put("week", intent.getStringExtra("week"));
        object.put("whatDay", intent.getStringExtra("whatDay"));
        object.put("jc", intent.getStringExtra("jc"));
        object.put("buildName", intent.getStringExtra("buildName"));
        object.put("classroomName", intent.getStringExtra("classroomName"));
        object.put("classroomCode", intent.getStringExtra("classroomCode"));
        object.put("courseId", courseSchedulingBean.getCourseId());
        object.put("courseName", courseSchedulingBean.getCourseName());
        object.put("courseCode", courseSchedulingBean.getCourseCode());
        object.put("inGrade", courseSchedulingBean.getInGrade());
        object.put("belongDeptName", courseSchedulingBean.getBelongDeptName());
        object.put("belongMajorName", courseSchedulingBean.getBelongMajorName());
        object.put("className", courseSchedulingBean.getClassName());
        object.put("classNumber", courseSchedulingBean.getClassNumber());
        // 辅导员可能未查询到
        object.put("instructorId", instructor != null ? instructor.getString("instructorIds") : null);
        object.put("instructor", instructor != null ? instructor.getString("instructor") : null);
        object.put("courseTeacherName", courseSchedulingBean.getCourseTeacherName());
        object.put("courseTeacherNo", courseSchedulingBean.getCourseTeacherNo());
        object.put("evaluatorId", GT_Config.sysTeacher.getId());
        object.put("evaluatorName", GT_Config.sysTeacher.getPersonName());
        object.put("evaluatorNo", GT_Config.sysTeacher.getFacultyNo());
        // Submission time, taken on the device when the request is built.
        object.put("evaluateTime", TimeUtils.getCurrentDateTime());
        object.put("attachment", imgId);
        // Each rule object goes out carrying the whether and inputValue fields its row added.
        object.put("children", adapter.getData());
        object.put("classroomDiscipline", irEditClassroomOrder.getText());
        // The loading dialog is dismissed in onSuccess or onError.
        DialogUtils.showLoadingDialog(context, "加载中...");
        IntelligentClassManager.getInstance().saveData(context, object, this, "save");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onError(String msg, String tag) {
        DialogUtils.cencelLoadingDialog();
        showToast(msg);
    }

    @Override
    public void onSuccess(Object result, String tag) {
        DialogUtils.cencelLoadingDialog();
        if ("upImg".equals(tag)) {
            showToast("图片上传成功!");
            // Only the latest upload's id is kept for the attachment field.
            imgId = (String) result;
        } else if ("save".equals(tag)) {
            showToast("提交成功!");
            // The screen closes only after the server accepts the save.
            finish();
        } else if ("appGetInstructor".equals(tag)) {
            instructor = (JSONObject) result;
            if (null != instructor) {
                irEditClassroom.setRightText(instructor.getString("instructor"));
            }
        } else if ("patrolCourseRuleScore".equals(tag)) {
            pcrs = (List<JSONObject>) result;
            // The rows are rebuilt from the new list.
            adapter.setNewData(pcrs);
        }
    }

    public static final String RESULT_PICK_FILE = "ResultPickFILE";
    /**
     * Equals 1; onActivityResult compares requestCode against it.
     */
    public static final int REQUEST_SELECT_IMAGES_CODE = 0x0000001;

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        // A result with no Intent is ignored, leaving earlier picks and imgId untouched.
        if (data == null)
            return;
        if (requestCode == REQUEST_SELECT_IMAGES_CODE) {//打开相册
            final ArrayList<String> selectItems = data.getStringArrayListExtra("selectItems");
            // The returned paths replace the picker's list; an upload starts only when that list
            // is not empty, and its reply arrives under the tag "upImg".
            imgPick.setData(selectItems);
            imgPick.setDel(true);
            if (imgPick.getListdata() != null && imgPick.getListdata().size() > 0) {
                DialogUtils.showLoadingDialog(context, "加载中...");
                LeagueAddManager.getInstance().upFile(context, imgPick.getListdata(), this, "upImg");
            }
        }
    }
}
