/*
 * Loads the document-reading lists and single-document detail for an OA screen, with the mode held
 * in flg: 0 unread, 1 read, 2 detail and 3 search. absLoadData dispatches on flg, so the caller
 * sets flg and any pageNum entry, searchObj or docId it needs before each call. List replies are
 * kept per mode: page 1 replaces the list and later pages append, with modes 0 and 3 sharing
 * nList1 and mode 1 using nList2. The listener receives "ok", "detail" or "err" with a message.
 * buildDetailData turns one DocView into a BaseDetailModel of grouped label rows for the detail
 * view.
 */
package com.velnovan.smart.teacher.activity.model.oa;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.base.MyApp;
import com.velnovan.smart.teacher.activity.db.bean.oa.DocView;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.common_moudle.model.BaseicListImple;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.comenum.CommonModuleEnum;
import lib.goaltall.core.db.bean.model.BaseDetailModel;
import lib.goaltall.core.db.bean.model.BaseDetailViewItem;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;

/** 
 * @function  公文查阅数据控制
 */
public class DocViewImpl extends BaseicListImple{
	private Context context;
	private String TAG = "DocViewImpl";
	
	/**
	 * Only stored and read through its accessors here; nothing in this class acts on it.
	 */
	boolean isGoLoad = false;
	//0:未阅，1：已阅，2：详情，3：搜索
	int flg = 0;
	/**
	 * Indexed by flg, so slot 2 (detail) keeps the indexes aligned with the mode numbers even
	 * though the detail request sends no page.
	 */
	int[] pageSize = { 15, 15,15,15 };
	int[] pageNum = { 1, 1,1,1 };
	/**
	 * Unread and search results share this list, so a page-1 reply in either mode replaces what
	 * the other mode loaded.
	 */
	List<DocView> nList1 = new ArrayList<DocView>();// 0、3
	List<DocView> nList2 = new ArrayList<DocView>();// 1
	
/**
 * Overwritten by every successful list reply, so it holds only the most recent page, not the
 * accumulated list.
 */
private List<DocView> tempList;//临时存储请求回来的数据
	
	public List<DocView> getTempList() {
		return tempList;
	}

	public void setTempList(List<DocView> tempList) {
		this.tempList = tempList;
	}
	
	/**
	 * Appended to the detail URL path; the empty default gives a path ending in "form/".
	 */
	String docId = "";
	
	@Override
	public void setcon(Context context) {
		this.context = context;
	}
	
	/**
	 * Any flg value other than 0 to 3 sends nothing and never calls the listener.
	 */
	@Override
	public void absLoadData(ILibModel.OnLoadListener listener) {
		
		if(flg==0||flg==1||flg==3){
			getDocList(listener);
		}
		if(flg==2){
			getDetailInfo(listener);
		}
	}
	
	/**
	 * In mode 3 this is read without a null check and each of title, time, dept and ngrDept is
	 * dereferenced, so it must be non-null and hold all four keys. In modes 0 and 1 it is optional
	 * and stays in effect until replaced.
	 */
	JSONObject searchObj;
	
	/**
	 * @function 获取公文查阅列表
	 * @param listener
	 * @return void
	 */
	public void getDocList(ILibModel.OnLoadListener listener) {
		
		// With no logged-in user no request is sent: the listener gets "err" and a broadcast with
		// arg "init_stu" goes to BOARD_MAIN_ACTIVITY.
		if(GT_Config.sysUser == null){
			listener.onComplete("err","用户数据异常,请返回重试!");
			Map<String,Object> param = new HashMap<String,Object>();
			param.put("arg","init_stu");
	 		MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY",param);
			return;
		}
		String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "myDocument/list");
		GtReqInfo reqinfo = new GtReqInfo();
		// Every list request, in any mode, is limited to the current user's number.
		reqinfo.getCondition().add(new Condition("userNumber","EQ",GT_Config.sysUser.getUserNumber()));
		
