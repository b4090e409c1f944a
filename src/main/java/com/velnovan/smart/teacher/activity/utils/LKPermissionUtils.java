package com.velnovan.smart.teacher.activity.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * Storage permission check before the app reads or writes files.
 */
public class LKPermissionUtils {

    public static final int REQUEST_SD = 100;
    private static final String[] SD = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private static LKPermissionUtils instance;

    public static LKPermissionUtils getInstance() {
        if (instance == null) {
            instance = new LKPermissionUtils();
        }
        return instance;
    }

    /**
     * True when storage may be used; otherwise asks the user for it and returns false.
     */
    public boolean requestSD(Activity activity) {
        for (String permission : SD) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, SD, REQUEST_SD);
                return false;
            }
        }
        return true;
    }
}
