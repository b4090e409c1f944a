/*
 * Loads and saves a teacher's attendance data over HTTP for a screen that drives it through the
 * ILibModel interface. The caller first hands over a Context and any request inputs (month, date,
 * record id, status menu, save payload), sets flg to pick an operation, then calls loadData. Each
 * operation builds a URL with GtHttpUrlUtils, sends it through LibBaseHttp and, on a response
 * whose "flag" is true, stores the parsed result in a field. It then reports a success key through
 * OnLoadListener.onComplete. Any rejected response or transport failure is reported as "err" with
 * a message. Results arrive asynchronously, so a getter is only meaningful after its matching
 * success key has been delivered.
 */
package com.velnovan.smart.teacher.activity.model.hr;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.base.MyApp;
import com.velnovan.smart.teacher.activity.db.bean.LocationListBean;
import com.velnovan.smart.teacher.activity.db.bean.hr.AttendCheckBean;
import com.velnovan.smart.teacher.activity.db.bean.hr.AttendanceRecordBean;
import com.velnovan.smart.teacher.activity.db.bean.hr.BusinessBean;
import com.velnovan.smart.teacher.activity.db.bean.hr.LeaveCheckBean;
import com.velnovan.smart.teacher.activity.db.bean.hr.MonthBean;
import com.velnovan.smart.teacher.activity.db.bean.hr.OverTimeBean;
import com.velnovan.smart.teacher.activity.db.bean.hr.ScheduleBean;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.utils.LogUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;

/**
 * Holds both the request inputs and the latest results, so one instance keeps state across calls
 * and each new request of a kind overwrites the previous result of that kind.
 */
public class AttendanceImpl implements ILibModel {
    /**
     * Required by every request for URL building, so setContext must be called before loadData.
     */
    private Context context;
    private String TAG = "AttendanceImpl";
    /**
     * Filled by the flg 3 request and read through getAttendDetail after the "attendId" key
     * arrives.
     */
    private AttendCheckBean attendDetail;
    private BusinessBean businessDetail;
    private LeaveCheckBean leaveDetail;
    private OverTimeBean overTimeDetail;
    /**
     * Raw "data" object from the flg 0 status count request, kept unparsed so the caller reads its
     * keys directly.
     */
    private JSONObject countValue;
    private JSONArray monthValue;
    /**
     * Selector read by loadData, where values 0 through 10 each map to one request.
     */
    private int flg;
    /**
     * Shared by flg 1 and flg 8, which both parse into this list and both report "monthAttend", so
     * the later response wins.
     */
    private List<MonthBean> monthBeans;
    /**
     * Set by the flg 2 lookup from the response "data" object.
     */
    private AttendanceRecordBean todayRecord;
    /**
     * Month value sent by flg 0 as a condition and by flg 1 and 8 as the "date" query parameter,
     * appended without URL encoding.
     */
    private String currenMonth;
    /**
     * Day value appended unencoded to the flg 2 query string.
     */
    private String currenDate;
    /**
     * Record id appended as a path segment for the leave, attendance, business trip and overtime
     * detail requests (flg 3 to 6).
     */
    private String currenAttendId;
    private List<ScheduleBean> scheduleBeans;
    /**
     * Starts as an empty list so getLocationListBeans returns a list before any flg 9 response; a
     * successful response replaces the whole list rather than adding to it.
     */
    private List<LocationListBean> locationListBeans = new ArrayList<>();
    /**
     * Request body posted as is by the flg 10 save request; it must be set before loadData with
     * flg 10.
     */
    private JSONObject saveData;
    /**
     * Status filter for flg 1 and 8; it is URL-encoded before use, so for example "a b" is sent as
     * "a+b".
     */
    private String menu;

    public void setMenu(String menu) {
        this.menu = menu;
    }

    public void setCurrenAttendId(String currenAttendId) {
        this.currenAttendId = currenAttendId;
    }

    public void setCurrenDate(String currenDate) {
        this.currenDate = currenDate;
    }

    public void setCurrenMonth(String currenMonth) {
        this.currenMonth = currenMonth;
    }

    public BusinessBean getBusinessDetail() {
        return businessDetail;
    }

    /**
     * 加班详情
     *
     * @return
     */
    public OverTimeBean getOverTimeDetail() {
        return overTimeDetail;
    }

    /**
     * 获取请假详情
     *
     * @return
     */
    public LeaveCheckBean getLeaveDetail() {
        return leaveDetail;
    }

