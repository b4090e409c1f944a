/*
 * Holds the teacher's class names and ids as two comma-separated strings and turns them into a
 * list of className/classId objects, headed by an all-classes entry whose classId is empty.
 */
package com.velnovan.smart.teacher.activity.ui.activity.smartattendance.accessControlAttendance;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class AccessControlConfig {

    public static String classNames;
    public static String classIds;

    public static List<JSONObject> getClassList() {
        List<JSONObject> classList = new ArrayList<>();
        // A null or empty classNames gives an empty list, without even the all-classes entry.
        if (!TextUtils.isEmpty(classNames)) {
            JSONObject allClass = new JSONObject();
            allClass.put("className", "全部班级");
            allClass.put("classId", "");
            classList.add(allClass);
            String names[] = classNames.split(",");
            String ids[] = classIds.split(",");
            // Names and ids are paired by index: "A,B" with "1,2" yields A/1 and B/2, so classIds
            // must split into at least as many parts as classNames.
            for (int i = 0; i < names.length; i++) {
                JSONObject json = new JSONObject();
                json.put("className", names[i]);
                json.put("classId", ids[i]);
                classList.add(json);
            }
        }
        return classList;
    }
}
