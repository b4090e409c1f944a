/*
 * Serves a news-report screen for the "photoShow" process resource: three paged lists, a
 * submission and a chained image upload, all started through absLoadData and chosen by flg. The
 * caller sets flg (0 to 2 for a list tab, 3 to submit, 4 to upload), plus pageNum for lists, then
 * triggers a load; the outcome comes back through the listener as "ok", "subok", "upOk", "err" or
 * "upErr". bean is the submit body, shared by sub and putPicIds: the upload chain writes image ids
 * into its "bean" object under "accessory", so upload has to finish before submit for those ids to
 * be sent. buildDetailData turns one Baodao into a read-only detail model.
 */
package com.velnovan.smart.teacher.activity.model.real;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.base.MyApp;
import com.velnovan.smart.teacher.activity.db.bean.rear.Baodao;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.utils.LogUtil;
import com.support.core.utils.Tools;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import lib.goaltall.core.common_moudle.model.BaseicListImple;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.db.bean.SysFile;
import lib.goaltall.core.db.bean.comenum.CommonModuleEnum;
import lib.goaltall.core.db.bean.model.BaseDetailModel;
import lib.goaltall.core.db.bean.model.BaseDetailViewItem;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;

public class BaodaoImpl extends BaseicListImple{

	/**
	 * Used to build every request URL, so setcon must run before absLoadData.
	 */
	private Context context;
	
	private String TAG="BaodaoImpl";
	
	/**
	 * Chooses the action in absLoadData and, for values 0 to 2, is also the index into pageSize,
	 * pageNum and the matching list; any value outside 0 to 4 makes absLoadData do nothing.
	 */
	int flg = 0;
	
	int [] pageSize= {15,15,15};
	
	/**
	 * A page number of 1 makes the result replace that tab's list; a higher number appends to it.
	 */
	int [] pageNum = {1,1,1};
	
	/**
	 * nList1, nList2 and nList3 hold tabs 0, 1 and 2: the to-do task list, the current user's own
	 * reports, and the handled history.
	 */
	List<Baodao> nList1 = new ArrayList<>();
	
	List<Baodao> nList2 = new ArrayList<>();
	
	List<Baodao> nList3 = new ArrayList<>();
	
	List<Dictionary> ledLocalList = new ArrayList<Dictionary> ();
	
	/**
	 * Must hold a JSONObject under "bean" before sub or putPicIds runs, because both cast it and
	 * call put on it, which throws NullPointerException if the key is absent.
	 */
	JSONObject bean = new JSONObject();
	
	List<SysFile> imgList = new ArrayList<SysFile>();
	
	/**
	 * Keys are file paths; an imgList entry whose path already has a value here is not uploaded
	 * again.
	 */
	public Map<String, String> map = new HashMap<String, String>();
	
	/**
	 * Insertion order is kept, so the joined ids follow upload order; keys are absolute paths.
	 */
	Map<String, String> upMap = new LinkedHashMap<String, String>();
	
	/**
	 * Position in imgList of the upload chain in progress; it returns to 0 when the chain ends or
	 * fails.
	 */
	int upIndex = 0;

	@Override
	public void setcon(Context context) {
		this.context = context;
	}

	@Override
	public void absLoadData(final ILibModel.OnLoadListener mListener) {
		/*0-2列表 3提交申请 4上传图片*/
		if(flg == 0||flg == 1 || flg == 2) {
			getListData(mListener);
		}else if(flg == 3) {
			sub(mListener);
		}else if(flg == 4) {
			upFile(mListener);
		}
	}
	
