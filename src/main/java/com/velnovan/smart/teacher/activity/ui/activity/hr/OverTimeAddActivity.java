/*
 * Runs the overtime application screen. It shows the current user and department, and collects a
 * title, a reason, an approver, image attachments and a list of overtime detail rows, with totals
 * kept up to date. Every request goes through one presenter whose model, OverTimeApplyImpl, is
 * told what to do by setFlg just before fetch. Results come back to hideLoading as string codes.
 * On submit, btnSub validates the form and buildQuery packs it into a "bean" object. Then it
 * either uploads the images first (flag 4, and "upOk" then calls subApply) or calls subApply
 * directly (flag 3). Detail rows arrive through onActivityResult, and each add or delete reruns
 * handCount.
 */
package com.velnovan.smart.teacher.activity.ui.activity.hr;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.adapter.hr.OverTimeChildListAdapter;
import com.velnovan.smart.teacher.activity.model.hr.OverTimeApplyImpl;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.custom.NoScrollListView;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.DoubleFormatUtil;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.SysUser;

public class OverTimeAddActivity extends GTBaseActivity implements ILibView{

	private String TAG = "OverTimeAddActivity";


	@BindView(R.id.s_user)
	LableWheelPicker sUser;
	@BindView(R.id.s_name)
	LableEditText sName;
	@BindView(R.id.s_apply_user)
	LableEditText sApplyUser;
	@BindView(R.id.s_apply_dept)
	LableEditText sApplyDept;
	@BindView(R.id.s_time1)
	LableEditText s_time1;
	@BindView(R.id.s_time2)
	LableEditText s_time2;
	@BindView(R.id.s_time3)
	LableEditText s_time3;
	@BindView(R.id.s_content)
	EditText sContent;
	@BindView(R.id.lay_imgpack)
	ImageGridSelPicker fileList;

	OverTimeApplyImpl overTimeApplyImpl;
	@BindView(R.id.list_dlist)
	NoScrollListView list_dlist;
	OverTimeChildListAdapter childAdapter;

	@Override
	protected ILibPresenter<ILibView> createPresenter() {
		// The model is kept in a field because each later fetch is steered by calling setFlg on it
		// first.
		overTimeApplyImpl=new OverTimeApplyImpl();
		return new ILibPresenter<>(overTimeApplyImpl);
	}

	@Override
	protected void setLayout() {
		setContentView(R.layout.oa_overtime_add);
	}

	@Override
	protected void init() {
		ButterKnife.bind(this);
		initHead("加班申请",1,0);

		// Creates and attaches childAdapter, so it must run before any code that reads the detail
		// rows.
		initUsre();


		// Two startup fetches with flags 5 and 6. Their replies come back as "user", which fills
		// the approver picker, and "set", which closes the dialog.
		overTimeApplyImpl.setFlg(5);
		iLibPresenter.fetch();

		overTimeApplyImpl.setFlg(6);
		iLibPresenter.fetch();

		smsSel.add("否");
		smsSel.add("是");

		typeSel.add("工资");
		typeSel.add("补休");


		sName.setLabelStyle();
		sApplyUser.setLabelStyle();
		sApplyDept.setLabelStyle();
		s_time1.setLabelStyle();
		s_time2.setLabelStyle();
		s_time3.setLabelStyle();
		sUser.setLabelStyle();


	}

	@Override
	public void showLoading() {


		overTimeApplyImpl.getFlg();
		// Only submit (flag 3) and upload (flag 4) show a progress dialog. The startup fetches
		// show none.
		if (overTimeApplyImpl.getFlg()==3){
			DialogUtils.showLoadingDialog(this,"提交数据...");
		}
		if (overTimeApplyImpl.getFlg()==4){
			DialogUtils.showLoadingDialog(this,"上传附件...");
		}

	}

	@Override
	public void hideLoading(String mes, String msg, List<?> ls) {

		if ("err".equals(mes)){

			DialogUtils.cencelLoadingDialog();
			toast(msg);

		}else if ("upOk".equals(mes)){

			// The upload succeeded, so submission continues. The dialog is closed later by "subok"
			// or "err".
			subApply();

		}else if ("upErr".equals(mes)) {

			DialogUtils.cencelLoadingDialog();
			toast(msg);

		}else if ("subok".equals(mes)){

			DialogUtils.cencelLoadingDialog();
			GT_Config.IS_REFSH=true;
			toast(msg);
			finish();

		}else if ("set".equals(mes)) {
			DialogUtils.cencelLoadingDialog();

		}else if ("user".equals(mes)){

			// Shows the approver list by its "userName" key. A pick with type "1" stores the row
			// in userObj, whose "userId" buildQuery sends as applyUid.
			sUser.dialog.setData(overTimeApplyImpl.getUsreList(),"userName");
			sUser.setShowLine(false);
			sUser.dialog.setT(new LibBaseCallback() {
				@Override
				public void callback(String type, Object data) {
					if ("1".equals(type)){
						userObj= (JSONObject) data;
						sUser.setText(userObj.getString("userName"));
					}
				}
			});
		}
	}
	/**
	 * Stays null until an approver is picked, and btnSub refuses to submit while it is null.
	 */
	JSONObject userObj;

