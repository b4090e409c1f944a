/*
 * Shows a class health statistics table driven by three filters: a registration record, a start
 * and end date range, and a grouping by college or by class. At start, initView requests the
 * registration list. Its first record fills the filters and triggers a by-college query. After
 * that, any filter change calls initData, which rebuilds the shared deptObject request and sends
 * the by-college or by-class query. Every response returns to onSuccess, routed by its string tag,
 * and both the dept and class results go straight into the SmartTable.
 */
package com.velnovan.smart.teacher.activity.ui.activity.health;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bin.david.form.core.SmartTable;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.utils.DensityUtils;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.ui.helper.LableDatePicker;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.SysRoles;
import lib.goaltall.core.widget.TitleView;

/**
 * 班级健康大数据分析
 */
public class HealthyBigDataActivity extends BaseActivity {

	@BindView(R.id.ir_edit_sending_msg)
	LableWheelPicker irEditSendingMsg;
	@BindView(R.id.ir_edit_send_stime)
	LableDatePicker irEditSendStime;
	@BindView(R.id.ir_edit_send_etime)
	LableDatePicker irEditSendEtime;
	@BindView(R.id.ir_edit_sending_type)
	LableWheelPicker irEditSendingType;
	private SmartTable table;
	@BindView(R.id.tv_title)
	TitleView tvTitle;
	
	/**
	 * Id of the selected registration record, sent as the request's id. It is set from the first
	 * loaded record or from the picker.
	 */
	private String msgId;
	List<String> lsstType = new ArrayList<String>();
	/**
	 * One request body reused by every statistics query. Each send overwrites deptName, id,
	 * startDate and endDate first.
	 */
	JSONObject deptObject = new JSONObject();

	@Override
	protected int getLayoutId() {
		return R.layout.healthy_big_data_main;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	@Override
	protected void initView() {
		FontStyle.setDefaultTextSize(DensityUtils.sp2px(this, 15));
		table = (SmartTable) findViewById( R.id.table);
		// Opens the chart view and finishes this screen, so the two screens replace each other
		// rather than stacking.
		tvTitle.addRightListener("切换图形统计图", view -> {
			HealthyBigDataActivity.this.startActivity(new Intent(HealthyBigDataActivity.this.context, HealthyCountActivity.class));
			finish();
		});
		// The tag passed here is what onSuccess matches to tell the registration list apart from
		// the statistics results.
		HealthyManager.getInstance().healthRegistInfoList(context, "healthRegistInfo", this);

		lsstType.add("按学院");
		lsstType.add("按班级");

		// The preset text must equal a list entry exactly, because initData compares it with 按学院
		// to choose the query.
		irEditSendingType.setText("按学院");
		irEditSendingType.dialog.setData(lsstType, "");
		
		// The picker hands back the chosen JSONObject, whose id and holidayName replace the
		// current record before reloading.
		irEditSendingMsg.dialog.setT(new LibBaseCallback() {
			@Override
			public void callback(String method, Object obj) {
				JSONObject object = (JSONObject) obj;
				msgId = object.getString("id");
				irEditSendingMsg.setText(object.getString("holidayName"));
				initData();
			}
		});
		irEditSendStime.setI(new LibBaseCallback() {
			@Override
			public void callback(String method, Object obj) {
				initData();
			}
		});
		irEditSendEtime.setI(new LibBaseCallback() {
			@Override
			public void callback(String method, Object obj) {
				initData();
			}
		});
		irEditSendingType.dialog.setT(new LibBaseCallback() {
			@Override
			public void callback(String method, Object obj) {
				irEditSendingType.setText((String) obj);
				initData();
			}
		});
		table.getConfig().setShowTableTitle(false);
		table.getConfig().setShowYSequence(false);
		table.getConfig().setFixedXSequence(false);
		table.getConfig().setFixedCountRow(false);
		table.setZoom(true,2,0.2f);  //设置最大放大倍数和最小缩小倍数
	}
	
	/**
	 * Users with any role whose code is super-manager or JKDJ send an empty deptName. All other
	 * users send their teacher department name.
	 */
	private void initData() {
		boolean isService = false;
		if (null != GT_Config.sysUser) {
			if (null != GT_Config.sysUser.getSysRoles()) {
				List<SysRoles> lsts = GT_Config.sysUser.getSysRoles();
				for (SysRoles roles : lsts) {
					if ("super-manager".equals(roles.getCode()) || "JKDJ".equals(roles.getCode())) {
						isService = true;
					}
				}
			}
		}
		if (isService) {
			deptObject.put("deptName", "");
		} else {
			deptObject.put("deptName", GT_Config.sysTeacher.getDeptName());
		}
		deptObject.put("id", msgId);
		deptObject.put("startDate", irEditSendStime.getText());
		deptObject.put("endDate", irEditSendEtime.getText());
		// Any grouping text other than exactly 按学院 falls through to the by-class query.
		if ("按学院".equals(irEditSendingType.getText())) {
			HealthyManager.getInstance().studentDept(context, deptObject, "studentDept", this);
		} else {
			HealthyManager.getInstance().studentClass(context, deptObject, "studentClass", this);
		}
	}
	
	@Override
	public void onError(String msg, String tag) {
		DialogUtils.cencelLoadingDialog();
	}

	@Override
	public void onSuccess(Object obj, String tag) {
		DialogUtils.cencelLoadingDialog();
		if ("healthRegistInfo".equals(tag)) {
			List<JSONObject> lsts = (List<JSONObject>) obj;
			if (null != lsts && !lsts.isEmpty()) {
				irEditSendingMsg.setText(lsts.get(0).getString("holidayName"));
				// holidayTime is read as a fixed layout: characters 0 to 9 become the start date
				// and 11 to 20 the end date. A value shorter than 21 characters throws
				// StringIndexOutOfBoundsException.
				irEditSendStime.setText(lsts.get(0).getString("holidayTime").substring(0, 10));
				irEditSendEtime.setText(lsts.get(0).getString("holidayTime").substring(11, 21));
				msgId = lsts.get(0).getString("id");
				deptObject.put("startDate", irEditSendStime.getText());
				deptObject.put("endDate", irEditSendEtime.getText());
				boolean isService = false;
				if (null != GT_Config.sysUser) {
					if (null != GT_Config.sysUser.getSysRoles()) {
						List<SysRoles> lstRolds = GT_Config.sysUser.getSysRoles();
						for (SysRoles roles : lstRolds) {
							if ("super-manager".equals(roles.getCode())
									|| "JKDJ".equals(roles.getCode())) {
								isService = true;
							}
						}
					}
				}
				if (isService) {
					deptObject.put("deptName", "");
				} else {
					deptObject.put("deptName", GT_Config.sysTeacher.getDeptName());
				}
				deptObject.put("id", msgId);
				// This first query is always by college, matching the preset grouping text.
				HealthyManager.getInstance().studentDept(context, deptObject, "studentDept", this);
			}
			// The picker's options are set from the returned list whether or not it is empty, and
			// holidayName is used for display.
			irEditSendingMsg.dialog.setData(lsts, "holidayName");
		} else if ("studentDept".equals(tag)) {
			List<JSONObject> lsts = (List<JSONObject>) obj;
			// The by-college and by-class results replace the table's data in the same way.
			table.setData(lsts);
		} else if ("studentClass".equals(tag)) {
			List<JSONObject> lsts = (List<JSONObject>) obj;
			table.setData(lsts);
		}
	}


	@Override
	protected void addListener() {

	}

}