		if(flg==3){
			
			// Search mode uses "like" for the title and both department fields, and adds no
			// readState filter, so it covers read and unread documents.
			if(!TextUtils.isEmpty(searchObj.get("title").toString())){
				reqinfo.getCondition().add(new Condition("title","like",searchObj.get("title").toString()));
			}
			
			// A single day D becomes the range "D 00:00:00" to "D 23:59:59" on dispatchTime, using
			// ge and le bounds.
			if(!TextUtils.isEmpty(searchObj.get("time").toString())){
				reqinfo.getCondition().add(new Condition("dispatchTime","ge",searchObj.get("time").toString()+" 00:00:00"));
				reqinfo.getCondition().add(new Condition("dispatchTime","le",searchObj.get("time").toString()+" 23:59:59"));
			}
			
			if(!TextUtils.isEmpty(searchObj.get("dept").toString())){
				reqinfo.getCondition().add(new Condition("dispatchDeptName","like",searchObj.get("dept").toString()));
			}
			
			if(!TextUtils.isEmpty(searchObj.get("ngrDept").toString())){
				reqinfo.getCondition().add(new Condition("senderDept","like",searchObj.get("ngrDept").toString()));
			}
			
		}else{
			
			// The readState literals must match the server's stored values exactly, or the list
			// comes back empty.
			if(flg==0){
				reqinfo.getCondition().add(new Condition("readState","EQ","未阅"));
			}else if(flg==1){
				reqinfo.getCondition().add(new Condition("readState","EQ","已阅"));
			}
			
			
			// Each key is tried on its own: a missing key makes get return null, toString throws,
			// and the catch logs it so the other conditions still apply. Matches here use "eq",
			// not "like".
			if(searchObj!=null){
				try {
					if(!TextUtils.isEmpty(searchObj.get("title").toString())){
						reqinfo.getCondition().add(new Condition("title","eq",searchObj.get("title").toString()));
					}
				} catch (Exception e) {
					LogUtil.w("搜索条件title:获取异常");
				}
				
				try {
					if(!TextUtils.isEmpty(searchObj.get("type").toString())){
						reqinfo.getCondition().add(new Condition("documentType","eq",searchObj.get("type").toString()));
					}
				} catch (Exception e) {
					LogUtil.w("type:获取异常");
				}
				
				try {
					if(!TextUtils.isEmpty(searchObj.get("user").toString())){
						reqinfo.getCondition().add(new Condition("sender","eq",searchObj.get("user").toString()));
					}
				} catch (Exception e) {
					LogUtil.w("搜索条件user:获取异常");
				}
				
				try {
					if(!TextUtils.isEmpty(searchObj.get("dept").toString())){
						reqinfo.getCondition().add(new Condition("dispatchDeptName","eq",searchObj.get("dept").toString()));
					}
				} catch (Exception e) {
					LogUtil.w("搜索条件dept:获取异常");
				}
				
				try {
					if(!TextUtils.isEmpty(searchObj.get("time").toString())){
						reqinfo.getCondition().add(new Condition("dispatchTime","eq",searchObj.get("time").toString()));
					}
				} catch (Exception e) {
					LogUtil.w("搜索条件time:获取异常");
				}
				
				
			}
			
		}
		
		
		
		reqinfo.getOrder().add(new Order("createTime","DESC"));
		reqinfo.setPage(new Page(pageNum[flg], pageSize[flg]));
		// Captured so the callback files the reply under the mode and page in effect when it was
		// sent, even if flg or pageNum change before the reply arrives.
		final int reqFlg = flg;
		final int reqPage = pageNum[flg];
		
		LogUtil.i(TAG, "公文查阅列表发送请求>>>>>>" + JSON.toJSONString(reqinfo));
		LibBaseHttp.sendJsonRequest(reqinfo, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
			@Override
			public void onSuccess(GtHttpResList reqs) {
				// Restores flg to this request's mode so a listener reading getFlg sees which list
				// answered.
				flg = reqFlg;
				LogUtil.i(TAG, "公文查阅列表请求结果>>>>>>" + JSON.toJSONString(reqs));
				if (reqs.isFlag()) {
					// The raw datas are serialized to JSON text and parsed back as a JSONArray to
					// convert them into DocView objects.
					String datstr = JSONArray.toJSONString(reqs.getDatas());
					JSONArray resultlist = JSONArray.parseArray(datstr);
					tempList = resultlist.toJavaList(DocView.class);
					// Example: page 1 in mode 0 returns 15 rows and replaces nList1; page 2 then
					// appends 15 more, giving 30.
					if (reqPage == 1) {
						if (reqFlg == 0||reqFlg==3) {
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
					// A reply with its flag unset reports only the short message.
					listener.onComplete("err", reqs.getShortMessage());
				}
			}

			@Override
			public void onFailure(Exception e) {
				flg = reqFlg;
				// ExceptionHandler turns the exception into the text passed on to the listener.
				String errmsg = new ExceptionHandler().handlerByException(e);
				LogUtil.i(TAG, "公文查阅列表：失败结果>>>>>>" + errmsg);
				listener.onComplete("err", errmsg);
			}
		});
	}
	
