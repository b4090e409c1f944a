/*
 * A model for a paged list of records and a detail view of one chosen record. With flg 1, getList
 * fetches records for evaluateNumber that belong to the logged-in teacher and gathers them into
 * wList. With flg 5, getDetailInfo loads the newest mark record for currObj into detailInfo. It
 * then chains into getScore, which loads the scoring items into pingfList and reports "detail"
 * once both are ready. buildDetailData must run only after that "detail" callback, because it
 * reads detailInfo and pingfList to build the groups for the detail screen.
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

public class MinzhuListImpl implements ILibModel {
    private Context cont;
    private String TAG = "MinzhuListImpl";

    /**
     * Both values go into the list request Page. The detail requests reuse pageSize but always ask
     * for page 1.
     */
    int pageSize = 15;
    int pageNum = 1;
    /**
     * A value of 1 loads the list and 5 loads the detail. Any other value makes loadData return
     * without calling the listener.
     */
    int flg = 0;

    /**
     * wList gathers the list pages. pingfList holds the scoring items from the latest getScore
     * call, and its order decides the row order in the detail view.
     */
    List<JSONObject> wList = new ArrayList<>();
    List<JSONObject> pingfList = new ArrayList<>();
    /**
     * Set through setItem and read back through getItem, and used as the filter for the list
     * request.
     */
    String evaluateNumber;
    /**
     * The record chosen for the detail view. getDetailInfo and getScore read its evaluateNumber
     * and teacherId directly, so it has to be set before loadData is called with flg 5.
     */
    JSONObject currObj;
    /**
     * The first record returned by the mark query, which sorts by createTime descending, so it is
     * the newest match.
     */
    JSONObject detailInfo;

    @Override
    public void setContext(Context t) {
        this.cont = t;
    }

    @Override
    public void loadData(OnLoadListener onLoadListener) {
        if (flg == 1) {
            getList(onLoadListener);
        } else if (flg == 5) {
            getDetailInfo(onLoadListener);
        }
    }

    public void getList(OnLoadListener onLoadListener) {
        // Without a logged-in user, the method reports "err", broadcasts init_stu to the main
        // activity and sends nothing.
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<>();
            map.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(cont, "oa", "democracyInstructor/list");

        String currYear = DateTimeUtils.getStringDate().split("-")[0];
        int year = Integer.parseInt(currYear);

        GtReqInfo reqInfo = new GtReqInfo();
        reqInfo.getCondition().add(new Condition("evaluateNumber","EQ", evaluateNumber));
        // The second condition limits rows to those whose needTeacherId equals the current user's
        // id.
        reqInfo.getCondition().add(new Condition("needTeacherId","EQ", GT_Config.sysUser.getId()));

        reqInfo.getOrder().add(new Order("createTime", "DESC"));
        reqInfo.setPage(new Page(pageNum, pageSize));

        LogUtil.i(TAG, "民主列表请求>>>>>>" + JSON.toJSONString(reqInfo));
        LibBaseHttp.sendJsonRequest(reqInfo, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList t) {
                LogUtil.i(TAG, "民主列表请求结果>>>>>>" + JSON.toJSONString(t));

                if(t.isFlag()){
                    List<JSONObject> tList = JSONArray.parseArray(JSONArray.toJSONString(t.getDatas())).toJavaList(JSONObject.class);
                    // Page 1 replaces the list and later pages append to it. For example, loading
                    // pages 1 and 2 at 15 per page gives 30 rows, and reloading page 1 leaves 15.
                    if(pageNum == 1){
                        wList.clear();
                        wList.addAll(tList);
                    }else{
                        wList.addAll(tList);
                    }

                    onLoadListener.onComplete("ok",t.getMessage());
                }else{
                    onLoadListener.onComplete("err",t.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception ex) {
                String str = new ExceptionHandler().handlerByException(ex);
                LogUtil.i(TAG, "民主列表：失败结果>>>>>>" + str);
                onLoadListener.onComplete("err", str);
            }
        });
    }

    /**
     * Queries the mark list with three equality filters: currObj's evaluateNumber, currObj's
     * teacherId and a fixed type value.
     */
    public void getDetailInfo(OnLoadListener onLoadListener) {
        GtReqInfo reqInfo = new GtReqInfo();
        reqInfo.getCondition().add(new Condition("evaluateNumber","EQ", currObj.getString("evaluateNumber")));
        reqInfo.getCondition().add(new Condition("teacherId","EQ", currObj.getString("teacherId")));
        reqInfo.getCondition().add(new Condition("type","EQ", "民主测评"));
        String url = GtHttpUrlUtils.getHttpReqUrl(cont, "oa", "evaluateMark/list");

        reqInfo.getOrder().add(new Order("createTime", "DESC"));
        // Always requests the first page, independent of the list's current page.
        reqInfo.setPage(new Page(1, pageSize));

        LogUtil.i(TAG, "基础项求>>>>>>" + JSON.toJSONString(reqInfo));
        LibBaseHttp.sendJsonRequest(reqInfo, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList t) {
                LogUtil.i(TAG, "基础项结果>>>>>>" + JSON.toJSONString(t));

                if(t.isFlag()){
                    List<JSONObject> tList = JSONArray.parseArray(JSONArray.toJSONString(t.getDatas())).toJavaList(JSONObject.class);
                    // Only a non-empty result continues. The newest record is stored, and getScore
                    // then runs as a second request, so the listener receives a single final
                    // callback for the whole chain. An empty result is reported as "err" and
                    // getScore is not called.
                    if(tList != null && tList.size() > 0){
                        detailInfo = tList.get(0);
                        getScore(onLoadListener);
                    }else{
                        onLoadListener.onComplete("err",t.getShortMessage());
                    }
                }else{
                    onLoadListener.onComplete("err",t.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception ex) {
                String str = new ExceptionHandler().handlerByException(ex);
                LogUtil.i(TAG, "基础项项：失败结果>>>>>>" + str);
                onLoadListener.onComplete("err", str);
            }
        });
    }

    /**
     * Fetches the scoring items for currObj's evaluateNumber. Only the first page is requested, so
     * at most pageSize items come back, which is 15 by default.
     */
    public void getScore(OnLoadListener onLoadListener) {
        GtReqInfo reqInfo = new GtReqInfo();
        reqInfo.getCondition().add(new Condition("evaluateNumber","EQ", currObj.getString("evaluateNumber")));

        String url = GtHttpUrlUtils.getHttpReqUrl(cont, "oa", "teacherTestInstall/list");

        reqInfo.getOrder().add(new Order("createTime", "DESC"));
        reqInfo.setPage(new Page(1, pageSize));

        LogUtil.i(TAG, "评分项求>>>>>>" + JSON.toJSONString(reqInfo));
        LibBaseHttp.sendJsonRequest(reqInfo, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList t) {
                LogUtil.i(TAG, "评分项结果>>>>>>" + JSON.toJSONString(t));

                if(t.isFlag()){
                    String tStr = JSONArray.toJSONString(t.getDatas());
                    // Replaced as a whole on each success rather than appended to, so it always
                    // holds the items of the current detail only.
                    pingfList = JSONArray.parseArray(tStr).toJavaList(JSONObject.class);
                    // "detail" means detailInfo and pingfList are both set, so buildDetailData can
                    // now be called.
                    onLoadListener.onComplete("detail", "");
                }else{
                    // When the flag is false, the listener gets "err". pingfList keeps whatever it
                    // held before, while detailInfo has already been replaced.
                    onLoadListener.onComplete("err",t.getShortMessage());
                }

            }

            @Override
            public void onFailure(Exception ex) {
                String str = new ExceptionHandler().handlerByException(ex);
                LogUtil.i(TAG, "评分项：失败结果>>>>>>" + str);
                onLoadListener.onComplete("err", str);
            }
        });
    }

    /**
     * Builds one group of basic information from detailInfo and, when scoring items exist, a
     * second group with one read-only row per item.
     */
    public BaseDetailModel buildDetailData(JSONObject currObj, int currType){
        BaseDetailModel model = new BaseDetailModel();

        BaseDetailViewItem tmpItem0 = new BaseDetailViewItem();
        tmpItem0.setGroupTitle("基本信息");
        BaseDetailViewItem item1 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "姓名", detailInfo.getString("teacherName"), false);
        tmpItem0.getViewList().add(item1);
        BaseDetailViewItem item2 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "所在院系", detailInfo.getString("teacherFaculty"), false);
        tmpItem0.getViewList().add(item2);
        BaseDetailViewItem item3 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "总分", detailInfo.getString("gross"), false);
        // The divider line is turned off on the last row of the first group.
        item3.setShowLine(false);
        tmpItem0.getViewList().add(item3);
        model.getGroupList().add(tmpItem0);

        // With no scoring items, the model contains only the basic information group.
        if(pingfList != null && pingfList.size() > 0) {
            BaseDetailViewItem tmpItem1 = new BaseDetailViewItem();
            tmpItem1.setGroupTitle("填报信息");

            // letter suffixes of the per-item score fields
            String[] tmpStr = {"a","b","c","d","e","f","g","h","i","j","k","l","m","n","o","p","q","r","s","t","u","v","w","x","y","z"};

            // The position t of each item picks the key under which its score is stored.
            int t = 0;
            for(JSONObject o : pingfList){
                BaseDetailViewItem itemBob;
                // For the first 26 items, the value comes from detailInfo under "itemA" plus a
                // letter: t=0 reads itemAa, t=2 reads itemAc and t=25 reads itemAz. The label
                // always comes from the item's testItem.
                if(t < tmpStr.length){
                    // Joining onto "" turns a missing value into the text "null" in the row.
                    itemBob = new BaseDetailViewItem(CommonModuleEnum.LableEditText, o.getString("testItem"), "" + detailInfo.getString("itemA" + tmpStr[t]), false);
                    tmpItem1.getViewList().add(itemBob);
                }else{
                    // From the 27th item on, the value is read from the scoring item o itself
                    // under "itemAa" plus a letter. For example, t=26 gives itemAaa and t=27 gives
                    // itemAab.
                    itemBob = new BaseDetailViewItem(CommonModuleEnum.LableEditText, o.getString("testItem"), "" + o.getString("itemAa" + tmpStr[t - tmpStr.length]), false);
                    tmpItem1.getViewList().add(itemBob);
                }
                t++;
            }
            model.getGroupList().add(tmpItem1);
        }

        return model;
    }



    public List<JSONObject> getwList() {
        return wList;
    }

    public void setwList(List<JSONObject> wList) {
        this.wList = wList;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getFlg() {
        return flg;
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }

    /**
     * Returns evaluateNumber, the filter used by getList.
     */
    public String getItem() {
        return evaluateNumber;
    }

    public void setItem(String evaluateNumber) {
        this.evaluateNumber = evaluateNumber;
    }

    public JSONObject getCurrObj() {
        return currObj;
    }

    /**
     * Must be called before loadData with flg 5, because the detail queries take their filters
     * from this object.
     */
    public void setCurrObj(JSONObject currObj) {
        this.currObj = currObj;
    }
}
