package lib.alibaba.core.utils;

/**
 * The same log under the older package name; hands on to com.support.core.utils.LogUtil.
 */
public class LogUtil {

    public static void i(String tag, String msg) {
        com.support.core.utils.LogUtil.i(tag, msg);
    }
}
