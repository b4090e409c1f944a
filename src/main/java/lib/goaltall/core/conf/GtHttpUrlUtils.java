package lib.goaltall.core.conf;

import android.content.Context;

/**
 * Builds request addresses on the chosen school's server.
 */
public class GtHttpUrlUtils {

    /**
     * The address of path (e.g. "noticeInfo/list", "download/12") in service (oa, finance,
     * educational, auth, file_ser ...) on the server of the school the app is set to, e.g.
     * http://127.0.0.1:8080/oa/noticeInfo/list. With no school chosen yet the address has no host
     * and the request fails on the caller's failure path.
     */
    public static String getHttpReqUrl(Context context, String service, String path) {
        SerConf conf = GT_Config.getSerConfig(context);
        String base = conf == null || conf.getSer() == null ? "" : conf.getSer();
        if (!base.endsWith("/")) {
            base += "/";
        }
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        return base + service + "/" + path;
    }
}
