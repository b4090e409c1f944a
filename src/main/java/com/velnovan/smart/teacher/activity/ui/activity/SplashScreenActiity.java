/*
 * Splash screen that waits briefly and then opens the main screen or the login screen, depending
 * on stored credentials. initView switches to full screen and calls autoLogin. autoLogin reads
 * four saved strings and posts a message to the handler after 1500 ms. If all four are non-empty
 * it posts message 2, which opens NewMainActivity; otherwise it posts message 1, which opens
 * LoginActivity. Both branches finish the splash, so back does not return to it. onDestroy clears
 * pending messages, so a splash closed before the delay ends opens nothing.
 */
package com.velnovan.smart.teacher.activity.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseStatusActivity;
import com.velnovan.smart.teacher.activity.base.MyApp;
import com.support.core.db.SharePreferenceTools;

import lib.goaltall.core.utils.StatusBarColorUtil;

import me.jessyan.autosize.internal.CancelAdapt;

public class SplashScreenActiity extends BaseStatusActivity implements CancelAdapt {

    /**
     * Routing happens in dispatchMessage after the call to super. Messages other than 1 and 2
     * start nothing and leave the splash open.
     */
    public Handler handle = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            Intent intent = null;
            switch (msg.what) {
                case 1:
                    intent = new Intent(context, LoginActivity.class);
                    startActivity(intent);
                    finish();
                    break;
                case 2:
                    intent = new Intent(context, NewMainActivity.class);
                    startActivity(intent);
                    finish();
                    break;
            }
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        // Any exception from the push SDK is swallowed, so the pause continues; onResume does the
        // same.
        try {
            JPushInterface.onPause(MyApp.getContext());
        } catch (Exception e) {
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            JPushInterface.onResume(MyApp.getContext());
        } catch (Exception e) {
        }
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending message and callback, including the delayed routing
        // message.
        handle.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    @Override
    protected void addListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash_screen;
    }

    @Override
    protected void initView() {
        StatusBarColorUtil.fullScreen(this);
        autoLogin();
    }

    @Override
    public void onSuccess(Object result, String actionId) {

    }

    @Override
    public void onError(String errorCode, String message) {

    }

    public void autoLogin() {
        String schoolNumber = SharePreferenceTools.getStringValue("SCHOOL_NUMBER", context);
        String loginUser = SharePreferenceTools.getStringValue("LOGIN_USER", context);
        String loginPass = SharePreferenceTools.getStringValue("LOGIN_PASS", context);
        String serverToken = SharePreferenceTools.getStringValue("SERVER_TOKEN", context);
        SharePreferenceTools.getBooleanValue("GUIDE_DATA", context);
        // All four values must be non-empty. For example, a saved user and password with an empty
        // token sends message 1, which leads to login.
        if (!TextUtils.isEmpty(schoolNumber) && !TextUtils.isEmpty(loginUser) && !TextUtils.isEmpty(loginPass) && !TextUtils.isEmpty(serverToken)) {
            handle.sendEmptyMessageDelayed(2, 1500);
        } else {
            handle.sendEmptyMessageDelayed(1, 1500);
        }
    }
}
