// Stand-in for Meituan Robust hot-fix (com.meituan.robust): this build is not instrumented by
// Robust, so it carries no apk hash and no patch can match it.
package com.meituan.robust;

import android.content.Context;

public class RobustApkHashUtils {

    public static String readRobustApkHash(Context context) {
        return null;
    }
}
