/*
 * Loads one page of meeting rooms into wList, using a condition that use_date equals today's date
 * and ordering by createTime descending. Page 1 replaces the list; any later page appends to it.
 * Callers set pageNum and pageSize before loadData, then read getwList once the listener reports
 * "ok".
 */
package com.velnovan.smart.teacher.activity.model.oa;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.velnovan.smart.teacher.activity.db.bean.oa.meetroom.MeetRoom;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.utils.DateTimeUtils;
import com.support.core.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;

public class MeetRoomImpl implements ILibModel {

    private Context context;

    private String TAG = "MeetRoomImpl";
    /**
     * Rows requested per page, sent with pageNum in the Page of each request.
     */
    int pageSize = 15;
    /**
     * Current page; 1 means a fresh load that clears wList first.
     */
    int pageNum = 1;

    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    private void req(ILibModel.OnLoadListener onLoadListener) {
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "meetingRoomApply/selectMeetingRoom");
        GtReqInfo reqInfo = new GtReqInfo();

        // The date comes from the device clock at request time, formatted with the yyyyMMDD
        // pattern from DateTimeUtils.
        reqInfo.getCondition().add(new Condition("use_date", "EQ",DateTimeUtils.getStringDate(DateTimeUtils.yyyyMMDD)));
        reqInfo.getOrder().add(new Order("createTime", "DESC"));
        reqInfo.setPage(new Page(pageNum, pageSize));
        LogUtil.i(TAG,"会议室列表请求>>>>>>"+JSON.toJSONString(reqInfo));
        LibBaseHttp.sendJsonRequest(reqInfo, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gtHttpReqList) {
                LogUtil.i(TAG,"会议室列表结果>>>>>>"+JSON.toJSONString(gtHttpReqList));
                if (gtHttpReqList.isFlag()) {
                    // The raw data list goes through a JSON round trip to become MeetRoom objects.
                    List<MeetRoom> resultList = JSONArray.parseArray(JSONArray.toJSONString(gtHttpReqList.getDatas())).toJavaList(MeetRoom.class);
                    // Example: loading page 1 after page 2 replaces 30 rows with the new 15, while
                    // page 2 adds its rows after page 1.
                    if (pageNum == 1) {
                        wList.clear();
                        wList.addAll(resultList);
                    } else {
                        wList.addAll(resultList);
                    }
                    onLoadListener.onComplete("ok",gtHttpReqList.getMessage());
                } else {
                    // Failure reports the short message, while success passes the full message.
                    onLoadListener.onComplete("err",gtHttpReqList.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String tip = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG,"会议室列表：失败结果>>>>>>"+tip);
                onLoadListener.onComplete("err",tip);
            }
        });
    }


    /**
     * Accumulated rows across pages, read by callers through getwList after "ok".
     */
    List<MeetRoom> wList = new ArrayList<>();

    public List<MeetRoom> getwList() {
        return wList;
    }

    public void setwList(List<MeetRoom> wList) {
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

    /**
     * Set the page before loadData; the request reads pageNum when it is built.
     */
    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    @Override
    public void loadData(OnLoadListener onLoadListener) {
        req(onLoadListener);
    }
}
