/*
 * Loads paged lists of website-news records for three tabs and builds the read-only detail layout
 * for a single record. absLoadData picks the endpoint and filter from the current tab index flg
 * and sends a JSON request ordered by newest creation time. On success it converts the returned
 * data into SysNews objects that replace or extend the requesting tab's list. Callers set flg and
 * that tab's page number before loading, then read the matching list through its getter; each
 * outcome reaches the listener's onComplete as "ok" or "err".
 */
package com.velnovan.smart.teacher.activity.model.oa;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.base.MyApp;
import com.velnovan.smart.teacher.activity.db.bean.oa.SysNews;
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

public class SysNewsImpl extends BaseicListImple {
    private String TAG = SysNewsImpl.class.getSimpleName();

    public SysNewsImpl() {
    }

    @Override
    public void setcon(Context context) {
        this.context = context;
    }

    /**
     * Set through setcon and used only to build request URLs, so it must be set before absLoadData
     * runs.
     */
    private Context context;

    /**
     * 0--待办     1--本人新闻     2--已办
     */
    int flg = 0;
    /**
     * Both arrays are indexed by flg, one entry per tab: each tab asks for 15 records per page and
     * keeps its own page counter starting at 1.
     */
    int[] pageSize = {15, 15, 15};
    int[] pageNum = {1, 1, 1};

    /**
     * Result lists for tabs 0, 1 and 2 in that order; loads clear and refill them in place rather
     * than replacing them.
     */
    List<SysNews> nList1 = new ArrayList<>();
    List<SysNews> nList2 = new ArrayList<>();
    List<SysNews> nList3 = new ArrayList<>();