	private List<String> smsSel=new ArrayList<String>();
	private List<String> typeSel=new ArrayList<String>();

	@OnClick(R.id.btn_sub)
	public void btnSub() {

		// The checks run in order: title, reason, at least one detail row, approver. The first one
		// that fails shows a toast and stops.
		if (TextUtils.isEmpty(sName.getText())){ toast("请输入标题");return; }
		if (TextUtils.isEmpty(sContent.getText().toString())){ toast("请输入加班事由");return; }

		if (childAdapter.getLi()==null||childAdapter.getLi().size()<=0){

			toast("请添加加班明细");
			return;
		}
		if (userObj==null){toast("请选择审批人");return;}

		buildQuery();
		// The upload step runs only when the picker's list holds more than one entry. Otherwise
		// the form is submitted straight away.
		if (fileList.getListdata()!=null && fileList.getListdata().size()>1){
			overTimeApplyImpl.setImgList(fileList.getListdata());
			overTimeApplyImpl.setFlg(4);
			iLibPresenter.fetch();
		}else {
			subApply();
		}
	}

	private void buildQuery() {
		JSONObject jsonObject = new JSONObject();

		// Strips the unit suffix that handCount appended, so "3.5小时" becomes "3.5" and "0.5天"
		// becomes "0.5".
		jsonObject.put("dailyTime",s_time1.getText().replace("天","").replace("小时",""));

		// The applicant fields are added only when a logged-in user was found in initUsre. The
		// department fields also need a department.
		if (user!=null){
			jsonObject.put("userNumber",user.getUserNumber());//申请人工号
			jsonObject.put("realName",user.getRealName());//申请人姓名
			jsonObject.put("identityNo",user.getIdCardNo());//申请人身份证号
			if (user.getDept()!=null){
				jsonObject.put("deptName",user.getDept().getDeptName());//申请人部门
				jsonObject.put("deptNumber",user.getDept().getDeptNumber());
			}
		}
		jsonObject.put("heading",sName.getText());//申请标题

		jsonObject.put("holidayTime",s_time2.getText().replace("天","").replace("小时",""));//节假日时间

		jsonObject.put("overtimeDay",s_time3.getText().replace("天","").replace("小时",""));//加班总时间

		jsonObject.put("overtimeSubject",sContent.getText().toString());//加班事由
		// The rate and display settings are copied only once the model holds its detail settings.
		if (overTimeApplyImpl.getDetailSet()!=null){
			//日常加班系数
			jsonObject.put("dailyMoneyReckon",overTimeApplyImpl.getDetailSet().getString("dailyMoneyReckon"));
			//节假日加班系数
			jsonObject.put("holidayMoneyReckon", overTimeApplyImpl.getDetailSet().getString("holidayMoneyReckon"));
			//加班统计方式
			jsonObject.put("requestDisplay", overTimeApplyImpl.getDetailSet().getString("requestDisplay"));
			//加班统计方式单位
			jsonObject.put("requestDisplayTime", overTimeApplyImpl.getDetailSet().getString("requestDisplayTime"));
		}
		// requestTime takes the same total as overtimeDay.
		jsonObject.put("requestTime",s_time3.getText().replace("天","").replace("小时",""));//申请时间

		jsonObject.put("requestInfoList",childAdapter.getLi());//加班详情 集合

		jsonObject.put("uid", GT_Config.sysUser.getId());//申请人ID
		jsonObject.put("applyUid",userObj.getString("userId"));//审批人id
		jsonObject.put("bussTitle", sName.getText());//申请标题

		StringBuffer tq = new StringBuffer();
		if (childAdapter.getLi()!=null && childAdapter.getLi().size()>0){
			// The start and end values are taken from the first detail row only.
			jsonObject.put("overtimeEnd",childAdapter.getLi().get(0).getString("overtimeEnd"));
			jsonObject.put("overtimePlay",childAdapter.getLi().get(0).getString("overtimePlay"));

			for (JSONObject object:childAdapter.getLi()){
				tq.append(object.getString("compensationType"));
				tq.append(",");
			}

		}
		// Joins each row's compensationType with commas and cuts the trailing comma, so rows "工资"
		// and "补休" give "工资,补休". This needs at least one row, which btnSub checks first.
		jsonObject.put("compensationType",tq.substring(0,tq.length()-1));

		JSONObject jo=new JSONObject();
		// The server request wraps all fields under the "bean" key.
		jo.put("bean",jsonObject);

		overTimeApplyImpl.setBean(jo);
	}


