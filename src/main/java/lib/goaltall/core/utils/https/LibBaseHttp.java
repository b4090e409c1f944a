package lib.goaltall.core.utils.https;

import com.support.core.http.IDataListener;

/**
 * The older name of the app's HTTP client; hands every call on to com.support.core.http.LibBaseHttp.
 */
public class LibBaseHttp {

    public static <T> void sendJsonRequest(Object req, String url, Class<T> cls, IDataListener<T> l) {
        com.support.core.http.LibBaseHttp.sendJsonRequest(req, url, cls, l);
    }
}
