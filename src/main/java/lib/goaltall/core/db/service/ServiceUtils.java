package lib.goaltall.core.db.service;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.common_moudle.entrty.proc.ApprovalUser;
import lib.goaltall.core.common_moudle.entrty.proc.ProcDetail;
import lib.goaltall.core.common_moudle.entrty.welcome.StepInfo;
import lib.goaltall.core.common_moudle.model.LoginImpl;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.db.bean.SysStudent;
import lib.goaltall.core.db.bean.SysUser;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Page;

/**
 * The library's shared requests (login again, approvers, dictionaries, process resources and details, a student and the
 * steps of their registration, the report year, the teacher's timetable). Each answers the callback
 * set with setI: "ok" with the result, or "err" with a message. The callback is read when the
 * answer arrives, so setI may come before or right after the request.
 */
public class ServiceUtils {

    private String TAG = "ServiceUtils";

    public LibBaseCallback callback;

    public void setI(LibBaseCallback callback) {
        this.callback = callback;
    }

    /**
     * Logs in again with a stored account (what the login screen does, through its LoginImpl):
     * "ok" with the server's message once the login is stored, else "err" with the reason.
     */
    public void autoLogin(Context context, String userName, String passWord, int loginType) {
        LoginImpl login = new LoginImpl();
        login.setContext(context);
        login.setArgs(userName, passWord, loginType);
        login.loadData(new ILibModel.OnLoadListener() {
            @Override
            public void onComplete(String key, String msg) {
                answer("ok".equals(key) ? "ok" : "err", msg);
            }
        });
    }

    /** Everyone who may be chosen as an approver: "ok" with a List of ApprovalUser. */
    public void getApprovalUser(Context context) {
        GtReqInfo req = new GtReqInfo();
        req.setPage(new Page(1, 1000));
        send(req, GtHttpUrlUtils.getHttpReqUrl(context, "auth", "user/listAll"), new Result() {
            @Override
            public Object read(GtHttpResList res) {
                List<ApprovalUser> users = new ArrayList<>();
                for (SysUser u : JSONArray.parseArray(JSON.toJSONString(res.getDatas()), SysUser.class)) {
                    ApprovalUser a = new ApprovalUser();
                    a.setUserId(u.getId());
                    a.setUserName(u.getRealName());
                    a.setDeptName(u.getDeptName());
                    users.add(a);
                }
                return users;
            }
        });
    }

    /** The entries of dictionary key: "ok" with a List of Dictionary. */
    public void getDicTionList(Context context, String key) {
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "auth", "dictionary/all/bykey?key=" + key);
        LogUtil.i(TAG, "字典请求>>>>>>" + key);
        send(null, url, new Result() {
            @Override
            public Object read(GtHttpResList res) {
                return JSONArray.parseArray(JSON.toJSONString(res.getDatas()), Dictionary.class);
            }
        });
    }

    /**
     * Every approval process's resource id by its key, kept in GT_Config.procResourceIdMap:
     * "ok" with that map.
     */
    public void getProcAllResourceIds(Context context) {
        send(null, GtHttpUrlUtils.getHttpReqUrl(context, "auth", "resource/list/menu"), new Result() {
            @Override
            public Object read(GtHttpResList res) {
                GT_Config.procResourceIdMap = resourceIds(res);
                return GT_Config.procResourceIdMap;
            }
        });
    }

    /** The resource id of the approval process key: "ok" with the id, "err" where it has none. */
    public void getProcResourceIds(Context context, final String key) {
        send(null, GtHttpUrlUtils.getHttpReqUrl(context, "auth", "resource/list/menu"), new Result() {
            @Override
            public Object read(GtHttpResList res) {
                Map<String, String> ids = resourceIds(res);
                GT_Config.procResourceIdMap.putAll(ids);
                return ids.get(key);
            }
        });
    }

    /** The state of an approval process of the given service (oa, finance …): "ok" with a ProcDetail. */
    public void getProcDetailInfo(Context context, String model, String processId) {
        String url = GtHttpUrlUtils.getHttpReqUrl(context, model, "processHandleHistory/processDetail/" + processId);
        send(null, url, new Result() {
            @Override
            public Object read(GtHttpResList res) {
                return JSON.parseObject(res.getData(), ProcDetail.class);
            }
        });
    }

    /** A student by id: "ok" with a SysStudent. */
    public void getStudentInfo(Context context, String stuId) {
        send(null, GtHttpUrlUtils.getHttpReqUrl(context, "oa", "studentInfo/form/" + stuId), new Result() {
            @Override
            public Object read(GtHttpResList res) {
                return JSON.parseObject(res.getData(), SysStudent.class);
            }
        });
    }

    /** The registration steps of a student and whether each is done: "ok" with a List of StepInfo. */
    public void getWelStepList(Context context, String stuId) {
        send(null, GtHttpUrlUtils.getHttpReqUrl(context, "oa", "transactStepRecord/stepList/" + stuId), new Result() {
            @Override
            public Object read(GtHttpResList res) {
                return JSONArray.parseArray(JSON.toJSONString(res.getDatas()), StepInfo.class);
            }
        });
    }

    /** The current report year (schoolYear) and green-channel state: "ok" with that JSONObject. */
    public void getIsApplyGreenAndChargeYear(Context context) {
        send(null, GtHttpUrlUtils.getHttpReqUrl(context, "oa", "greenChannelApply/isApplyGreenAndChargeYear"), new Result() {
            @Override
            public Object read(GtHttpResList res) {
                JSONObject jo = JSON.parseObject(res.getData());
                return jo == null ? new JSONObject() : jo;
            }
        });
    }

    /**
     * The logged-in teacher's timetable of this week: "ok" with the whole answer (data the week,
     * datas the courses).
     */
    public void getTeacherCourseTableList(Context context) {
        String number = GT_Config.sysUser == null ? "" : GT_Config.sysUser.getUserNumber();
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "educational", "courseScheduling/teacherCourseTable?JGH=" + number);
        send(null, url, new Result() {
            @Override
            public Object read(GtHttpResList res) {
                return res;
            }
        });
    }

    private Map<String, String> resourceIds(GtHttpResList res) {
        Map<String, String> ids = new HashMap<>();
        JSONObject data = JSON.parseObject(res.getData());
        if (data != null) {
            for (String k : data.keySet()) {
                ids.put(k, data.getString(k));
            }
        }
        return ids;
    }

    private interface Result {
        Object read(GtHttpResList res);
    }

    private void send(Object req, final String url, final Result result) {
        LibBaseHttp.sendJsonRequest(req, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList res) {
                LogUtil.i(TAG, url + " 结果>>>>>>" + JSON.toJSONString(res));
                Object value = null;
                String err = null;
                if (res == null) {
                    err = "请求失败,请稍候再试!";
                } else if (!res.isFlag()) {
                    err = res.getShortMessage() != null ? res.getShortMessage() : res.getMessage();
                } else {
                    value = result.read(res);
                    if (value == null) {
                        err = res.getMessage();
                    }
                }
                answer(err == null ? "ok" : "err", err == null ? value : err);
            }

            @Override
            public void onFailure(Exception e) {
                String err = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, url + " 失败>>>>>>" + err);
                answer("err", err);
            }
        });
    }

    private void answer(String code, Object data) {
        if (callback != null) {
            callback.callback(code, data);
        }
    }
}
