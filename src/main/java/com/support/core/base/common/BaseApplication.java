package com.support.core.base.common;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;
import java.util.Map;

import lib.goaltall.core.conf.GT_Config;

/**
 * The library's application base. It keeps the running application so that code without a
 * context of its own (toasts, LiAC_SendBroad) can reach it; before it has started, the application
 * context the school configuration was read with stands in.
 */
public class BaseApplication extends Application {

    private static Application app;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
    }

    /**
     * Sends the broadcast named by action to the app's receivers, each map entry as an intent
     * extra (strings as strings, so receivers read them with getStringExtra).
     */
    public static void LiAC_SendBroad(String action, Map<String, Object> map) {
        Context context = getAppContext();
        if (context == null) {
            return;
        }
        Intent intent = new Intent(action);
        if (map != null) {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                Object v = e.getValue();
                if (v == null || v instanceof String) {
                    intent.putExtra(e.getKey(), (String) v);
                } else if (v instanceof Integer) {
                    intent.putExtra(e.getKey(), (Integer) v);
                } else if (v instanceof Boolean) {
                    intent.putExtra(e.getKey(), (Boolean) v);
                } else if (v instanceof Serializable) {
                    intent.putExtra(e.getKey(), (Serializable) v);
                } else {
                    intent.putExtra(e.getKey(), String.valueOf(v));
                }
            }
        }
        context.sendBroadcast(intent);
    }

    /** The running application, or null where there is none yet. */
    public static Context getAppContext() {
        return app != null ? app : GT_Config.getContext();
    }
}
