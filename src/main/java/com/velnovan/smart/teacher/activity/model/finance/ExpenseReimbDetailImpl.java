/*
 * Loads one of three record sets linked to a single expense reimbursement item, chosen by flg: the
 * linked expense applications, the linked loans, or the item's own reimbursement form. absLoadData
 * dispatches on flg, and each loader posts a JSON request to a finance endpoint, stores the parsed
 * rows in its own list on success, then calls the load listener with the key "shenqingdan",
 * "jiekuan" or "baoxiao", or that key plus "_err". Callers set the context through setcon and also
 * set flg and item before loading, then read the matching list once its key arrives.
 */
package com.velnovan.smart.teacher.activity.model.finance;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.db.bean.finance.ExpenseReimb;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.utils.LogUtil;
import com.support.core.utils.Tools;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.common_moudle.model.BaseicListImple;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;

//费用报销详情
public class ExpenseReimbDetailImpl extends BaseicListImple {

    private String TAG= "ExpenseReimbDetailImpl";

    private Context context;

    //1：查看申请单  2：查看借款单  3：报销单
    int flg=0;
    /**
     * The reimbursement whose stored id fields drive every request; it is read, not changed, by
     * the loaders.
     */
    ExpenseReimb item;

    /**
     * Replaced with a new list on each successful load, so a reference taken earlier keeps the old
     * rows.
     */
    List<JSONObject> shenqingdanList=new ArrayList<>();
    List<JSONObject> jiekuanList=new ArrayList<>();
    /**
     * Appended to rather than replaced, so each successful form load adds one more object; two
     * loads give two entries unless setBaoxiaoList resets it.
     */
    List<JSONObject> baoxiaoList=new ArrayList<>();

    @Override
    public void setcon(Context context) {
        // GtHttpUrlUtils builds every request URL from this context, so it must be set before
        // absLoadData.
        this.context=context;
    }

    @Override
    public void absLoadData(ILibModel.OnLoadListener loadListener) {
        // Any flg other than 1, 2 or 3, including the default 0, sends nothing and never calls the
        // listener.
        if (flg==1){
            getShenqing(loadListener);
        }else if (flg==2){
            getJieKuan(loadListener);
        }else if (flg==3){
            getBaoxiao(loadListener);
        }
    }

