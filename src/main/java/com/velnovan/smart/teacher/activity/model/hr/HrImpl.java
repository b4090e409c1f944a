/*
 * Loads HR, attendance, overtime, salary and teacher data from the server for one screen at a
 * time. absLoadData reads the int flag and calls one private request method. That method builds a
 * GtReqInfo, sends it as JSON to a URL made from a module name and a path, and parses the reply
 * into a field. It then calls onComplete with a result key so the caller knows which getter now
 * holds fresh data. The caller must set context, flag and, for some flags, currentMonth or
 * startDate/endDate before calling absLoadData. Every network failure reports the key "err" with a
 * readable message.
 */
package com.velnovan.smart.teacher.activity.model.hr;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.base.MyApp;
import com.velnovan.smart.teacher.activity.db.bean.hr.AttendStateBean;
import com.velnovan.smart.teacher.activity.db.bean.hr.AttendStatisticBean;
import com.velnovan.smart.teacher.activity.db.bean.hr.PersonInfoBean;
import com.velnovan.smart.teacher.activity.db.bean.hr.PersonnelStatisticBean;
import com.velnovan.smart.teacher.activity.db.bean.hr.SalaryRecordBean;
import com.velnovan.smart.teacher.activity.db.bean.hr.TeacherListBean;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.utils.DateTimeUtils;
import com.support.core.utils.LogUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.common_moudle.model.BaseicListImple;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;

/**
 * Fields are written only inside the HTTP callbacks. A getter therefore returns the value from the
 * last successful load of its flag, or null if that flag has never loaded.
 */
public class HrImpl extends BaseicListImple {
    private static final String TAG = "HrImpl" ;
    /**
     * Set by setcon and passed to GtHttpUrlUtils.getHttpReqUrl in every request method, so setcon
     * must run before absLoadData.
     */
    private Context             context;

    private List<PersonInfoBean>     infoBeans;
    private PersonnelStatisticBean   statisticBean;
    private List<SalaryRecordBean>   recordBeans;
    private List<AttendStateBean> attendStateBeans;
    private AttendStatisticBean attendStatistic;
    /**
     * Filled by getAttendInfo (flag 4) as an untyped JSONArray copy of the reply's datas list,
     * unlike the typed bean lists beside it.
     */
    private JSONArray               personInfos;
    public JSONArray getPersonList() {
        return personList;
    }

    public JSONArray getDeptList() {
        return deptList;
    }

    /**
     * personList is set by flag 9 and deptList by flag 8. Both hold the reply array exactly as
     * received, because those two requests are parsed straight into JSONArray rather than into a
     * GtHttpResList.
     */
    private JSONArray personList;
    private JSONArray deptList;
    private TeacherListBean             teacherBean;
    public TeacherListBean getTeacherBean() {
        return teacherBean;
    }

    public List<AttendStateBean> getAttendStateBeans() {
        return attendStateBeans;
    }

    public AttendStatisticBean getAttendStatistic() {
        return attendStatistic;
    }

    public void setCurrentMonth(String currentMonth) {
        this.currentMonth = currentMonth;
    }

    /**
     * Appended to the URL as the monthTime query value for flags 8 and 9 and as the date value for
     * flag 5. If it is never set, Java string concatenation puts the literal text "null" into the
     * URL.
     */
    private String                      currentMonth;
    /**
     * startDate and endDate are sent as condition values only by flags 4, 6 and 7. Other flags
     * ignore them.
     */
    private String                      startDate;
    private String                      endDate;
    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public JSONArray getPersonInfos() {
        return personInfos;
    }

    public List<SalaryRecordBean> getRecordBeans() {
        return recordBeans;
    }

    public List<PersonInfoBean> getInfoBeans() {
        return infoBeans;
    }

