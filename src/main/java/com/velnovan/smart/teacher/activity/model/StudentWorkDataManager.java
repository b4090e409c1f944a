/*
 * Requests student statistics from the studentDataStatistics endpoints of the "oa" service and
 * passes each reply to the caller's subscriber, parsed either as one entity or as a list. Callers
 * reach it through one lazily created shared instance. Each method returns without sending
 * anything or calling the subscriber when GT_Config.sysUser is null. Otherwise it builds the URL
 * with GtHttpUrlUtils and, where it takes filters, puts them into a string map handed to
 * HttpUtils. The tag argument is passed on unchanged.
 */
package com.velnovan.smart.teacher.activity.model;

import android.content.Context;

import com.velnovan.smart.teacher.activity.db.bean.DepartmentEntity;
import com.velnovan.smart.teacher.activity.db.bean.QueryListEntity;
import com.velnovan.smart.teacher.activity.db.bean.StudentCountGenderEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.base.http.HttpUtils;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpUrlUtils;

public class StudentWorkDataManager {
    /**
     * Stays null until the first getInstance call; the check in getInstance takes no lock, and
     * later calls return the same object.
     */
    private static StudentWorkDataManager dataManager;

    public static StudentWorkDataManager getInstance() {
        if (dataManager == null) {
            dataManager = new StudentWorkDataManager();
        }
        return dataManager;
    }

    /**
     * desc 院系或专业列表
     */
    public void getMajorsList(Context context, String tag, String param, OnSubscriber<DepartmentEntity> subscriber) {
        if (GT_Config.sysUser == null) {
            return;
        }
        final String REQ_URL = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "studentDataStatistics/getDeptsOrMajors");
        Map<String, String> map = new HashMap<>();
        // The single filter goes under "deptName"; a null param still becomes an entry, because
        // HashMap accepts null values.
        map.put("deptName", param);
        // httpRe rather than httpReList, so the reply is parsed as one DepartmentEntity, matching
        // the subscriber's type.
        HttpUtils.httpRe(map, REQ_URL, tag, DepartmentEntity.class, subscriber);
    }

    /**
     * desc 学生性别
     */
    public void getSexList(Context context, String tag, String deptName, OnSubscriber<List<StudentCountGenderEntity>> subscriber) {
        if (GT_Config.sysUser == null) {
            return;
        }
        final String REQ_URL = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "studentDataStatistics/studentCountGender");

        Map<String, String> map = new HashMap<>();
        map.put("deptName", deptName);

        HttpUtils.httpReList(map, REQ_URL, tag, StudentCountGenderEntity.class, subscriber);
    }

    /**
     * desc 学生学历
     */
    public void getEducationList(Context context, String tag, OnSubscriber<List<StudentCountGenderEntity>> subscriber) {
        if (GT_Config.sysUser == null) {
            return;
        }
        final String REQ_URL = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "studentDataStatistics/studentCountEducationLevel");

        // This call sends no filters, so null is passed in place of a parameter map.
        HttpUtils.httpReList(null, REQ_URL, tag, StudentCountGenderEntity.class, subscriber);
    }

    /**
     * desc 学生籍贯
     */
    public void getRankList(Context context, String tag, String deptName, String majorName, OnSubscriber<List<StudentCountGenderEntity>> subscriber) {
        if (GT_Config.sysUser == null) {
            return;
        }
        final String REQ_URL = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "studentDataStatistics/provinceRanking");

        Map<String, String> map = new HashMap<>();
        map.put("deptName", deptName);
        map.put("majorName", majorName);
        // pageSize is sent as the string "10" because the map holds only strings; it is fixed here
        // and not taken from the caller.
        map.put("pageSize", "10");

        HttpUtils.httpReList(map, REQ_URL, tag, StudentCountGenderEntity.class, subscriber);
    }

    /**
     * desc 学生人数统计
     */
    public void getPeopleList(Context context, String tag, String param, OnSubscriber<List<StudentCountGenderEntity>> subscriber) {
        if (GT_Config.sysUser == null) {
            return;
        }
        final String REQ_URL = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "studentDataStatistics/statisticsStuNum");

        Map<String, String> map = new HashMap<>();
        map.put("param", param);

        HttpUtils.httpReList(map, REQ_URL, tag, StudentCountGenderEntity.class, subscriber);
    }

    /**
     * desc 录取分数统计
     */
    public void getqueryList(Context context, String tag, OnSubscriber<QueryListEntity> subscriber) {
        if (GT_Config.sysUser == null) {
            return;
        }
        final String REQ_URL_POINT = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "studentDataStatistics/queryList");
        // Sends no parameters; the whole reply is parsed as one QueryListEntity.
        HttpUtils.httpRe(null, REQ_URL_POINT, tag, QueryListEntity.class, subscriber);
    }

    /**
     * desc 其他统计
     */
    public void getBunessList(Context context, String tag, String year, String param, OnSubscriber<List<StudentCountGenderEntity>> subscriber) {
        if (GT_Config.sysUser == null) {
            return;
        }
        final String REQ_URL = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "studentDataStatistics/otherStatistics");

        Map<String, String> map = new HashMap<>();
        map.put("param", param);
        // The year value is sent as given, with no check of its format or range.
        map.put("year", year);

        HttpUtils.httpReList(map, REQ_URL, tag, StudentCountGenderEntity.class, subscriber);
    }

    /**
     * desc 导师统计
     */
    public void getInstructorList(Context context, String tag, String month, String param, OnSubscriber<List<StudentCountGenderEntity>> subscriber) {
        if (GT_Config.sysUser == null) {
            return;
        }
        final String REQ_URL = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "studentDataStatistics/statisticsInstructor");

        Map<String, String> map = new HashMap<>();
        map.put("param", param);
        // The month argument is sent under the key "year", the same key getBunessList uses for its
        // year value.
        map.put("year", month);

        HttpUtils.httpReList(map, REQ_URL, tag, StudentCountGenderEntity.class, subscriber);
    }
}