    //获取申请单
    private void getShenqing(ILibModel.OnLoadListener loadListener){
        String url= GtHttpUrlUtils.getHttpReqUrl(context, "finance", "expensesapply/list");

        GtReqInfo gtReqInfo=new GtReqInfo();

        // With no item or no application numbers, "shenqingdan_err" is reported with an empty
        // message and no request is sent.
        if (item==null || Tools.isEmpty(item.getExpenseApplyNumber())){
            loadListener.onComplete("shenqingdan_err", "");
            return;
        }
        // The stored numbers are semicolon-separated ids, rewritten for the "in" condition, e.g.
        // "12;15" becomes "12,15".
        String idStr=item.getExpenseApplyNumber().replace(";",",");
        gtReqInfo.getCondition().add(new Condition("id","in",idStr));
        gtReqInfo.getOrder().add(new Order("createTime", "DESC"));
        // One page of up to 100 records, newest first, so more than 100 linked ids would not all
        // come back.
        gtReqInfo.setPage(new Page(1, 100));
        LogUtil.i(TAG, "费用报销单发送请求>>>>>>" + JSON.toJSONString(gtReqInfo));
        LibBaseHttp.sendJsonRequest(gtReqInfo, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList resList) {
                LogUtil.i(TAG, "费用报销单请求结果>>>>>>" + JSON.toJSONString(resList));
                if (resList.isFlag()) {
                    // The data is written back to JSON text and reparsed so each row becomes a
                    // JSONObject whatever type the response held.
                    String ds = JSONArray.toJSONString(resList.getDatas());
                    shenqingdanList = JSONArray.parseArray(ds).toJavaList(JSONObject.class);
                    loadListener.onComplete("shenqingdan", resList.getMessage());
                } else {
                    loadListener.onComplete("shenqingdan_err", resList.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                // Transport failures are turned into a message and reported under the same error
                // key as a server rejection.
                String msg = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "费用报销单：失败结果>>>>>>" + msg);
                loadListener.onComplete("shenqingdan_err", msg);
            }
        });
    }

    //获取借款单
    private void getJieKuan(ILibModel.OnLoadListener loadListener){
        String url= GtHttpUrlUtils.getHttpReqUrl(context, "finance", "borrowMoney/list");

        GtReqInfo gtReqInfo=new GtReqInfo();

        // Loans are fetched only when isBorrow is exactly 1 and the borrower account number holds
        // ids; otherwise "jiekuan_err" is reported with no request.
        if (item==null || item.getIsBorrow()!=1 || Tools.isEmpty(item.getBorrowerAccountNo())){
            loadListener.onComplete("jiekuan_err", "");
            return;
        }
        // The borrower account number field serves as the loan id list, with the same
        // semicolon-to-comma rewrite.
        String idStr=item.getBorrowerAccountNo().replace(";",",");
        gtReqInfo.getCondition().add(new Condition("id","in",idStr));
        gtReqInfo.getOrder().add(new Order("createTime", "DESC"));
        gtReqInfo.setPage(new Page(1, 100));
        LogUtil.i(TAG, "借款单请求>>>>>>" + JSON.toJSONString(gtReqInfo));
        LibBaseHttp.sendJsonRequest(gtReqInfo, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList resList) {
                LogUtil.i(TAG, "借款单请求结果>>>>>>" + JSON.toJSONString(resList));
                if (resList.isFlag()) {
                    String ds = JSONArray.toJSONString(resList.getDatas());
                    jiekuanList = JSONArray.parseArray(ds).toJavaList(JSONObject.class);
                    loadListener.onComplete("jiekuan", resList.getMessage());
                } else {
                    loadListener.onComplete("jiekuan_err", resList.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String msg = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "借款单：失败结果>>>>>>" + msg);
                loadListener.onComplete("jiekuan_err", msg);
            }
        });
    }

    //报销明细
    private void getBaoxiao(ILibModel.OnLoadListener loadListener){
        // The form endpoint takes the item id in the path, and the request body is an empty
        // GtReqInfo.
        String url= GtHttpUrlUtils.getHttpReqUrl(context, "finance", "externalExpense/form/"+item.getId());

        GtReqInfo gtReqInfo=new GtReqInfo();

        // The form request is sent only when the item has a non-empty expense breakdown list.
        if (item!=null && !Tools.isEmpty(item.getExpenseBreakdownList())){
            if (item.getBorrowerAccountNo()!=null) item.getBorrowerAccountNo().replace(";",",");
            LogUtil.i(TAG, "报销单请求>>>>>>" + JSON.toJSONString(gtReqInfo));
            LibBaseHttp.sendJsonRequest(gtReqInfo, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
                @Override
                public void onSuccess(GtHttpResList resList) {
                    LogUtil.i(TAG, "报销单请求结果>>>>>>" + JSON.toJSONString(resList));
                    if (resList.isFlag()) {
                        // This endpoint returns a single data value, parsed as one JSON object
                        // rather than a list.
                        JSONObject json=JSONObject.parseObject(resList.getData());
                        baoxiaoList.add(json);
                        loadListener.onComplete("baoxiao", resList.getMessage());
                    } else {
                        loadListener.onComplete("baoxiao_err", resList.getShortMessage());
                    }
                }

                @Override
                public void onFailure(Exception e) {
                    String msg = new ExceptionHandler().handlerByException(e);
                    LogUtil.i(TAG, "报销单：失败结果>>>>>>" + msg);
                    loadListener.onComplete("baoxiao_err", msg);
                }
            });
        }
    }

    public int getFlg() {
        return flg;
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }

    public ExpenseReimb getItem() {
        return item;
    }

    public void setItem(ExpenseReimb item) {
        this.item = item;
    }

    public List<JSONObject> getShenqingdanList() {
        return shenqingdanList;
    }

    public void setShenqingdanList(List<JSONObject> shenqingdanList) {
        this.shenqingdanList = shenqingdanList;
    }

    public List<JSONObject> getJiekuanList() {
        return jiekuanList;
    }

    public List<JSONObject> getBaoxiaoList() {
        return baoxiaoList;
    }

    public void setBaoxiaoList(List<JSONObject> baoxiaoList) {
        this.baoxiaoList = baoxiaoList;
    }

    public void setJiekuanList(List<JSONObject> jiekuanList) {
        this.jiekuanList = jiekuanList;
    }

}