    public PersonnelStatisticBean getStatisticBean() {
        return statisticBean;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    /**
     * Chooses the request that absLoadData runs. An int field starts at 0, so without setFlag a
     * load fetches person info.
     */
    private int flag;

    @Override
    public void setcon(Context con) {
        this.context = con;
    }

    @Override
    public void absLoadData(ILibModel.OnLoadListener onLoadListener) {
        // Without a logged-in user no request is made. The listener gets an error first, then the
        // main activity is sent a broadcast with arg "init_stu", and the method returns before the
        // flag dispatch.
        if (GT_Config.sysUser == null){
            onLoadListener.onComplete("err", "教工数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<>();
            map.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }
        // Flags map to result keys as follows: 0 gives "info", 1 "personnel", 2 "salaryRecord", 4
        // "attendInfo", 5 "attendStatistic", 6 and 7 "attendState", 8 "deptList", 9 "personList"
        // and 10 "teacherList". Any other value, 3 included, sends nothing, and onComplete is not
        // called.
        if (flag == 0){
            getPersonInfo(onLoadListener);
        } else if (flag == 1){
            getPersonnelStatistics(onLoadListener);
        } else if (flag == 2) {
            getSalaryRecord(onLoadListener);
        } else if (flag == 4){
            getAttendInfo(onLoadListener);
        } else if (flag == 5){
            getAttendStatistic(onLoadListener);
        } else if (flag == 6){
            // Flags 6 and 7 use the same endpoint and the same result field, attendStateBeans.
            // They differ only in sort order, so whichever load finishes last decides what
            // getAttendStateBeans returns.
            getAttendAbnormalDept(0,onLoadListener);
        } else if (flag == 7){
            getAttendAbnormalDept(1,onLoadListener);
        } else if (flag == 8){
            getOverTimeDept(onLoadListener);
        } else if (flag == 9){
            getOverTimePerson(onLoadListener);
        } else if (flag == 10){
            getTeacherList(onLoadListener);
        }
    }

    /**
     * Sends an empty request. The reply's single data object, not its datas list, is parsed into
     * one TeacherListBean.
     */
    private void getTeacherList(final ILibModel.OnLoadListener onLoadListener) {
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "teacherInfo/getHrTeacherData");
        GtReqInfo gtReqInfo = new GtReqInfo();
        LogUtil.i(TAG,"当前状态：url>>>>>>" + url);
        LibBaseHttp.sendJsonRequest(gtReqInfo, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList result) {
                LogUtil.i(TAG,"getTeacherList data>>>>>>" + JSONObject.toJSONString(result));
                // isFlag false means the server rejected the call. Its message is forwarded as the
                // error text and teacherBean keeps its previous value.
                if (result.isFlag()){
                    teacherBean = JSONObject.parseObject(result.getData(), TeacherListBean.class);
                    onLoadListener.onComplete("teacherList","");
                } else {
                    onLoadListener.onComplete("err", result.getMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                // ExceptionHandler turns the exception into message text, which is logged and then
                // passed to the listener with "err". The same pattern ends every request method
                // here.
                ExceptionHandler exceptionHandler = new ExceptionHandler();
                String str = exceptionHandler.handlerByException(e);
                LogUtil.i(TAG,"当前状态：失败结果>>>>>>" + str);
                onLoadListener.onComplete("err", str);
            }
        });
    }

    private void getOverTimePerson(final ILibModel.OnLoadListener onLoadListener) {
        // The month is taken from currentMonth at call time, so setCurrentMonth must come before
        // absLoadData.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "requestOvertime/personalTime" + "?monthTime=" + currentMonth);
        GtReqInfo gtReqInfo = new GtReqInfo();
        LogUtil.i(TAG,"url>>>>>>" + url);
        // The reply is parsed straight into a JSONArray, so there is no isFlag check. Any array
        // the library parses is stored and reported as success.
        LibBaseHttp.sendJsonRequest(gtReqInfo, url, JSONArray.class, new IDataListener<JSONArray>() {
            @Override
            public void onSuccess(JSONArray result) {
                LogUtil.i(TAG,"getOverTimePerson data>>>>>>" + JSONObject.toJSONString(result));
                personList = result;
                onLoadListener.onComplete("personList","");
            }

            @Override
            public void onFailure(Exception e) {
                ExceptionHandler exceptionHandler = new ExceptionHandler();
                String str = exceptionHandler.handlerByException(e);
                LogUtil.i(TAG,"当前状态：失败结果>>>>>>" + str);
                onLoadListener.onComplete("err", str);
            }
        });
    }

    private void getOverTimeDept(final ILibModel.OnLoadListener onLoadListener) {
        // Same query shape as getOverTimePerson, but at the deptTime path, with the result going
        // to deptList.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "requestOvertime/deptTime" + "?monthTime=" + currentMonth);
        GtReqInfo gtReqInfo = new GtReqInfo();
        LogUtil.i(TAG,"url>>>>>>" + url);
        LibBaseHttp.sendJsonRequest(gtReqInfo, url, JSONArray.class, new IDataListener<JSONArray>() {
            @Override
            public void onSuccess(JSONArray result) {
                LogUtil.i(TAG,"getOverTimeDept data>>>>>>" + JSONObject.toJSONString(result));
                deptList = result;
                onLoadListener.onComplete("deptList","");
            }

            @Override
            public void onFailure(Exception e) {
                ExceptionHandler exceptionHandler = new ExceptionHandler();
                String str = exceptionHandler.handlerByException(e);
                LogUtil.i(TAG,"当前状态：失败结果>>>>>>" + str);
                onLoadListener.onComplete("err", str);
            }
        });
    }

    /**
     * The parameter flag hides the instance field of the same name. Inside this method it is only
     * the sort selector passed from absLoadData: 0 for flag 6, 1 for flag 7.
     */
    private void getAttendAbnormalDept(int flag,final ILibModel.OnLoadListener onLoadListener) {
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "personalAttendanceDay/abnormalDeptSearch");
        LogUtil.i(TAG,"url>>>>>>" + url);
        GtReqInfo gtReqInfo = new GtReqInfo();
        List<Condition> conditions = gtReqInfo.getCondition();
        // Both bounds are sent as EQ conditions on separate startTime and endTime keys, not as a
        // GE/LE range like getAttendInfo. The server decides how they bound the search.
        conditions.add(new Condition("startTime", "EQ", startDate));
        conditions.add(new Condition("endTime", "EQ", endDate));
        // The same Page(0,5) goes with both sort orders, so flags 6 and 7 request the same page
        // settings and differ only in ordering.
        gtReqInfo.setPage(new Page(0,5));
        // With 0 the rows are sorted by normalNum descending. Otherwise abnormalNum descending is
        // the first key and abnormalPercent descending breaks ties, because the orders are added
        // in that sequence.
        if (flag == 0){
            gtReqInfo.getOrder().add(new Order("normalNum","desc"));
        } else {
            gtReqInfo.getOrder().add(new Order("abnormalNum","desc"));
            gtReqInfo.getOrder().add(new Order("abnormalPercent","desc"));
        }
        LibBaseHttp.sendJsonRequest(gtReqInfo, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList result) {
                LogUtil.i(TAG,"getAttendAbnormalDept data>>>>>>" + JSONObject.toJSONString(result));
                if (result.isFlag()){
                    // datas is turned into a JSON string and parsed again, to convert the generic
                    // list the library returns into typed AttendStateBean objects.
                    attendStateBeans = JSONObject.parseArray(JSONObject.toJSONString(result.getDatas()),AttendStateBean.class);
                    onLoadListener.onComplete("attendState","");
                } else {
                    onLoadListener.onComplete("err", result.getMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                ExceptionHandler exceptionHandler = new ExceptionHandler();
                String str = exceptionHandler.handlerByException(e);
                LogUtil.i(TAG,"当前状态：失败结果>>>>>>" + str);
                onLoadListener.onComplete("err", str);
            }
        });
    }

