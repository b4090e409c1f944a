package com.velnovan.smart.teacher.activity.inter;

import com.alibaba.fastjson.JSONObject;

/**
 * Edit callback; receives a mode flag, the JSON data and a position.
 */
public interface EditDataInterface {
    /**
     *功能描述：修改
     * @param flg
     * @param obj
     * @param index
     */
    public void editdata(int flg,JSONObject obj,int index);
}