	/*获取新闻报道列表*/
	private void getListData(final ILibModel.OnLoadListener mListener) {
		// Without a "photoShow" resource id no request is sent and only an error is reported.
		String resourceId = GT_Config.procResourceIdMap.get("photoShow");
		if(resourceId==null) {
			mListener.onComplete("err","流程暂未配置，请根据学校通知进行使用");
			return;
		}
		// With no logged-in user, an error is reported and an init_stu request is broadcast to the
		// main activity.
		if(GT_Config.sysUser==null) {
			mListener.onComplete("err", "用户数据异常,请返回重试!");
			Map<String,Object> initMap = new HashMap<String, Object>();
			initMap.put("arg", "init_stu");
			MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", initMap);
			return;
		}
		GtReqInfo info = new GtReqInfo();
		String requrl = null;     //  访问URL

		// Tabs 0 and 2 filter by resource id and differ only in URL; tab 1 filters by the user's
		// number and sends no resource id.
		if(flg == 0)
		{   
			info.getBean().setResourceId(resourceId);
			requrl = GtHttpUrlUtils.getHttpReqUrl(context,"oa","taskUserDo/resource/taskDoList");
		}
		else if(flg == 1){
			info.getCondition().add(new Condition("applyName", "EQ", GT_Config.sysUser.getUserNumber()));
			requrl = GtHttpUrlUtils.getHttpReqUrl(context,"oa","broadcast/list");
		}
		else {
			info.getBean().setResourceId(resourceId);
			requrl = GtHttpUrlUtils.getHttpReqUrl(context,"oa","processHandleHistory/resource/taskDoList");
		}
		info.getOrder().add(new Order("createTime","DESC"));
		// For example, flg 1 with pageNum {1,3,1} asks for page 3 with 15 rows.
		info.setPage(new Page(pageNum[flg], pageSize[flg]));
		// Captured so the callback fills the tab that was asked for, even if flg changed while the
		// request was in flight.
		final int reqFlg = flg;
		LogUtil.i(TAG,"新闻报道列表发送请求>>>>>>"+JSON.toJSONString(info));
		LibBaseHttp.sendJsonRequest(info, requrl, GtHttpResList.class , new IDataListener<GtHttpResList>() {

			@Override
			public void onSuccess(GtHttpResList result) {
				// Puts flg back to the requested tab, so a caller reading getFlg after completion
				// sees which tab finished.
				flg = reqFlg;
				LogUtil.i(TAG,"新闻报道列表请求结果>>>>>>"+JSON.toJSONString(result));
				if(result.isFlag()) {
					// The raw datas are serialized and parsed again to turn them into Baodao
					// objects.
					List<Baodao> descs = JSONArray.parseArray(JSONArray.toJSONString(result.getDatas())).toJavaList(Baodao.class);
					// The tab is the one captured when the request was sent. Page 1 replaces the
					// list for that tab; any later page appends to it.
					if(pageNum[reqFlg] == 1) {
						if(reqFlg == 0) {
							nList1.clear();
							nList1.addAll(descs);
						}else if(reqFlg == 1) {
							nList2.clear();
							nList2.addAll(descs);
						}else {
							nList3.clear();
							nList3.addAll(descs);
						}
					}else {
						if(reqFlg == 0) {
							nList1.addAll(descs);
						}else if(reqFlg == 1){
							nList2.addAll(descs);
						}else {
							nList3.addAll(descs);
						}
					}
					// Only the message is passed on; the caller reads the rows through getnList1,
					// getnList2 or getnList3.
					mListener.onComplete("ok",result.getMessage());
				}else {
					mListener.onComplete("err",result.getShortMessage());
				}
			}
			
			@Override
			public void onFailure(final Exception exception) {
				flg = reqFlg;
				ExceptionHandler exp = new ExceptionHandler();
				String str = exp.handlerByException(exception);
				LogUtil.i(TAG,"新闻报道列表：失败结果>>>>>>"+str);
				mListener.onComplete("err",str);
			}
		});
	}
	
	private void sub(final ILibModel.OnLoadListener mListener){
		String resourceId = GT_Config.procResourceIdMap.get("photoShow");
		if(resourceId==null) {
			mListener.onComplete("err","流程暂未配置，请根据学校通知进行使用");
			return;
		}
		String requrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "broadcast/start");
		// The resource id is filled in at send time, so the caller's bean does not need to carry
		// it.
		JSONObject bean2 = (JSONObject) bean.get("bean");
		bean2.put("resourceId", resourceId);
		LogUtil.i(TAG,"新闻报道申请添加>>>>>>"+JSON.toJSONString(bean));
		
