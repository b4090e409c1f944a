/*
 * Lets the teacher grade each item of one evaluation table with a four-choice radio group, then
 * hands the edited items back to the caller. It receives the items as JSON text in the data extra
 * and the evaluation status in statu, and writes grades straight into the item JSONObjects held by
 * the adapter. The submit button returns the whole list as build with result code 101; it appears
 * only when statu is 0 and the list is not empty.
 */
package com.velnovan.smart.teacher.activity.ui.activity.onlineLearningEvaluation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.widget.TitleView;

/**
 * 评教信息子列表列表
 */
public class OnlineLearningEvaluationSurfaceActivity extends BaseActivity {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tt_title)
    TitleView ttTitle;
    @BindView(R.id.btn_aba_btn)
    Button btnAbaBtn;
    private BaseQuickAdapter<JSONObject, BaseViewHolder> listAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluation_surface_list;
    }

    @Override
    protected void initView() {
        ttTitle.setTitle("教师评学");

        String dataCc = getIntent().getStringExtra("data");
        // statu defaults to 0 when absent, which leaves the screen editable.
        int status = getIntent().getIntExtra("statu", 0);
        if (status == 0) {
            btnAbaBtn.setVisibility(View.VISIBLE);
        } else {
            btnAbaBtn.setVisibility(View.GONE);
        }


        List<JSONObject> jsonObjects = JSONArray.parseArray(dataCc, JSONObject.class);
        listAdapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.online_evaluation_surface_item_main) {

            @Override
            protected void convert(BaseViewHolder helper, JSONObject item) {
                helper.setText(R.id.tv_wll_item_title, "评价项目：" + item.getString("evaluationItem"));
                helper.setText(R.id.tv_wll_item_content, "评价要素：" + item.getString("evaluationElement"));
                RadioGroup radioGroup = helper.getView(R.id.id_radiogroup);
                // Rows are recycled, so the previous item's listener is removed before clearing
                // and rechecking; otherwise those programmatic changes would write into the wrong
                // item.
                radioGroup.setOnCheckedChangeListener(null);
                radioGroup.clearCheck();
                // Results A to D map to radio_1 to radio_4; any other or missing value leaves
                // nothing checked.
                if (item.getString("evaluationResult") != null) {
                    switch (item.getString("evaluationResult")) {
                        case "A":
                            radioGroup.check(R.id.radio_1);
                            break;
                        case "B":
                            radioGroup.check(R.id.radio_2);
                            break;
                        case "C":
                            radioGroup.check(R.id.radio_3);
                            break;
                        case "D":
                            radioGroup.check(R.id.radio_4);
                            break;
                    }
                }

                if (getIntent().getIntExtra("statu", 0) == 0) {
                    radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup radioGroup, int radioButtonId) {
                            // The checked button's trimmed label becomes evaluationResult; the
                            // switch above restores only results equal to A, B, C or D.
                            RadioButton rb_sex = findViewById(radioButtonId);
                            String result = rb_sex.getText().toString().trim();
                            item.put("evaluationResult", result);
                        }
                    });

                } else {
                    // For an evaluated course every choice is disabled, so the stored results are
                    // shown read-only.
                    for (int i = 0; i < radioGroup.getChildCount(); i++) {
                        radioGroup.getChildAt(i).setEnabled(false);
                    }
                }

            }
        };

        rvList.setLayoutManager(new LinearLayoutManager(context));
        rvList.setAdapter(listAdapter);
        listAdapter.bindToRecyclerView(rvList);
        listAdapter.setEmptyView(R.layout.empty_list);
        listAdapter.setNewData(jsonObjects);
        // With no items there is nothing to return, so the button is hidden even when the status
        // is 0.
        if (jsonObjects == null || jsonObjects.size() <= 0) {
            btnAbaBtn.setVisibility(View.GONE);
        }

    }


    @Override
    protected void addListener() {
        btnAbaBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The full adapter list, grades included, is serialised; the caller replaces the
                // table's children with it.
                String result = JSONArray.toJSONString(listAdapter.getData());
                Intent intent = new Intent();
                intent.putExtra("build", result);
                // 101 is the result code the caller checks.
                OnlineLearningEvaluationSurfaceActivity.this.setResult(101, intent);
                finish();
            }
        });
    }

    @Override
    public void onError(String msg, String tag) {
        // Nothing on this screen starts a request; the handler only closes any loading dialog.
        DialogUtils.cencelLoadingDialog();
    }

    @Override
    public void onSuccess(Object data, String tag) {


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

}
