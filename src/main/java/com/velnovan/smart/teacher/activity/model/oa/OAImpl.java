/*
 * Loads monthly office-workflow statistics for a staff user over HTTP, choosing one of six
 * endpoints by the flag field. The caller sets the context, month, process name and flag, then
 * calls absLoadData. The chosen loader checks that a system user exists, sends the request, and
 * reports back through the listener's onComplete with a tag. List and object results are stored in
 * fields and read through the getters once the matching tag arrives, while the total and count
 * results travel as the string argument itself. Every failure, including a missing user, is
 * reported under the tag "err" with a message.
 */
package com.velnovan.smart.teacher.activity.model.oa;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.base.MyApp;
import com.velnovan.smart.teacher.activity.db.bean.oa.BusinessListBean;
import com.velnovan.smart.teacher.activity.db.bean.oa.BusinessStatisticBean;
import com.velnovan.smart.teacher.activity.db.bean.oa.ImportantMatterBean;
import com.velnovan.smart.teacher.activity.db.bean.oa.PersonnelWorkLoadBean;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.utils.LogUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.common_moudle.model.BaseicListImple;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;

public class OAImpl  extends BaseicListImple {

    private static final String TAG ="OAImpl";
    /**
     * Passed to GtHttpUrlUtils to build each request URL, so setcon must be called before
     * absLoadData.
     */
    private Context context;
    //当前月份
    private String currenMonth;
    //业务名称
    private String processName;
    /**
     * Full dispatch in absLoadData: 0 total, 1 initiated list, 2 workload ranking, 3 important
     * matters, 4 statistics list, 5 statistics count; any other value makes absLoadData do
     * nothing, so the listener is never called.
     */
    private int flag;//0获取总任务量，1获取流程启动汇总列表,2获取个人工作量排行,

    /**
     * Filled by getPersonWorkRank (flag 2) just before the "workRank" tag. Each result field keeps
     * its last value across loads, because no loader clears it on failure.
     */
    private List<PersonnelWorkLoadBean> workLoadBeans;
    /**
     * Filled by getBusinessStatistic (flag 4) just before the "business" tag.
     */
    private List<BusinessStatisticBean> statisticBeans;
    /**
     * Filled by getImportantMatter (flag 3) just before the "matter" tag.
     */
    private ImportantMatterBean matterBean;
    /**
     * Filled by getTotalBusinessList (flag 1) just before the "totalList" tag.
     */
    private List<BusinessListBean> listBeans;



    public List<PersonnelWorkLoadBean> getWorkLoadBeans() {
        return workLoadBeans;
    }

    public List<BusinessStatisticBean> getStatisticBeans() {
        return statisticBeans;
    }

    public ImportantMatterBean getMatterBean() {
        return matterBean;
    }

    public List<BusinessListBean> getListBeans() {
        return listBeans;
    }

    public void setProcessName(String processName) {
        this.processName = processName;
    }

