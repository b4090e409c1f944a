/*
 * Talks to the OA server for a school-calendar screen. One instance holds a mode number and its
 * inputs, and loadData sends the single JSON request that mode selects. Callers set the Context,
 * flg, and whatever that mode reads (chooseDay for modes 3 and 4, the schedule item for 5 to 7),
 * then call loadData. Each request answers only through OnLoadListener.onComplete: a key such as
 * "ok", "calendar", "flags", "todayPlan", "add", "update" or "del" on success, or "err" with a
 * message. Fetched data is left in fields for the caller to read through getters once the callback
 * fires, and mode 1 may also replace the shared day-to-label map in GT_Config.
 */
package com.velnovan.smart.teacher.activity.model.oa;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.db.bean.oa.ScholCalendarItem;
import com.velnovan.smart.teacher.activity.db.bean.oa.ScholCalendarTime;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.utils.DateTimeUtils;
import com.support.core.utils.LogUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Page;

public class SchoolCalendarImpl implements ILibModel {
    private String TAG="SchoolCalendarImpl";
    private int flg=0;//用于判断执行方法 1:获取学校周次时间对应分类
                       // 2:获取当天校历  3:获取被标记的日期
                       // 4:获取选中日期校历查询   5：添加日程安排  6：修改日程安排  7：删除日程安排
    private String chooseDay;
    Context context;
    /**
     * Holds the first row of today's calendar query, stored by mode 2. It keeps its old value when
     * that query returns no rows.
     */
    JSONObject obj;
    /**
     * The schedule entry that modes 5, 6 and 7 read. Modes 6 and 7 take its id, so it must be set
     * with setSchoolCalensarItem first.
     */
    ScholCalendarItem item;
    /**
     * Strings from the marked-dates query (mode 3). The field may be rebound to a new list, so
     * re-read it through getFlags after each callback.
     */
    List<String> flags=new ArrayList<>();
    /**
     * Entries for chooseDay from mode 4; the note in getList says how it is refreshed.
     */
    List<ScholCalendarItem> list=new ArrayList<>();
    /**
     * Time plans from mode 1. It can also be set directly so that handlerRes runs on a supplied
     * list.
     */
    List<ScholCalendarTime> tempList;
    /**
     * Must be called before loadData, because every request URL is built from this Context.
     */
    @Override
    public void setContext(Context context) {
        this.context=context;
    }