    /**
     * 获取出勤详情
     *
     * @return
     */
    public AttendCheckBean getAttendDetail() {
        return attendDetail;
    }

    /**
     * 获取月度考勤记录
     *
     * @return
     */
    public List<MonthBean> getMonthBeans() {
        return monthBeans;
    }

    /**
     * 本人工作时间
     */
    public List<ScheduleBean> getScheduleBeans() {
        return scheduleBeans;
    }

    public JSONArray getMonthValue() {
        return monthValue;
    }

    public AttendanceRecordBean getTodayRecord() {
        return todayRecord;
    }

    /**
     * Must be set before loadData, since the dispatch reads it at call time and not when the
     * request completes.
     */
    public void setFlg(int flg) {
        this.flg = flg;
    }

    public int getFlg() {
        return flg;
    }

    public JSONObject getCountValue() {
        return countValue;
    }

    /**
     * The returned list is the field itself, so callers see the instance that the next flg 9
     * response will replace, not a live view.
     */
    public List<LocationListBean> getLocationListBeans() {
        return locationListBeans;
    }

    /**
     * Call with the payload before setting flg to 10 and calling loadData.
     */
    public void setSaveData(JSONObject saveData) {
        this.saveData = saveData;
    }

    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Picks exactly one request from flg and returns immediately; the outcome comes later through
     * onLoadListener. A flg outside 0 to 10 sends nothing and never calls the listener.
     */
    @Override
    public void loadData(OnLoadListener onLoadListener) {
        if (flg == 0) {    //请求本月考勤各类状态统计
            getStatusCount(onLoadListener);
        } else if (flg == 1) {  //根据月份和状态查询考勤记录
            getMonthAttendanceData(onLoadListener);
        } else if (flg == 2) { //获取某日考勤记录
            getAttendanceRecordByDate(onLoadListener);
        } else if (flg == 3) { //出勤详情
            getAttendanceRecord(onLoadListener);
        } else if (flg == 4) { //请假详情
            getAttendanceLeave(onLoadListener);
        } else if (flg == 5) { //出差详情
            getAttendanceBusiness(onLoadListener);
        } else if (flg == 6) { //加班详情
            getAttendanceOverTime(onLoadListener);
        } else if (flg == 7) { //获取员工排班基本信息
            getAttendanceSchedule(onLoadListener);
        } else if (flg == 8) { //根据月份和状态查询考勤记录
            getMonthOverTimeData(onLoadListener);
        } else if (flg == 9) { //位置信息(可打卡地点)
            getLoactionList(onLoadListener);
        } else if (flg == 10) {  //保存打卡
            saveLocation(onLoadListener);
        }
    }

