/*
 * Issues the "oa", "auth" and "educational" requests behind the document, request, receipt and
 * sign-in forms. These cover option lists (templates, dictionary entries by key, teachers in the
 * user's department, existing dispatch numbers) and the submissions that start each process.
 * Lookup calls send a GtReqInfo and deliver a parsed list to the calling activity. Start calls
 * first show a submitting dialog, then post a caller-built JSON and read the reply as a String.
 */
package com.velnovan.smart.teacher.activity.model.data;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.db.bean.DocNumberBean;
import com.velnovan.smart.teacher.activity.db.bean.TeacherListBean;
import com.velnovan.smart.teacher.activity.db.bean.oa.TemplateBean;
import com.support.core.ui.dialog.DialogUtils;

import lib.goaltall.core.base.http.HttpUtils;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;

public class DocDataManager {

    private static DocDataManager manager;

    public static DocDataManager getInstance() {
        if (manager == null)
            manager = new DocDataManager();
        return manager;
    }

    public void getTemplateList(BaseActivity baseView, String tag) {
        String url = GtHttpUrlUtils.getHttpReqUrl(baseView, "oa" , "documentTemplate/list");
        GtReqInfo gtReqInfo = new GtReqInfo();
        // Requests a single page of 100 rows, so entries past the hundredth are not fetched.
        gtReqInfo.setPage(new Page(1, 100));
        HttpUtils.httpReList(gtReqInfo, url, tag, TemplateBean.class, baseView);
    }

    public void getNameList(BaseActivity baseView, String tag) {
        // Dictionary lookups pass the key in the URL query. getNameList and getDeptList are
        // fixed-key versions of getDictionList.
        String url = GtHttpUrlUtils.getHttpReqUrl(baseView, "auth" , "dictionary/all/bykey?key=dispatchName");
        GtReqInfo gtReqInfo = new GtReqInfo();
        gtReqInfo.setPage(new Page(1, 100));
        HttpUtils.httpReList(gtReqInfo, url, tag, Dictionary.class, baseView);
    }

    public void getDeptList(BaseActivity baseView, String tag) {
        String url = GtHttpUrlUtils.getHttpReqUrl(baseView, "auth" , "dictionary/all/bykey?key=dispatchDeptName");
        GtReqInfo gtReqInfo = new GtReqInfo();
        gtReqInfo.setPage(new Page(1, 100));
        HttpUtils.httpReList(gtReqInfo, url, tag, Dictionary.class, baseView);
    }

    public void getTeacherList(BaseActivity baseView, String tag) {
        // Returns without a request when no user is logged in, because the filter needs the user's
        // department number.
        if (GT_Config.sysUser == null) return;

        String url = GtHttpUrlUtils.getHttpReqUrl(baseView, "oa", "teacherTakeOffice/list");
        GtReqInfo reqInfo = new GtReqInfo();
        reqInfo.getCondition().add(new Condition("positionDeptNumber", "EQ", GT_Config.sysUser.getDeptNumber()));
        // Unlike the other list calls, no page is set here, so the request carries GtReqInfo's own
        // default paging.
        reqInfo.getOrder().add(new Order("createTime", "DESC"));
        HttpUtils.httpReList(reqInfo, url, tag, TeacherListBean.class, baseView);
    }

    /**
     * dictKey is appended to the URL exactly as given, so it must already be in query-safe form.
     */
    public void getDictionList(BaseActivity baseView, String tag, String dictKey) {
        String url = GtHttpUrlUtils.getHttpReqUrl(baseView, "auth" , "dictionary/all/bykey?key=" + dictKey);

        GtReqInfo gtReqInfo = new GtReqInfo();
        gtReqInfo.setPage(new Page(1, 100));
        HttpUtils.httpReList(gtReqInfo, url, tag, Dictionary.class, baseView);
    }

    public void getNumberrList(BaseActivity baseView, String tag, String dispatchName, String dispatchYearString) {
        String url = GtHttpUrlUtils.getHttpReqUrl(baseView, "oa", "dispatchApply/list");
        GtReqInfo reqInfo = new GtReqInfo();
        // Both conditions must match: only applications with this dispatchName and this
        // dispatchYear come back, newest first.
        reqInfo.getCondition().add(new Condition("dispatchName", "EQ", dispatchName));
        reqInfo.getCondition().add(new Condition("dispatchYear", "EQ", dispatchYearString));
        reqInfo.getOrder().add(new Order("createTime", "DESC"));
        HttpUtils.httpReList(reqInfo, url, tag, DocNumberBean.class, baseView);
    }

    public void askStart(BaseActivity baseView, String tag, JSONObject reqInfo) {
        // The loading dialog is shown before the request is sent, so the user sees progress for
        // the whole call. Every start method below follows the same pattern.
        DialogUtils.showLoadingDialog(baseView, "提交中...");
        String url = GtHttpUrlUtils.getHttpReqUrl(baseView, "oa", "askApply/start");
        HttpUtils.httpRe(reqInfo, url, tag, String.class, baseView);
    }

    public void receiptStart(BaseActivity baseView, String tag, JSONObject reqInfo) {
        DialogUtils.showLoadingDialog(baseView, "提交中...");
        String url = GtHttpUrlUtils.getHttpReqUrl(baseView, "oa", "receiptApply/start");
        HttpUtils.httpRe(reqInfo, url, tag, String.class, baseView);
    }

    public void docStart(BaseActivity baseView, String tag, JSONObject reqInfo) {
        DialogUtils.showLoadingDialog(baseView, "提交中...");
        String url = GtHttpUrlUtils.getHttpReqUrl(baseView, "oa", "dispatchApply/start");
        HttpUtils.httpRe(reqInfo, url, tag, String.class, baseView);
    }

    public void signStart(BaseActivity baseView, String tag, JSONObject reqInfo, int timeDifference, String id) {
        DialogUtils.showLoadingDialog(baseView, "提交中...");
        // startTime and endTime are sent empty. timeDifference and id are concatenated into the
        // query string as given, while reqInfo is passed separately to httpRe.
        String url = GtHttpUrlUtils.getHttpReqUrl(baseView, "educational", "teacherSigned/issueSign?startTime=&endTime=&timeDifference=" + timeDifference + "&id=" + id);
        HttpUtils.httpRe(reqInfo, url, tag, String.class, baseView);
    }

    public void lookSignStart(BaseActivity baseView, String tag, JSONObject reqInfo, String id) {
        DialogUtils.showLoadingDialog(baseView, "提交中...");
        // Only the id travels in the query string, and it is appended unchanged.
        String url = GtHttpUrlUtils.getHttpReqUrl(baseView, "educational", "teacherSigned/checkSinged?id=" + id);
        HttpUtils.httpRe(reqInfo, url, tag, String.class, baseView);
    }
}
