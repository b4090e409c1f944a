/*
 * Queries the current user's notice receptions on the oa service. It offers paged lists filtered
 * by read status or by the "工会通知" type, with an optional title search, plus a separate unread
 * query. Every query is tied to GT_Config.sysUser's user number and sorted newest createTime
 * first. The list methods show a loading dialog and report a missing user through the subscriber,
 * while the unread query returns silently.
 */
package com.velnovan.smart.teacher.activity.model.data;

import android.content.Context;
import android.text.TextUtils;

import com.support.core.ui.dialog.DialogUtils;

import lib.goaltall.core.base.http.HttpUtils;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.common_moudle.entrty.oa.NoticeReceve;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;

public class NoticeDataManager {
    private static NoticeDataManager dataManager;

    public static NoticeDataManager getInstance() {
        if (dataManager == null)
            dataManager = new NoticeDataManager();
        return dataManager;
    }


    /**
     * 我的公告列表
     *
     * @param type 阅读状态,为空时查询工会通知
     */
    public void getNoticeList(final Context ctx, OnSubscriber subscriber, String tag, String type, int page) {
        // A missing user ends the call with an error to the subscriber before any loading dialog
        // is shown.
        if (GT_Config.sysUser == null) {
            subscriber.onError("用户登录信息异常,请稍候再试!", tag);
            return;
        }
        DialogUtils.showLoadingDialog(ctx, "加载中...");
        String reqUrl = GtHttpUrlUtils.getHttpReqUrl(ctx, "oa", "informReception/list");
        GtReqInfo req = new GtReqInfo();
        req.getCondition().add(new Condition("recipientsUserNumber", "EQ", GT_Config.sysUser.getUserNumber()));
        // A non-empty type filters by read status; an empty one switches to "工会通知" notices of any
        // read status. Both branches use fifteen items per page.
        if (!TextUtils.isEmpty(type)) {
            req.getCondition().add(new Condition("readStatus", "EQ", type));
            req.setPage(new Page(page, 15));
        } else {
            req.getCondition().add(new Condition("type", "EQ", "工会通知"));
            req.setPage(new Page(page, 15));
        }
        req.getOrder().add(new Order("createTime", "DESC"));
        HttpUtils.httpReList(req, reqUrl, tag, NoticeReceve.class, subscriber);
    }


    /**
     * 总未读数
     */
    public void getNoticeTotalNum(final Context ctx, String tag, OnSubscriber subscriber) {
        if (GT_Config.sysUser == null) {
            // With no user, no request is sent and the subscriber gets no callback.
            return;
        }
        String reqUrl = GtHttpUrlUtils.getHttpReqUrl(ctx, "oa", "informReception/list");
        GtReqInfo req = new GtReqInfo();
        req.getCondition().add(new Condition("recipientsUserNumber", "EQ", GT_Config.sysUser.getUserNumber()));
        req.getCondition().add(new Condition("readStatus", "EQ", "未读"));
        req.getOrder().add(new Order("createTime", "DESC"));
        // Page size 1 keeps the reply to a single row, and the raw response goes through
        // HttpUtils.http without bean parsing.
        req.setPage(new Page(1, 1));
        HttpUtils.http(req, reqUrl, tag, subscriber);
    }


    /**
     * 我的公告列表
     *
     * @param titleSearch 标题搜索关键字
     */
    public void getNoticeList1(final Context ctx, OnSubscriber subscriber, String tag, String seacher, int page, String titleSearch) {
        if (GT_Config.sysUser == null) {
            subscriber.onError("用户登录信息异常,请稍候再试!", tag);
            return;
        }
        DialogUtils.showLoadingDialog(ctx, "加载中...");
        String reqUrl = GtHttpUrlUtils.getHttpReqUrl(ctx, "oa", "informReception/list");
        GtReqInfo req = new GtReqInfo();
        req.getCondition().add(new Condition("recipientsUserNumber", "EQ", GT_Config.sysUser.getUserNumber()));
        // A non-empty titleSearch adds a like match on receptionTitle; the type is always "工会通知"
        // here, with no read-status filter.
        if (!TextUtils.isEmpty(titleSearch)) {
            req.getCondition().add(new Condition("receptionTitle", "like", titleSearch));
        }
        req.getCondition().add(new Condition("type", "EQ", "工会通知"));
        req.setPage(new Page(page, 15));
        req.getOrder().add(new Order("createTime", "DESC"));
        HttpUtils.httpReList(req, reqUrl, tag, NoticeReceve.class, subscriber);
    }


}
