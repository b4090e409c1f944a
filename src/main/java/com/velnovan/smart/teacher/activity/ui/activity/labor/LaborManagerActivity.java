/*
 * Offers two entries, joining and membership fees, and btn1 opens JoinLaborListActivity or
 * MembershipFeeListActivity depending on which one was tapped. The click wiring comes from
 * LaborManagerActivity_ViewBinding, and the BaseActivity hooks are left empty.
 */
package com.velnovan.smart.teacher.activity.ui.activity.labor;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.ui.activity.membership.MembershipFeeListActivity;

/**
 * 工会管理
 */
public class LaborManagerActivity extends BaseActivity {

	@Override
	protected int getLayoutId() {
		return R.layout.activity_labor_manager;
	}

	@Override
	protected void initView() {

	}

	@Override
	protected void addListener() {

	}

	@Override
	public void onSuccess(Object o, String tag) {

	}

	@Override
	public void onError(String code, String message) {

	}
	@OnClick({R.id.rl_al_join_labor, R.id.rl_al_labor_money})
	public void btn1(View view) {
		// An id other than these two falls through with no action.
		switch (view.getId()){
			case R.id.rl_al_join_labor:
				startActivity(new Intent(this,JoinLaborListActivity.class));
				break;
			case R.id.rl_al_labor_money:
				startActivity(new Intent(this,MembershipFeeListActivity.class));
				break;

		}

	}
}