    public void setCurrenMonth(String currenMonth) {
        this.currenMonth = currenMonth;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    @Override
    public void setcon(Context context) {
        this.context = context;
    }



    /**
     * Runs exactly one loader per call, picked by flag; the loader's result or error comes back
     * only through onLoadListener, never as a return value.
     */
    @Override
    public void absLoadData(ILibModel.OnLoadListener onLoadListener) {
        if(flag==0){
          getTotalBusiness(onLoadListener);
        }else if(flag==1){
          getTotalBusinessList(onLoadListener);
        }else if(flag==2){
            getPersonWorkRank(onLoadListener);
        }else if(flag==3){
          getImportantMatter(onLoadListener);
        }else if(flag==4){
          getBusinessStatistic(onLoadListener);
        }else if(flag==5){
            getBusinessStatisticCount(onLoadListener);
        }
    }

    /**
     * Flag 5: fetches statistics for the month and process, and passes the whole response JSON as
     * a string under tag "businessCount", or an empty string when the body is null.
     */
    private void getBusinessStatisticCount(ILibModel.OnLoadListener onLoadListener){
        // With no user logged in, the error is sent first and then a broadcast with arg "init_stu"
        // goes to BOARD_MAIN_ACTIVITY; the same guard opens every loader in this class.
        if(GT_Config.sysUser==null){
            onLoadListener.onComplete("err","教工数据异常,请返回重试!");
            Map<String,Object> map=  new HashMap<>();
            map.put("arg","init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY",map);
            return;
        }
        // The process name is placed in the query string, so it is URL-encoded first: "a b&c"
        // becomes "a+b%26c". If the encoding exception were raised, the name would be sent as an
        // empty string.
        String processNameUTF8 = "";
        try {
            processNameUTF8 = URLEncoder.encode(processName,"utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String seachUlr= GtHttpUrlUtils.getHttpReqUrl(context,"oa","processHandleHistory/statistics?times="+currenMonth+"&processName="+processNameUTF8);
        LibBaseHttp.sendJsonRequest(new GtReqInfo(),seachUlr ,JSONObject.class,new IDataListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject retObjc) {
                onLoadListener.onComplete("businessCount",retObjc!=null?retObjc.toJSONString():"");
            }

            @Override
            public void onFailure(Exception ex) {
                String errMsg = new ExceptionHandler().handlerByException(ex);
                LogUtil.i(TAG, "当前状态：失败结果>>>>>>"+errMsg);
                onLoadListener.onComplete("err",errMsg);
            }
        });
    }

    /**
     * Flag 4: same query as flag 5 but on the statisticsTimes endpoint, which returns an array.
     * The array is re-serialized and parsed into BusinessStatisticBean items, then "business" is
     * sent with an empty payload, so the caller reads getStatisticBeans.
     */
    private void getBusinessStatistic(ILibModel.OnLoadListener onLoadListener){
        if(GT_Config.sysUser==null){
            onLoadListener.onComplete("err","教工数据异常,请返回重试!");
            Map<String,Object> map=  new HashMap<>();
            map.put("arg","init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY",map);
            return;
        }
        String processNameUTF8 = "";
        try {
            processNameUTF8 = URLEncoder.encode(processName,"utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String seachUlr= GtHttpUrlUtils.getHttpReqUrl(context,"oa","processHandleHistory/statisticsTimes?times="+currenMonth+"&processName="+processNameUTF8);
        LibBaseHttp.sendJsonRequest(new GtReqInfo(),seachUlr ,JSONArray.class,new IDataListener<JSONArray>() {
            @Override
            public void onSuccess(JSONArray retObjc) {
                statisticBeans = com.alibaba.fastjson.JSONObject.parseArray(JSON.toJSONString(retObjc),BusinessStatisticBean.class);
                onLoadListener.onComplete("business","");
            }

            @Override
            public void onFailure(Exception ex) {
                String errMsg = new ExceptionHandler().handlerByException(ex);
                LogUtil.i(TAG, "当前状态：失败结果>>>>>>"+errMsg);
                onLoadListener.onComplete("err",errMsg);
            }
        });
    }

    /**
     * Flag 3: requests the month's figures through the yearMonth parameter. The response data is
     * parsed into a single ImportantMatterBean, and the "matter" tag tells the caller to read
     * getMatterBean.
     */
    private void getImportantMatter(ILibModel.OnLoadListener onLoadListener){
        if(GT_Config.sysUser==null){
            onLoadListener.onComplete("err","教工数据异常,请返回重试!");
            Map<String,Object> map=  new HashMap<>();
            map.put("arg","init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY",map);
            return;
        }
        String matterUlr= GtHttpUrlUtils.getHttpReqUrl(context,"oa","officialSealApplyFor/synergyStatistical?yearMonth="+currenMonth);
        LibBaseHttp.sendJsonRequest(new GtReqInfo(),matterUlr ,GtHttpResList.class,new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList retObjc) {
                 matterBean =  JSONObject.parseObject(retObjc.getData(),ImportantMatterBean.class);
                onLoadListener.onComplete("matter","");
            }

            @Override
            public void onFailure(Exception ex) {
                String errMsg = new ExceptionHandler().handlerByException(ex);
                LogUtil.i(TAG, "当前状态：失败结果>>>>>>"+errMsg);
                onLoadListener.onComplete("err",errMsg);
            }
        });
    }

    /**
     * Flag 2: the month and process name travel as two EQ conditions in the request body instead
     * of the query string, so no manual encoding is done here.
     */
    private void getPersonWorkRank(ILibModel.OnLoadListener onLoadListener){
        if(GT_Config.sysUser==null){
            onLoadListener.onComplete("err","教工数据异常,请返回重试!");
            Map<String,Object> map=  new HashMap<>();
            map.put("arg","init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY",map);
            return;
        }
        String busRankUlr= GtHttpUrlUtils.getHttpReqUrl(context,"oa","processHandleHistory/workload");
        GtReqInfo request = new GtReqInfo();
        request.getCondition().add(new Condition("times", "EQ",currenMonth));
        request.getCondition().add(new Condition("processName", "EQ",processName));
        LibBaseHttp.sendJsonRequest(request,busRankUlr ,GtHttpResList.class,new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList retObjc) {
                // A response whose flag is false counts as a failure. Its message is reported
                // under "err", and workLoadBeans keeps its earlier value.
                if(retObjc.isFlag()){
                    // The datas list is serialized to JSON text and parsed back, so each element
                    // becomes a PersonnelWorkLoadBean.
                    String dtas = com.alibaba.fastjson.JSONObject.toJSONString(retObjc.getDatas());
                    workLoadBeans = com.alibaba.fastjson.JSONObject.parseArray(dtas,PersonnelWorkLoadBean.class);
                    onLoadListener.onComplete("workRank","");
                }else{
                    onLoadListener.onComplete("err",retObjc.getMessage());
                }
            }
            @Override
            public void onFailure(Exception ex) {
                String errMsg = new ExceptionHandler().handlerByException(ex);
                LogUtil.i(TAG, "当前状态：失败结果>>>>>>"+errMsg);
                onLoadListener.onComplete("err",errMsg);
            }
        });
    }

    /**
     * Flag 1: fetches the month's myinitiate list, parses the array into BusinessListBean items
     * and signals "totalList" with an empty payload.
     */
    private void getTotalBusinessList(ILibModel.OnLoadListener onLoadListener){
        if(GT_Config.sysUser==null){
            onLoadListener.onComplete("err","教工数据异常,请返回重试!");
            Map<String,Object> map=  new HashMap<>();
            map.put("arg","init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY",map);
            return;
        }
        String listUlr= GtHttpUrlUtils.getHttpReqUrl(context,"oa","processHandleHistory/myinitiate?times="+currenMonth);
        LibBaseHttp.sendJsonRequest(new GtReqInfo(),listUlr ,JSONArray.class,new IDataListener<JSONArray>() {
            @Override
            public void onSuccess(JSONArray retObjc) {
                listBeans = com.alibaba.fastjson.JSONObject.parseArray(JSON.toJSONString(retObjc),BusinessListBean.class);
                onLoadListener.onComplete("totalList","");
            }

            @Override
            public void onFailure(Exception ex) {
                String errMsg = new ExceptionHandler().handlerByException(ex);
                LogUtil.i(TAG, "当前状态：失败结果>>>>>>"+errMsg);
                onLoadListener.onComplete("err",errMsg);
            }
        });
    }

    /**
     * Flag 0: sends only the month and passes the response's "total" field as the payload of tag
     * "total".
     */
    private void getTotalBusiness(ILibModel.OnLoadListener onLoadListener){
        if(GT_Config.sysUser==null){
            onLoadListener.onComplete("err","教工数据异常,请返回重试!");
            Map<String,Object> map=  new HashMap<>();
            map.put("arg","init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY",map);
            return;
        }
        String rpTotalUlr= GtHttpUrlUtils.getHttpReqUrl(context,"oa","processHandleHistory/totalBusiness?times="+currenMonth);
        LibBaseHttp.sendJsonRequest(new GtReqInfo(),rpTotalUlr ,JSONObject.class,new IDataListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject retObjc) {
                // A null body is turned into an error. A body without "total" still reports tag
                // "total", with a null payload, since fastjson's getString returns null for a
                // missing key.
                if(retObjc!=null){
                    onLoadListener.onComplete("total",retObjc.getString("total"));
                }else{
                    onLoadListener.onComplete("err","业务处理异常,请稍候尝试!");
                }
            }

            @Override
            public void onFailure(Exception ex) {
                String errMsg = new ExceptionHandler().handlerByException(ex);
                LogUtil.i(TAG, "当前状态：失败结果>>>>>>"+errMsg);
                onLoadListener.onComplete("err",errMsg);
            }
        });
    }
}
