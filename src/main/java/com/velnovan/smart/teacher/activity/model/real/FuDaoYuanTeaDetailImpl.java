/*
 * Loads and assembles the data for one counselor evaluation screen, picking one of two chains of
 * server calls by the value of flg. With flg 1, loadData runs getList and then getMinzhu, which
 * fill info and minzhuList and then report "ok". With flg 2, it runs getDetailInfo and then
 * getScore, which fill ziPingDetailInfo and pingfList and then report "detail". buildDetailData
 * turns those two results into display groups, so it should only be called after a "detail"
 * result. Each chain stops at its first failure and reports "err" through the same listener.
 */
package com.velnovan.smart.teacher.activity.model.real;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.base.MyApp;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.utils.DateTimeUtils;
import com.support.core.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
 * 辅导员测评详情数据实现
 */
public class FuDaoYuanTeaDetailImpl implements ILibModel {
    private Context context;
    private String TAG = "FuDaoYuanTeaDetailImpl";
    /**
     * Selects the chain that loadData runs: 1 for the evaluation record plus democratic ratings, 2
     * for the self-evaluation detail.
     */
    int flg = 0;
    String evaluateNumber;//测评主键
    /**
     * Set either by getList from the first returned record or from outside through setInfo;
     * getDetailInfo and getScore read its evaluateNumber, so it must be set before flg 2 is
     * loaded.
     */
    JSONObject info;
    List<JSONObject> minzhuList=new ArrayList<>();
    /**
     * Scoring items returned by getScore, in the order shown in the second group of
     * buildDetailData.
     */
    List<JSONObject> pingfList=new ArrayList<>();
    /**
     * The newest personal self-evaluation record, filled by getDetailInfo; buildDetailData reads
     * the teacher fields and item scores from it.
     */
    JSONObject ziPingDetailInfo;

    @Override
    public void setContext(Context cont) {
        this.context = cont;
    }

    @Override
    public void loadData(final OnLoadListener mLoadListener) {

        // Any flg other than 1 or 2 starts no request, so the listener is never called.
        if (flg==1){
            getList(mLoadListener);
        }else if (flg==2){//自评明细
            getDetailInfo(mLoadListener);
        }


    }
    /**
     * Fetches the evaluation record matching evaluateNumber for the logged-in counselor, then
     * hands on to getMinzhu; only that second call reports "ok".
     */
    public void getList(final OnLoadListener mLoadListener) {
        // Without a logged-in user no filter can be built, so the error is reported and a
        // broadcast carrying "init_stu" is sent to the main activity before returning.
        if (GT_Config.sysUser == null) {
            mLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<>();
            map.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "instructorInstall/list");
        String s = DateTimeUtils.getStringDate();
        int year = Integer.parseInt(s.split("-")[0]);
        GtReqInfo reqInfo = new GtReqInfo();
        reqInfo.getCondition().add(new Condition("evaluateNumber", "EQ", evaluateNumber));
        reqInfo.getCondition().add(new Condition("instructorId", "EQ", GT_Config.sysUser.getId()));
        LogUtil.i(TAG, "测评列表发送请求>>>>>>" + JSON.toJSONString(reqInfo));
        LibBaseHttp.sendJsonRequest(reqInfo, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList result) {
                LogUtil.i(TAG, "测评列表请求结果>>>>>>" + JSON.toJSONString(result));
                if (result.isFlag()) {
                    String str = JSONArray.toJSONString(result.getDatas());
                    List<JSONObject> list=JSONArray.parseArray(str).toJavaList(JSONObject.class);
                    // An empty result leaves info as it was, and the chain still goes on to
                    // getMinzhu.
                    if (list!=null&&list.size()>0){
                        info=list.get(0);
                    }
                    getMinzhu(mLoadListener);
                } else {
                    mLoadListener.onComplete("err", result.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception ex) {
                String err = new ExceptionHandler().handlerByException(ex);//获取错误描述
                LogUtil.i(TAG, "测评列表：失败结果>>>>>>" + err);
                mLoadListener.onComplete("err", err);
            }
        });
    }

