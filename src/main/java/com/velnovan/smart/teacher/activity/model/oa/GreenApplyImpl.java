/*
 * Loads two paged task lists for green-channel approval, pending (flg 0) and handled (flg 1), from
 * the finance service. Both are keyed by the process resource id stored in
 * GT_Config.procResourceIdMap under "lineHistory". absLoadData checks that id and the logged-in
 * user, picks the endpoint by flg and sends the request; the callback replaces or extends nList1
 * or nList2 and reports "ok" or "err". buildDetailData turns one GreenApply into a status row plus
 * an optional attachment group.
 */
package com.velnovan.smart.teacher.activity.model.oa;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.velnovan.smart.teacher.activity.base.MyApp;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.common_moudle.entrty.welcome.GreenApply;
import lib.goaltall.core.common_moudle.model.BaseicListImple;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.comenum.CommonModuleEnum;
import lib.goaltall.core.db.bean.model.BaseDetailModel;
import lib.goaltall.core.db.bean.model.BaseDetailViewItem;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;

/** 
 * @function  绿色审批数据控制
 */
public class GreenApplyImpl extends BaseicListImple{
	private Context context;
	private String TAG = "GreenApplyImpl";
	//0:代办，1：已办，2：详情
	int flg = 0;
	/**
	 * Indexed by flg; only slots 0 and 1 are used by a list request that gets past the checks.
	 */
	int[] pageSize = { 15, 15,15 };
	int[] pageNum = { 1, 1,1 };
	/**
	 * nList1 holds the pending list (mode 0) and nList2 the handled list (mode 1).
	 */
	List<GreenApply> nList1 = new ArrayList<GreenApply>();// 0
	List<GreenApply> nList2 = new ArrayList<GreenApply>();// 1
	
	@Override
	public void setcon(Context context) {
		this.context = context;
	}
	
	@Override
	public void absLoadData(ILibModel.OnLoadListener listener) {
		
		// Without the "lineHistory" resource id, every mode except 1 stops here with "err". The
		// handled list still sends its request, carrying a null resource id.
		if(flg!=1&&GT_Config.procResourceIdMap.get("lineHistory")==null){
			listener.onComplete("err","流程暂未配置，请根据学校通知进行使用");
			return;
		}
		
		// With no user, the listener gets "err" and the same "init_stu" broadcast goes to
		// BOARD_MAIN_ACTIVITY.
		if(GT_Config.sysUser == null){
			listener.onComplete("err","用户数据异常,请返回重试!");
			Map<String,Object> param = new HashMap<String,Object>();
			param.put("arg","init_stu");
	 		MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY",param);
			return;
		}
		
		GtReqInfo reqinfo = new GtReqInfo();
		String url = "";
		// Mode 0 queries the taskUserDo endpoint and any other mode queries processHandleHistory;
		// both put the same resource id on the request bean.
		if(flg==0){
			reqinfo.getBean().setResourceId(GT_Config.procResourceIdMap.get("lineHistory"));
			url = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "taskUserDo/resource/taskDoList");
		}else{
			reqinfo.getBean().setResourceId(GT_Config.procResourceIdMap.get("lineHistory"));
			url = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "processHandleHistory/resource/taskDoList");
		}
		
		reqinfo.getOrder().add(new Order("createTime","DESC"));
		reqinfo.setPage(new Page(pageNum[flg], pageSize[flg]));
		// Only the mode is captured; the page is read again when the reply arrives.
		final int reqFlg = flg;
		LogUtil.i(TAG, "绿色通道审批列表发送请求>>>>>>" + JSON.toJSONString(reqinfo));
		LibBaseHttp.sendJsonRequest(reqinfo, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
			@Override
			public void onSuccess(GtHttpResList reqs) {
				// The screen routes the answer by flg, which a later fetch of the other tab may have changed.
				flg = reqFlg;
				LogUtil.i(TAG, "绿色通道审批列表请求结果>>>>>>" + JSON.toJSONString(reqs));
				if (reqs.isFlag()) {
					String datstr = JSONArray.toJSONString(reqs.getDatas());
					JSONArray resultlist = JSONArray.parseArray(datstr);
					List<GreenApply> tempList = resultlist.toJavaList(GreenApply.class);
					// pageNum[reqFlg] is read at reply time, so a change to the array between send
					// and reply decides whether the reply replaces or appends.
					if (pageNum[reqFlg] == 1) {
						if (reqFlg == 0) {
							nList1.clear();
							nList1.addAll(tempList);
						} else if (reqFlg == 1){
							nList2.clear();
							nList2.addAll(tempList);
						}  
					}else {
						if (reqFlg == 0) {
							nList1.addAll(tempList);
						} else if (reqFlg == 1) {
							nList2.addAll(tempList);
						} 
					}
					listener.onComplete("ok", reqs.getMessage());
				} else {
					// A reply with its flag unset passes the full message, not the short one.
					listener.onComplete("err", reqs.getMessage());
				}
			}

			@Override
			public void onFailure(Exception e) {
				flg = reqFlg;
				String errmsg = new ExceptionHandler().handlerByException(e);
				LogUtil.i(TAG, "绿色通道审批列表：失败结果>>>>>>" + errmsg);
				listener.onComplete("err", errmsg);
			}
		});
	}
	
	/**
	 * The first group is a single status row, coloured, not editable and with no divider.
	 * applyStatus is also stored on the model itself.
	 */
	public BaseDetailModel buildDetailData(GreenApply  greenApply, int isApproval) {
		
		BaseDetailModel bdm = new BaseDetailModel();
		bdm.setIsApproval(isApproval);
		bdm.setApplyStatus(greenApply.getApplyStatus());
		
		BaseDetailViewItem item1 = new BaseDetailViewItem();
		item1.setLablelStr("申请状态");
		item1.setValStr(greenApply.getApplyStatus());
		item1.setColor("#2AB1FF");
		item1.setEdit(false);
		item1.setShowLine(false);
		item1.setModule(CommonModuleEnum.LableEditText);
		bdm.getGroupList().add(item1);
		
		BaseDetailViewItem item2 = new BaseDetailViewItem();
		item2.setGroupTitle("基本信息");
		
		// The attachment group is added only when accessory is non-empty, and it shows the
		// attachments with the image-grid module.
		if(!TextUtils.isEmpty(greenApply.getAccessory())){
			BaseDetailViewItem item3 = new BaseDetailViewItem();
			item3.setGroupTitle("附件");
			item3.setValStr(greenApply.getAccessory());
			item3.setModule(CommonModuleEnum.ImageGridSelPicker);
			bdm.getGroupList().add(item3);
		}
		return bdm;
	}

	public int getFlg() {
		return flg;
	}

	public void setFlg(int flg) {
		this.flg = flg;
	}

	public int[] getPageSize() {
		return pageSize;
	}

	public void setPageSize(int[] pageSize) {
		this.pageSize = pageSize;
	}

	public int[] getPageNum() {
		return pageNum;
	}

	public void setPageNum(int[] pageNum) {
		this.pageNum = pageNum;
	}

	public List<GreenApply> getnList1() {
		return nList1;
	}

	public void setnList1(List<GreenApply> nList1) {
		this.nList1 = nList1;
	}

	public List<GreenApply> getnList2() {
		return nList2;
	}

	public void setnList2(List<GreenApply> nList2) {
		this.nList2 = nList2;
	}
	
}
