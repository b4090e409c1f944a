/*
 * Application entry that starts the Sophix hot-patch manager before handing over to the real
 * application class named in RealApplicationStub. attachBaseContext initializes Sophix with the
 * installed version name and the credentials below. The patch-load callback records, in shared
 * preferences under SOPHIX_AS_RESTART, whether a new patch is waiting for a restart.
 */
package com.velnovan.smart.teacher.activity.base;

import android.content.Context;
import android.support.annotation.Keep;
import android.util.Log;

import com.velnovan.smart.teacher.activity.utils.SharedPreferencesUtils;
import com.taobao.sophix.SophixApplication;
import com.taobao.sophix.SophixEntry;
import com.taobao.sophix.SophixManager;
import com.taobao.sophix.listener.PatchLoadStatusListener;

public class SophixStubApplication extends SophixApplication {

    private final String TAG = SophixStubApplication.class.getSimpleName();
    private String SOPHIX_AS_RESTART = "SOPHIX_AS_RESTART";

    //这里添加自己的appId/appSecret/RSA密钥
    private String HOTFIX_APP_ID = "YOUR_HOTFIX_APP_ID";
    private String HOTFIX_APP_SECRET = "YOUR_HOTFIX_APP_SECRET";
    private String HOTFIX_APP_RSA = "YOUR_HOTFIX_APP_RSA";

    @Keep
    @SophixEntry(MyApp.class)
    static class RealApplicationStub {
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Must come after super.attachBaseContext, because initSophix reads the package manager
        // and package name, which need the base context in place.
        initSophix();
    }

    private void initSophix() {
        // Used as the version when the package lookup below throws.
        String appVersion = "0.0.0";
        try {
            appVersion = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
        } catch (Exception e) {
        }
        final SophixManager instance = SophixManager.getInstance();
        instance.setContext(this)
                .setAppVersion(appVersion)
                .setSecretMetaData(HOTFIX_APP_ID,HOTFIX_APP_SECRET,HOTFIX_APP_RSA)
                .setEnableDebug(false)
                .setEnableFullLog()
                .setPatchLoadStatusStub(new PatchLoadStatusListener() {
                    // Only code 12 sets the restart flag to true and only code 6 sets it to false.
                    // Codes 1 and 18 only log, and any other code is ignored and leaves the flag
                    // unchanged.
                    @Override
                    public void onLoad(final int mode, final int code, final String info, final int handlePatchVersion) {
                        // Sophix patch status codes
                        if (code == 1) {
                            Log.i(TAG, "热修复 加载 成功!");
                        } else if (code == 12) {
                            Log.i(TAG, "热修复 安装 成功，等待重启.");
                            SharedPreferencesUtils.put(SOPHIX_AS_RESTART, true);
                        } else if (code == 18) {
                            Log.i(TAG, "热修复 回滚 成功，等待重启.");
                        } else if (code == 6) {
                            Log.i(TAG, "热修复 没有 可更新补丁!");
                            SharedPreferencesUtils.put(SOPHIX_AS_RESTART, false);
                        }
                    }
                }).initialize();
    }
}
