/*
 * Loads the current user's meeting minutes from the "oa" service as two separately paged tabs,
 * unread (flg 0) and read (flg 1), and builds a read-only detail model for one entry. absLoadData
 * builds a query filtered by the signed-in user's number and the tab's read status, adds optional
 * title, sender and time filters from searchObj, sorts newest first and pages by the tab's slot in
 * pageNum and pageSize. The asynchronous reply is parsed into MeetSummaryView beans and written
 * into nList1 or nList2, then reported to the listener as "ok" or "err". Callers set flg, the page
 * arrays and searchObj through the setters before each load, then read the lists.
 */
package com.velnovan.smart.teacher.activity.model.oa;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.base.MyApp;
import com.velnovan.smart.teacher.activity.db.bean.oa.MeetSummaryView;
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
 * 会议纪要列表
 */

public class MeetSummaryViewImpl extends BaseicListImple {
    private String TAG="MeetSummaryViewImpl";
    private Context context;
    /**
     * Must be 0 or 1, because it indexes pageSize and pageNum when a request is built.
     */
    int flg=0;//0未读1已读
    int[] pageSize={15,15};//未读已读每页多少条
    /**
     * Slot 0 belongs to the unread tab and slot 1 to the read tab, so with pageNum {3,1} and flg 0
     * the request asks for page 3 of unread minutes, 15 rows each.
     */
    int[] pageNum={1,1};//未读已读当前是第几页

    List<MeetSummaryView> nList1=new ArrayList<>();//未读
    List<MeetSummaryView> nList2=new ArrayList<>();//已读