    /**
     * 保存打卡地址
     *
     * @param onLoadListener
     */
    private void saveLocation(OnLoadListener onLoadListener) {
        // Unlike most requests here, the save runs without the sysUser check, so it can be sent
        // even when no user is loaded.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "oaClockRecord/save");
        // saveData is posted directly as the JSON body; a null payload is passed on to LibBaseHttp
        // unchanged.
        LibBaseHttp.sendJsonRequest(saveData, url, JSONObject.class, new IDataListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                LogUtil.i(TAG, "当前状态：saveLocation>>>>>>" + response.toJSONString());
                // Success is decided only by the boolean "flag" field; a missing "flag" reads as
                // false and takes the error branch.
                if (response.getBooleanValue("flag")) {
                    onLoadListener.onComplete("saveLocation", "");
                } else {
                    // The server's "shortMessage" text is forwarded to the listener as the error
                    // message, so a missing field yields a null message.
                    onLoadListener.onComplete("err", response.getString("shortMessage"));
                }
            }

            @Override
            public void onFailure(Exception e) {
                // ExceptionHandler turns the transport exception into display text, which becomes
                // the "err" message.
                String s = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "当前状态：失败结果1>>>>>>" + s);
                onLoadListener.onComplete("err", s);
            }
        });
    }

    /**
     * 位置信息列表(可打卡地点)
     *
     * @param onLoadListener
     */
    private void getLoactionList(OnLoadListener onLoadListener) {
        // Lists the allowed check-in places; like the save, it skips the sysUser check.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "attendancePositioning/list");
        // An empty GtReqInfo is sent because this endpoint takes no filters.
        LibBaseHttp.sendJsonRequest(new GtReqInfo(), url, JSONObject.class, new IDataListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                LogUtil.i(TAG, "当前状态：getLoactionList>>>>>>" + response.toJSONString());
                if (response.getBooleanValue("flag")) {
                    // Parses the "datas" array string into beans and replaces the field before the
                    // "loaction" key is delivered, so the caller can read it in that callback.
                    locationListBeans = JSONObject.parseArray(response.getString("datas"), LocationListBean.class);
                    onLoadListener.onComplete("loaction", "");
                } else {
                    onLoadListener.onComplete("err", response.getString("shortMessage"));
                }
            }

            @Override
            public void onFailure(Exception e) {
                String s = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "当前状态：失败结果2>>>>>>" + s);
                onLoadListener.onComplete("err", s);
            }
        });
    }

    /**
     * 根据用户id和日期查询考勤记录
     *
     * @param onLoadListener
     */
    private void getMonthAttendanceData(OnLoadListener onLoadListener) {
        // Without a logged-in user the teacher id cannot be built. The listener gets "err" first,
        // then a broadcast is sent, and no request goes out.
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "教工数据异常,请返回重试!");
            // Broadcast payload with "arg" set to "init_stu", sent to the "BOARD_MAIN_ACTIVITY"
            // receiver through MyApp.
            Map<String, Object> intent = new HashMap<>();
            intent.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", intent);
            return;
        }
        // Starts empty so that, if encoding throws, the status parameter is sent blank instead of
        // aborting the request.
        String menuNCode = "";
        try {
            menuNCode = URLEncoder.encode(menu,"utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Filters go in the query string, while the body is an empty GtReqInfo; for example, month
        // "M" and menu "a b" give "...?teacherId=<id>&date=M&status=a+b".
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "personalAttendanceDay/queryUserMonthLeaveOrBusinessOrAttendance?teacherId=" + GT_Config.sysUser.getId() + "&date=" + currenMonth + "&status=" + menuNCode);
        LibBaseHttp.sendJsonRequest(new GtReqInfo(), url, JSONObject.class, new IDataListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                LogUtil.i(TAG, "当前状态：getMonthAttendanceData>>>>>>" + response.toJSONString());
                if (response.getBooleanValue("flag")) {
                    // The "datas" array is parsed into MonthBean objects before "monthAttend" is
                    // reported.
                    monthBeans = JSONObject.parseArray(response.getString("datas"), MonthBean.class);
                    onLoadListener.onComplete("monthAttend", "");
                } else {
                    onLoadListener.onComplete("err", response.getString("shortMessage"));
                }
            }

            @Override
            public void onFailure(Exception e) {
                String s = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "当前状态：失败结果3>>>>>>" + s);
                onLoadListener.onComplete("err", s);
            }
        });
    }

    /**
     * 根据用户id和日期查询考勤记录
     *
     * @param onLoadListener
     */
    private void getMonthOverTimeData(OnLoadListener onLoadListener) {
        // Same user guard as the other detail requests: report "err", broadcast "init_stu", and
        // return without sending.
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "教工数据异常,请返回重试!");
            Map<String, Object> intent = new HashMap<>();
            intent.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", intent);
            return;
        }
        // Both parameters default to empty strings so that an encoding failure still leaves a
        // well-formed query.
        String menuNCode = "";
        String teacherId = "";
        try {
            menuNCode = URLEncoder.encode(menu,"utf-8");
            // Reads the id inside the try block; the early return above means sysUser is already
            // non-null here.
            if (GT_Config.sysUser != null) {
                teacherId = GT_Config.sysUser.getId();
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Calls the same endpoint and parameters as flg 1, so the two selectors differ only in
        // which menu value the caller sets.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "personalAttendanceDay/queryUserMonthLeaveOrBusinessOrAttendance?teacherId=" + teacherId + "&date=" + currenMonth + "&status=" + menuNCode);
        LibBaseHttp.sendJsonRequest(new GtReqInfo(), url, JSONObject.class, new IDataListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                LogUtil.i(TAG, "当前状态：getMonthAttendanceData>>>>>>" + response.toJSONString());
                if (response.getBooleanValue("flag")) {
                    // Overwrites the same monthBeans field and sends the same "monthAttend" key as
                    // flg 1, so the listener cannot tell the two apart by key.
                    monthBeans = JSONObject.parseArray(response.getString("datas"), MonthBean.class);
                    onLoadListener.onComplete("monthAttend", "");
                } else {
                    onLoadListener.onComplete("err", response.getString("shortMessage"));
                }
            }

            @Override
            public void onFailure(Exception e) {
                String s = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "当前状态：失败结果4>>>>>>" + s);
                onLoadListener.onComplete("err", s);
            }
        });
    }

    /**
     * 根据用户id和日期查询考勤记录
     *
     * @param onLoadListener
     */
    private void getAttendanceRecordByDate(OnLoadListener onLoadListener) {
        // Guards the teacher id used in the date query below.
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "教工数据异常,请返回重试!");
            Map<String, Object> intent = new HashMap<>();
            intent.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", intent);
            return;
        }
        // Date comes first and teacherId second in this query; both are appended raw.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "personalAttendanceRecord/queryAttendanceRecordByDate?date=" + currenDate + "&teacherId=" + GT_Config.sysUser.getId());
        LibBaseHttp.sendJsonRequest(new GtReqInfo(), url, JSONObject.class, new IDataListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                LogUtil.i(TAG, "当前状态：getAttendanceRecordByDate>>>>>>" + response.toJSONString());
                if (response.getBooleanValue("flag")) {
                    // Maps the response "data" object to one AttendanceRecordBean; the bean is
                    // stored before "record" is reported.
                    todayRecord = response.getObject("data", AttendanceRecordBean.class);
                    onLoadListener.onComplete("record", "");
                } else {
                    onLoadListener.onComplete("err", response.getString("shortMessage"));
                }
            }

            @Override
            public void onFailure(Exception e) {
                String s = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "当前状态：失败结果5>>>>>>" + s);
                onLoadListener.onComplete("err", s);
            }
        });
    }

    /**
     * 请假详情
     *
     * @param onLoadListener
     */
    private void getAttendanceLeave(OnLoadListener onLoadListener) {
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "教工数据异常,请返回重试!");
            Map<String, Object> intent = new HashMap<>();
            intent.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", intent);
            return;
        }
        // Leave detail is fetched by record id in the path, so currenAttendId must be set; the
        // user guard above applies even though the id is not in this URL.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "leaveApply/form/" + currenAttendId);
        LibBaseHttp.sendJsonRequest(new GtReqInfo(), url, JSONObject.class, new IDataListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                LogUtil.i(TAG, "当前状态：getStatusCount>>>>>>" + response.toJSONString());
                if (response.getBooleanValue("flag")) {
                    // Reported as "leaveId" once leaveDetail holds the parsed bean.
                    leaveDetail = response.getObject("data", LeaveCheckBean.class);
                    onLoadListener.onComplete("leaveId", "");
                } else {
                    onLoadListener.onComplete("err", response.getString("shortMessage"));
                }
            }

            @Override
            public void onFailure(Exception e) {
                String s = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "当前状态：失败结果6>>>>>>" + s);
                onLoadListener.onComplete("err", s);
            }
        });
    }

    /**
     * 出勤详情
     *
     * @param onLoadListener
     */
    private void getAttendanceRecord(OnLoadListener onLoadListener) {
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "教工数据异常,请返回重试!");
            Map<String, Object> intent = new HashMap<>();
            intent.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", intent);
            return;
        }
        // Attendance record detail uses the same path-id pattern as leave, under the "oa" module.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "personalAttendanceRecord/form/" + currenAttendId);
        LibBaseHttp.sendJsonRequest(new GtReqInfo(), url, JSONObject.class, new IDataListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                LogUtil.i(TAG, "当前状态：getStatusCount>>>>>>" + response.toJSONString());
                if (response.getBooleanValue("flag")) {
                    attendDetail = response.getObject("data", AttendCheckBean.class);
                    onLoadListener.onComplete("attendId", "");
                } else {
                    onLoadListener.onComplete("err", response.getString("shortMessage"));
                }
            }

            @Override
            public void onFailure(Exception e) {
                String s = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "当前状态：失败结果7>>>>>>" + s);
                onLoadListener.onComplete("err", s);
            }
        });
    }

    /**
     * 出差详情
     *
     * @param onLoadListener
     */
    private void getAttendanceBusiness(OnLoadListener onLoadListener) {
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "教工数据异常,请返回重试!");
            Map<String, Object> intent = new HashMap<>();
            intent.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", intent);
            return;
        }
        // Business trip detail is built under the "finance" module, while every other request here
        // uses "oa".
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "businessTrip/form/" + currenAttendId);
        LibBaseHttp.sendJsonRequest(new GtReqInfo(), url, JSONObject.class, new IDataListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                LogUtil.i(TAG, "当前状态：getStatusCount>>>>>>" + response.toJSONString());
                if (response.getBooleanValue("flag")) {
                    businessDetail = response.getObject("data", BusinessBean.class);
                    onLoadListener.onComplete("businessId", "");
                } else {
                    onLoadListener.onComplete("err", response.getString("shortMessage"));
                }
            }

            @Override
            public void onFailure(Exception e) {
                String s = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "当前状态：失败结果8>>>>>>" + s);
                onLoadListener.onComplete("err", s);
            }
        });
    }

    /**
     * 加班详情
     *
     * @param onLoadListener
     */
    private void getAttendanceOverTime(OnLoadListener onLoadListener) {
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "教工数据异常,请返回重试!");
            Map<String, Object> intent = new HashMap<>();
            intent.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", intent);
            return;
        }
        // Overtime detail by record id; the result is reported with the "overtimeId" key.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "requestOvertime/form/" + currenAttendId);
        LibBaseHttp.sendJsonRequest(new GtReqInfo(), url, JSONObject.class, new IDataListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                LogUtil.i(TAG, "当前状态：getAttendanceOverTime>>>>>>" + response.toJSONString());
                if (response.getBooleanValue("flag")) {
                    overTimeDetail = response.getObject("data", OverTimeBean.class);
                    onLoadListener.onComplete("overtimeId", "");
                } else {
                    onLoadListener.onComplete("err", response.getString("shortMessage"));
                }
            }

            @Override
            public void onFailure(Exception e) {
                String s = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "当前状态：失败结果9>>>>>>" + s);
                onLoadListener.onComplete("err", s);
            }
        });
    }

    /**
     * 获取员工排班基本信息
     *
     * @param onLoadListener
     */
    private void getAttendanceSchedule(OnLoadListener onLoadListener) {
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "教工数据异常,请返回重试!");
            Map<String, Object> intent = new HashMap<>();
            intent.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", intent);
            return;
        }
        // Schedule rules take no user or date parameters, although the request still requires a
        // loaded user.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "attendanceRules/workingScheduleRules");
        LibBaseHttp.sendJsonRequest(new GtReqInfo(), url, JSONObject.class, new IDataListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                LogUtil.i(TAG, "当前状态：getStatusCount>>>>>>" + response.toJSONString());
                if (response.getBooleanValue("flag")) {
                    // The "datas" array becomes the schedule list that getScheduleBeans returns
                    // after the "schedule" key arrives.
                    scheduleBeans = JSONObject.parseArray(response.getString("datas"), ScheduleBean.class);
                    onLoadListener.onComplete("schedule", "");
                } else {
                    onLoadListener.onComplete("err", response.getString("shortMessage"));
                }
            }

            @Override
            public void onFailure(Exception e) {
                String s = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "当前状态：失败结果10>>>>>>" + s);
                onLoadListener.onComplete("err", s);
            }
        });
    }

    /**
     * 请求本月考勤各类状态统计数量
     *
     * @param onLoadListener
     */
    private void getStatusCount(OnLoadListener onLoadListener) {
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "教工数据异常,请返回重试!");
            Map<String, Object> intent = new HashMap<>();
            intent.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", intent);
            return;
        }
        // This is the only request here that puts its filters in the request body as conditions
        // instead of in the URL.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "personalAttendanceDay/queryUserStatusCount");
        GtReqInfo reqInfo = new GtReqInfo();
        // Each Condition is a field, an "EQ" operator and a value; two are added, so the server
        // gets teacherId and date equality filters.
        reqInfo.getCondition().add(new Condition("teacherId", "EQ", GT_Config.sysUser.getId()));
        // Needs currenMonth to be set beforehand; otherwise a null value is added as the date
        // condition.
        reqInfo.getCondition().add(new Condition("date", "EQ", currenMonth));
        LibBaseHttp.sendJsonRequest(reqInfo, url, JSONObject.class, new IDataListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                LogUtil.i(TAG, "当前状态：getStatusCount>>>>>>" + response.toJSONString());
                if (response.getBooleanValue("flag")) {
                    // Keeps the "data" object as a JSONObject and reports "status" so the caller
                    // can read the per-status counts.
                    countValue = response.getJSONObject("data");
                    onLoadListener.onComplete("status", "");
                } else {
                    onLoadListener.onComplete("err", response.getString("shortMessage"));
                }
            }

            @Override
            public void onFailure(Exception e) {
                String s = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "当前状态：失败结果11>>>>>>" + s);
                onLoadListener.onComplete("err", s);
            }
        });
    }
}