		LibBaseHttp.sendJsonRequest(bean, requrl, GtHttpResList.class , new IDataListener<GtHttpResList>() {

			@Override
			public void onSuccess(GtHttpResList result) {
				LogUtil.i(TAG,"新闻报道申请结果>>>>>>"+JSON.toJSONString(result));
				if(result.isFlag()) {
					// "subok" lets the caller tell a finished submit apart from a list load's
					// "ok".
					mListener.onComplete("subok",result.getMessage());
				}else {
					mListener.onComplete("err",result.getShortMessage());
				}
			}
			
			@Override
			public void onFailure(final Exception exception) {
				ExceptionHandler exp = new ExceptionHandler();
				String str = exp.handlerByException(exception);
				LogUtil.i(TAG,"新闻报道申请:失败结果>>>>>>"+str);
				mListener.onComplete("err",str);
			}
		});
	}
	
	/**
	 * This walks imgList one entry at a time, from upIndex to the last entry, calling itself after
	 * each step. upIndex goes back to 0 when the walk ends, and imgList must not be empty, or
	 * get throws. Success is reported once, as "upOk" after the last entry. A failure stops the
	 * walk with "upErr".
	 */
	public void upFile(final ILibModel.OnLoadListener onLoadListener) {
		// Clearing only at the start of a chain keeps ids gathered by earlier steps across the
		// recursive calls.
		if(upIndex == 0) {
			upMap.clear();
		}
		SysFile myFile = imgList.get(upIndex);
		final File f = new File(myFile.getFileurl());
		
		// Entries skipped here add nothing to upMap, so "accessory" lists only ids uploaded in
		// this chain.
		if(!("0").equals(myFile.getFileurl()) && map.get(myFile.getFileurl()) == null) {//为0或在map中已有的不上传
			String requrl = GtHttpUrlUtils.getHttpReqUrl(context, "file_ser", "upload");
			Map<String,Object> copy = new HashMap<String,Object>();
			copy.put("file", f);
			LibBaseHttp.uploadFile((HashMap) copy, requrl, GtHttpResList.class , new IDataListener<GtHttpResList>() {
				@Override
				public void onSuccess(GtHttpResList result) {
					// Results of type "loading" are treated as progress and ignored; only a final
					// result moves the chain on or ends it.
					if(!"loading".equals(result.getType())) {
						if(result.isFlag()) {
							JSONObject obJ = JSONObject.parseObject(result.getData());
							// The server's new file id is read from the "id" field of the response
							// data.
							upMap.put(f.getAbsolutePath(), obJ.get("id").toString());
							// Only the last entry writes the ids into bean and reports success;
							// earlier entries start the next step.
							if(upIndex == imgList.size() - 1){
								putPicIds();
								upIndex = 0;
								onLoadListener.onComplete("upOk", "图片上传成功");
							}else{
								upIndex += 1;
								upFile(onLoadListener);
							}
						}else {
							upIndex = 0;
							onLoadListener.onComplete("upErr", "上传失败");
							LogUtil.i(TAG,"文件上传：失败结果>>>>>>"+f.getAbsolutePath());
						}
					}
				}
				
				@Override
				public void onFailure(final Exception exception) {
					ExceptionHandler exp = new ExceptionHandler();
					String str = exp.handlerByException(exception);
					LogUtil.i(TAG,"文件上传：失败结果>>>>>>"+str);
					upIndex = 0;
					onLoadListener.onComplete("upErr", str);
				}
			});
		}else {
			if(upIndex == imgList.size() - 1){
				// If every entry was skipped, upMap is empty and the existing "accessory" value in
				// bean is left unchanged.
				if(!upMap.isEmpty()) {
					putPicIds();
				}
				upIndex = 0;
				onLoadListener.onComplete("upOk", "图片上传成功");
			}else{
				upIndex += 1;
				upFile(onLoadListener);
			}
		}
	}
	
	private void putPicIds() {
		// The ids are joined with commas and the trailing comma is
		// removed. For example, ids a and b give "a,b,", which becomes
		// "a,b". The ids follow upload order.
		String picIds="";
		
		Set<Entry<String, String>> entrySet = upMap.entrySet();
		for (Entry<String, String> entry : entrySet) {
			picIds += entry.getValue() +",";
		}
		if(!Tools.isEmpty(picIds) && picIds.length() > 0){
			picIds = picIds.substring(0, picIds.length() - 1);
		}
		
		LogUtil.i(TAG, "上传图片id>>"+ picIds);
		
		// Overwrites any earlier "accessory" value, so only this chain's ids remain.
		JSONObject bean2 = (JSONObject) bean.get("bean");
		bean2.put("accessory", picIds);
		bean.put("bean",bean2);
	}
	
	/**
	 * 构建详情页数据
	 */
	public BaseDetailModel buildDetailData(Baodao t,int pageState) {
		BaseDetailModel dModel = new BaseDetailModel();

		// pageState is passed through as the approval flag; completion posts to oa
		// broadcast/complete with a JSON copy of t as the bean.
		dModel.setIsApproval(pageState);
		dModel.setApplyStatus(t.getApplyStatus());
		dModel.setModel("oa");
		dModel.setUrl("broadcast/complete");
		dModel.setProcessId(t.getProceessId());
		dModel.setBean(JSONObject.parseObject(JSONObject.toJSONString(t)));
		dModel.setBusiness("baodao");
		
		//---状态
		BaseDetailViewItem baseDetailViewItem = new BaseDetailViewItem();
		// The status row is a group of its own placed ahead of the basic info group.
		baseDetailViewItem.setLablelStr("申请状态");
		baseDetailViewItem.setValStr(t.getApplyStatus());
		baseDetailViewItem.setColor("#2AB1FF");
		baseDetailViewItem.setEdit(false);
		baseDetailViewItem.setShowLine(false);
		baseDetailViewItem.setModule(CommonModuleEnum.LableEditText);
		dModel.getGroupList().add(baseDetailViewItem);

		//-----------基本信息
		BaseDetailViewItem baseDetailViewItem2 = new BaseDetailViewItem();
		baseDetailViewItem2.setGroupTitle("基本信息");
		BaseDetailViewItem baseDetailItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请编号", t.getApplyNo(), false);
		baseDetailViewItem2.getViewList().add(baseDetailItem);
		baseDetailItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "报道主题", t.getActivityTheme(), false);
		baseDetailViewItem2.getViewList().add(baseDetailItem);
		
		baseDetailItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请认", t.getRealName(), false);
		baseDetailViewItem2.getViewList().add(baseDetailItem);
		baseDetailItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请部门", t.getDeptName(), false);
		baseDetailViewItem2.getViewList().add(baseDetailItem);
		baseDetailItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "联系方式", t.getContactWay(), false);
		baseDetailViewItem2.getViewList().add(baseDetailItem);
		
		baseDetailItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "派遣记者类型", t.getReportType(), false);
		baseDetailViewItem2.getViewList().add(baseDetailItem);
		baseDetailItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "活动地点", t.getActivityLocation(), false);
		baseDetailViewItem2.getViewList().add(baseDetailItem);
		baseDetailItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "开始时间", t.getActivityStartTime(), false);
		baseDetailViewItem2.getViewList().add(baseDetailItem);
		baseDetailItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "结束时间", t.getActivityEndTime(), false);
		baseDetailViewItem2.getViewList().add(baseDetailItem);
		baseDetailItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "出席部门及领导", t.getActivityLeader(), false);
		baseDetailViewItem2.getViewList().add(baseDetailItem);
		baseDetailItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "活动主要内容", t.getActivityContent(), false);
		baseDetailItem.setShowLine(false);
		baseDetailViewItem2.getViewList().add(baseDetailItem);
		
		dModel.getGroupList().add(baseDetailViewItem2);

		//--------附件--------------------------
		if(!TextUtils.isEmpty(t.getAccessory())){
			BaseDetailViewItem baseDetailViewItem4 = new BaseDetailViewItem();
			baseDetailViewItem4.setGroupTitle("附件");
			baseDetailViewItem4.setValStr(t.getAccessory());
			baseDetailViewItem4.setModule(CommonModuleEnum.ImageGridSelPicker);
			dModel.getGroupList().add(baseDetailViewItem4);
		}
		
		return dModel;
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

	/**
	 * Any array set here needs at least three entries, because flg values 0 to 2 index it.
	 */
	public void setPageSize(int[] pageSize) {
		this.pageSize = pageSize;
	}

	public int[] getPageNum() {
		return pageNum;
	}

	/**
	 * Same rule as pageSize: at least three entries, one per tab.
	 */
	public void setPageNum(int[] pageNum) {
		this.pageNum = pageNum;
	}

	public List<Baodao> getnList1() {
		return nList1;
	}

	public void setnList1(List<Baodao> nList1) {
		this.nList1 = nList1;
	}

	public List<Baodao> getnList2() {
		return nList2;
	}

	public void setnList2(List<Baodao> nList2) {
		this.nList2 = nList2;
	}

	public List<Baodao> getnList3() {
		return nList3;
	}

	public void setnList3(List<Baodao> nList3) {
		this.nList3 = nList3;
	}

	public List<Dictionary> getLedLocalList() {
		return ledLocalList;
	}

	public void setLedLocalList(List<Dictionary> ledLocalList) {
		this.ledLocalList = ledLocalList;
	}

	/**
	 * Returns the live object, so a caller's changes go directly into what sub sends.
	 */
	public JSONObject getBean() {
		return bean;
	}

	public List<SysFile> getImgList() {
		return imgList;
	}

	public void setImgList(List<SysFile> imgList) {
		this.imgList = imgList;
	}

	public void setBean(JSONObject bean) {
		this.bean = bean;
	}
}