    private void getAttendStatistic(final ILibModel.OnLoadListener onLoadListener) {
        // Sends currentMonth as the date query value on a month-statistics path. The single data
        // object becomes one AttendStatisticBean.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "personalAttendanceDay/findStatusStatisticsByMonth" + "?date=" + currentMonth);
        GtReqInfo gtReqInfo = new GtReqInfo();
        LogUtil.i(TAG,"url>>>>>>" + url);
        LibBaseHttp.sendJsonRequest(gtReqInfo, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList result) {
                LogUtil.i(TAG,"getAttendStatistic data>>>>>>" + JSONObject.toJSONString(result));
                if (result.isFlag()){
                    attendStatistic = JSONObject.parseObject(result.getData(),AttendStatisticBean.class);
                    onLoadListener.onComplete("attendStatistic","");
                } else {
                    onLoadListener.onComplete("err", result.getMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                ExceptionHandler exceptionHandler = new ExceptionHandler();
                String str = exceptionHandler.handlerByException(e);
                LogUtil.i(TAG,"当前状态：失败结果>>>>>>" + str);
                onLoadListener.onComplete("err", str);
            }
        });
    }

    private void getAttendInfo(final ILibModel.OnLoadListener onLoadListener) {
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "personalAttendanceDay/attendanceNormalAbnormalCount");
        LogUtil.i(TAG,"url>>>>>>" + url);
        GtReqInfo gtReqInfo = new GtReqInfo();
        List<Condition> condition = gtReqInfo.getCondition();
        // GE and LE make the range inclusive at both ends, so a record dated exactly startDate or
        // exactly endDate is counted.
        condition.add(new Condition("date","GE",startDate));
        condition.add(new Condition("date","LE",endDate));
        LibBaseHttp.sendJsonRequest(gtReqInfo, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList result) {
                LogUtil.i(TAG,"getAttendInfo data>>>>>>" + JSONObject.toJSONString(result));
                if (result.isFlag()){
                    // Kept as a raw JSONArray with no bean class, so readers of getPersonInfos
                    // pick fields by name.
                    personInfos = JSONArray.parseArray(JSONObject.toJSONString(result.getDatas()));
                    onLoadListener.onComplete("attendInfo", "");
                } else {
                    onLoadListener.onComplete("err", result.getMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                ExceptionHandler exceptionHandler = new ExceptionHandler();
                String str = exceptionHandler.handlerByException(e);
                LogUtil.i(TAG,"当前状态：失败结果>>>>>>" + str);
                onLoadListener.onComplete("err", str);
            }
        });
    }

    private void getSalaryRecord(final ILibModel.OnLoadListener onLoadListener) {
        // Unlike the other requests, which go to "oa", this one goes to the "finance" module. It
        // sends an empty request and logs neither the URL nor the reply.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "GrantSalary/homeList");
        LibBaseHttp.sendJsonRequest(new GtReqInfo(), url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList result) {
                if (result.isFlag()){
                    // Uses the same string round trip as getAttendAbnormalDept to turn the generic
                    // datas list into SalaryRecordBean objects.
                    recordBeans = JSONObject.parseArray(JSON.toJSONString(result.getDatas()), SalaryRecordBean.class);
                    onLoadListener.onComplete("salaryRecord", "");
                } else {
                    onLoadListener.onComplete("err", result.getMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                ExceptionHandler exceptionHandler = new ExceptionHandler();
                String str = exceptionHandler.handlerByException(e);
                LogUtil.i(TAG,"当前状态：失败结果>>>>>>" + str);
                onLoadListener.onComplete("err", str);
            }
        });
    }

    private void getPersonnelStatistics(final ILibModel.OnLoadListener onLoadListener) {
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "teacherInfo/personnelStatistics");
        LogUtil.i(TAG,"当前状态：url>>>>>>" + url);
        GtReqInfo gtReqInfo = new GtReqInfo();
        // The only condition is today's date, formatted with DateTimeUtils.yyyyMMDD when the call
        // is made. The statistics therefore follow the device clock and change when the load is
        // repeated on another day.
        gtReqInfo.getCondition().add(new Condition( "date", "EQ", DateTimeUtils.getStringDate(DateTimeUtils.yyyyMMDD)));
        LibBaseHttp.sendJsonRequest(gtReqInfo, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList result) {
                if (result.isFlag()){
                    // Unlike the list requests, this reads getData as one object, because the
                    // reply carries a single statistics record.
                    statisticBean = JSONObject.parseObject(result.getData(),PersonnelStatisticBean.class);
                    onLoadListener.onComplete("personnel","");
                } else {
                    onLoadListener.onComplete("err",result.getMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                ExceptionHandler exceptionHandler = new ExceptionHandler();
                String str = exceptionHandler.handlerByException(e);
                LogUtil.i(TAG,"当前状态：失败结果>>>>>>" + str);
                onLoadListener.onComplete("err", str);
            }
        });
    }

    private void getPersonInfo(final ILibModel.OnLoadListener onLoadListener) {
        // Sends an empty request, so the server returns the info without any filter from this
        // client.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "attendanceDailyStatement/userInfo1");
        LogUtil.i(TAG,"当前状态：url>>>>>>" + url);
        LibBaseHttp.sendJsonRequest(new GtReqInfo(), url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList result) {
                if (result.isFlag()){
                    // The datas list becomes typed PersonInfoBean objects. On isFlag false,
                    // infoBeans keeps whatever the last successful load stored.
                    infoBeans = JSONObject.parseArray(JSONObject.toJSONString(result.getDatas()),PersonInfoBean.class);
                    onLoadListener.onComplete("info", "");
                } else {
                    onLoadListener.onComplete("err", result.getMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                ExceptionHandler exceptionHandler = new ExceptionHandler();
                String str = exceptionHandler.handlerByException(e);
                LogUtil.i(TAG,"当前状态：失败结果>>>>>>" + str);
                onLoadListener.onComplete("err", str);
            }
        });
    }
}