    /**
     * Fetches up to 100 democratic rating rows for this evaluation where the current user is the
     * rated teacher, newest first, and replaces minzhuList with them.
     */
    public void getMinzhu(final OnLoadListener mLoadListener) {
        if (GT_Config.sysUser == null) {
            mLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<>();
            map.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "democracyInstructor/list");
        String s = DateTimeUtils.getStringDate();
        int year = Integer.parseInt(s.split("-")[0]);
        GtReqInfo reqInfo = new GtReqInfo();
        reqInfo.getCondition().add(new Condition("evaluateNumber", "EQ", evaluateNumber));
        reqInfo.getCondition().add(new Condition("needTeacherId", "EQ", GT_Config.sysUser.getId()));
        reqInfo.getOrder().add(new Order("createTime", "DESC"));
        reqInfo.setPage(new Page(1,100));
        LogUtil.i(TAG, "民主测评发送请求>>>>>>" + JSON.toJSONString(reqInfo));
        LibBaseHttp.sendJsonRequest(reqInfo, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList result) {
                LogUtil.i(TAG, "民主测评请求结果>>>>>>" + JSON.toJSONString(result));
                if (result.isFlag()) {
                    String str = JSONArray.toJSONString(result.getDatas());
                    minzhuList = JSONArray.parseArray(str).toJavaList(JSONObject.class);
                    // This is the success signal for the whole flg 1 chain, sent after both info
                    // and minzhuList are set.
                    mLoadListener.onComplete("ok", result.getMessage());
                } else {
                    mLoadListener.onComplete("err", result.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception ex) {
                String err = new ExceptionHandler().handlerByException(ex);//获取错误描述
                LogUtil.i(TAG, "民主测评：失败结果>>>>>>" + err);
                mLoadListener.onComplete("err", err);
            }
        });

    }
    /**
     * 获取明细
     *
     * @param mLoadListener
     */
    public void getDetailInfo(final OnLoadListener mLoadListener) {
        if (GT_Config.sysUser == null) {
            mLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<>();
            map.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }

        GtReqInfo reqInfo = new GtReqInfo();
        // The evaluation number comes from info here rather than from evaluateNumber, which is why
        // info must be set first.
        reqInfo.getCondition().add(new Condition("evaluateNumber", "EQ", info.getString("evaluateNumber")));
        reqInfo.getCondition().add(new Condition("createUser", "EQ", GT_Config.sysUser.getUserNumber()));
        // Only records typed as personal self-evaluation by the current user are matched; with
        // newest first, index 0 is the latest one.
        reqInfo.getCondition().add(new Condition("type", "EQ", "个人自评"));
        String url=GtHttpUrlUtils.getHttpReqUrl(context, "oa", "evaluateMark/list");
        reqInfo.getOrder().add(new Order("createTime", "DESC"));
        reqInfo.setPage(new Page(1,50));
        LogUtil.i(TAG, "基础项求>>>>>>" + JSON.toJSONString(reqInfo));
        LibBaseHttp.sendJsonRequest(reqInfo, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList result) {
                LogUtil.i(TAG, "基础项结果>>>>>>" + JSON.toJSONString(result));
                if (result.isFlag()) {
                    String str = JSONArray.toJSONString(result.getDatas());
                    List<JSONObject> list = JSONArray.parseArray(str).toJavaList(JSONObject.class);
                    if (list != null && list.size() > 0) {
                        //判断是否已经有自评
                        ziPingDetailInfo = list.get(0);
                        getScore(mLoadListener);
                    }else{
                        // No self-evaluation found is reported as an error, so getScore is not
                        // called and pingfList keeps its previous content.
                        mLoadListener.onComplete("err", result.getShortMessage());
                    }
                } else {
                    mLoadListener.onComplete("err", result.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception ex) {
                String err = new ExceptionHandler().handlerByException(ex);//获取错误描述
                LogUtil.i(TAG, "基础项项：失败结果>>>>>>" + err);
                mLoadListener.onComplete("err", err);
            }
        });
    }

