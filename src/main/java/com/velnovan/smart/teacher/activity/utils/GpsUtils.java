/*
 * Reads and writes the device's location setting through a lazily created singleton that keeps the
 * Context of its first caller. Below KitKat it uses the GPS provider's enabled flag; from KitKat
 * on it uses the secure LOCATION_MODE setting. Writing secure settings requires the
 * WRITE_SECURE_SETTINGS permission, otherwise Android throws SecurityException.
 */
package com.velnovan.smart.teacher.activity.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;

public class GpsUtils {

    private static volatile GpsUtils mInstance;
    private Context mContext;

    /**
     * Later calls ignore their context and return the instance bound to the first one; the public
     * constructor still allows separate instances.
     */
    public static GpsUtils getInstance(Context context) {
        if (mInstance == null) {
            synchronized (GpsUtils.class) {
                if (mInstance == null) {
                    mInstance = new GpsUtils(context);
                }
            }
        }

        return mInstance;
    }

    public GpsUtils(Context context) {
        this.mContext = context;
    }

    @SuppressLint("ObsoleteSdkInt")
    public void openGPS(boolean enabled) {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.KITKAT) {
            Settings.Secure.setLocationProviderEnabled(mContext.getContentResolver(),
                    LocationManager.GPS_PROVIDER, enabled);
        } else {
            if (!enabled) {
                Settings.Secure.putInt(mContext.getContentResolver(),Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF);
            } else {
                // Turning location on picks battery-saving mode, not high accuracy.
                Settings.Secure.putInt(mContext.getContentResolver(),Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_BATTERY_SAVING);
            }
        }
    }

    public boolean isOpen() {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.KITKAT) {
            LocationManager locationManager = (LocationManager) mContext
                    .getSystemService(Context.LOCATION_SERVICE);
            return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } else {
            int locationMode = Settings.Secure.getInt(mContext.getContentResolver(), Settings.Secure.LOCATION_MODE,
                    Settings.Secure.LOCATION_MODE_OFF);
            // Any mode other than off counts as open; a missing setting defaults to off and reads
            // as closed.
            return locationMode != Settings.Secure.LOCATION_MODE_OFF;
        }
    }
}
