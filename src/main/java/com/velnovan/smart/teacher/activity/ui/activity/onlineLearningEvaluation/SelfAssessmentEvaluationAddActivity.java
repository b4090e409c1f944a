/*
 * Shows one teacher self-evaluation record, received as a JSON string in the "data" extra. It
 * lists the record's scoring items with one radio button per option, and lets a pending record
 * (evaluationStatus 0) be scored and submitted. initView parses the extra, fills the header and
 * requests the record details. onSuccess then replaces table with the returned object, loads items
 * from its "children" JSON and options from "optionJson". Each radio choice is written straight
 * into its item's JSONObject, so submit reads the answers back from the adapter data and sends
 * them inside table.
 */
package com.velnovan.smart.teacher.activity.ui.activity.onlineLearningEvaluation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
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
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.DateTimeUtils;

import java.util.List;

import lib.goaltall.core.widget.ExitDialog;
import lib.goaltall.core.widget.TitleView;

public class SelfAssessmentEvaluationAddActivity extends BaseActivity {

    @BindView(R.id.tt_title)
    TitleView ttTitle;
    @BindView(R.id.ltv_student_bt)
    LabeTextView ltvStudentBt;
    @BindView(R.id.ltv_student_xm)
    LabeTextView ltvStudentXm;
    @BindView(R.id.ltv_student_yx)
    LabeTextView ltvStudentYx;
    @BindView(R.id.ltv_student_no)
    LabeTextView ltvStudentNo;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.btn_aba_btn)
    Button btnAbaBtn;
    @BindView(R.id.tv_online_pjgz)
    TextView tv_online_pjgz;
    /**
     * The record being shown: first the intent's copy, then the detail response, which is the
     * object later submitted.
     */
    private BaseQuickAdapter<JSONObject, BaseViewHolder> listAdapter;
    private JSONObject table;
    /**
     * Options shared by every row; each row gets one radio button per entry, in this order.
     */
    private List<JSONObject> optionList;
    /**
     * Taken from the intent record's teacherSelfTableId and used by the rules link to fetch the
     * table description.
     */
    private String expertTableId;

    @Override
    protected int getLayoutId() {
        return R.layout.self_assessment_evaluation_add_main;
    }

    @Override
    protected void initView() {
        ttTitle.setTitle("教师自评");

        listAdapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.school_evaluation_surface_item_main) {
            @Override
            protected void convert(BaseViewHolder helper, JSONObject item) {
                helper.setText(R.id.tv_wll_item_title, "主要项目：" + item.getString("evaluationItem"));
                helper.setText(R.id.tv_wll_item_content, "主要内容：" + item.getString("evaluationElement"));
                helper.setText(R.id.tv_wll_item_title1, "项目小项：" + item.getString("evaluationSubItem"));
                helper.setGone(R.id.tv_wll_item_title1, true);
                RadioGroup radioGroup = (RadioGroup) helper.getView(R.id.id_radiogroup);
                // Rows are recycled, so the old listener is detached first; otherwise clearCheck
                // and removeAllViews would run the previous row's listener against the new row.
                radioGroup.setOnCheckedChangeListener(null);
                radioGroup.clearCheck();
                radioGroup.removeAllViews();

                for (int i = 0; i < optionList.size(); i++) {
                    JSONObject dic = optionList.get(i);
                    RadioButton radioButton = new RadioButton(context);
                    radioButton.setText(dic.getString("name"));
                    radioButton.setTextColor(getResources().getColor(R.color.color_333333));
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.FILL_PARENT);
                    layoutParams.weight = 1;
                    radioButton.setLayoutParams(layoutParams);
                    // Each button's id equals its option index, so check(i) and the later
                    // checkedId both map back to optionList; for example, the third option gets id
                    // 2.
                    radioButton.setId(i);//动态设置radioId
                    radioGroup.addView(radioButton);
                    //待评价或已评价
                    if (table.getIntValue("evaluationStatus") == 0 || table.getIntValue("evaluationStatus") == 1) {
                        if (item.getString("evaluationResult") != null) {//是否对本条记录评分
                            if (TextUtils.equals(item.getString("evaluationResult"), dic.getString("name"))) {
                                radioGroup.check(i);//选中已评价的结果
                            }
                        }
                    }
                }
                //判断是否已评价 // 0是待评价
                if (table.getIntValue("evaluationStatus") == 0) {
                    radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            RadioButton rb = (RadioButton) findViewById(checkedId);
                            // The trimmed button text is stored, so the saved result is the
                            // option's name, the same value matched when pre-selecting.
                            String content = rb.getText().toString().trim();
                            item.put("evaluationResult", content);
                        }
                    });
                } else if (table.getIntValue("evaluationStatus") == 1) {//1是已评价 不能修改
                    for (int i = 0; i < radioGroup.getChildCount(); i++) {
                        radioGroup.getChildAt(i).setEnabled(false);
                    }
                }
            }
        };

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        rvList.setLayoutManager(linearLayoutManager);
        rvList.setAdapter(listAdapter);
        // The header and detail request run only when the extra parses to an object.
        table = JSONObject.parseObject(getIntent().getStringExtra("data"));
        //判断评价中还是已评价
        if (table != null) {
            // Status 0 shows the submit button and rules link, status 1 hides both, and any other
            // value leaves the layout's visibility.
            if (table.getIntValue("evaluationStatus") == 0) {//0待评价
                btnAbaBtn.setVisibility(View.VISIBLE);
                tv_online_pjgz.setVisibility(View.VISIBLE);
            } else if (table.getIntValue("evaluationStatus") == 1) {//1已评价
                btnAbaBtn.setVisibility(View.GONE);
                tv_online_pjgz.setVisibility(View.GONE);
            }
            DialogUtils.showLoadingDialog(this, "加载中...");
            //获取试题选项及记录
            AchievementManager.getInstance().teacherSelfEvaluationRecordDetails(context, "teacherSelfEvaluationRecordDetails", table.getString("id"), this);
            expertTableId = table.getString("teacherSelfTableId");
            ltvStudentBt.setRightText(table.getString("releaseTitle"));
            ltvStudentXm.setRightText(table.getString("teacherName"));
            ltvStudentYx.setRightText(table.getString("teacherDept"));
            ltvStudentNo.setRightText(table.getString("teacherNo"));
        }
    }

    @Override
    protected void addListener() {
        tv_online_pjgz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AchievementManager.getInstance().teacherSelfEvaluationSettingDetails(context, "evaluationExpertTableSettingDetails", expertTableId, SelfAssessmentEvaluationAddActivity.this);
            }
        });
        btnAbaBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断未评价项目
                if (listAdapter.getData() != null && listAdapter.getData().size() > 0) {
                    for (JSONObject trendsItem : listAdapter.getData()) {
                        if (TextUtils.isEmpty(trendsItem.getString("evaluationResult"))) {
                            showToast("请完成项目" + trendsItem.getString("evaluationItem") + "评分");
                            return;
                        }
                    }
                }
                // By now table is the detail response; the scored items and today's date are added
                // to it before the whole object is submitted.
                table.put("children", listAdapter.getData());
                table.put("today", DateTimeUtils.getStringDate(DateTimeUtils.yyyyMMDD));
                DialogUtils.showLoadingDialog(context, "加载中...");
                AchievementManager.getInstance().teacherSelfEvaluationRecordAdd(context, "teacherSelfEvaluationRecordAdd", table, SelfAssessmentEvaluationAddActivity.this);
            }
        });
    }


    @Override
    public void onError(String error, String type) {
        // Used for every request: closes the dialog and shows the error text, leaving the screen
        // as it was.
        DialogUtils.cencelLoadingDialog();
        showToast(error);
    }

    @Override
    public void onSuccess(Object data, String type) {
        DialogUtils.cencelLoadingDialog();

        if (TextUtils.equals("teacherSelfEvaluationRecordAdd", type)) {
            // Closing after a successful submit returns to the list screen, which reloads in
            // onResume.
            showToast("提交成功!");
            finish();
        } else if (TextUtils.equals("teacherSelfEvaluationRecordDetails", type)) {
            // The server object replaces the intent's record, so later reads of evaluationStatus
            // and the submitted data use this object.
            table = (JSONObject) data;
            if (table != null) {
                // getString gives the "children" array as JSON text, which is parsed into one
                // JSONObject per scoring item.
                if (!TextUtils.isEmpty(table.getString("children"))) {
                    List<JSONObject> dataList = JSONObject.parseArray(table.getString("children"), JSONObject.class);
                    listAdapter.setNewData(dataList);
                }
                if (!TextUtils.isEmpty(table.getString("optionJson"))) {
                    optionList = JSONObject.parseArray(table.getString("optionJson"), JSONObject.class);
                }
            }
        } else if (TextUtils.equals("evaluationExpertTableSettingDetails", type)) {
            JSONObject setting = (JSONObject) data;
            if (setting != null) {
                // The rules dialog hides its cancel control, shows tableDescription and has a
                // single confirm button.
                ExitDialog exitDialog = new ExitDialog(context);
                exitDialog.tvTitle("评价规则");
                exitDialog.setVisibCc(View.GONE);
                exitDialog.setContent(setting.getString("tableDescription"));
                exitDialog.tvConfirm("知道了");
                exitDialog.showDialog(new ExitDialog.OnBack() {
                    @Override
                    public void onConfirm() {
                        super.onConfirm();
                    }
                });
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
