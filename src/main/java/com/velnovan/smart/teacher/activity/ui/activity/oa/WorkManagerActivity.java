/*
 * Shows a two-tab approval list, pending items and items already approved, over one shared
 * WorkManagerImpl model, and routes a tapped item to its detail screen. Each tab's fragment
 * reports "down", "up", "show" and "item_click" events through a callback. The activity then sets
 * the model's flg (0 pending tab, 1 approved tab, 5 detail request) and page number and calls
 * iLibPresenter.fetch(). Results arrive in childHideLoading keyed by "ok", "err" or "detail",
 * which fills the tab named by flg or starts the Intent the model builds. upAndDown records what
 * started the current load (1 refresh, 2 load more, 3 item click), so the loading dialog and the
 * refresh indicators match it.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.adapter.dialog.DialogWorkSearch;
import com.velnovan.smart.teacher.activity.base.adapter.oa.WorkManagerListAdapter;
import com.velnovan.smart.teacher.activity.db.bean.oa.work.WorkManager;
import com.velnovan.smart.teacher.activity.model.oa.WorkManagerImpl;
import com.velnovan.smart.teacher.activity.ui.activity.award.RawardDetialActivity;
import com.velnovan.smart.teacher.activity.ui.activity.award.SupportDetialActivity;
import com.velnovan.smart.teacher.activity.ui.activity.studentleave.StudentLeaveDetailsActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.Tools;

import java.util.List;

import lib.goaltall.core.common_moudle.activity.BaseListTabsFragment;
import lib.goaltall.core.common_moudle.activity.BasicListTabs;
import lib.goaltall.core.utils.log.LogOperate;

/**
 * @描述: 工作管理（待办列表/已审批）
 */
public class WorkManagerActivity extends BasicListTabs<WorkManagerImpl> {

	/**
	 * Both fragments are created in buildFragment; the pending one is added first, so it is tab
	 * index 0 and the approved one is index 1.
	 */
	BaseListTabsFragment<WorkManager> waitFragment;
	BaseListTabsFragment<WorkManager> approveFragment;

	/**
	 * Created in buildFragment, but each is attached to its fragment's list view only on that
	 * tab's first "ok" result, once the list view exists.
	 */
	WorkManagerListAdapter waitAdapter;
	WorkManagerListAdapter approveAdapter;

	/**
	 * The same instance that createModel returns. Callbacks write request parameters (flg,
	 * pageNum, detail url, search object) into it, so each fetch uses whatever was set last.
	 */
	WorkManagerImpl workManagerImpl;

	/**
	 * Switched to 2 after the first confirmed search; initRightIcon reads it to decide which
	 * top-bar buttons to rebind.
	 */
	int mode = 1;//1 默认模式 2 搜索模式

	/**
	 * One page counter per tab, so paging one tab never shifts the other; each is copied into the
	 * model's pageNum just before a fetch and reset to 1 on refresh or reload.
	 */
	int waitPage = 1;
	int approvePage = 1;

	@Override
	public WorkManagerImpl createModel() {
		// Kept in a field so the callbacks below can set request parameters on the model before
		// each fetch.
		workManagerImpl=new WorkManagerImpl();
		return workManagerImpl;
	}

	@Override
	public void initChildUI() {
		pageTitle="工作管理";
	}