    /**
     * Fetches up to 50 scoring items for the evaluation, newest first. This is reached only from
     * getDetailInfo, after its user check has passed.
     */
    public void getScore(final OnLoadListener mLoadListener) {
        GtReqInfo reqInfo = new GtReqInfo();
        reqInfo.getCondition().add(new Condition("evaluateNumber", "EQ", info.getString("evaluateNumber")));
        String url=GtHttpUrlUtils.getHttpReqUrl(context, "oa", "teacherTestInstall/list");
        reqInfo.getOrder().add(new Order("createTime", "DESC"));
        reqInfo.setPage(new Page(1,50));
        LogUtil.i(TAG, "评分项求>>>>>>" + JSON.toJSONString(reqInfo));
        LibBaseHttp.sendJsonRequest(reqInfo, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList result) {
                LogUtil.i(TAG, "评分项结果>>>>>>" + JSON.toJSONString(result));
                if (result.isFlag()) {
                    String str = JSONArray.toJSONString(result.getDatas());
                    pingfList = JSONArray.parseArray(str).toJavaList(JSONObject.class);
                    // The "detail" tag tells the caller that ziPingDetailInfo and pingfList are
                    // both ready for buildDetailData.
                    mLoadListener.onComplete("detail", "");
                } else {
                    mLoadListener.onComplete("err", result.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception ex) {
                String err = new ExceptionHandler().handlerByException(ex);//获取错误描述
                LogUtil.i(TAG, "评分项：失败结果>>>>>>" + err);
                mLoadListener.onComplete("err", err);
            }
        });
    }
    /**
     * Builds a basic-information group from ziPingDetailInfo and, when scoring items exist, a
     * second group that pairs each item's name with the self-evaluation's score for it. The info
     * and type arguments are not read.
     */
    public BaseDetailModel buildDetailData(JSONObject info, int type) {
        BaseDetailModel data = new BaseDetailModel();
        //初始化分组
        BaseDetailViewItem group = new BaseDetailViewItem();
        group.setGroupTitle("基本信息");
        //初始化数据项
        BaseDetailViewItem item = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "姓名",ziPingDetailInfo.getString("teacherName"), false);
        group.getViewList().add(item);
        item = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "所在院系",ziPingDetailInfo.getString("teacherFaculty"), false);
        group.getViewList().add(item);
        item = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "总分",ziPingDetailInfo.getString("gross"), false);
        // The total score is the last row of the first group, so its divider line is hidden.
        item.setShowLine(false);
        group.getViewList().add(item);

        data.getGroupList().add(group);

        // When there are no scoring items, only the basic-information group is returned.
        if (pingfList != null&&pingfList.size()>0){
            //初始化分组
            group = new BaseDetailViewItem();
            group.setGroupTitle("填报信息");

            String [] aa={"a", "b", "c", "d", "e", "f", "g", "h","i",
                    "j", "k", "l", "m", "n", "o", "p", "q", "r", "s", "t",
                    "u", "v", "w", "x", "y", "z"};
            int t=0;
            for (JSONObject obj: pingfList) {
                // The score key is built from the item's position. For example, the third item (t
                // = 2) reads "itemA" + "c", which is "itemAc", from ziPingDetailInfo.
                if (t<aa.length){
                    // Concatenating with "" means a missing field is shown as the text "null".
                    item= new BaseDetailViewItem(CommonModuleEnum.LableEditText, obj.getString("testItem"), ""+
                            ziPingDetailInfo.getString("itemA"+aa[t]), false);
                }else{
                    item= new BaseDetailViewItem(CommonModuleEnum.LableEditText, obj.getString("testItem"), ""+
                            obj.getString("itemAa"+aa[t-aa.length]), false);
                }
                group.getViewList().add(item);
                t++;
            }
            data.getGroupList().add(group);
        }
        return data;
    }
    public int getFlg() {
        return flg;
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }

    /**
     * Despite its name, this returns the evaluation number that getList uses as its filter.
     */
    public String getItem() {
        return evaluateNumber;
    }

    public void setItem(String item) {
        this.evaluateNumber = item;
    }

    public JSONObject getInfo() {
        return info;
    }

    public void setInfo(JSONObject info) {
        this.info = info;
    }

    public List<JSONObject> getMinzhuList() {
        return minzhuList;
    }

    public void setMinzhuList(List<JSONObject> minzhuList) {
        this.minzhuList = minzhuList;
    }
}
