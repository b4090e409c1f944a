/*
 * Loads one page of payment records for one of three lists picked by flg. Flg 0 reads a task list
 * for the configured payment resource, flg 1 reads records whose applicant is the current user,
 * and flg 2 reads a handling history for the resource. Before any request it checks that the
 * resource id is configured and that a user is set, and otherwise reports "err". Page 1 replaces
 * nList1, nList2 or nList3 (for flg 0, 1, 2), while a later page is appended. The caller sets flg
 * and pageNum[flg] before absLoadData.
 */
package com.velnovan.smart.teacher.activity.model.finance;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.velnovan.smart.teacher.activity.base.MyApp;
import com.velnovan.smart.teacher.activity.db.bean.finance.FinancePayment;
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
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;

public class FinancePaymentImpl extends BaseicListImple {
	private Context con;
    private String TAG = "FinancePaymentImpl";
    
    // 标记 0=待审批，1=我的申请，2=我的办结
    int flg = 0;
    
    /**
     * Both arrays are indexed by flg, so flg must be 0, 1 or 2; the URL branches accept other
     * values but pageNum[flg] would then throw. Each list pages on its own, starting at 15 rows
     * per page.
     */
    int[] pageSize = {15,15,15};
	int[] pageNum = {1,1,1};
    
    /**
     * The getters return these same list objects, and a refresh clears and refills them in place.
     */
    List<FinancePayment> nList1 = new ArrayList<FinancePayment>();
    List<FinancePayment> nList2 = new ArrayList<FinancePayment>();
    List<FinancePayment> nList3 = new ArrayList<FinancePayment>();
	
	@Override
	public void setcon(Context con) {
		this.con = con;
	}

	@Override
	public void absLoadData(final ILibModel.OnLoadListener loadListener) {
		
		// Without the "paymentManage" resource id there is nothing to query, so loading stops
		// before any request.
		if(GT_Config.procResourceIdMap.get("paymentManage") == null){
			loadListener.onComplete("err", "流程暂未配置，请根据学校通知进行使用");
			return;
		}
		
		// The listener hears the error first, then the broadcast goes out; no request follows.
		if(GT_Config.sysUser == null){
			loadListener.onComplete("err", "用户数据异常,请返回重试!");
			Map<String,Object> m = new HashMap<String,Object>();
			m.put("arg", "init_stu");
			MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", m);
			return;
		}
		
		final GtReqInfo info = new GtReqInfo();
        String url = "";
        if(flg == 0){
        	// 待审批
        	info.getBean().setResourceId(GT_Config.procResourceIdMap.get("paymentManage"));
			url = GtHttpUrlUtils.getHttpReqUrl(con,"finance","taskUserDo/resource/taskDoList");
        }else if(flg == 1){
        	// 我的申请
			info.getCondition().add(new Condition("applicant", "EQ",GT_Config.sysUser.getUserNumber()));
			url = GtHttpUrlUtils.getHttpReqUrl(con,"finance","paymentApply/list");
        }else{
        	// 我的办结
        	info.getBean().setResourceId(GT_Config.procResourceIdMap.get("paymentManage"));
			url = GtHttpUrlUtils.getHttpReqUrl(con,"finance","processHandleHistory/resource/taskDoList");
        }
		// Rows are asked for newest first by createTime.
		info.getOrder().add(new Order("createTime", "DESC"));
		// For example, flg 1 with pageNum {1,3,1} and pageSize {15,15,15} asks for page 3 with 15
		// rows.
		info.setPage(new Page(pageNum[flg], pageSize[flg]));
		final int reqFlg = flg;
        LogUtil.i(TAG,"付款管理列表发送请求>>>>>>"+JSON.toJSONString(info));
        LibBaseHttp.sendJsonRequest(info,url, GtHttpResList.class,new IDataListener<GtHttpResList>() {
			@Override
			public void onSuccess(GtHttpResList restlt) {
				// flg is written back to the requested list, so getFlg names the list this result
				// belongs to even if setFlg was called meanwhile.
				flg = reqFlg;
				LogUtil.i(TAG,"付款管理列表请求结果>>>>>>"+JSON.toJSONString(restlt));
				if(restlt.isFlag()){
					// The datas payload is turned back into JSON text and parsed into
					// FinancePayment objects.
					List<FinancePayment> clist = JSONArray.parseArray(JSONArray.toJSONString(restlt.getDatas())).toJavaList(FinancePayment.class);
					// The tab is taken from the flg captured when the request was sent, so a tab
					// switch while the request is pending does not move the rows to another list.
					if(pageNum[reqFlg] == 1){
						// 下拉刷新
						if(reqFlg == 0){
							nList1.clear();
							nList1.addAll(clist);
						}else if(reqFlg == 1){
							nList2.clear();
							nList2.addAll(clist);
						}else{
							nList3.clear();
							nList3.addAll(clist);
						}
					}else{
						// 上拉加载更多
						if(reqFlg == 0){
							nList1.addAll(clist);
						}else if(reqFlg == 1){
							nList2.addAll(clist);
						}else{
							nList3.addAll(clist);
						}
					}
					// Success passes getMessage and failure passes getShortMessage; neither branch
					// changes pageNum, which is left to the caller.
					loadListener.onComplete("ok",restlt.getMessage());
				}else{
					loadListener.onComplete("err",restlt.getShortMessage());
				}
			}
			@Override
			public void onFailure(Exception e) {
				// Same write-back as on success; on failure all three lists keep their previous
				// rows.
				flg = reqFlg;
				String err = new ExceptionHandler().handlerByException(e);
				LogUtil.i(TAG,"付款管理列表：失败结果>>>>>>"+err);
				loadListener.onComplete("err",err);
			}
		});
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
	 * Returns the array itself, so a caller writing pageNum[flg] changes the page the next load
	 * asks for.
	 */
	public int[] getPageNum() {
		return pageNum;
	}

	public void setPageNum(int[] pageNum) {
		this.pageNum = pageNum;
	}

	public List<FinancePayment> getnList1() {
		return nList1;
	}

	public void setnList1(List<FinancePayment> nList1) {
		this.nList1 = nList1;
	}

	public List<FinancePayment> getnList2() {
		return nList2;
	}

	public void setnList2(List<FinancePayment> nList2) {
		this.nList2 = nList2;
	}

	public List<FinancePayment> getnList3() {
		return nList3;
	}

	public void setnList3(List<FinancePayment> nList3) {
		this.nList3 = nList3;
	}

}
