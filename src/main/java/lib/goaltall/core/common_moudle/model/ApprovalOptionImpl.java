/*
 * Sends an approval decision for one process instance and loads the user lists the approver
 * chooses from. loadData dispatches on flg to sub, getNextUser or getTurnUser. Each of these posts
 * to the service named by model and reports its key, or "err" with a message. The lists loaded by
 * flg 2 and flg 4 are kept for the screen to read through the getters once the matching key
 * arrives. The chosen ids go back in through setNextUserId, setReturnStep and setReturnUserId
 * before a flg 1 submit sends them.
 */
package lib.goaltall.core.common_moudle.model;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.ui.TeacherListBean;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.SysUser;

/**
 * Model of the approval screens (ApprovalOption, ApprovalRadioActivity). flg chooses the request:
 * 1 sends the decision to the business's complete url, 2 loads who may take the next step
 * ("nextuser"), 4 loads the users an application can be returned to ("turnuser").
 */
public class ApprovalOptionImpl implements ILibModel {

    private String TAG = "ApprovalOptionImpl";
    private Context context;

    int flg = 1;
    /** Service (oa, finance ...) and complete path of the business, e.g. "oa", "leaveApply/complete". */
    String model = "";
    /**
     * Path of the decision request under model, used only by sub; the two user-list requests build
     * fixed paths instead.
     */
    String url = "";
    /**
     * Appended to the nextUsers and returnUsers paths and also sent in the submit body. An empty
     * id leaves those paths ending in "/".
     */
    String processId = "";
    /** The application record as the detail screen holds it. */
    JSONObject bean = new JSONObject();
    /** 通过, 不通过 or 驳回 */
    String commentType = "";
    String message = "";
    /** Chosen approver of the next step, empty to leave it to the step's candidates. */
    String nextUserId = "";
    /** Step and user an application is returned to, empty for the applicant. */
    String returnStep = "";
    String returnUserId = "";

    /**
     * Both lists start empty so the getters never return null before a load. Each successful load
     * replaces the list whole rather than adding to it.
     */
    List<TeacherListBean> nextUserList = new ArrayList<>();
    List<SysUser> turnUserList = new ArrayList<>();

    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void loadData(OnLoadListener onLoadListener) {
        // There is no default branch, so flg 3 or any other value sends nothing and never calls
        // the listener.
        switch (flg) {
            case 1:
                sub(onLoadListener);
                break;
            case 2:
                getNextUser(onLoadListener);
                break;
            case 4:
                getTurnUser(onLoadListener);
                break;
        }
    }

    private void sub(final OnLoadListener onLoadListener) {
        // model chooses the service and url the path, for example "oa" with "leaveApply/complete".
        String reqUrl = GtHttpUrlUtils.getHttpReqUrl(context, model, url);
        JSONObject req = new JSONObject();
        // The record and every decision field are sent on each submit, empty ones included. A
        // nextUserId or returnStep left over from an earlier choice therefore goes out too unless
        // it is reset.
        req.put("bean", bean);
        req.put("processId", processId);
        req.put("commentType", commentType);
        req.put("message", message);
        req.put("nextUserId", nextUserId);
        req.put("returnStep", returnStep);
        req.put("returnUserId", returnUserId);
        // The log line carries the whole request body, including the application record.
        LogUtil.i(TAG, "审批提交>>>>>>" + JSON.toJSONString(req));
        LibBaseHttp.sendJsonRequest(req, reqUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList res) {
                LogUtil.i(TAG, "审批提交结果>>>>>>" + JSON.toJSONString(res));
                if (res.isFlag()) {
                    onLoadListener.onComplete("subok", "审批成功");
                } else {
                    onLoadListener.onComplete("err", res.getMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                onLoadListener.onComplete("err", new ExceptionHandler().handlerByException(e));
            }
        });
    }

    private void getNextUser(final OnLoadListener onLoadListener) {
        String reqUrl = GtHttpUrlUtils.getHttpReqUrl(context, model, "processHandleHistory/nextUsers/" + processId);
        // The body is null because the process id is already in the path.
        LibBaseHttp.sendJsonRequest(null, reqUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList res) {
                if (res.isFlag()) {
                    // The reply's datas are written back to JSON and parsed again to get typed
                    // TeacherListBean items.
                    nextUserList = JSONArray.parseArray(JSONArray.toJSONString(res.getDatas()), TeacherListBean.class);
                    onLoadListener.onComplete("nextuser", res.getMessage());
                } else {
                    onLoadListener.onComplete("err", res.getMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                onLoadListener.onComplete("err", new ExceptionHandler().handlerByException(e));
            }
        });
    }

    private void getTurnUser(final OnLoadListener onLoadListener) {
        String reqUrl = GtHttpUrlUtils.getHttpReqUrl(context, model, "processHandleHistory/returnUsers/" + processId);
        JSONObject req = new JSONObject();
        // The chosen returnStep goes in the body, while the process id goes in the path.
        req.put("returnStep", returnStep);
        LibBaseHttp.sendJsonRequest(req, reqUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList res) {
                if (res.isFlag()) {
                    // Parsed the same way as the next-user list, but into SysUser items; the
                    // screen reads them with getTurnUserList after "turnuser" arrives.
                    turnUserList = JSONArray.parseArray(JSONArray.toJSONString(res.getDatas()), SysUser.class);
                    onLoadListener.onComplete("turnuser", res.getMessage());
                } else {
                    onLoadListener.onComplete("err", res.getMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                onLoadListener.onComplete("err", new ExceptionHandler().handlerByException(e));
            }
        });
    }

    public int getFlg() {
        return flg;
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public void setBean(JSONObject bean) {
        this.bean = bean;
    }

    public void setCommentType(String commentType) {
        this.commentType = commentType;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Lets the screen read back the approver it chose, which sub sends as nextUserId.
     */
    public String getNextUserId() {
        return nextUserId;
    }

    public void setNextUserId(String nextUserId) {
        this.nextUserId = nextUserId;
    }

    public void setReturnStep(String returnStep) {
        this.returnStep = returnStep;
    }

    public void setReturnUserId(String returnUserId) {
        this.returnUserId = returnUserId;
    }

    public List<TeacherListBean> getNextUserList() {
        return nextUserList;
    }

    public List<SysUser> getTurnUserList() {
        return turnUserList;
    }
}
