/*
 * Loads a user's salary records and the detail of one record from the "finance" service, then
 * turns that detail into a read-only view model. The caller sets flg (1 list, 2 detail) and calls
 * loadData. The list request pages through pageNum and pageSize, and the detail request needs
 * currItem to be set first, normally to an entry taken from sList. After a "detail" result,
 * buildDetailData combines currItem's own fields with detailInfo's list of salary items to produce
 * grouped display rows. initMap links each salary index "1" to "50" to the field name in currItem
 * that holds that item's amount.
 */
package com.velnovan.smart.teacher.activity.model.hr;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.utils.LogUtil;
import com.support.core.utils.Tools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.SysUser;
import lib.goaltall.core.db.bean.comenum.CommonModuleEnum;
import lib.goaltall.core.db.bean.model.BaseDetailModel;
import lib.goaltall.core.db.bean.model.BaseDetailViewItem;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Page;

public class SalaryImpl implements ILibModel{

    private String TAG = "SalaryImpl";

    Context context;


    /**
     * 分页参数
     */
    int pageSize =15;
    /**
     * Page requested next. When it is 1, getList clears sList before adding results; higher values
     * append. Only setPageNum changes it.
     */
    int pageNum =1;
    /**
     * 薪资列表
     */
    List<JSONObject> sList =new ArrayList<>();
    /**
     * Salary record chosen by the caller. getDetail reads its id, and buildDetailData reads its
     * title, person fields and item amounts, so it must be set before either runs.
     */
    JSONObject currItem;
    /**
     * Parsed data of the last successful detail request. buildDetailData reads its "info" object
     * and its "install" array.
     */
    JSONObject detailInfo;
    /**
     * 标记
     */
    int flg =0;

    /**
     * Maps a salary index as text to a field name in currItem. buildDetailData refills it through
     * initMap on every call.
     */
    Map<String,String> dataMap=new HashMap<>();

    /**
     * Field names in index order: position i-1 holds the field for salary index i. initMap reads
     * 50 entries, so the array needs at least that many.
     */
    String[] labex={"projectOne","projectTwo","projectTherr","projectFour","projectFive","projectSix","projectSeven","projectEight","projectNine","projectTen","projectEleven"
            ,"projectTwelve","projectThirteen","projectFourteen","projectFifteen","projectSixteen","projectSeventeen","projectEighteen","projectNineteen","projectTwenty",
            "projectTwentyOne","projectTwentyTwo","projectTwentyThree","projectTwentyFour","projectTwentyFive","projectTwentySix","projectTwentySeven","projectTwentyEight","projectTwentyNine","projectThirty",
            "projectThirtyOne","projectThirtyTwo","projectThirtyThree","projectThirtyFour","projectThirtyFive","projectThirtySix","projectThirtySeven","projectThirtyEight","projectThirtyNine","projectForty",
            "projectFortyOne","projectFortyTwo","projectFortyThree","projectFortyFour","projectFortyFive","projectFortySix","projectFortySeven","projectFortyEight","projectFortyNine","projectFifty"};

    @Override
    public void setContext(Context context) {
        this.context=context;
    }

    @Override
    public void loadData(OnLoadListener onLoadListener) {
    // flg values other than 1 and 2 do nothing and leave the listener uncalled.
    if(flg==1){
        getList(onLoadListener);
    }else if(flg==2){
        getDetail(onLoadListener);
    }
    }

    /**
     * 列表
     * @param onLoadListener
     */
    public void getList(final OnLoadListener onLoadListener){
        SysUser sysUser = GT_Config.sysUser;
        // A non-empty id card number is required even though the request itself sends only the
        // user id. Without it the listener gets "err" and nothing is sent.
        if(sysUser==null||TextUtils.isEmpty(sysUser.getIdCardNo())){
            onLoadListener.onComplete("err","用户身份证信息为空,请稍候再试!");
            return;
        }
        String action="salaryInfo/personalSalaryRecord/" +sysUser.getId();
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "finance", action);
        GtReqInfo requestVo =new GtReqInfo();
        // With the defaults, this asks for page 1 of 15 rows.
        requestVo.setPage(new Page(pageNum,pageSize));
        LogUtil.i(TAG, "薪资列表请求>>>>>>" + JSON.toJSONString(requestVo));

