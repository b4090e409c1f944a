package com.velnovan.smart.teacher.activity.utils;

import com.alibaba.fastjson.JSON;

/**
 * Turns an entity into the JSON text a request sends.
 */
public class LKJsonUtil {

    public static String parseObjTJson(Object obj) {
        return JSON.toJSONString(obj);
    }
}
