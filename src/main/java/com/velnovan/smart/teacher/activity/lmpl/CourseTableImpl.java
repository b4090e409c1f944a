/*
 * Loads the signed-in teacher's timetable through ServiceUtils and groups its course entries by
 * day. loadData ends early with err when there is no user or no user number. Otherwise the
 * callback stores the timetable's date data in courseTableDate, turns the first element of datas
 * into tempList, and has handRes file each entry under one of K1 to K7 in courseMap. Callers read
 * getCourseMap and getCourseTableDate once the listener reports ok.
 */
package com.velnovan.smart.teacher.activity.lmpl;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.db.bean.CourseTable;
import com.support.core.base.common.BaseApplication;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibModel;
import com.support.core.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.db.bean.study.CourseTableDate;
import lib.goaltall.core.db.service.ServiceUtils;

public class CourseTableImpl implements ILibModel {
    private String TAG = "CourseTableImpl";
    /**
     * 当前环境
     */
    private Context context;
    /**
     * Entries from the latest reply, replaced each time datas has at least one element.
     */
    List<CourseTable> tempList = new ArrayList<>();
    Map<String, List<CourseTable>> courseMap = new HashMap<>();

    /**
     * Keys of courseMap, tried in this order against the start of each entry's jcz.
     */
    String[] dates = {"K1", "K2", "K3", "K4", "K5", "K6", "K7"};
    CourseTableDate courseTableDate;

    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void loadData(ILibModel.OnLoadListener onLoadListener) {
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<>();
            map.put("arg", "init_stu");
            BaseApplication.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }
        // A blank user number ends the load with err before any request is made.
        if (TextUtils.isEmpty(GT_Config.sysUser.getUserNumber())) {
            onLoadListener.onComplete("err", "教工号为空,无法查询课表!");
            return;
        }
        if (GT_Config.sysUser == null)
            return;

        ServiceUtils serviceUtils = new ServiceUtils();
        serviceUtils.getTeacherCourseTableList(context);
        serviceUtils.setI(new LibBaseCallback() {
            @Override
            public void callback(String status, Object result) {
                if ("ok".equals(status)) {
                    GtHttpResList dt = (GtHttpResList) result;
                    // Replaced from data before datas is checked, so it changes even when the load
                    // then ends with noCourse or err.
                    courseTableDate = JSONObject.parseObject(dt.getData(), CourseTableDate.class);
                    // datas is round-tripped through JSON into a fastjson array; only its first
                    // element is used, parsed again as the CourseTable list.
                    JSONArray datas = JSONArray.parseArray(JSON.toJSONString(dt.getDatas()));
                    if (datas != null&&datas.size()>0) {
                            tempList = JSONArray.parseArray(JSON.toJSONString(datas.get(0))).toJavaList(CourseTable.class);
                        // An empty first element gives noCourse and an empty or missing datas
                        // gives err; in both cases courseMap keeps its previous contents.
                        if (tempList != null && tempList.size() > 0) {
                            courseMap.clear();
                            handRes();
                            onLoadListener.onComplete("ok", dt.getMessage());
                        } else {
                            onLoadListener.onComplete("noCourse", "没有查询到您的课表信息");
                        }
                    } else {
                        onLoadListener.onComplete("err", "没有查询到您的课表信息");
                    }
                }else
                    onLoadListener.onComplete("err", "没有查询到您的课表信息");
            }
        });

    }

    /**
     * Null entries, and entries whose jcz starts with none of K1 to K7, are left out of courseMap.
     * loadData empties courseMap before each call, so a reload does not add to the old lists.
     */
    public void handRes() {
        for (int i = 0; i < tempList.size(); i++) {
            if (tempList.get(i) != null) {
                CourseTable courseTable = tempList.get(i);
                // The break files each entry under only the first matching key, e.g. a jcz
                // starting with K3 lands in courseMap under K3.
                for (String day : dates) {
                    if (courseTable.getJcz().startsWith(day)) {
                        // A day's list is created on first use and stored back, so entries keep
                        // their tempList order within it.
                        List<CourseTable> dayList = courseMap.get(day) == null ? new ArrayList<>() : courseMap.get(day);
                        dayList.add(courseTable);
                        courseMap.put(day, dayList);
                        break;
                    }
                }
            }
        }
        LogUtil.i("");
    }

    public CourseTableDate getCourseTableDate() {
        return courseTableDate;
    }

    public void setCourseTableDate(CourseTableDate courseTableDate) {
        this.courseTableDate = courseTableDate;
    }

    /**
     * Returns the live map, which a later successful loadData clears and refills unless
     * setCourseMap has replaced it.
     */
    public Map<String, List<CourseTable>> getCourseMap() {
        return courseMap;
    }

    public void setCourseMap(Map<String, List<CourseTable>> courseMap) {
        this.courseMap = courseMap;
    }
}
