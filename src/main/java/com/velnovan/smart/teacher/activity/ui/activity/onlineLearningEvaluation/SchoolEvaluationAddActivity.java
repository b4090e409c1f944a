/*
 * Shows a department evaluation record for one teacher as a list of items, each rated by picking
 * one of a shared set of options, plus a free-text remark. The intent's "data" JSON supplies the
 * header fields and the table id. A "statu" extra of 1 shows a stored record read-only from
 * itemList and optionJson in that JSON. Any other value fetches the record through
 * AchievementManager and leaves it editable. Radio choices are written straight into the item JSON
 * objects the adapter holds, so the adapter's data list is what gets submitted; replies return
 * through onSuccess and onError, keyed by request-code strings.
 */
package com.velnovan.smart.teacher.activity.ui.activity.onlineLearningEvaluation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.db.bean.TeacherPersonBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.DateTimeUtils;

import java.util.List;

import lib.goaltall.core.base.ui.helper.LableTextView;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.widget.ExitDialog;
import lib.goaltall.core.widget.TitleView;

/**
 * 描述：校内评价表添加
 */
public class SchoolEvaluationAddActivity extends BaseActivity {
    /**
     * Assigned by the binding class when ButterKnife.bind runs in onCreate, and set back to null
     * by its unbind.
     */
    @BindView(R.id.tt_title)
    TitleView ttTitle;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.et_xfremark)
    EditText etXfremark;
    @BindView(R.id.btn_aba_btn)
    Button btnAbaBtn;
    @BindView(R.id.cev_adtr_school_tearcher)
    LableTextView cevAdtrSchoolTearcher;
    @BindView(R.id.cev_adtr_school_no)
    LableTextView cevAdtrSchoolNo;
    @BindView(R.id.cev_adtr_school_dept)
    LableTextView cevAdtrSchoolDept;
    @BindView(R.id.tv_online_pjgz)
    TextView tvOnlinePjgz;


    /**
     * Rows for evaluation items; each row writes its chosen option back into its own JSONObject.
     */
    private BaseQuickAdapter<JSONObject, BaseViewHolder> listAdapter;
    /**
     * Options shown in every row; a radio button's id is its index in this list.
     */
    private List<JSONObject> optionList;
    /**
     * Record returned by the details request, null until that reply arrives; submit adds fields to
     * this same object and sends it.
     */
    private JSONObject table;
    /**
     * These four are filled only from a person picked in onActivityResult.
     */
    private String teacherNo;
    private String teacherId;
    private String teacherDept;
    private String teacherDeptNumber;
    /**
     * Taken from departmentTableId and used by the rules request.
     */
    private String expertTableId;

    @Override
    protected int getLayoutId() {
        return R.layout.school_evaluation_add_main;
    }

    @Override
    protected void initView() {
        listAdapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.school_evaluation_surface_item_main) {
            @Override
            protected void convert(BaseViewHolder holder, final JSONObject item) {
                holder.setText(R.id.tv_wll_item_title, "评价项目：" + item.getString("evaluationItem"));
                holder.setText(R.id.tv_wll_item_content, "评价内容：" + item.getString("evaluationElement"));
                RadioGroup radioGroup = holder.getView(R.id.id_radiogroup);
                // A recycled row's old listener still holds the previous item, so it is removed
                // before clearCheck and check run; otherwise those calls would write into the
                // wrong item.
                radioGroup.setOnCheckedChangeListener(null);
                radioGroup.clearCheck();
                radioGroup.removeAllViews();
                // One button per option with id i, so with three options the ids are 0, 1 and 2,
                // matching optionList indices.
                for (int i = 0; i < optionList.size(); i++) {
                    JSONObject object = optionList.get(i);
                    RadioButton radio = new RadioButton(context);
                    radio.setText(object.getString("name"));
                    radio.setTextColor(getResources().getColor(R.color.color_333333));
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    params.weight = 1;//设置RadioButton在RadioGroup里的权重为1，使等分宽度
                    radio.setLayoutParams(params);
                    radio.setId(i);
                    radioGroup.addView(radio);
                    // The saved result is matched to an option by its name text. A
                    // null result leaves the row unchecked.
                    if (item.getString("evaluationResult") != null &&
                            TextUtils.equals(item.getString("evaluationResult"), object.getString("name"))) {
                        radioGroup.check(i);
                    }

                }
                // Attached only after the saved choice is restored, so restoring does not fire a
                // write.
                if (getIntent().getIntExtra("statu", 0) == 0) {
                    radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        String s;

                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            // The label text is stored as evaluationResult, the same text the
                            // restore step compares against.
                            s = ((RadioButton) SchoolEvaluationAddActivity.this.findViewById(checkedId)).
                                    getText().toString().trim();
                            item.put("evaluationResult", s);

                        }
                    });
                } else {
                    // Read-only mode keeps the restored choice visible but blocks changes.
                    for (int i = 0; i < radioGroup.getChildCount(); i++) {
                        radioGroup.getChildAt(i).setEnabled(false);
                    }
                }
            }
        };
        rvList.setLayoutManager(new LinearLayoutManager(context));
        rvList.setAdapter(listAdapter);
        // Null when the extra is absent; then the header fields and the details request are
        // skipped.
        JSONObject json = JSONObject.parseObject(getIntent().getStringExtra("data"));
        // Read-only mode takes items and options from the passed JSON, disables the remark and
        // hides the submit button.
        if (getIntent().getIntExtra("statu", 0) == 1) {
            etXfremark.setEnabled(false);
            btnAbaBtn.setVisibility(View.GONE);
            if (json != null) {
                expertTableId = json.getString("departmentTableId");
                cevAdtrSchoolTearcher.setText(json.getString("teacherName"));
                cevAdtrSchoolNo.setText(json.getString("teacherNo"));
                cevAdtrSchoolDept.setText(json.getString("teacherDept"));
                etXfremark.setText(json.getString("comment"));
                if (!TextUtils.isEmpty(json.getString("itemList"))) {
                    List<JSONObject> itemlist = JSONObject.parseArray(json.getString("itemList"), JSONObject.class);
                    listAdapter.setNewData(itemlist);
                }
                if (!TextUtils.isEmpty(json.getString("optionJson"))) {
                    optionList = JSONObject.parseArray(json.getString("optionJson"), JSONObject.class);
                }
            }
        } else {
            btnAbaBtn.setVisibility(View.VISIBLE);
            if (json != null) {
                expertTableId = json.getString("departmentTableId");
                cevAdtrSchoolTearcher.setText(json.getString("teacherName"));
                cevAdtrSchoolNo.setText(json.getString("teacherNo"));
                cevAdtrSchoolDept.setText(json.getString("teacherDept"));
                // Dismissed in onSuccess or onError.
                DialogUtils.showLoadingDialog(SchoolEvaluationAddActivity.this, "加载中...");
                // The request code string is what onSuccess matches to route this reply.
                AchievementManager.getInstance().departmentEvaluationRecordDetails(context, "departmentEvaluationRecordDetails", json.getString("id"), this);
            }
        }
        // Fetches the table settings on each tap and shows their description in a dialog.
        tvOnlinePjgz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AchievementManager.getInstance().departmentTableSettingDetails(context, "evaluationExpertTableSettingDetails", expertTableId,SchoolEvaluationAddActivity.this);
            }
        });


    }

    @Override
    protected void addListener() {
        btnAbaBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops at the first item with no result and names it in a toast; an empty list
                // passes this check.
                if (listAdapter.getData() != null && listAdapter.getData().size() > 0) {
                    for (JSONObject ob : listAdapter.getData()) {
                        if (TextUtils.isEmpty(ob.getString("evaluationResult"))) {
                            showToast("请完成项目" + ob.getString("evaluationItem") + "评分");
                            return;
                        }
                    }
                }
                // Submit does nothing until the details reply has set the record.
                if (table == null) {
                    return;
                }
                // Added onto the fetched record, so the server gets its original fields plus the
                // remark, the rated items and today's date.
                table.put("comment", etXfremark.getText());
                table.put("itemList", listAdapter.getData());
                table.put("today", DateTimeUtils.getStringDate(DateTimeUtils.yyyyMMDD));
                // Submitter fields are added only when a logged-in teacher is configured.
                if (GT_Config.sysTeacher != null) {
                    table.put("departmentUserId", GT_Config.sysTeacher.getId());
                    table.put("departmentUserName", GT_Config.sysTeacher.getPersonName());
                    table.put("deptName", GT_Config.sysTeacher.getDeptName());
                    table.put("deptNumber", GT_Config.sysTeacher.getDeptNumber());
                }
                DialogUtils.showLoadingDialog(context, "加载中...");
                AchievementManager.getInstance().departmentEvaluationRecordSaveData(context, "departmentEvaluationRecordSaveData", table, SchoolEvaluationAddActivity.this);
            }
        });

    }

    @OnClick({R.id.cev_adtr_school_tearcher})
    public void viewClick(View v) {
        v.getId();
    }

    @Override
    public void onError(String error, String requestCode) {
        DialogUtils.cencelLoadingDialog();
        showToast(error);
    }

    @Override
    public void onSuccess(Object data, String requestCode) {
        DialogUtils.cencelLoadingDialog();
        if (TextUtils.equals("departmentEvaluationRecordDetails", requestCode)) {
            // In editable mode this fills the list and options the same way the read-only path
            // does from the intent.
            table = (JSONObject) data;
            if (table != null) {
                if (!TextUtils.isEmpty(table.getString("itemList"))) {
                    List<JSONObject> itemlist = JSONObject.parseArray(table.getString("itemList"), JSONObject.class);
                    listAdapter.setNewData(itemlist);
                }
                if (!TextUtils.isEmpty(table.getString("optionJson"))) {
                    optionList = JSONObject.parseArray(table.getString("optionJson"), JSONObject.class);
                }

            }

        } else if (TextUtils.equals("departmentEvaluationRecordSaveData", requestCode)) {
            showToast("提交成功!");
            // A successful save closes the screen.
            finish();
        }else if (TextUtils.equals("evaluationExpertTableSettingDetails", requestCode)) {
            JSONObject object= (JSONObject) data;
            if (object!=null){
                // Rules dialog showing tableDescription, with a single confirm label.
                ExitDialog dialog = new ExitDialog(context);
                dialog.tvTitle("评价规则");
                dialog.setVisibCc(View.GONE);
                dialog.setContent(object.getString("tableDescription"));
                dialog.tvConfirm("知道了");
                dialog.showDialog(new ExitDialog.OnBack() {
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
        // Assigns the @BindView fields and the teacher label's click hook through the binding
        // class.
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 102 carries a TeacherPersonBean under "data"; its name is shown and its ids
        // are kept in fields.
        if (resultCode == 102) {
            TeacherPersonBean person = (TeacherPersonBean) data.getSerializableExtra("data");
            if (person != null) {
                cevAdtrSchoolTearcher.setText(person.getPersonName());
                teacherNo = person.getFacultyNo();
                teacherId = person.getId();
                teacherDept = person.getDeptName();
                teacherDeptNumber = person.getDeptNumber();
            }
        }
    }

}
