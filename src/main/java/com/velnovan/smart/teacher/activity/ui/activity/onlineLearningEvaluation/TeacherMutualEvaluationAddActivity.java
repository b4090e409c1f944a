/*
 * A teacher mutual-evaluation form for one record, opened with that record's list row as JSON in
 * the "data" extra. initView sets up the item list and sends the details request. onSuccess then
 * keeps the details object in table and fills optionList and the rows from its optionJson and
 * children strings. While evaluationStatus is 0, each row's radio group writes the picked option's
 * name into the row object, and the submit button posts table with those rows. Any other status
 * shows the saved results with the buttons disabled.
 */
package com.velnovan.smart.teacher.activity.ui.activity.onlineLearningEvaluation;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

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

/**
 * 教师互评表: one mutual-evaluation form, started from the JSON of a 教师互评 list row. Status 0
 * lets the teacher pick a result for each item and submit; status 1 shows the saved results
 * read-only. It shares the self-evaluation form's layout.
 */
public class TeacherMutualEvaluationAddActivity extends BaseActivity {

    private RecyclerView rvList;
    private Button btnAbaBtn;
    private TextView tv_online_pjgz;
    private BaseQuickAdapter<JSONObject, BaseViewHolder> listAdapter;
    /**
     * Holds the intent's row until the details response replaces it; the submit posts whichever
     * object is here by then.
     */
    private JSONObject table;
    /**
     * Parsed from the details' optionJson and read by every row bind, so it must be set before
     * rows are added.
     */
    private List<JSONObject> optionList;
    /**
     * Taken from the intent row rather than the details response, and used only for the rules
     * request.
     */
    private String mutualTableId;

    @Override
    protected int getLayoutId() {
        // The same layout as the self-evaluation form; only the title and the data differ.
        return R.layout.self_assessment_evaluation_add_main;
    }

    @Override
    protected void initView() {
        ((TitleView) findViewById(R.id.tt_title)).setTitle("教师互评");
        rvList = findViewById(R.id.rv_list);
        btnAbaBtn = findViewById(R.id.btn_aba_btn);
        tv_online_pjgz = findViewById(R.id.tv_online_pjgz);

        listAdapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.school_evaluation_surface_item_main) {
            @Override
            protected void convert(BaseViewHolder helper, JSONObject item) {
                helper.setText(R.id.tv_wll_item_title, "主要项目：" + item.getString("evaluationItem"));
                helper.setText(R.id.tv_wll_item_content, "主要内容：" + item.getString("evaluationElement"));
                RadioGroup radioGroup = helper.getView(R.id.id_radiogroup);
                // The holder may be recycled from another row. Detaching the listener before
                // clearing and re-checking stops those changes from writing into a row object.
                // removeAllViews then drops the previous row's buttons.
                radioGroup.setOnCheckedChangeListener(null);
                radioGroup.clearCheck();
                radioGroup.removeAllViews();
                // One button per option, its id the option's index.
                for (int i = 0; i < optionList.size(); i++) {
                    RadioButton radioButton = new RadioButton(context);
                    radioButton.setText(optionList.get(i).getString("name"));
                    radioButton.setTextColor(getResources().getColor(R.color.color_333333));
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    layoutParams.weight = 1;
                    radioButton.setLayoutParams(layoutParams);
                    // Ids are the option indexes 0..n-1. This lets check(i) and the listener's
                    // findViewById(checkedId) resolve inside this group.
                    radioButton.setId(i);
                    radioGroup.addView(radioButton);
                    // Matching is by name: a saved result "良好" that equals option 1's name leads
                    // to check(1). This runs before the listener is set, so it writes nothing
                    // back.
                    if (TextUtils.equals(item.getString("evaluationResult"), optionList.get(i).getString("name"))) {
                        radioGroup.check(i);
                    }
                }
                if (table.getIntValue("evaluationStatus") == 0) {
                    // The row object is the adapter's own list element, so the trimmed text stored
                    // here is what the submit sends.
                    radioGroup.setOnCheckedChangeListener((group, checkedId) ->
                            item.put("evaluationResult", ((RadioButton) group.findViewById(checkedId)).getText().toString().trim()));
                } else {
                    // With any status other than 0, the buttons are disabled and the picks cannot
                    // change.
                    for (int i = 0; i < radioGroup.getChildCount(); i++) {
                        radioGroup.getChildAt(i).setEnabled(false);
                    }
                }
            }
        };
        rvList.setLayoutManager(new LinearLayoutManager(context));
        rvList.setAdapter(listAdapter);