	public void subApply() {

		// The picker list is handed to the model again here, because this path is also reached
		// without the upload step.
		overTimeApplyImpl.setImgList(fileList.getListdata());
		overTimeApplyImpl.setFlg(3);
		iLibPresenter.fetch();

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 1 && resultCode == RESULT_OK) {

			ArrayList<String> selectItems = data.getStringArrayListExtra("selectItems");
			StringBuffer sb = new StringBuffer();
			sb.append("当前选中图片路径：\n\n");
			for (int i = 0; i < selectItems.size(); i++) {
				sb.append(selectItems.get(i) + "\n\n");
			}


			// Replaces the picker's images with the chosen paths and turns on deletion.
			fileList.setData(selectItems);
			fileList.setDel(true);
		}else if (resultCode==12){
			JSONObject jsonObject = GT_Config.jsonObject;

			if (jsonObject!=null){
				List<JSONObject> li=new ArrayList<JSONObject>();
				if (childAdapter.getLi()!=null){
					// Adds to the adapter's own list when it has one, and otherwise to a new list,
					// then hands the result back to the adapter.
					li=childAdapter.getLi();
				}
				li.add(jsonObject);
				childAdapter.setData(li);
				handCount();

			}
		}


	}

	/**
	 * Sums overtimeLong over all rows. Rows whose requestType is "日常加班" go to t1 and every other
	 * type goes to t2. When the settings say "按天统计" and requestDisplayTime is not zero, both sums
	 * are divided by that value and the unit becomes "天". Example: 4 and 8 hours with
	 * requestDisplayTime 8 give 0.5天, 1.0天 and total 1.5天.
	 */
	public void handCount() {

		String danwei="小时";
		double t1,t2,t3;
		t1=0;t2=0;t3=0;
		//计算日常加班与节假日加班
		for (JSONObject object:childAdapter.getLi()){

			if ("日常加班".equals(object.getString("requestType"))){
				t1=t1+object.getDouble("overtimeLong");
			}else {
				t2=t2+object.getDouble("overtimeLong");
			}
		}


		if(overTimeApplyImpl.getDetailSet()!=null){

			double hours = overTimeApplyImpl.getDetailSet().getDoubleValue("requestDisplayTime");
			// A zero value skips the division, so the totals stay in hours instead of becoming
			// infinite.
			if(hours!=0){
				if ("按天统计".equals(overTimeApplyImpl.getDetailSet().getString("requestDisplay"))){
					danwei="天";
					try {
						t2=DoubleFormatUtil.doubleFormat2(t2 / hours);
						t1=DoubleFormatUtil.doubleFormat2(t1 / hours);

					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}

		}

		//日常加班时间
		s_time1.setText(t1+ danwei);
		//节假日加班时间
		s_time2.setText(t2+danwei);
		double t4= DoubleFormatUtil.doubleFormat2(t1+t2);
		//加班总时间
		s_time3.setText(t4+ danwei);

	}


	SysUser user;

	public void initUsre() {

		childAdapter = new OverTimeChildListAdapter(context);
		list_dlist.setAdapter(childAdapter);


		// The adapter reports a delete with the row index as data. The row is removed, the list
		// redrawn and the totals recomputed.
		childAdapter.setI(new LibBaseCallback() {
			@Override
			public void callback(String type, Object data) {

				//删除详情
				if ("del".equals(type)){
					childAdapter.getLi().remove((int)data);
					childAdapter.notifyDataSetChanged();
					handCount();
				}

			}
		});

			// Totals start at "0" only when a logged-in user exists.
			if (GT_Config.sysUser!=null){
			user = GT_Config.sysUser;

			sApplyUser.setText(user.getRealName());
			if (user.getDept()!=null){
				sApplyDept.setText(user.getDept().getDeptName());
			}

			s_time1.setText("0");
			s_time2.setText("0");
			s_time3.setText("0");

		}

	}

	/**
	 * Opens the detail screen with request code 11. onActivityResult recognises its reply by
	 * result code 12.
	 */
	public void addChild1(View view) {
		Intent intent = new Intent(context, OverTimeAddDetailActivity.class);
		startActivityForResult(intent,11);
	}

	@Override
	public Context getContext() {
		return OverTimeAddActivity.this;
	}
}