    @Override
    public void absLoadData(final ILibModel.OnLoadListener onLoadListener) {
        // Tabs 0 and 2 both send the resource id mapped to website, so without it no request is
        // built and the listener gets an error at once.
        if (GT_Config.procResourceIdMap.get("website") == null) {
            onLoadListener.onComplete("err", "流程暂未配置，请根据学校通知进行使用");
            return;
        }
        // The user record supplies the user number for tab 1; when it is absent, the error is
        // reported and a broadcast with arg init_stu is sent before returning.
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<>();
            map.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }
        GtReqInfo r = new GtReqInfo();
        String url;
        // Tabs 0 and 2 filter by resource id on different task endpoints, while tab 1 filters the
        // news list by the current user's number. The page arrays are indexed by flg, so only 0 to
        // 2 are valid.
        if (flg == 0) {
            r.getBean().setResourceId(GT_Config.procResourceIdMap.get("website"));
            url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "taskUserDo/resource/taskDoList");
        } else if (flg == 1) {
            r.getCondition().add(new Condition("userNumber", "EQ", GT_Config.sysUser.getUserNumber()));
            url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "websiteNews/list");
        } else {
            r.getBean().setResourceId(GT_Config.procResourceIdMap.get("website"));
            url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "processHandleHistory/resource/taskDoList");
        }
        r.getOrder().add(new Order("createTime", "DESC"));
        // Example: with flg 1 and pageNum {1, 3, 1}, the request asks for page 3 of 15 records.
        r.setPage(new Page(pageNum[flg], pageSize[flg]));
        LogUtil.i(TAG,"官网新闻发送请求>>>>>>"+ JSON.toJSONString(r));
        // The tab and page are captured here, so the result lands in the list of the tab that
        // sent the request even if flg changes while it is pending.
        final int reqFlg = flg;
        final int reqPage = pageNum[flg];
        LibBaseHttp.sendJsonRequest(r, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList data) {
                // Puts flg back to the tab that sent this request, so after the callback the
                // current tab matches the list just updated.
                flg = reqFlg;
                LogUtil.i(TAG,"官网新闻请求结果>>>>>>"+ JSON.toJSONString(data));
                if (data.isFlag()) {
                    // The returned data is written to a JSON string and parsed back so fastjson
                    // can map each element onto SysNews.
                    JSONArray ja = JSONArray.parseArray(JSONArray.toJSONString(data.getDatas()));
                    List<SysNews> l = ja.toJavaList(SysNews.class);
                    // Page 1 means a fresh load, so the tab's list is cleared first, while later
                    // pages append; a page-2 response of 15 records grows a 15-item list to 30.
                    if (reqPage == 1) {
                        if (reqFlg == 0) {
                            nList1.clear();
                            nList1.addAll(l);
                        } else if (reqFlg == 1) {
                            nList2.clear();
                            nList2.addAll(l);
                        } else {
                            nList3.clear();
                            nList3.addAll(l);
                        }
                    } else {
                        if (reqFlg == 0) {
                            nList1.addAll(l);
                        } else if (reqFlg == 1) {
                            nList2.addAll(l);
                        } else {
                            nList3.addAll(l);
                        }
                    }
                    // "ok" is reported only after the list is updated, so a listener reading it
                    // sees the new records; a false flag leaves every list untouched.
                    onLoadListener.onComplete("ok", data.getMessage());
                } else {
                    onLoadListener.onComplete("err", data.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                flg = reqFlg;
                // Network or parsing failures become a message through ExceptionHandler and are
                // reported as "err" without changing any list.
                String err = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "官网新闻：失败结果>>>>>>"+err);
                onLoadListener.onComplete("err", err);
            }
        });
    }

    /**
     * Builds the detail model for one record, passing isApproval through unchanged and targeting
     * the websiteNews/complete endpoint of the oa module with business sys_news.
     */
    public BaseDetailModel buildDetailData(SysNews scu, int isApproval) {
        BaseDetailModel tdm = new BaseDetailModel();
        tdm.setIsApproval(isApproval);
        tdm.setApplyStatus(scu.getApplyStatus());
        tdm.setModel("oa");
        tdm.setUrl("websiteNews/complete");
        tdm.setProcessId(scu.getProceessId());
        // The record is round-tripped through JSON so the model carries its fields as a JSONObject
        // rather than the SysNews instance.
        String bean = JSONObject.toJSONString(scu);
        tdm.setBean(JSONObject.parseObject(bean));
        tdm.setBusiness("sys_news");
        // First group item: a single non-editable status row shown without a divider.
        BaseDetailViewItem bi2 = new BaseDetailViewItem();
        bi2.setLablelStr("申请状态");
        bi2.setValStr(scu.getApplyStatus());
        bi2.setColor("#2AB1FF");
        bi2.setEdit(false);
        bi2.setShowLine(false);
        bi2.setModule(CommonModuleEnum.LableEditText);
        tdm.getGroupList().add(bi2);

        // The second group holds five non-editable rows; only the last one, the note, hides its
        // divider.
        bi2 = new BaseDetailViewItem();
        bi2.setGroupTitle("基本信息");
        BaseDetailViewItem b = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "标题", scu.getTitle(), false);
        bi2.getViewList().add(b);
        b = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请人", scu.getApplicant(), false);
        bi2.getViewList().add(b);
        b = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请人部门", scu.getApplicantDept(), false);
        bi2.getViewList().add(b);
        b = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请发布时间", scu.getApplicationTime(), false);
        bi2.getViewList().add(b);
        b = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "备注", scu.getNote(), false);
        b.setShowLine(false);
        bi2.getViewList().add(b);
        tdm.getGroupList().add(bi2);
        // Content and attachment groups are added only when their text is non-empty, so a record
        // with neither yields just the status and basic-info groups.
        if (!TextUtils.isEmpty(scu.getContent())) {
            bi2 = new BaseDetailViewItem();
            bi2.setGroupTitle("新闻内容");
            b = new BaseDetailViewItem(CommonModuleEnum.ImageGridSelPicker, "新闻内容", scu.getContent(), false);
            bi2.getViewList().add(b);
            tdm.getGroupList().add(bi2);
        }

        if (!TextUtils.isEmpty(scu.getAccessory())) {
            bi2 = new BaseDetailViewItem();
            bi2.setGroupTitle("附件");
            b = new BaseDetailViewItem(CommonModuleEnum.ImageGridSelPicker, "附件", scu.getAccessory(), false);
            bi2.getViewList().add(b);
            tdm.getGroupList().add(bi2);
        }
        return tdm;
    }


    public int getFlg() {
        return flg;
    }

    /**
     * Changing flg alone does not reload; absLoadData must be called to fetch the chosen tab.
     */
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

    /**
     * The new array is indexed by flg on each load, so it needs at least three entries, one per
     * tab.
     */
    public void setPageNum(int[] pageNum) {
        this.pageNum = pageNum;
    }

    public List<SysNews> getnList1() {
        return nList1;
    }

    public void setnList1(List<SysNews> nList1) {
        this.nList1 = nList1;
    }

    public List<SysNews> getnList2() {
        return nList2;
    }

    public void setnList2(List<SysNews> nList2) {
        this.nList2 = nList2;
    }

    public List<SysNews> getnList3() {
        return nList3;
    }

    public void setnList3(List<SysNews> nList3) {
        this.nList3 = nList3;
    }

}