        // If the extra is missing or unparsable, table is null: no request is sent and the views
        // keep their layout defaults.
        table = JSONObject.parseObject(getIntent().getStringExtra("data"));
        if (table != null) {
            // Only an unsubmitted form (status 0) shows the submit button and the rules link.
            btnAbaBtn.setVisibility(table.getIntValue("evaluationStatus") == 0 ? View.VISIBLE : View.GONE);
            tv_online_pjgz.setVisibility(table.getIntValue("evaluationStatus") == 0 ? View.VISIBLE : View.GONE);
            DialogUtils.showLoadingDialog(this, "加载中...");
            // The reply reaches onSuccess with this same tag, which is how the callback tells the
            // three requests apart.
            AchievementManager.getInstance().teacherMutualEvaluationRecordDetails(context, "teacherMutualEvaluationRecordDetails", table.getString("id"), this);
            mutualTableId = table.getString("teacherMutualTableId");
            ((LabeTextView) findViewById(R.id.ltv_student_bt)).setRightText(table.getString("releaseTitle"));
            ((LabeTextView) findViewById(R.id.ltv_student_xm)).setRightText(table.getString("teacherName"));
            ((LabeTextView) findViewById(R.id.ltv_student_yx)).setRightText(table.getString("teacherDept"));
            ((LabeTextView) findViewById(R.id.ltv_student_no)).setRightText(table.getString("teacherNo"));
        }
    }

    @Override
    protected void addListener() {
        tv_online_pjgz.setOnClickListener(v -> AchievementManager.getInstance().teacherMutualEvaluationSettingDetails(context, "teacherMutualEvaluationSettingDetails", mutualTableId, this));
        btnAbaBtn.setOnClickListener(v -> {
            // Stops at the first row without a result and names that row's item in the toast, so
            // nothing is sent until every row is answered.
            for (JSONObject trendsItem : listAdapter.getData()) {
                if (TextUtils.isEmpty(trendsItem.getString("evaluationResult"))) {
                    showToast("请完成项目" + trendsItem.getString("evaluationItem") + "评分");
                    return;
                }
            }
            // The rows go in as children, replacing the children string that came with the details
            // response.
            table.put("children", listAdapter.getData());
            // The current date in the DateTimeUtils.yyyyMMDD pattern, sent with the record.
            table.put("today", DateTimeUtils.getStringDate(DateTimeUtils.yyyyMMDD));
            DialogUtils.showLoadingDialog(context, "加载中...");
            AchievementManager.getInstance().teacherMutualEvaluationRecordAdd(context, "teacherMutualEvaluationRecordAdd", table, this);
        });
    }

    @Override
    public void onError(String error, String type) {
        // Shared by all three requests. It only closes the loading dialog and shows the message,
        // leaving the form as it was.
        DialogUtils.cencelLoadingDialog();
        showToast(error);
    }

    @Override
    public void onSuccess(Object data, String type) {
        DialogUtils.cencelLoadingDialog();
        if (TextUtils.equals("teacherMutualEvaluationRecordAdd", type)) {
            showToast("提交成功!");
            finish();
        } else if (TextUtils.equals("teacherMutualEvaluationRecordDetails", type)) {
            // From here on table is the details object, so a later submit posts its fields rather
            // than those of the list row.
            table = (JSONObject) data;
            if (table != null) {
                // The options come first: binding the rows reads them.
                if (!TextUtils.isEmpty(table.getString("optionJson"))) {
                    // An empty optionJson leaves optionList unset, and rows bound after that have
                    // no options to read.
                    optionList = JSONObject.parseArray(table.getString("optionJson"), JSONObject.class);
                }
                // An empty children string leaves the list empty, so the submit has no rows to
                // check.
                if (!TextUtils.isEmpty(table.getString("children"))) {
                    listAdapter.setNewData(JSONObject.parseArray(table.getString("children"), JSONObject.class));
                }
            }
        } else if (TextUtils.equals("teacherMutualEvaluationSettingDetails", type) && data != null) {
            // Shows the rule text (tableDescription) in a dialog that has only a confirm button,
            // labelled "知道了".
            ExitDialog exitDialog = new ExitDialog(context);
            exitDialog.tvTitle("评价规则");
            exitDialog.setVisibCc(View.GONE);
            exitDialog.setContent(((JSONObject) data).getString("tableDescription"));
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
