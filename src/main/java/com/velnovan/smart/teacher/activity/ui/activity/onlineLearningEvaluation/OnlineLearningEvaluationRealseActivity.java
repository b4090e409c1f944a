/*
 * Shows one course's teacher evaluation of students: the course details passed in as JSON, then
 * the list of evaluation tables loaded from the server, each opening
 * OnlineLearningEvaluationSurfaceActivity so its items can be scored. Server calls go through
 * AchievementManager with a tag, and onSuccess branches on that tag to fill the list, show a
 * table's rule, or finish after a submission. The loaded course info in jsonObject is the shared
 * state: results from the table screen are written back into it, and the submit button sends it
 * whole once every item has a result. Submitting is offered only while evaluationStatus is 0.
 */
package com.velnovan.smart.teacher.activity.ui.activity.onlineLearningEvaluation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.SysTeacher;
import lib.goaltall.core.widget.ExitDialog;
import lib.goaltall.core.widget.TitleView;

/**
 * 教师评学：评价表列表及提交
 */
public class OnlineLearningEvaluationRealseActivity extends BaseActivity {

    @BindView(R.id.tt_title)
    TitleView ttTitle;
    @BindView(R.id.ltv_student_name)
    LabeTextView ltvStudentName;

    @BindView(R.id.ltv_student_xn)
    LabeTextView ltvStudentXn;
    @BindView(R.id.ltv_student_xq)
    LabeTextView ltvStudentXq;
    @BindView(R.id.ltv_student_course)
    LabeTextView ltvStudentCourse;
    @BindView(R.id.ltv_student_major)
    LabeTextView ltvStudentMajor;
    @BindView(R.id.ltv_student_class)
    LabeTextView ltvStudentClass;

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.btn_aba_btn)
    Button btnAbaBtn;
    /**
     * One row per evaluation table taken from the course info's children; each row carries its own
     * children array of items.
     */
    private BaseQuickAdapter<JSONObject, BaseViewHolder> listAdapter;
    private SysTeacher sysStudent;
    /**
     * Index of the table row last opened, so onActivityResult knows which table's items to
     * replace.
     */
    private int positonFlag;
    private JSONObject object;
    /**
     * Course info returned for the courseInfo request; it stays null until that response arrives,
     * which is why the submit handler returns early before then.
     */
    private JSONObject jsonObject;
    private JSONObject joCourse;

    @Override
    protected int getLayoutId() {
        return R.layout.online_teaching_evaluation_realse;
    }

    @Override
    protected void initView() {
        ttTitle.setTitle("教师评学");
        sysStudent = GT_Config.sysTeacher;

        // The data extra is the JSON text of the selected course record; its id keys the
        // courseInfo request below.
        object = JSONObject.parseObject(getIntent().getStringExtra("data"));
        if (null != object) {
            ltvStudentName.setRightText(object.getString("teacherName"));
            ltvStudentMajor.setRightText(object.getString("classMajorName"));
            ltvStudentClass.setRightText(object.getString("className"));
            ltvStudentXn.setRightText(object.getString("xn"));
            ltvStudentXq.setRightText(object.getString("xq"));
            ltvStudentCourse.setRightText(object.getString("courseName"));

            // 0 means not yet evaluated, and only then can the teacher submit; any other value
            // makes the screen read-only.
            if (object.getIntValue("evaluationStatus") == 0) {
                btnAbaBtn.setVisibility(View.VISIBLE);
            } else {
                btnAbaBtn.setVisibility(View.GONE);
            }

            DialogUtils.showLoadingDialog(this, "加载中...");
            // The tag is matched in onSuccess; the loading dialog shown just before is cancelled
            // there or in onError.
            AchievementManager.getInstance().evaluationStudentCourseInfoForm(context, "courseInfo", object.getString("id"), this);
        }
        listAdapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.teaching_evaluation_whit_item_main) {
            @Override
            protected void convert(BaseViewHolder helper, JSONObject item) {
                helper.setText(R.id.tv_whit_item_title, item.getString("title"));

                // The tv_gz view in each row fetches that table's rule setting by tableId, which
                // onSuccess then shows in a dialog.
                helper.setOnClickListener(R.id.tv_gz, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DialogUtils.showLoadingDialog(context, "加载中...");
                        AchievementManager.getInstance().evaluationTableSettingForm(context, "evaluationTableSettingForm", item.getString("tableId"), OnlineLearningEvaluationRealseActivity.this);

                    }
                });
            }
        };
        rvList.setLayoutManager(new LinearLayoutManager(context));
        rvList.setAdapter(listAdapter);
        listAdapter.bindToRecyclerView(rvList);
        // Shown while the list is empty, for example before the courseInfo response arrives or
        // when the course has no tables.
        listAdapter.setEmptyView(R.layout.empty_list);

    }


    @Override
    protected void addListener() {
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Remembered before leaving so the edited items come back to the same row.
                positonFlag = position;
                JSONArray datas = listAdapter.getItem(position).getJSONArray("children");
                Intent intent = new Intent();
                intent.setClass(context, OnlineLearningEvaluationSurfaceActivity.class);
                intent.putExtra("data", datas.toJSONString());
                // The status travels with the items so the table screen can disable editing for an
                // already evaluated course.
                intent.putExtra("statu", object.getIntValue("evaluationStatus"));
                // Request 101; the table screen answers with result code 101 and the edited items
                // under the build extra.
                startActivityForResult(intent, 101);
            }
        });

        btnAbaBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null == jsonObject) {
                    return;
                }
                // Checks every item of every table in order and stops at the first empty
                // evaluationResult: if table 2's third item is blank, the toast names table 2's
                // title, that item and its element, and nothing is sent.
                for (Object jsonObject1 : jsonObject.getJSONArray("children")) {
                    JSONObject jsoncc = (JSONObject) jsonObject1;
                    for (JSONObject object : (Iterable<JSONObject>) (Iterable) jsoncc.getJSONArray("children")) {
                        if (TextUtils.isEmpty(object.getString("evaluationResult"))) {
                            showToast("请完成表[" + jsoncc.getString("title")
                                    + "][" + object.getString("evaluationItem") + "][" + object.getString("evaluationElement") + "]评价");
                            return;
                        }
                    }
                }
                DialogUtils.showLoadingDialog(context, "加载中...");
                // onSuccess handles any tag it does not name, such as rebuildApply here, as a
                // successful submit.
                AchievementManager.getInstance().evaluationStudentCourseInfo(context, "rebuildApply", jsonObject, OnlineLearningEvaluationRealseActivity.this);
            }
        });

    }


    @Override
    public void onError(String msg, String tag) {
        // Every request shows a loading dialog first, so both callbacks close it.
        DialogUtils.cencelLoadingDialog();
        showToast(msg);
    }

    @Override
    public void onSuccess(Object data, String tag) {
        DialogUtils.cencelLoadingDialog();
        if ("courseInfo".equals(tag)) {
            jsonObject = (JSONObject) data;
            if (null != jsonObject) {
                // Rows are the entries of the children array, in the order the server returned
                // them.
                JSONArray jsonArray = jsonObject.getJSONArray("children");
                List<JSONObject> jsonObjects = new ArrayList<>();
                for (JSONObject object : (Iterable<JSONObject>) (Iterable) jsonArray) {
                    jsonObjects.add(object);
                }

                listAdapter.setNewData(jsonObjects);

            }
        } else {
            if (TextUtils.equals("evaluationTableSettingForm", tag)) {
                JSONObject form = (JSONObject) data;
                if (null != form) {
                    // The dialog shows the table's evaluationRule text with 知道了 as the confirm
                    // label; confirming only runs the default handler.
                    ExitDialog dialog = new ExitDialog(context);
                    dialog.tvTitle("评价规则");
                    dialog.setVisibCc(View.GONE);
                    dialog.setContent(form.getString("evaluationRule"));
                    dialog.tvConfirm("知道了");

                    dialog.showDialog(new ExitDialog.OnBack() {
                        @Override
                        public void onConfirm() {
                            super.onConfirm();
                        }

                    });
                }

            } else {
                // Reached for any other tag, which on this screen is the rebuildApply submission.
                showToast("提交成功");
                finish();
            }
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the activity's content view.
        ButterKnife.bind(this);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches the result code the table screen sets, not the request code.
        if (resultCode == 101) {
            String result = data.getStringExtra("build");
            JSONArray object = JSONArray.parseArray(result);
            // The returned items replace the children of the table at positonFlag, both in
            // jsonObject, which is what gets submitted, and in the adapter row, whose view is then
            // refreshed.
            JSONObject jsonObject1 = (JSONObject) jsonObject.getJSONArray("children").get(positonFlag);
            jsonObject1.put("children", object);
            JSONObject jsonObject2 = listAdapter.getData().get(positonFlag);

            jsonObject2.put("children", object);
            listAdapter.notifyItemChanged(positonFlag);
            LogUtil.i("返回的数据" + JSONObject.toJSONString(jsonObject));
        }
    }


}
