/*
 * Fetches pages of approval tasks from the "finance" service, either pending tasks or
 * already-handled history, both tied to the process resource registered under "lineHistory". Each
 * method returns without sending anything when no user is logged in, and the activity then gets no
 * callback. Results are parsed as GreenApply and passed to the calling activity, which acts as the
 * listener.
 */
package com.velnovan.smart.teacher.activity.model.data;

import com.velnovan.smart.teacher.activity.base.BaseActivity;

import lib.goaltall.core.base.http.HttpUtils;
import lib.goaltall.core.common_moudle.entrty.welcome.GreenApply;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;

public class DeferDataManager {

    private static DeferDataManager manager;

    public static DeferDataManager getInstance() {
        if (manager == null)
            manager = new DeferDataManager();
        return manager;
    }

    public void getWaitList(BaseActivity baseView, String tag, int pageNumber) {
        if (GT_Config.sysUser == null) return;

        String url = GtHttpUrlUtils.getHttpReqUrl(baseView, "finance", "taskUserDo/resource/taskDoList");
        GtReqInfo gtReqInfo = new GtReqInfo();
        // Without the resource map, the request goes out with no resource id set on the bean.
        if (GT_Config.procResourceIdMap != null){
            gtReqInfo.getBean().setResourceId(GT_Config.procResourceIdMap.get("lineHistory"));
        }
        // Pages hold 10 rows each, newest first by createTime, and pageNumber picks which page is
        // returned.
        gtReqInfo.setPage(new Page(pageNumber, 10));
        gtReqInfo.getOrder().add(new Order("createTime", "DESC"));
        HttpUtils.httpReList(gtReqInfo, url, tag, GreenApply.class, baseView);
    }

    public void getHistoryList(BaseActivity baseView, String tag, int pageNumber) {
        if (GT_Config.sysUser == null) return;

        String url = GtHttpUrlUtils.getHttpReqUrl(baseView, "finance", "processHandleHistory/resource/taskDoList");
        GtReqInfo gtReqInfo = new GtReqInfo();
        if (GT_Config.procResourceIdMap != null){
            gtReqInfo.getBean().setResourceId(GT_Config.procResourceIdMap.get("lineHistory"));
        }
        gtReqInfo.setPage(new Page(pageNumber, 10));
        gtReqInfo.getOrder().add(new Order("createTime", "DESC"));
        HttpUtils.httpReList(gtReqInfo, url, tag, GreenApply.class, baseView);
    }
}
