/*
 * Loads the time slots of one meeting room for one date from the oa module's
 * meetingRoomApply/selectTimeFrame endpoint. The result goes into a list that the caller reads
 * after the listener reports "ok". Callers set the room id and date, and flg if needed, before
 * calling loadData. setContext must come first, because the URL is built from the context. A
 * successful response replaces the list as a whole, while a failure leaves the previous contents
 * in place.
 */
package com.velnovan.smart.teacher.activity.model.oa;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.velnovan.smart.teacher.activity.db.bean.oa.meetroom.MeetTimeFrame;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;

/**
 * The time slots of one meeting room on one day, grouped by phase, each slot marked 可预定,
 * 已预定 or 不可预定. flg 1 loads them.
 */
public class MeetRoomTimeListImpl implements ILibModel {

    private Context context;
    private String TAG = "MeetRoomTimeListImpl";
    /**
     * Only the value 1 lets loadData send a request.
     */
    int flg = 1;
    String meetId;
    String currentDate;
    List<MeetTimeFrame> list = new ArrayList<>();

    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void loadData(final OnLoadListener onLoadListener) {
        // When flg is not 1, the method returns without calling the listener, so a caller waiting
        // on onComplete gets no callback at all.
        if (flg != 1) {
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "meetingRoomApply/selectTimeFrame");
        GtReqInfo reqInfo = new GtReqInfo();
        // The room id and date are sent as two EQ conditions. A null meetId or currentDate is
        // passed through as the condition value unchanged.
        reqInfo.getCondition().add(new Condition("meetingId", "EQ", meetId));
        reqInfo.getCondition().add(new Condition("usedDate", "EQ", currentDate));
        LogUtil.i(TAG, "会议室时间段请求>>>>>>" + JSON.toJSONString(reqInfo));
        LibBaseHttp.sendJsonRequest(reqInfo, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList res) {
                if (res.isFlag()) {
                    // The response data is serialized and parsed again as MeetTimeFrame objects.
                    // The result is a new list that replaces the field rather than being appended
                    // to it.
                    list = JSONArray.parseArray(JSONArray.toJSONString(res.getDatas())).toJavaList(MeetTimeFrame.class);
                    onLoadListener.onComplete("ok", res.getMessage());
                } else {
                    // A refusal from the server reports the short message, while success passes
                    // the full message.
                    onLoadListener.onComplete("err", res.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                // Transport and parse errors are turned into a readable tip by ExceptionHandler
                // and reported as "err", and the list is left unchanged.
                String tip = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "会议室时间段：失败结果>>>>>>" + tip);
                onLoadListener.onComplete("err", tip);
            }
        });
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }

    public void setMeetId(String meetId) {
        this.meetId = meetId;
    }

    public void setCurrentDate(String currentDate) {
        this.currentDate = currentDate;
    }

    /**
     * Returns the live field. Because a successful load assigns a new list, any reference taken
     * before that load no longer sees the new data.
     */
    public List<MeetTimeFrame> getList() {
        return list;
    }
}
