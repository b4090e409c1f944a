/*
 * Builds and sends the calendar requests to the "oa" service: today's school-calendar entries, the
 * per-day data status for the current month, and the entries for one chosen day. Each call passes
 * its listener and tag to HttpUtils.httpReList, which delivers a list parsed into the given bean
 * class. Results come back through that listener.
 */
package com.velnovan.smart.teacher.activity.model.data;

import android.content.Context;

import com.velnovan.smart.teacher.activity.db.bean.CanlendarTodayBean;
import com.velnovan.smart.teacher.activity.db.bean.oa.ScholCalendarItem;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.DateTimeUtils;

import lib.goaltall.core.base.http.HttpUtils;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;

public class CalendarDataManager {

    private static CalendarDataManager dataManager;

    /**
     * Creates the single instance on the first call and returns that same instance after that.
     */
    public static CalendarDataManager getInstance() {
        if (dataManager == null)
            dataManager = new CalendarDataManager();
        return dataManager;
    }

    public void getToday(Context context, OnSubscriber listener, String tag) {
        DialogUtils.showLoadingDialog(context, "加载中...");
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa" , "OaSchoolCalendar/list");
        GtReqInfo reqInfo = new GtReqInfo();
        // Filters on schDate equal to today's formatted date, so only entries for the current day
        // are listed.
        reqInfo.getCondition().add(new Condition("schDate", "EQ", DateTimeUtils.getStringDate(DateTimeUtils.yyyyMMDD)));
        HttpUtils.httpReList(reqInfo, url, tag, CanlendarTodayBean.class, listener);
    }

    public void getMarkDay(Context context, OnSubscriber listener, String tag) {
        DialogUtils.cencelLoadingDialog();
        String dayTime = DateTimeUtils.getStringDate(DateTimeUtils.yyyyMMDD);
        // The split relies on the formatted date using '-' separators in year-month-day order.
        // Index 0 becomes the year query parameter and index 1 the month.
        String [] dayTimes = dayTime.split("-");
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa" , "OaMemoire/amountOfDataStatus?" + "year=" + dayTimes[0] + "&" + "month=" + dayTimes[1]);
        HttpUtils.httpReList(null, url, tag, String.class, listener);
    }

    public void getChooseDay(Context context, OnSubscriber resultListener, String tag, String dayTime) {
        DialogUtils.cencelLoadingDialog();
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa" , "OaMemoire/dayOfData?" + "day=" + dayTime);
        HttpUtils.httpReList(null, url, tag, ScholCalendarItem.class, resultListener);
    }
}
