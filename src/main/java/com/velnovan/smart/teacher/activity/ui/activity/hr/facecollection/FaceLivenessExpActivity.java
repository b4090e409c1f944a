/*
 * Registers the face instead of searching for it. sendFace posts the photo to the same group with
 * the logged-in user's id and name, and onSuccess handles two replies in turn, first
 * userRegistration and then sub. The activity finishes only after the second reply, or after a
 * failure.
 */
package com.velnovan.smart.teacher.activity.ui.activity.hr.facecollection;

import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.ui.activity.hr.AttendanceDataManager;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.utils.LKToastUtil;

/**
 * 人脸注册：拍一张脸存入本校教工人脸库（用户为当前教工），再告诉学校服务器该教工已注册人脸
 * （user/updateUserDisp），此后考勤打卡走人脸核验。Extra: Access_token。
 */
public class FaceLivenessExpActivity extends FaceDetectExpActivity {

    @Override
    protected void initView() {
        super.initView();
        ((TextView) findViewById(R.id.tv_face_tip)).setText("人脸注册：请正对手机，拍摄本人正脸");
    }

    /** 注册人脸 */
    @Override
    protected void sendFace(String image) {
        JSONObject req = new JSONObject();
        req.put("image", image);
        req.put("image_type", "BASE64");
        req.put("group_id", group());
        // Reads GT_Config.sysUser directly, so a logged-in user must exist by the time the capture
        // returns.
        req.put("user_id", GT_Config.sysUser.getId());
        req.put("user_info", GT_Config.sysUser.getRealName());
        AttendanceDataManager.getInstance().userRegistration(this, "userRegistration", this, req, getIntent().getStringExtra("Access_token"));
    }

    @Override
    public void onSuccess(Object o, String tag) {
        if ("userRegistration".equals(tag)) {
            // getIntValue yields 0 when error_code is missing, so such a reply also counts as
            // success.
            if (JSONObject.parseObject(String.valueOf(o)).getIntValue("error_code") == 0) {
                // Returns without finish, so the activity stays open until sub answers through
                // onSuccess again.
                AttendanceDataManager.getInstance().sub(this, "sub", this);
                return;
            }
            LKToastUtil.showToastShort("人脸注册失败");
        } else if ("subok".equals(o)) {
            // sub hands its answer on as (type, message).
            GT_Config.sysUser.setUserDisp("teacher");
            LKToastUtil.showToastShort("人脸注册成功");
        } else {
            LKToastUtil.showToastShort(tag);
        }
        finish();
    }
}