	@Override
	public void buildTabs() {
		// Tab titles, pending first and approved second, in the same order as the fragments added
		// in buildFragment.
		inList.add("我的待办");
		inList.add("我已审批");

		initRightIcon();
		// The extra top button opens ApprovalBigDataActivity and has no effect on the lists.
		btnBigData.setVisibility(View.VISIBLE);
		btnBigData.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(context,ApprovalBigDataActivity.class));
			}
		});
	}

	/**
	 * 搜索功能
	 */
	private void initRightIcon() {
		// In default mode both top-bar buttons are set up: the right icon opens the search dialog
		// and the left one closes the activity.
		if(mode==1){
			topRightText.setText("");
			topRight.setVisibility(View.VISIBLE);
			topRightText.setBackgroundResource(R.drawable.icon_search);
			topRight.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					serachDialog();
				}
			});

			topLeftText.setText("");
			topLeftText.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_back));
			topLeftText.setTextColor(getResources().getColor(R.color.font_blue));

			topLeft.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					finish();
				}
			});

		}else if(mode == 2){
			// After a search only the back action is rebound; the right icon keeps the search
			// listener from default mode, so the dialog can be reopened with the previous
			// conditions.
			topLeft.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					finish();
				}
			});
		}

	}

	@Override
	public void buildFragment() {
		// Adding the pending fragment first makes it index 0; serachDialog relies on index 1
		// meaning the approved tab.
		waitFragment = BaseListTabsFragment.newInstance("1");
		approveFragment = BaseListTabsFragment.newInstance("2");

		adapter.addFragment(waitFragment);
		adapter.addFragment(approveFragment);

		waitAdapter = new WorkManagerListAdapter(context);
		approveAdapter = new WorkManagerListAdapter(context);
	}

	/**
	 * Only the tab callbacks are wired here; the first list load happens when a fragment reports
	 * "show" and finds its list empty.
	 */
	@Override
	protected void initData(WorkManagerImpl m) {
		//公共的加载
		upAdnDownListen();
	}

	@Override
	public void childShowLoading() {
		// The dialog appears only for list loads (flg 0 or 1) with upAndDown at 0; pull gestures
		// have the refresh layout's own indicator, and detail requests (flg 5) show nothing.
		if((workManagerImpl.getFlg()==0 || workManagerImpl.getFlg()==1) && upAndDown==0){
			DialogUtils.showLoadingDialog(context,"加载中...");
		}
	}

	@Override
	public void childHideLoading(String actionName, String message, List li) {
		// Runs for every result, so the dialog is dismissed whether or not it was shown.
		DialogUtils.cencelLoadingDialog();
		// refreshLay is the layout passed by the last pull event; refresh (1) or load-more (2) is
		// finished after 500 ms, and an item click (3) touches neither.
		if(refreshLay!=null){
			if(upAndDown==1){
				refreshLay.finishRefresh(500);
			}else if(upAndDown==2){
				refreshLay.finishLoadMore(500);
			}
		}

		if("err".equals(actionName)){
			// A failed load-more on a list tab rolls back the page counter that the "up" event
			// pre-incremented, so the next pull retries the same page. Example: waitPage 2 becomes
			// 3 on pull-up; on error --waitPage sets it and pageNum back to 2. The pageNum > 1
			// test keeps page 1 from dropping to 0.
			if(upAndDown==2 && workManagerImpl.getFlg()<2 && workManagerImpl.getPageNum()>1){
				workManagerImpl.setPageNum(workManagerImpl.getFlg()==0 ? --waitPage : --approvePage);
			}
			toast(message);
		}else if("ok".equals(actionName)){
			// The result is routed by the model's current flg, so the list goes to the tab whose
			// request set flg last.
			if(workManagerImpl.getFlg()==0){
				// The adapter is attached once, only when the list view exists and has no adapter
				// yet.
				if(waitFragment.getListV()!=null && waitFragment.getListV().getAdapter()==null){
					waitFragment.getListV().setAdapter(waitAdapter);
				}
				// The adapter gets the model's whole list for this tab, and noDataUI gets the same
				// list to switch the empty-state view.
				waitAdapter.setData(workManagerImpl.getwList1());
				waitFragment.noDataUI(workManagerImpl.getwList1());
			}else if(workManagerImpl.getFlg()==1){
				if(approveFragment.getListV()!=null && approveFragment.getListV().getAdapter()==null){
					approveFragment.getListV().setAdapter(approveAdapter);
				}
				approveAdapter.setData(workManagerImpl.getwList2());
				approveFragment.noDataUI(workManagerImpl.getwList2());
			}
		}else if("detail".equals(actionName)){

			// For flg 5 requests from clickImte the model builds the Intent from its response;
			// when it returns null, no screen opens. Request code 1 leads to onActivityResult,
			// which reloads the pending tab.
			Intent intent=workManagerImpl.handRes(context);
			if(intent!=null){
				startActivityForResult(intent,1);
			}
		}
	}


	/**
	 * 重新加载列表：1 我的待办，2 我已审批
	 */
	public Handler handler = new Handler() {
		// super runs first; if holdTab then reports the message as handled, nothing else happens.
		// Otherwise what 1 reloads the pending tab and what 2 the approved tab, both from page 1.
		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			if (holdTab(this, msg)) {
				return;
			}
			switch(msg.what){
				case 1:
					workManagerImpl.setFlg(0);
					// The assignment resets the tab's counter and passes 1 to the model in one
					// step.
					workManagerImpl.setPageNum(waitPage = 1);
					iLibPresenter.fetch();
					break;
				case 2:
					workManagerImpl.setFlg(1);
					workManagerImpl.setPageNum(approvePage = 1);
					iLibPresenter.fetch();
					break;
				default:
					break;
			}
		}
	};

	/**
	 * 上拉下拉的检测
	 */
	public void upAdnDownListen(){
		// Pending-tab events: "down" is pull-to-refresh, "up" is load more, "show" is the tab
		// becoming visible, and "item_click" carries the row position as a String.
		waitFragment.setI(new LibBaseCallback() {
			@Override
			public void callback(String stateName, Object o) {
				if ("down".equals(stateName)) {
					upAndDown = 1;
					// The object is the RefreshLayout itself, kept so childHideLoading can finish
					// the indicator that started this load.
					refreshLay = (RefreshLayout) o;
					// The fetch is delayed 500 ms, and flg and pageNum are set inside the
					// Runnable, so they are correct for this tab when it runs even if another tab
					// changed the model in between.
					baseActivityHandler.postDelayed(new Runnable() {
						@Override
						public void run() {
							workManagerImpl.setPageNum(waitPage = 1);
							workManagerImpl.setFlg(0);
							iLibPresenter.fetch();
						}
					}, 500);
				} else if ("up".equals(stateName)) {
					upAndDown = 2;
					refreshLay = (RefreshLayout) o;
					baseActivityHandler.postDelayed(new Runnable() {
						@Override
						public void run() {

							// Pre-increment requests the next page, for example waitPage 1 asks
							// for page 2; childHideLoading undoes it on error.
							workManagerImpl.setPageNum(++waitPage);
							workManagerImpl.setFlg(0);
							iLibPresenter.fetch();
						}
					}, 500);
				}else if("show".equals(stateName)){
					// The list loads only while it is empty, so switching back to a tab that
					// already has rows does not fetch again.
					if(workManagerImpl.getwList1().size()<=0){
						handler.sendEmptyMessage(1);
					}

				}else if("item_click".equals(stateName)){
					// The position indexes the adapter's current list, the same list the rows are
					// drawn from.
					int position=Integer.parseInt((String) o);
					WorkManager wm = waitAdapter.getLi().get(position);
					clickImte(wm);
				}
			}
		});
		// Mirrors the pending tab with flg 1, approvePage, wList2, approveAdapter and handler
		// message 2.
		approveFragment.setI(new LibBaseCallback() {
			@Override
			public void callback(String stateName, Object o) {
				if ("down".equals(stateName)) {
					upAndDown = 1;
					refreshLay = (RefreshLayout) o;
					baseActivityHandler.postDelayed(new Runnable() {
						@Override
						public void run() {
							workManagerImpl.setPageNum(approvePage = 1);
							workManagerImpl.setFlg(1);
							iLibPresenter.fetch();
						}
					}, 500);
				} else if ("up".equals(stateName)) {
					upAndDown = 2;
					refreshLay = (RefreshLayout) o;
					baseActivityHandler.postDelayed(new Runnable() {
						@Override
						public void run() {
							workManagerImpl.setPageNum(++approvePage);
							workManagerImpl.setFlg(1);
							iLibPresenter.fetch();
						}
					}, 500);
				}else if("show".equals(stateName)){
					if(workManagerImpl.getwList2().size()<=0){
						handler.sendEmptyMessage(2);
					}

				}else if("item_click".equals(stateName)){
					int position=Integer.parseInt((String) o);
					WorkManager wm = approveAdapter.getLi().get(position);
					clickImte(wm);
				}
			}
		});
	}

	/**
	 * 写不同的业务代码
	 * @param wm
	 */
	public void clickImte(WorkManager wm){
		LogOperate.e("合同申请========"+wm.getProcessName());

		// Marks a detail request, so childHideLoading finishes no refresh indicator for it.
		upAndDown=3;
		// Stored on the model before the process-name branch, so it is set even for types that
		// open nothing.
		workManagerImpl.setCurrObj(wm);
		//需要进来判断下，是否属于 等待他人审批 ，状态提示---------------------------------------
		if(!Tools.isEmpty(wm.getExigency()) && wm.getExigency().contains("等待他人审批")){
			// An item whose exigency text contains "waiting for others to approve" sets isapproval
			// to 0 on the model before its detail is requested.
			workManagerImpl.setIsapproval(0);
		}

		//先做获取ID业务ID
		String ids="";
		// ids stays "" when applyUser is null, so a detail url ends right after "form/"; the two
		// award branches below stop with a toast instead.
		if(wm.getApplyUser()!=null){
			//获取业务ID 业务表
			ids=wm.getApplyUser().getBussId();
		}

		// Most branches set the server module ("oa", "finance", "survey" or "educational"), a
		// detail url of the form path/form/bussId and flg 5, then fetch; the reply comes back as
		// "detail". Example: "请假申请" with bussId "42" gives module "oa" and url
		// "leaveApply/form/42". Some types do nothing, and a few open a screen directly.
		if("摆摊申请".equals(wm.getProcessName())){
			//不处理
		}else if ("绿色通道".equals(wm.getProcessName())){
			workManagerImpl.setModel("finance");
			workManagerImpl.setDetail_url("deferChargeInfo/form/"+ids);
			workManagerImpl.setFlg(5);
			iLibPresenter.fetch();
		}else if ("收款申请".equals(wm.getProcessName())){
			//不处理
		}else if ("收文申请".equals(wm.getProcessName())){
			workManagerImpl.setModel("oa");
			workManagerImpl.setDetail_url("receiptApply/form/"+ids);
			workManagerImpl.setFlg(5);
			iLibPresenter.fetch();

		}else if ("发文申请".equals(wm.getProcessName())){

			workManagerImpl.setModel("oa");
			workManagerImpl.setDetail_url("dispatchApply/form/"+ids);
			workManagerImpl.setFlg(5);
			iLibPresenter.fetch();
		}else if ("学生离校请假申请".equals(wm.getProcessName())){
			// Opened directly with the business id as an extra; no fetch is made and no result
			// code is used.
			startActivity(new Intent(this, StudentLeaveDetailsActivity.class)
					.putExtra("studentLeaveId", ids)
			);
		}else if ("文印申请".equals(wm.getProcessName())){
			workManagerImpl.setModel("oa");
			workManagerImpl.setDetail_url("printApply/form/"+ids);
			workManagerImpl.setFlg(5);
			iLibPresenter.fetch();
		}else if ("借款".equals(wm.getProcessName())) {
			workManagerImpl.setModel("finance");
			workManagerImpl.setDetail_url("borrowMoney/form/"+ids);
			workManagerImpl.setFlg(5);
			iLibPresenter.fetch();
		} else if ("报销申请".equals(wm.getProcessName())) {
			workManagerImpl.setModel("finance");
			workManagerImpl.setDetail_url("externalExpense/form/"+ids);
			workManagerImpl.setFlg(5);
			iLibPresenter.fetch();
		} else if ("摄影宣传活动申请".equals(wm.getProcessName())) {
			workManagerImpl.setModel("oa");
			workManagerImpl.setDetail_url("broadcast/form/"+ids);
			workManagerImpl.setFlg(5);
			iLibPresenter.fetch();
		} else if ("新闻报道申请".equals(wm.getProcessName())) {
			workManagerImpl.setModel("oa");
			// News reports use the same broadcast/form url as the photography publicity branch
			// above.
			workManagerImpl.setDetail_url("broadcast/form/"+ids);
			workManagerImpl.setFlg(5);
			iLibPresenter.fetch();
		} else if ("LED申请".equals(wm.getProcessName())) {
			workManagerImpl.setModel("oa");
			workManagerImpl.setDetail_url("ledPropagandaController/form/"+ids);
			workManagerImpl.setFlg(5);
			iLibPresenter.fetch();
		} else if ("用车申请".equals(wm.getProcessName())) {
			workManagerImpl.setModel("oa");
			workManagerImpl.setDetail_url("vehicleApply/form/"+ids);
			workManagerImpl.setFlg(5);
			iLibPresenter.fetch();

		} else if ("意见箱".equals(wm.getProcessName())) {
			workManagerImpl.setModel("oa");
			workManagerImpl.setDetail_url("IdeaFlow/form/"+ids);
			workManagerImpl.setFlg(5);
			iLibPresenter.fetch();
		} else if ("横幅宣传申请".equals(wm.getProcessName())) {
			workManagerImpl.setModel("oa");
			workManagerImpl.setDetail_url("bannerAdver/form/"+ids);
			workManagerImpl.setFlg(5);
			iLibPresenter.fetch();


		} else if ("出差申请".equals(wm.getProcessName())) {
			//出差申请
			workManagerImpl.setModel("finance");
			workManagerImpl.setDetail_url("businessTrip/form/"+ids);
			workManagerImpl.setFlg(5);
			iLibPresenter.fetch();

		} else if ("物资申购申请".equals(wm.getProcessName())) {
			workManagerImpl.setModel("finance");
			workManagerImpl.setDetail_url("materialPurchase/form/"+ids);
			workManagerImpl.setFlg(5);
			iLibPresenter.fetch();

		} else if ("通知发送".equals(wm.getProcessName())) {
			//通知发送
			workManagerImpl.setModel("oa");
			workManagerImpl.setDetail_url("informSend/form/"+ids);
			workManagerImpl.setFlg(5);
			iLibPresenter.fetch();

		} else if ("官网新闻发布".equals(wm.getProcessName())) {
			//官网新闻发布
			workManagerImpl.setModel("oa");
			workManagerImpl.setDetail_url("websiteNews/form/"+ids);
			workManagerImpl.setFlg(5);
			iLibPresenter.fetch();
		} else if ("接待".equals(wm.getProcessName())) {

			workManagerImpl.setModel("finance");
			workManagerImpl.setDetail_url("reception/form/"+ids);
			workManagerImpl.setFlg(5);
			iLibPresenter.fetch();
		} else if ("展板申请".equals(wm.getProcessName())) {


			workManagerImpl.setModel("oa");
			workManagerImpl.setDetail_url("posterInfo/form/"+ids);
			workManagerImpl.setFlg(5);
			iLibPresenter.fetch();

		} else if ("会议纪要".equals(wm.getProcessName())) {

			workManagerImpl.setModel("oa");
			workManagerImpl.setDetail_url("minutesMeetingSendApply/form/"+ids);
			workManagerImpl.setFlg(5);
			iLibPresenter.fetch();

		} else if ("加班申请".equals(wm.getProcessName())) {

			workManagerImpl.setModel("oa");
			workManagerImpl.setDetail_url("requestOvertime/form/"+ids);
			workManagerImpl.setFlg(5);
			iLibPresenter.fetch();

		} else if ("请示申请".equals(wm.getProcessName())) {

			workManagerImpl.setModel("oa");
			workManagerImpl.setDetail_url("askApply/form/"+ids);
			workManagerImpl.setFlg(5);
			iLibPresenter.fetch();

		} else if ("请假申请".equals(wm.getProcessName())) {

			workManagerImpl.setModel("oa");
			workManagerImpl.setDetail_url("leaveApply/form/"+ids);
			workManagerImpl.setFlg(5);
			iLibPresenter.fetch();

		} else if ("体育馆管理".equals(wm.getProcessName())) {
			//不处理

		} else if ("用章申请".equals(wm.getProcessName())) {

			workManagerImpl.setModel("oa");
			workManagerImpl.setDetail_url("officialSealApplyFor/form/"+ids);
			workManagerImpl.setFlg(5);
			iLibPresenter.fetch();

		} else if ("哲学社科活动".equals(wm.getProcessName())) {

			workManagerImpl.setModel("oa");
			workManagerImpl.setDetail_url("philosophyActivity/form/"+ids);
			workManagerImpl.setFlg(5);
			iLibPresenter.fetch();

		} else if ("采购申请".equals(wm.getProcessName())) {

			workManagerImpl.setModel("finance");
			workManagerImpl.setDetail_url("purchaseApplicant/form/"+ids);
			workManagerImpl.setFlg(5);
			iLibPresenter.fetch();
		} else if ("部门预算调拨申请".equals(wm.getProcessName())
				|| "学院预算调拨申请".equals(wm.getProcessName())
				|| "学院预算申请".equals(wm.getProcessName())) {
			//学院申请，不处理
			//费用申请------------------------
		} else if ("费用申请".equals(wm.getProcessName())) {
			workManagerImpl.setModel("finance");
			workManagerImpl.setDetail_url("expensesapply/form/"+ids);
			workManagerImpl.setFlg(5);
			iLibPresenter.fetch();

		} else if ("会议室申请".equals(wm.getProcessName())) {
			workManagerImpl.setModel("oa");
			workManagerImpl.setDetail_url("meetingRoomApply/form/"+ids);
			workManagerImpl.setFlg(5);
			iLibPresenter.fetch();

		} else if ("辅导员加分申请".equals(wm.getProcessName())) {
			//辅导员加分申请，不处理
		} else if ("在线报修申请".equals(wm.getProcessName())) {
			//在线报修
			workManagerImpl.setModel("oa");
			workManagerImpl.setDetail_url("guaranteeInfo/form/"+ids);
			workManagerImpl.setFlg(5);
			iLibPresenter.fetch();

			//双创学分申请"----------------------------------------------
		} else if ("双创学分申请".equals(wm.getProcessName())) {
			//双创学分申请
			workManagerImpl.setModel("oa");
			// This type uses a formData path instead of form.
			workManagerImpl.setDetail_url("scoreBasic/formData/"+ids);
			workManagerImpl.setFlg(5);
			iLibPresenter.fetch();

			//考勤异常申请"-----------------------------------------------
		} else if ("考勤异常申请".equals(wm.getProcessName())) {
			
			workManagerImpl.setModel("oa");
			workManagerImpl.setDetail_url("attendanceAbnormalApply/form/"+ids);
			workManagerImpl.setFlg(5);
			iLibPresenter.fetch();

			//辅导员考评"-------------------------------
		} else if ("辅导员考评".equals(wm.getProcessName())) {
			//辅导员考评
			workManagerImpl.setModel("oa");
			workManagerImpl.setDetail_url("evaluateMessage/form/"+ids);
			workManagerImpl.setFlg(5);
			iLibPresenter.fetch();

		} else if (!TextUtils.isEmpty(wm.getProcessName()) && wm.getProcessName().contains("薪资发放")) {
			// Matched with contains, so any name holding "薪资发放" lands here, but only if no earlier
			// equals branch matched it first; moving this branch changes which names it catches.
			workManagerImpl.setModel("finance");
			workManagerImpl.setDetail_url("salary/form/"+ids);
			workManagerImpl.setFlg(5);
			iLibPresenter.fetch();

		} else if ("工会申请".equals(wm.getProcessName())) {
			//工会
			workManagerImpl.setModel("oa");
			workManagerImpl.setDetail_url("laborUnionApply/form/"+ids);
			workManagerImpl.setFlg(5);
			iLibPresenter.fetch();

		} else if ("教工转正申请".equals(wm.getProcessName())) {
			//教工转正申请
			workManagerImpl.setModel("oa");
			workManagerImpl.setDetail_url("teacherFormalStaffApply/form/"+ids);
			workManagerImpl.setFlg(5);
			iLibPresenter.fetch();


		} else if("教工离职申请".equals(wm.getProcessName())){
			//教工离职申请
			workManagerImpl.setModel("oa");
			workManagerImpl.setDetail_url("teacherDimissionApply/form/"+ids);
			workManagerImpl.setFlg(5);
			iLibPresenter.fetch();

			//申请任务-----------------------------------------------

		}else if("任务申请".equals(wm.getProcessName())){
			workManagerImpl.setModel("oa");
			workManagerImpl.setDetail_url("taskApply/form/"+ids);
			workManagerImpl.setFlg(5);
			iLibPresenter.fetch();

			//公告管理
		}else if("公告管理".equals(wm.getProcessName())){
			workManagerImpl.setModel("oa");
			workManagerImpl.setDetail_url("noticeInfo/form/"+ids);
			workManagerImpl.setFlg(5);
			iLibPresenter.fetch();

			//销假申请------------------------------------------------------
		}else if("销假申请".equals(wm.getProcessName())){
			workManagerImpl.setModel("oa");
			workManagerImpl.setDetail_url("offsetLeave/form/"+ids);
			workManagerImpl.setFlg(5);
			iLibPresenter.fetch();

			//团员申请

		}else if("团员申请".equals(wm.getProcessName())){
			workManagerImpl.setModel("oa");
			workManagerImpl.setDetail_url("studentLeagueMember/form/"+ids);
			workManagerImpl.setFlg(5);
			iLibPresenter.fetch();

			//社长成员申请"
		}else if("社长、成员申请".equals(wm.getProcessName())){
			workManagerImpl.setModel("oa");
			workManagerImpl.setDetail_url("studentAssociationPresident/form/"+ids);
			workManagerImpl.setFlg(5);
			iLibPresenter.fetch();

			//年度注册申请"-----------------------------------------
		}else if("年度注册申请".equals(wm.getProcessName())){
			workManagerImpl.setModel("oa");
			workManagerImpl.setDetail_url("studentAnnualRegistration/form/"+ids);
			workManagerImpl.setFlg(5);
			iLibPresenter.fetch();

			//社团活动申请---------------------------------------------
		}else if("社团活动申请".equals(wm.getProcessName())){
			workManagerImpl.setModel("oa");
			workManagerImpl.setDetail_url("studentAssociationActivities/form/"+ids);
			workManagerImpl.setFlg(5);
			iLibPresenter.fetch();

		}else if("社团活动申请".equals(wm.getProcessName())){
			workManagerImpl.setModel("oa");
			workManagerImpl.setDetail_url("studentAssociationActivities/form/"+ids);
			workManagerImpl.setFlg(5);
			iLibPresenter.fetch();

			//志愿者申请
		}else if("志愿者申请".equals(wm.getProcessName())){
			workManagerImpl.setModel("oa");
			workManagerImpl.setDetail_url("studentVolunteer/form/"+ids);
			workManagerImpl.setFlg(5);
			iLibPresenter.fetch();

			//团学评优申请
		}else if("团学评优申请".equals(wm.getProcessName())){
			workManagerImpl.setModel("oa");
			workManagerImpl.setDetail_url("studentAppraisingApply/form/"+ids);
			workManagerImpl.setFlg(5);
			iLibPresenter.fetch();

			//入党积极分子申请
		}else if("入党积极分子申请".equals(wm.getProcessName())){
			workManagerImpl.setModel("oa");
			workManagerImpl.setDetail_url("studentPartyMember/form/"+ids);
			workManagerImpl.setFlg(5);
			iLibPresenter.fetch();

			//学生干部申请
		}else if("学生干部申请".equals(wm.getProcessName())){
			workManagerImpl.setModel("oa");
			workManagerImpl.setDetail_url("studentCadres/form/"+ids);
			workManagerImpl.setFlg(5);
			iLibPresenter.fetch();

			//校园活动申请
		}else if("校园活动申请".equals(wm.getProcessName())){
			workManagerImpl.setModel("oa");
			workManagerImpl.setDetail_url("studentSchoolActivities/form/"+ids);
			workManagerImpl.setFlg(5);
			iLibPresenter.fetch();

			//科研申报
		}else if("科研申报".equals(wm.getProcessName())){
			workManagerImpl.setModel("survey");
			workManagerImpl.setDetail_url("scientificResearchProjectDeclare/form/"+ids);
			workManagerImpl.setFlg(5);
			iLibPresenter.fetch();

			//教室申请
		}else if("教室申请".equals(wm.getProcessName())){
			workManagerImpl.setModel("educational");
			workManagerImpl.setDetail_url("classroomOccupyApply/form/"+ids);
			workManagerImpl.setFlg(5);
			iLibPresenter.fetch();

			//科研通知
		}else if("科研通知".equals(wm.getProcessName())){
			workManagerImpl.setModel("survey");
			workManagerImpl.setDetail_url("scientificResearchInform/form/"+ids);
			workManagerImpl.setFlg(5);
			iLibPresenter.fetch();

			//科研中检/结题---
		}else if("科研中检报告".equals(wm.getProcessName())){
			workManagerImpl.setModel("survey");
			workManagerImpl.setDetail_url("srProjectMidTermExamine/form/"+ids);
			workManagerImpl.setFlg(5);
			iLibPresenter.fetch();

		}else if("科研结题报告".equals(wm.getProcessName())){
			workManagerImpl.setModel("survey");
			workManagerImpl.setDetail_url("srProjectFinalizeReport/form/"+ids);
			workManagerImpl.setFlg(5);
			iLibPresenter.fetch();
		}else if("合同申请".equals(wm.getProcessName())){
			workManagerImpl.setModel("finance");
			workManagerImpl.setDetail_url("contractApply/form/"+ids);
			workManagerImpl.setFlg(5);
			iLibPresenter.fetch();
		}else if("合同变更".equals(wm.getProcessName())){
			workManagerImpl.setModel("finance");
			workManagerImpl.setDetail_url("contractAlter/form/"+ids);
			workManagerImpl.setFlg(5);
			iLibPresenter.fetch();
		}else if ("招标申请".equals(wm.getProcessName())) {
			workManagerImpl.setModel("finance");
			workManagerImpl.setDetail_url("biddingProjectTender/form/"+ids);
			workManagerImpl.setFlg(5);
			iLibPresenter.fetch();

		}else if ("投标申请".equals(wm.getProcessName())) {
			workManagerImpl.setModel("finance");
			workManagerImpl.setDetail_url("biddingProjectBidding/form/"+ids);
			workManagerImpl.setFlg(5);
			iLibPresenter.fetch();

		}else if ("评标申请".equals(wm.getProcessName())) {
			workManagerImpl.setModel("finance");
			workManagerImpl.setDetail_url("biddingEvaluation/form/"+ids);
			workManagerImpl.setFlg(5);
			iLibPresenter.fetch();

		}else if ("开标申请".equals(wm.getProcessName())) {
			workManagerImpl.setModel("finance");
			workManagerImpl.setDetail_url("biddingOpening/form/"+ids);
			workManagerImpl.setFlg(5);
			iLibPresenter.fetch();

			//合同废止
		}else if("合同废止".equals(wm.getProcessName())){
			workManagerImpl.setModel("finance");
			workManagerImpl.setDetail_url("contractAbolish/form/"+ids);
			workManagerImpl.setFlg(5);
			iLibPresenter.fetch();

			//学生资助吧------------------------------------------------
		}else if("学生资助(重庆)".equals(wm.getProcessName())){

			// These two award branches read bussId from applyUser directly, so a missing applyUser
			// stops with a toast instead of opening the screen.
			if(wm.getApplyUser() == null){
				toast("当前业务暂时无法进入");
				return;
			}

			// The screen gets the process name, process instance id and business id. It is started
			// without a request code, so returning from it does not trigger the reload in
			// onActivityResult.
			Intent it = new Intent(this,SupportDetialActivity.class);
			it.putExtra("WORK_SP_TYPE",wm.getProcessName());
			it.putExtra("PROCESS_ID",wm.getProcInstId());
			it.putExtra("AWARDF_ID",wm.getApplyUser().getBussId());
			startActivity(it);
		}else if("个人奖励(重庆)".equals(wm.getProcessName())){



			if(wm.getApplyUser() == null){
				toast("当前业务暂时无法进入");
				return;
			}

			Intent it = new Intent(this,RawardDetialActivity.class);
			it.putExtra("WORK_SP_TYPE",wm.getProcessName());
			it.putExtra("PROCESS_ID",wm.getProcInstId());
			it.putExtra("AWARDF_ID",wm.getApplyUser().getBussId());
			startActivity(it);
		}else if("图书建购".equals(wm.getProcessName())
				|| "图书建构".equals(wm.getProcessName())){

			workManagerImpl.setModel("oa");
			workManagerImpl.setDetail_url("buyBooks/form/"+ids);
			workManagerImpl.setFlg(5);
			iLibPresenter.fetch();

		}else if("付款申请".equals(wm.getProcessName())){

			workManagerImpl.setModel("finance");
			workManagerImpl.setDetail_url("paymentApply/form/"+ids);
			workManagerImpl.setFlg(5);
			iLibPresenter.fetch();
		}else if("节假日发布申请".equals(wm.getProcessName())){
				//节假日发布申请

			workManagerImpl.setModel("oa");
			workManagerImpl.setDetail_url("holidayApply/form/"+ids);
			workManagerImpl.setFlg(5);
			iLibPresenter.fetch();

		}else{
			// Any unmatched process name, including null, ends here, because every equals test
			// fails on null and the contains test is guarded by isEmpty.
			toast("当前业务暂时无法进入");
			return;
		}
	}

	/**
	 * 回来的回调
	 * @param requestCode
	 * @param resultCode
	 * @param data
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The pending tab is reloaded from page 1 whatever the request and result codes are.
		handler.sendEmptyMessage(1);
	}

	/**
	 * The last confirmed search conditions, kept so reopening the dialog can preselect them.
	 */
	JSONObject searchObj=null;
	/**
	 * 弹出搜索框
	 */
	private void serachDialog() {
		// 弹出搜索框
		DialogWorkSearch dws = new DialogWorkSearch(context);
		// Sets the dialog's category label.
		dws.setProcessName("业务类别");
		//把类别的item选中
		if(searchObj!=null){
			dws.setItemObj(searchObj);
		}

		dws.show();
		dws.setT(new LibBaseCallback() {
			@Override
			public void callback(String our, Object t) {
				//搜索条件返回
				if("ok".equals(our)){
					if(t==null){
						//取消
						searchObj=null;
					}
					// The returned object, which is null when cancelled, replaces the model's
					// conditions, and the current tab is then reloaded from page 1 with them.
					searchObj= (JSONObject) t;
					workManagerImpl.setSearchObj(searchObj);

					// Index 1 is the approved tab because it was added second in buildFragment.
					if(adapter.getCurrIndex()==1){
						handler.sendEmptyMessage(2);
					}else{
						handler.sendEmptyMessage(1);
					}
					// From here on initRightIcon rebinds only the back action.
					mode=2;
					initRightIcon();
				}
			}
		});


	}

	@Override
	public Context getContext() {
		// The activity itself serves as the context.
		return this;
	}

}