    public int getFlg() {
        return flg;
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }
    private int pageNum;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }
    /**
     * Dispatches on flg. Any value outside 1 to 7, including the initial 0, sends nothing, and the
     * listener is never called.
     */
    @Override
    public void loadData(final OnLoadListener onLoadListener) {
        if (flg==1)
          getPlanList(onLoadListener);
        else if(flg==2)
            getCalandar(onLoadListener);
        else if (flg==3)
            getFlags(onLoadListener);
        else if(flg==4)
            getList(onLoadListener);
        else if(flg==5)
            addSchoolCalendar(onLoadListener);
        else if(flg==6)
            updateSchoolCalendar(onLoadListener);
        else if(flg==7)
            deleteSchoolCalendar(onLoadListener);

    }

    /**
     * Mode 7 puts the entry id in the URL path, so getSchoolCalendar() must be non-null and carry
     * an id. Success reports "del".
     */
    private void deleteSchoolCalendar(final OnLoadListener onLoadListener) {
        //删除日程安排
        final String url= GtHttpUrlUtils.getHttpReqUrl(context, "oa","OaMemoire/delete/"+getSchoolCalendar().getId());

        LogUtil.i(TAG, "更改日程安排请求>>>>>>" + JSON.toJSONString(obj));
        LibBaseHttp.sendJsonRequest(obj, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList res) {
                LogUtil.i(TAG, "更改日程安排结果>>>>>>" + JSON.toJSONString(res));
                // isFlag is the server's success marker. A false flag reports the short message
                // under "err", the same key onFailure uses for transport errors.
                if (res.isFlag()) {
                    onLoadListener.onComplete("del",res.getMessage());
                } else {
                    onLoadListener.onComplete("err", res.getShortMessage());

                }
            }

            @Override
            public void onFailure(Exception e) {
                String errString = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "添加日程安排：失败结果>>>>>>" + errString + ",url=" + url);
                onLoadListener.onComplete("err", errString);

            }
        });
    }

    /**
     * Mode 6 rebuilds the request from the item rather than sending the item as is, adding its id,
     * the current time and the logged-in user's id. Success reports "update".
     */
    private void updateSchoolCalendar(final OnLoadListener onLoadListener) {
        //修改日程安排
        final String url= GtHttpUrlUtils.getHttpReqUrl(context, "oa","OaMemoire/update");
        ScholCalendarItem item = getSchoolCalendar();
        JSONObject object = new JSONObject();
        object.put("id",item.getId());
        // Stamps the edit time as now, using the yyyyMMDDHHmmss pattern constant, while the add
        // path uses getStringDate's default format.
        object.put("inputTime", DateTimeUtils.getStringDate(DateTimeUtils.yyyyMMDDHHmmss));
        // If GT_Config.sysUser is null this throws NullPointerException before any request is
        // sent.
        object.put("uid",GT_Config.sysUser.getId());
        object.put("title",item.getTitle());
        object.put("place",item.getPlace());
        // Appends seconds, so the item is expected to hold a time without them: a value ending in
        // 08:30 is sent as 08:30:00.
        object.put("memoireTime",item.getMemoireTime()+":00");
        object.put("memoireContent",item.getMemoireContent());

        LogUtil.i(TAG, "更改日程安排请求>>>>>>" + JSON.toJSONString(object));
        LibBaseHttp.sendJsonRequest(object, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList res) {
                LogUtil.i(TAG, "更改日程安排结果>>>>>>" + JSON.toJSONString(res));
                if (res.isFlag()) {
                    onLoadListener.onComplete("update",res.getMessage());
                } else {
                    onLoadListener.onComplete("err", res.getShortMessage());

                }
            }

            @Override
            public void onFailure(Exception e) {
                String errString = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "添加日程安排：失败结果>>>>>>" + errString + ",url=" + url);
                onLoadListener.onComplete("err", errString);

            }
        });
    }

    /**
     * Mode 5 sends the same body as mode 6 minus the id. Success reports "add".
     */
    private void addSchoolCalendar(final OnLoadListener onLoadListener) {
        //添加日程安排
        final String url= GtHttpUrlUtils.getHttpReqUrl(context, "oa","OaMemoire/save");
        ScholCalendarItem item=getSchoolCalendar();
        JSONObject object = new JSONObject();
        object.put("inputTime", DateTimeUtils.getStringDate());
        object.put("uid",GT_Config.sysUser.getId());
        object.put("title",item.getTitle());
        object.put("place",item.getPlace());
        object.put("memoireTime",item.getMemoireTime()+":00");
        object.put("memoireContent",item.getMemoireContent());

        LogUtil.i(TAG, "添加日程安排请求>>>>>>" + JSON.toJSONString(object));
        LibBaseHttp.sendJsonRequest(object, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList res) {
                LogUtil.i(TAG, "添加日程安排结果>>>>>>" + JSON.toJSONString(res));
                if (res.isFlag()) {
                    onLoadListener.onComplete("add",res.getMessage());
                } else {
                    onLoadListener.onComplete("err", res.getShortMessage());

                }
            }

            @Override
            public void onFailure(Exception e) {
                String errString = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "添加日程安排：失败结果>>>>>>" + errString + ",url=" + url);
                onLoadListener.onComplete("err", errString);

            }
        });
    }

    /**
     * Mode 3 asks for the dates in chooseDay's year and month that have entries.
     */
    private void getFlags(final OnLoadListener onLoadListener) {
        // chooseDay must be non-null and hyphen-separated, year first and month second. For
        // year-month-day, s[0] is the year and s[1] the month, and the day is ignored.
        String s[]=getChooseDay().split("-");
        final String url= GtHttpUrlUtils.getHttpReqUrl(context, "oa","OaMemoire/amountOfDataStatus?year="+s[0]+"&month="+s[1]);
        GtReqInfo info=new GtReqInfo();

        LogUtil.i(TAG, "当月被标记的日期请求>>>>>>" + JSON.toJSONString(info));
        LibBaseHttp.sendJsonRequest(info, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList res) {
                LogUtil.i(TAG, "被标记的日期结果>>>>>>" + JSON.toJSONString(res));
                if (res.isFlag()) {
                    // Clears the list in place, then rebinds it only when datas is non-null. A
                    // null payload therefore leaves an empty list, and references taken earlier
                    // from getFlags() see it emptied.
                    flags.clear();
                    String temp = JSONArray.toJSONString(res.getDatas());
                    if(res.getDatas()!=null)
                        flags = JSONArray.parseArray(temp).toJavaList(String.class);
                    onLoadListener.onComplete("flags",res.getMessage());
                } else {
                    onLoadListener.onComplete("err", res.getShortMessage());

                }
            }

            @Override
            public void onFailure(Exception e) {
                String errString = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "校历查询：失败结果>>>>>>" + errString + ",url=" + url);
                onLoadListener.onComplete("err", errString);

            }
        });
    }

    /**
     * Read this after the "flags" callback; it can return a different list object after each
     * refresh.
     */
    public List<String>getFlags(){
        return flags;
    }
    /**
     * Mode 4 fetches the entries for exactly chooseDay, passed unchanged as the day parameter.
     * Success reports "todayPlan" and the results go to list.
     */
    private void getList(final OnLoadListener onLoadListener) {
        final String url= GtHttpUrlUtils.getHttpReqUrl(context, "oa","OaMemoire/dayOfData?day="+getChooseDay());
        GtReqInfo info=new GtReqInfo();

        LogUtil.i(TAG, "选中日期校历查询请求>>>>>>" + JSON.toJSONString(info));
        LibBaseHttp.sendJsonRequest(info, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList res) {
                LogUtil.i(TAG, "选中校历查询结果>>>>>>" + JSON.toJSONString(res));
                if (res.isFlag()) {
                    // The list is cleared in place and then, when datas is not null, the field is
                    // rebound to a new list.
                    // References taken earlier from getCalendarList() are emptied, not refilled.
                    list.clear();
                    String temp = JSONArray.toJSONString(res.getDatas());
                    if(res.getDatas()!=null)
                        list = JSONArray.parseArray(temp).toJavaList(ScholCalendarItem.class);
                    onLoadListener.onComplete("todayPlan",res.getMessage());
                } else {
                    onLoadListener.onComplete("err", res.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String errString = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "校历查询：失败结果>>>>>>" + errString + ",url=" + url);
                onLoadListener.onComplete("err", errString);

            }
        });
    }
    /**
     * Read this after each "todayPlan" callback rather than holding the reference across
     * refreshes.
     */
    public List<ScholCalendarItem>getCalendarList(){
        return list;
    }
    /**
     * Mode 2 asks for the calendar row whose schDate equals today's date and turns it into a
     * label.
     */
    private void getCalandar(final OnLoadListener onLoadListener) {

        final String url=GtHttpUrlUtils.getHttpReqUrl(context,"oa","OaSchoolCalendar/list");

        GtReqInfo info=new GtReqInfo();
        // Today's date comes from the device clock in yyyyMMDD format, so the matched row follows
        // the phone's date.
        info.getCondition().add(new Condition("schDate", "EQ", DateTimeUtils.getStringDate(DateTimeUtils.yyyyMMDD)));
        LogUtil.i(TAG, "当天校历查询请求>>>>>>" + JSON.toJSONString(info));
        LibBaseHttp.sendJsonRequest(info, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList res) {
                LogUtil.i(TAG, "当天校历查询结果>>>>>>" + JSON.toJSONString(res));
                if (res.isFlag()) {

                    String temp = JSONArray.toJSONString(res.getDatas());
                    // This local list shadows the field list, so mode 2 never touches the mode 4
                    // results.
                    List<JSONObject> list = res.getDatas()==null ? null : JSONArray.parseArray(temp).toJavaList(JSONObject.class);
                    // Only the first row is used. With no rows the callback still fires with
                    // "calendar" and an empty label, and obj keeps its previous value.
                    if(list!=null&&list.size()>0) {
                        obj = list.get(0);
                        // Builds "<schYear>学年 <schSemester> 第<schWeek>周"; with schWeek 5 the label
                        // ends in 第5周.
                        String s = obj.getString("schYear") + "学年 ";
                        s += obj.getString("schSemester") + " 第" + obj.getInteger("schWeek") + "周";
                        onLoadListener.onComplete("calendar",s);
                    }
                    else
                        onLoadListener.onComplete("calendar","");
                } else {
                    onLoadListener.onComplete("err", res.getShortMessage());

                }
            }

            @Override
            public void onFailure(Exception e) {
                String errString = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "校历查询：失败结果>>>>>>" + errString + ",url=" + url);
                onLoadListener.onComplete("err", errString);

            }
        });
    }

    /**
     * Returns the raw first row from mode 2, for fields beyond the label.
     */
    public JSONObject getJsonObject(){
        return obj;
    }

    /**
     * Mode 1 loads the time plans and builds the day-to-label map from them.
     */
    private void getPlanList(final OnLoadListener onLoadListener)
    {
        final String url=GtHttpUrlUtils.getHttpReqUrl(context,"oa","OaTimePlan/list");

        GtReqInfo info=new GtReqInfo();
        // Requests page 1 with size 100, so plans past the hundredth are neither fetched nor
        // mapped.
        info.setPage(new Page(1,100));
        LogUtil.i(TAG, "校历查询请求>>>>>>" + JSON.toJSONString(info));
        LibBaseHttp.sendJsonRequest(info, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList res) {
                LogUtil.i(TAG, "校历查询结果>>>>>>" + JSON.toJSONString(res));
                if (res.isFlag()) {
                    String temp = JSONArray.toJSONString(res.getDatas());
                    tempList = JSONArray.parseArray(temp).toJavaList(ScholCalendarTime.class);
                    // handlerRes runs before onComplete, so GT_Config.schoolCalendarDayTimeDesp is
                    // already updated when the caller reacts to "ok".
                    handlerRes();
                    onLoadListener.onComplete("ok",res.getMessage());
                } else {
                    onLoadListener.onComplete("err", res.getShortMessage());

                }
            }

            @Override
            public void onFailure(Exception e) {
                String errString = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "校历查询：失败结果>>>>>>" + errString + ",url=" + url);
                onLoadListener.onComplete("err", errString);

            }
        });
    }
    /**
     * Expands each plan's begin-to-end range into one map entry per day. The first key is the
     * begin time as given, and later keys are formatted with yyyyMMDD, so the begin time is
     * expected in that same form.
     */
    public void handlerRes(){
        Map<String, String> repaymentDebtMap = new HashMap<String, String>();
        // A null or empty list leaves the previous global map in place rather than clearing it.
        if(tempList!=null&&tempList.size()>0) {
            for (ScholCalendarTime scholCalendarTime : tempList) {
                // Covers whole days, from the start of the begin day to the last second of the end
                // day.
                String time1=scholCalendarTime.getBeginTime()+" 00:00:00";
                String time2=scholCalendarTime.getEndTime()+" 23:59:59";
                long t=DateTimeUtils.converStringToLong(time1,"");
                // The difference, taken as milliseconds, is divided down to whole days and
                // truncated. Begin and end three days apart give 3 days plus 86399 seconds, so
                // diff is 3 and the map gets four entries. Begin equal to end gives 0 and only the
                // begin day.
                long diff=(DateTimeUtils.converStringToLong(time2,"")-t)/1000/86400;
                LogUtil.i("tag>>>"+diff);
                int a=(int)diff;
                String time=scholCalendarTime.getBeginTime();
                // planName must have at least two characters; its first two become the value for
                // every day of the plan.
                String temp=scholCalendarTime.getPlanName().substring(0,2);
                // When plans overlap, HashMap.put lets the later plan in tempList overwrite the
                // earlier label for shared days.
                repaymentDebtMap.put(time, temp);
                // Each pass parses the previous key and adds one day, so the keys walk forward
                // from the begin date. Calendar.add carries over month and year boundaries.
                for (int i=0;i<a;i++) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(DateTimeUtils.converStringToDate(time,DateTimeUtils.yyyyMMDD));
                    calendar.add(Calendar.DATE, 1);
                    time = DateTimeUtils.converDateToString(calendar.getTime(), DateTimeUtils.yyyyMMDD);
                    repaymentDebtMap.put(time, temp);
                }

            }
            // Replaces the shared map wholesale, so readers of GT_Config get the new map, not a
            // merge with the old one.
            GT_Config.schoolCalendarDayTimeDesp=repaymentDebtMap;
        }
    }

    public List<ScholCalendarTime> getTempList() {
        return tempList;
    }

    public void setTempList(List<ScholCalendarTime> tempList) {
        this.tempList = tempList;
    }

    public String getChooseDay() {
        return chooseDay;
    }

    /**
     * Expected as year-month-day with hyphens. Modes 3 and 4 read it, and mode 4 sends it
     * unchanged.
     */
    public void setChooseDay(String chooseDay) {
        this.chooseDay = chooseDay;
    }
    /**
     * Must be called before modes 5, 6 and 7. The reference itself is stored, so later changes to
     * the item show up in the next request.
     */
    public void setSchoolCalensarItem(ScholCalendarItem item){
        this.item=item;
    }
    public ScholCalendarItem getSchoolCalendar(){
        return this.item;
    }
}
