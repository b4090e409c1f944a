/*
 * Sends the meeting-minutes requests: dictionary entries for a key, the template list, and
 * starting a send application. Each request is built with GtHttpUrlUtils and HttpUtils and
 * answered to the calling BaseActivity under the given tag.
 */
package com.velnovan.smart.teacher.activity.model.data;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.db.bean.MeetModelBean;
import com.support.core.ui.dialog.DialogUtils;

import lib.goaltall.core.base.http.HttpUtils;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Page;

public class MeetDataManager {
    private static MeetDataManager manager;

    public static MeetDataManager getInstance() {
        if (manager == null)
            manager = new MeetDataManager();
        return manager;
    }


    /**
     * 获取字典列表
     *
     * @param json 字典key
     */
    public void getDictionList(BaseActivity ctx, String tag, String json) {
        // The key goes into the URL query as key=…, and the request asks for one page of up to 100
        // entries.
        String reqUrl = GtHttpUrlUtils.getHttpReqUrl(ctx, "auth", "dictionary/all/bykey?key=" + json);
        GtReqInfo req = new GtReqInfo();
        req.setPage(new Page(1, 100));
        HttpUtils.httpReList(req, reqUrl, tag, Dictionary.class, ctx);
    }


    /**
     * 获取模版列表
     */
    public void getModelList(BaseActivity ctx, String tag) {
        String reqUrl = GtHttpUrlUtils.getHttpReqUrl(ctx, "oa", "minutesMeetingTemplate/list");
        GtReqInfo req = new GtReqInfo();
        req.setPage(new Page(1, 100));
        HttpUtils.httpReList(req, reqUrl, tag, MeetModelBean.class, ctx);
    }


    /**
     * 提交发送
     */
    public void docStart(BaseActivity ctx, String tag, JSONObject jsonObject) {
        // The loading dialog is opened here but not closed in this class, so the result handling
        // has to dismiss it.
        DialogUtils.showLoadingDialog(ctx, "提交中...");
        String reqUrl = GtHttpUrlUtils.getHttpReqUrl(ctx, "oa", "minutesMeetingSendApply/start");
        HttpUtils.httpRe(jsonObject, reqUrl, tag, String.class, ctx);
    }


}
