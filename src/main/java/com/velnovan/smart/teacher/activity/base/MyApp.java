package com.velnovan.smart.teacher.activity.base;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.support.core.base.common.BaseApplication;

/**
 * The real application. SophixStubApplication is the one the manifest names; it enters this
 * class through @SophixEntry, which creates it and runs its onCreate.
 */
public class MyApp extends BaseApplication {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        CommonMoudle.init(context);
        // Push: the login and main screens read the registration id this sets up.
        JPushInterface.init(context);
    }

    public static Context getContext() {
        return context;
    }
}
