/*
 * Receives the face SDK's initialization outcome and records it on the owning
 * RoomCensorReleaseActivity. It switches to that activity's UI thread before logging, toasting any
 * failure and setting its mIsInitSuccess flag.
 */
package com.velnovan.smart.teacher.activity.ui.activity.roomcensor;

import com.baidu.idl.face.platform.listener.IInitCallback;
import com.support.core.utils.LogUtil;

/**
 * 人脸SDK初始化回调
 */
class FaceInitCallback implements IInitCallback {

    final RoomCensorReleaseActivity activity;

    FaceInitCallback(RoomCensorReleaseActivity activity) {
        this.activity = activity;

    }

    @Override
    public void initSuccess() {
        // Posting to the UI thread keeps the flag write and the toast on the activity's thread,
        // whatever thread the SDK calls back on.
        activity.runOnUiThread(() -> {
            LogUtil.i("初始化成功");
            activity.mIsInitSuccess = true;
        });
    }

    @Override
    public void initFailure(final int errCode, final String errMsg) {
        activity.runOnUiThread(() -> {
            LogUtil.i("初始化失败 = " + errCode + " " + errMsg);
            activity.toast("初始化失败 = " + errCode + ", " + errMsg);
            activity.mIsInitSuccess = false;
        });
    }
}