        LibBaseHttp.sendJsonRequest(requestVo, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList t) {
                LogUtil.i(TAG, "薪资列表请求结果>>>>>>" + JSON.toJSONString(t));
                if (t.isFlag()) {
                    List<JSONObject> temp=JSONArray.parseArray(t.getData()).toJavaList(JSONObject.class);
                    // Page 1 replaces the list and later pages append to it. For example, if page
                    // 1 returns 15 rows and page 2 returns 15 more, sList ends up holding 30 rows.
                    if(pageNum==1){
                        sList.clear();
                    }
                    sList.addAll(temp);
                    onLoadListener.onComplete("ok",t.getMessage());
                } else {
                    onLoadListener.onComplete("err",t.getShortMessage());
                }
            }
            @Override
            public void onFailure(Exception e) {
                String err_msg = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "薪资列表：失败结果>>>>>>" + err_msg);
                onLoadListener.onComplete("err", err_msg);
            }
        });
    }

    /**
     * 详情
     */
    public void getDetail(final OnLoadListener onLoadListener) {
        // currItem must already be set, because its id goes into the query string. The body sends
        // the same page values as the list request.
        String action ="GrantSalaryInfo/appDetail?infoId=" +currItem.getString("id");
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "finance", action);
        GtReqInfo requestVo =new GtReqInfo();
        requestVo.setPage(new Page(pageNum,pageSize));
        LogUtil.i(TAG, "薪资请求>>>>>>" + JSON.toJSONString(requestVo));
        LibBaseHttp.sendJsonRequest(requestVo, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList t) {
                LogUtil.i(TAG, "薪资请求结果>>>>>>" + JSON.toJSONString(t));
                if (t.isFlag()) {
                    // The data string is parsed into one object and kept for buildDetailData. The
                    // "detail" tag tells the caller the object is ready.
                    detailInfo= JSONObject.parseObject(t.getData());
                    onLoadListener.onComplete("detail",t.getMessage());
                } else {
                    onLoadListener.onComplete("err",t.getShortMessage());
                }
            }
            @Override
            public void onFailure(Exception e) {
                String err_msg = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "薪资列表：失败结果>>>>>>" + err_msg);
                onLoadListener.onComplete("err", err_msg);
            }
        });
    }

    /**
     * 明细
     * @param detailObj
     */
    public BaseDetailModel buildDetailData(JSONObject detailObj,int cur) {
        // The index map is rebuilt before any rows are built. cur is passed through unchanged as
        // the model's approval flag.
        initMap();
        //总数据
        BaseDetailModel dt = new BaseDetailModel();
        dt.setIsApproval(cur);

        //标题
        BaseDetailViewItem group1 = new BaseDetailViewItem();
        // First group: a single title row, shown in blue, holding the record's salaryTitle.
        BaseDetailViewItem b1 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "薪资", currItem.getString("salaryTitle"), false);
        b1.setColor("#2AB1FF");
        b1.setEdit(false);
        b1.setModule(CommonModuleEnum.LableEditText);
        b1.setShowLine(false);
        group1.getViewList().add(b1);
        dt.getGroupList().add(group1);

        //基本信息
        BaseDetailViewItem group2 = new BaseDetailViewItem();
        group2.setGroupTitle("基本信息");
        //基础数据
        BaseDetailViewItem b3 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "部门", currItem.getString("deptName"), false);
        group2.getViewList().add(b3);
        BaseDetailViewItem b4 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "姓名", currItem.getString("realName"), false);
        group2.getViewList().add(b4);
        BaseDetailViewItem b5 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "身份证", currItem.getString("idCard"), false);
        b5.setShowLine(false);
        group2.getViewList().add(b5);
        dt.getGroupList().add(group2);

        //存在数据
        BaseDetailViewItem group3 = new BaseDetailViewItem();
        group3.setGroupTitle("薪资详情");

        // Salary rows are added only when detailInfo exists and holds an install array. Otherwise
        // the "薪资详情" group is still added, but with no rows.
        if (detailInfo!=null&&detailInfo.getJSONArray("install")!= null) {
            JSONObject infoTemp = detailInfo.getJSONObject("info");
            // Gross and net amounts come from info's projectFive and projectSeven and show "0"
            // when absent. For example, 5000 and 4500 give "应发工资：5000" and "实发工资：4500" on one row.
            BaseDetailViewItem b6 = new BaseDetailViewItem(CommonModuleEnum.LableEditTextToRight, "应发工资：" + (infoTemp.getString("projectFive")==null?"0":infoTemp.getString("projectFive")), "实发工资：" + (infoTemp.getString("projectSeven")==null?"0":infoTemp.getString("projectSeven")), false);
            b6.setLableTextColor("#2AB1FF");
            b6.setColor("#f23023");
            b6.setEdit(false);
            b6.setModule(CommonModuleEnum.LableEditTextToRight);

            group3.getViewList().add(b6);

            for (int i=0;i<detailInfo.getJSONArray("install").size();i++) {
                JSONObject temp =detailInfo.getJSONArray("install").getJSONObject(i);
                // Gross and net entries are skipped because the summary row above already shows
                // them.
                if("应发工资".equals(temp.getString("salaryName"))){
                    continue;
                }
                if("实发工资".equals(temp.getString("salaryName"))){
                    continue;
                }
                // Each item's amount is read from currItem, not from info. salaryIndex "2" goes
                // through dataMap to "projectTwo", and currItem's value for that field is shown,
                // with "0" passed as the replacement for an empty value.
                BaseDetailViewItem b7 = new BaseDetailViewItem(CommonModuleEnum.LableEditTextToRight,  temp.getString("salaryName"), "" + Tools.enptyStrReplace(currItem.getString(dataMap.get(temp.getString("salaryIndex"))),"0"), false);
                // The rent deduction row hides its divider line.
                if("扣房租".equals(temp.getString("salaryName"))){
                    b7.setShowLine(false);
                }
                group3.getViewList().add(b7);
            }
        }
        // The salary group is always the third group, whether or not it has rows.
        dt.getGroupList().add(group3);
        return dt;
    }

    public void initMap(){
        // Keys are the decimal strings "1" to "50", compared as text with salaryIndex. For
        // example, i=7 maps "7" to labex[6], "projectSeven". Repeated calls overwrite the same
        // keys.
        for(int i=1;i<=50;i++){
            dataMap.put(""+i,labex[i-1]);
        }
    }

    public List<JSONObject> getsList() {
        return sList;
    }

    public void setsList(List<JSONObject> sList) {
        this.sList = sList;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public JSONObject getCurrItem() {
        return currItem;
    }

    public void setCurrItem(JSONObject currItem) {
        this.currItem = currItem;
    }

    public JSONObject getDetailInfo() {
        return detailInfo;
    }

    public void setDetailInfo(JSONObject detailInfo) {
        this.detailInfo = detailInfo;
    }

    public int getPageNum() {
        return pageNum;
    }

    /**
     * Set this to 1 to reload from the start, or to a higher page to append more rows on the next
     * loadData with flg 1.
     */
    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getFlg() {
        return flg;
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }
}
