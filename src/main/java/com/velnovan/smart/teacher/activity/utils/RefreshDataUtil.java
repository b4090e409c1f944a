package com.velnovan.smart.teacher.activity.utils;

import android.content.Context;

import com.velnovan.smart.teacher.activity.inter.RefreshDataInterface;

import lib.goaltall.core.base.http.HttpUtils;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.SelectAddressBean;
import lib.goaltall.core.db.bean.request.GtReqInfo;

/**
 * Hands a list screen's refresh callback to the screen it opens, so that screen can make the
 * list reload after it has saved. Also loads the address list for the health form's
 * risk-area picker.
 */
public class RefreshDataUtil {

    private static RefreshDataUtil instance;
    private RefreshDataInterface refreshData;

    public static RefreshDataUtil getInstance() {
        if (instance == null) {
            instance = new RefreshDataUtil();
        }
        return instance;
    }

    public void setRefreshData(RefreshDataInterface refreshData) {
        this.refreshData = refreshData;
    }

    public RefreshDataInterface getRefreshData() {
        return refreshData;
    }

    /**
     * Loads the risk-area addresses; the subscriber gets a List of SelectAddressBean under tag.
     */
    public void evaluation(Context context, String tag, OnSubscriber subscriber) {
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "riskArea/list");
        HttpUtils.httpReList(new GtReqInfo(), url, tag, SelectAddressBean.class, subscriber);
    }
}