    /**
     * Only the keys "title", "user" and "time" are read; any other key is ignored.
     */
    JSONObject searchObj;//查询条件
    //设置Context
    @Override
    public void setcon(Context context){
        this.context=context;
    }
    @Override
    public void absLoadData(final ILibModel.OnLoadListener onLoadListener) {
        // Without a signed-in user there is no number for the recipient filter, so the load fails
        // at once and the main activity is sent an "init_stu" broadcast instead of a request.
        if(GT_Config.sysUser==null){
            onLoadListener.onComplete("err","用户数据异常,请返回重试!");
            Map<String, Object> map=new HashMap<>();
            map.put("arg","init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY",map);
            return;
        }
        String httpReqUrl= GtHttpUrlUtils.getHttpReqUrl(context,"oa","myMinutesMeeting/list");
        GtReqInfo gtReqInfo=new GtReqInfo();
        gtReqInfo.getCondition().add(new Condition("recipientUserNum", "EQ",GT_Config.sysUser.getUserNumber()));
        if(flg==0){//未读
            gtReqInfo.getCondition().add(new Condition("readsStatus", "EQ","未读"));
        }else{
            gtReqInfo.getCondition().add(new Condition("readsStatus", "EQ","已读"));
        }

        if(searchObj!=null){
            //查询
            try{
                // Each field has its own try, so a missing key makes get return null and toString
                // throw; that skips only this filter and logs a warning. An empty string also adds
                // no filter.
                if(!TextUtils.isEmpty(searchObj.get("title").toString()))
                    gtReqInfo.getCondition().add(new Condition("title", "eq",searchObj.get("title").toString()));
            }catch (Exception e){LogUtil.w("搜索条件title:获取异常");}
            try{
                // The search key "user" filters on the sender column.
                if(!TextUtils.isEmpty(searchObj.get("user").toString()))
                    gtReqInfo.getCondition().add(new Condition("sender", "eq",searchObj.get("user").toString()));
            }catch (Exception e){LogUtil.w("搜索条件user:获取异常");}
            try{
                // The search key "time" filters on the suedTime column.
                if(!TextUtils.isEmpty(searchObj.get("time").toString()))
                    gtReqInfo.getCondition().add(new Condition("suedTime", "eq",searchObj.get("time").toString()));
            }catch (Exception e){LogUtil.w("搜索条件time:获取异常");}
        }

        gtReqInfo.getOrder().add(new Order("createTime", "DESC"));
        gtReqInfo.setPage(new Page(pageNum[flg],pageSize[flg]));
        final int reqFlg=flg;
        final int reqPage=pageNum[flg];
        LogUtil.i(TAG,"会议纪要请求>>>>>>"+ JSON.toJSONString(gtReqInfo));
        LibBaseHttp.sendJsonRequest(gtReqInfo,httpReqUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gtHttpRes) {
                // Set back to the tab that was requested on success and on failure alike, so after
                // a reply getFlg reports the tab that reply belongs to, even if setFlg ran
                // meanwhile.
                flg = reqFlg;
                LogUtil.i(TAG,"会议纪要请求结果>>>>>>"+JSON.toJSONString(gtHttpRes));
                if(gtHttpRes.isFlag()){
                    // The generic data is serialised to JSON and parsed again to turn it into
                    // typed MeetSummaryView beans.
                    List<MeetSummaryView> list= JSONArray.parseArray(JSONArray.toJSONString(gtHttpRes.getDatas())).toJavaList(MeetSummaryView.class);
                    // The tab and page are taken when the request is sent, so the result is filed
                    // under the tab it was requested for. Page 1 replaces that tab's list and later
                    // pages append.
                    if(reqPage==1){
                        if(reqFlg==0){
                            nList1.clear();
                            nList1.addAll(list);
                        }else{
                            nList2.clear();
                            nList2.addAll(list);
                        }
                    }else{
                        if(reqFlg==0){
                            nList1.addAll(list);
                        }else{
                            nList2.addAll(list);
                        }
                    }
                    onLoadListener.onComplete("ok",gtHttpRes.getMessage());
                }else{
                    // On a rejected reply neither list is touched and only the short message is
                    // passed on.
                    onLoadListener.onComplete("err",gtHttpRes.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                flg = reqFlg;
                // Turns the exception into a display message for the listener.
                String msg =new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG,"会议纪要：失败结果>>>>>>"+msg);
                onLoadListener.onComplete("err",msg);
            }
        });
    }
    public BaseDetailModel buildDetailData(MeetSummaryView msv,int flg){
        BaseDetailModel model=new BaseDetailModel();
        // The parameter shadows the field and is stored as the model's approval flag unchanged.
        model.setIsApproval(flg);
        BaseDetailViewItem group=new BaseDetailViewItem();
        BaseDetailViewItem item=new BaseDetailViewItem(CommonModuleEnum.LableEditText,"标题",msv.getTitle(),false);
        group.getViewList().add(item);
        item=new BaseDetailViewItem(CommonModuleEnum.LableEditText,"发送人",msv.getSender(),false);
        group.getViewList().add(item);
        item=new BaseDetailViewItem(CommonModuleEnum.LableEditText,"发文时间",msv.getSuedTime(),false);
        group.getViewList().add(item);
        item=new BaseDetailViewItem(CommonModuleEnum.LableEditText,"接收人",msv.getRecipient(),false);
        group.getViewList().add(item);
        item=new BaseDetailViewItem(CommonModuleEnum.LableEditText,"读取状态",msv.getReadsStatus(),false);
        // The last row of the group hides its divider, so that row is read status when there is no
        // read time and read time otherwise, giving five or six rows.
        if(msv.getReadsTime()==null){
            item.setShowLine(false);
            group.getViewList().add(item);
        }else{
            group.getViewList().add(item);
            item=new BaseDetailViewItem(CommonModuleEnum.LableEditText,"读取时间",msv.getReadsTime(),false);
            item.setShowLine(false);
            group.getViewList().add(item);
        }

        model.getGroupList().add(group);
        // The content and attachment groups are added only for non-empty text, so the model has
        // one to three groups.
        if(!TextUtils.isEmpty(msv.getBodyContent())){
            group=new BaseDetailViewItem();
            group.setGroupTitle("内容");
            group.setValStr(msv.getBodyContent());
            group.setModule(CommonModuleEnum.ImageGridSelPicker);
            model.getGroupList().add(group);
        }
        if(!TextUtils.isEmpty(msv.getAccessory())){
            group=new BaseDetailViewItem();
            group.setGroupTitle("附件");
            group.setValStr(msv.getAccessory());
            group.setModule(CommonModuleEnum.ImageGridSelPicker);
            model.getGroupList().add(group);
        }
        return model;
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
     * Returns the array itself, not a copy, so a caller writing into it changes the page the next
     * load requests.
     */
    public int[] getPageNum() {
        return pageNum;
    }

    public void setPageNum(int[] pageNum) {
        this.pageNum = pageNum;
    }

    /**
     * The same list object that page-1 replies clear and refill in place, so a held reference sees
     * new data.
     */
    public List<MeetSummaryView> getnList1() {
        return nList1;
    }

    /**
     * Replaces the list that later unread replies write into; a list held from before stops being
     * updated.
     */
    public void setnList1(List<MeetSummaryView> nList1) {
        this.nList1 = nList1;
    }

    public List<MeetSummaryView> getnList2() {
        return nList2;
    }

    public void setnList2(List<MeetSummaryView> nList2) {
        this.nList2 = nList2;
    }

    public JSONObject getSearchObj() {
        return searchObj;
    }

    public void setSearchObj(JSONObject searchObj) {
        this.searchObj = searchObj;
    }
}
