/*
 * Shows the union branch record saved in preferences under laborDetails, which LaborHomeActivity
 * writes when its laborUnionManagement request succeeds. initView parses that JSON, fills the
 * status and branch rows, and shows the button when the record's addData flag is true. Pressing
 * the button opens CreatLaborActivity and finishes this screen.
 */
package com.velnovan.smart.teacher.activity.ui.activity.labor;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.utils.SharedPreferencesUtils;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;

/**
 * 职工之家 申请
 */
public class LaborDetialActivity extends BaseActivity {

	@BindView(R.id.ctv_act_status)
	LabeTextView ctvActStatus;
	@BindView(R.id.ctv_act_user)
	LabeTextView ctvActUser;
	@BindView(R.id.ctv_act_deptment)
	LabeTextView ctvActDeptment;
	@BindView(R.id.ctv_act_number)
	LabeTextView ctvActNumber;
	@BindView(R.id.ctv_act_dept)
	LabeTextView ctvActDept;
	@BindView(R.id.ctv_act_tel)
	LabeTextView ctvActTel;
	@BindView(R.id.ll_act_file)
	LinearLayout llActFile;
	@BindView(R.id.btn_aba_btn)
	Button btnAbaBtn;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_labor_detial;
	}

	@Override
	protected void initView() {

		// An empty default means no record has been saved yet, so every row keeps its layout text
		// and the button keeps its layout visibility.
		String laborDetails= (String) SharedPreferencesUtils.get("laborDetails","");
		if (!TextUtils.isEmpty(laborDetails)){
			JSONObject json = JSONObject.parseObject(laborDetails);
            if(json!=null){
				// The branch fields sit in a nested object; when it is absent only the status row
				// is filled.
				JSONObject jsonObject = json.getJSONObject("branch");
				ctvActStatus.setRightText(json.getString("applyStatus"));
				if(jsonObject!=null){
					ctvActUser.setRightText(jsonObject.getString("branchName"));
					ctvActDeptment.setRightText(jsonObject.getString("deptName"));
					ctvActNumber.setRightText(jsonObject.getString("headName"));
					ctvActDept.setRightText(jsonObject.getString("headDept"));
					ctvActTel.setRightText(jsonObject.getString("headContact"));
				}
				// This only ever makes the button visible and never hides it, so when the flag is
				// false the button keeps the visibility set in the layout.
				if(json.getBoolean("addData")){
					btnAbaBtn.setVisibility(View.VISIBLE);
				}
			}
		}

	}

	@Override
	protected void addListener() {
		btnAbaBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent=new Intent(context,CreatLaborActivity.class);
				startActivity(intent);
				// finish drops this screen from the back stack, so pressing back on the create
				// screen skips past it.
				finish();
			}
		});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Binding after super.onCreate needs the content view from getLayoutId to be set already,
		// or the required lookups throw.
		ButterKnife.bind(this);
	}

	@Override
	public void onSuccess(Object o, String tag) {

	}

	@Override
	public void onError(String code, String message) {

	}
}