	public void getDetailInfo(ILibModel.OnLoadListener listener){
		// The detail is fetched by docId in the path with no request body; on success the listener
		// gets the tag "detail".
		String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "myDocument/form/"+docId);
		LibBaseHttp.sendJsonRequest(null, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
			@Override
			public void onSuccess(GtHttpResList reqs) {
				LogUtil.i(TAG, "公文查阅详情请求结果>>>>>>" + JSON.toJSONString(reqs));
				if (reqs.isFlag()) {
					if(!TextUtils.isEmpty(reqs.getData())){
						DocView docView = JSONObject.parseObject(reqs.getData(), DocView.class);
					}
					listener.onComplete("detail", reqs.getMessage());
				} else {
					listener.onComplete("err", reqs.getShortMessage());
				}
			}
			@Override
			public void onFailure(Exception e) {
				String errmsg = new ExceptionHandler().handlerByException(e);
				LogUtil.i(TAG, "公文查阅详情：失败结果>>>>>>" + errmsg);
				listener.onComplete("err", errmsg);
			}
		});
	}
	
	/**
	 * Builds the view model in display order: a basic-info group, then a content group, then an
	 * attachment group when there is one. The bean is a JSONObject copy of docView, and the
	 * business tag is "doc_view".
	 */
	public BaseDetailModel buildDetailData(DocView  docView, int isApproval) {
		
		BaseDetailModel bdm = new BaseDetailModel();
		bdm.setIsApproval(isApproval);
		bdm.setBean(JSONObject.parseObject(JSONObject.toJSONString(docView)));
		bdm.setBusiness("doc_view");
		
		BaseDetailViewItem item1 = new BaseDetailViewItem();
		
		BaseDetailViewItem item3 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "标题", docView.getTitle(), false);
		item3.setColor("#2AB1FF");
		item1.getViewList().add(item3);
		
		BaseDetailViewItem item4 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "公文缓急", docView.getUrgentSlow(), false);
		item1.getViewList().add(item4);
		
		BaseDetailViewItem item5 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "公文时间", docView.getCreateTime(), false);
		item1.getViewList().add(item5);
		
		// A non-empty receiptId marks an incoming document, which shows the sending unit, its
		// reference number and security class. Otherwise only the dispatching unit row is shown.
		if(!TextUtils.isEmpty(docView.getReceiptId())){//收文
			BaseDetailViewItem item6 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "来文单位", docView.getDispatchDeptName(), false);
			item1.getViewList().add(item6);
			
			BaseDetailViewItem item7 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "来文字号", docView.getDocumentReceivedNumber(), false);
			item1.getViewList().add(item7);
			
			BaseDetailViewItem item8 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "密级", docView.getSecurityClassification(), false);
			item1.getViewList().add(item8);
		}else{
			BaseDetailViewItem item6 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "发文单位", docView.getDispatchDeptName(), false);
			item1.getViewList().add(item6);
		}
		
		BaseDetailViewItem item7 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "发件人", docView.getSender(), false);
		item1.getViewList().add(item7);
		
		BaseDetailViewItem item8 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "收件人", docView.getAddressee(), false);
		item1.getViewList().add(item8);
		
		BaseDetailViewItem item9 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "读取状态", docView.getReadState(), false);
		item1.getViewList().add(item9);
		
		// The read-time row appears only when readState equals the read literal, and it turns its
		// divider off.
		if(docView.getReadState().equals("已阅")){
			BaseDetailViewItem item10 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "读取时间", docView.getReadTime(), false);
			item10.setShowLine(false);
			item1.getViewList().add(item10);
		}
		
		bdm.getGroupList().add(item1);
		
		
		// The content is always a separate group and is rendered with the image-grid module.
		BaseDetailViewItem item11 = new BaseDetailViewItem();
		item11.setGroupTitle("公文内容");
		BaseDetailViewItem item12 = new BaseDetailViewItem(CommonModuleEnum.ImageGridSelPicker, "公文内容", docView.getDocumentContent(), false);
		item11.getViewList().add(item12);
		bdm.getGroupList().add(item11);
		
		// The attachment group is added only when accessory is non-empty.
		if(!TextUtils.isEmpty(docView.getAccessory())){
			BaseDetailViewItem item13 = new BaseDetailViewItem();
			item13.setGroupTitle("附件");
			BaseDetailViewItem item14 = new BaseDetailViewItem(CommonModuleEnum.ImageGridSelPicker, "附件", docView.getAccessory(), false);
			item13.getViewList().add(item14);
			bdm.getGroupList().add(item13);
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

	/**
	 * This returns the live array, so a caller that changes pageNum[flg] sets the page the next
	 * absLoadData requests.
	 */
	public int[] getPageNum() {
		return pageNum;
	}

	public void setPageNum(int[] pageNum) {
		this.pageNum = pageNum;
	}

	public List<DocView> getnList1() {
		return nList1;
	}

	public void setnList1(List<DocView> nList1) {
		this.nList1 = nList1;
	}

	public List<DocView> getnList2() {
		return nList2;
	}

	public void setnList2(List<DocView> nList2) {
		this.nList2 = nList2;
	}

	public String getDocId() {
		return docId;
	}

	public void setDocId(String docId) {
		this.docId = docId;
	}

	public boolean isGoLoad() {
		return isGoLoad;
	}

	public void setGoLoad(boolean isGoLoad) {
		this.isGoLoad = isGoLoad;
	}

	public JSONObject getSearchObj() {
		return searchObj;
	}

	public void setSearchObj(JSONObject searchObj) {
		this.searchObj = searchObj;
	}
}
