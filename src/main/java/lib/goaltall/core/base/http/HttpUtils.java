package lib.goaltall.core.base.http;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lib.goaltall.core.conf.GTBaseResponDataEntity;

/**
 * Requests whose answers reach an OnSubscriber with a tag: the server's usual answer (flag,
 * message, data, datas) is unwrapped, so that onSuccess gets the data or the rows and onError the
 * server's message or why the request failed.
 */
public class HttpUtils {

    /**
     * Posts req; onSuccess gets the answer's data as cls (a GTBaseResponDataEntity type gets the
     * whole answer).
     */
    public static <T> void httpRe(Object req, String url, String tag, Class<T> cls, OnSubscriber subscriber) {
        LibBaseHttp.sendJsonRequest(req, url, String.class, new Listener(tag, subscriber) {
            @Override
            Object read(JSONObject answer, String text) {
                return dataAs(answer, text, cls);
            }
        });
    }

    /**
     * Posts req; onSuccess gets the answer's rows (datas) as a list of cls.
     */
    public static <T> void httpReList(Object req, String url, String tag, Class<T> cls, OnSubscriber subscriber) {
        LibBaseHttp.sendJsonRequest(req, url, String.class, new Listener(tag, subscriber) {
            @Override
            Object read(JSONObject answer, String text) {
                JSONArray rows = answer.getJSONArray("datas");
                return rows == null ? new ArrayList<T>() : rows.toJavaList(cls);
            }
        });
    }

    /**
     * Posts req; onSuccess gets the answer's rows as JSON objects.
     */
    public static void httpReList(Object req, String url, String tag, OnSubscriber subscriber) {
        httpReList(req, url, tag, JSONObject.class, subscriber);
    }

    /**
     * Posts req; onSuccess gets the whole answer as a JSON object (its text as it is when it is
     * not one).
     */
    public static void http(Object req, String url, String tag, OnSubscriber subscriber) {
        LibBaseHttp.sendJsonRequest(req, url, String.class, raw(tag, subscriber));
    }

    /**
     * Gets url; onSuccess gets the answer's data as cls (a GTBaseResponDataEntity type gets the
     * whole answer).
     */
    public static <T> void httpGet(String url, String tag, Class<T> cls, OnSubscriber subscriber) {
        LibBaseHttp.sendJsonRequestMethod(null, url, "GET", String.class, new Listener(tag, subscriber) {
            @Override
            Object read(JSONObject answer, String text) {
                return dataAs(answer, text, cls);
            }
        });
    }

    /**
     * Gets url of the library system, whose answers are not the school server's usual answer:
     * onSuccess gets the whole answer as cls.
     */
    public static <T> void httpBookGet(String url, String tag, Class<T> cls, OnSubscriber subscriber) {
        LibBaseHttp.sendJsonRequestMethod(null, url, "GET", String.class, new IDataListener<String>() {
            @Override
            public void onSuccess(String text) {
                Object value;
                try {
                    value = JSON.parseObject(text, cls);
                } catch (Exception e) {
                    subscriber.onError(new ExceptionHandler().handlerByException(e), tag);
                    return;
                }
                subscriber.onSuccess(value, tag);
            }

            @Override
            public void onFailure(Exception e) {
                subscriber.onError(new ExceptionHandler().handlerByException(e), tag);
            }
        });
    }

    /**
     * Uploads the files of map; onSuccess gets the stored file's path on the file server (its
     * "url", which the file server's address is put before).
     */
    public static void upFile(HashMap<String, Object> map, String url, String tag, OnSubscriber subscriber) {
        upload(map, url, tag, subscriber, "url");
    }

    /**
     * Uploads the files of map; onSuccess gets the stored file's id.
     */
    public static void upFileId(HashMap<String, Object> map, String url, String tag, OnSubscriber subscriber) {
        upload(map, url, tag, subscriber, "id");
    }

    private static void upload(HashMap<String, Object> map, String url, String tag, OnSubscriber subscriber, String field) {
        LibBaseHttp.uploadFile(map, url, String.class, new Listener(tag, subscriber) {
            @Override
            Object read(JSONObject answer, String text) {
                JSONObject file = answer.getJSONObject("data");
                return file == null ? null : file.getString(field);
            }
        });
    }

    private static <T> Object dataAs(JSONObject answer, String text, Class<T> cls) {
        if (GTBaseResponDataEntity.class.isAssignableFrom(cls)) {
            return JSON.parseObject(text, cls);
        }
        Object data = answer.get("data");
        if (data == null || cls == Object.class) {
            return data;
        }
        if (cls == String.class) {
            return data instanceof String ? data : JSON.toJSONString(data);
        }
        return data instanceof String ? JSON.parseObject((String) data, cls) : JSON.parseObject(JSON.toJSONString(data), cls);
    }

    private static IDataListener<String> raw(String tag, OnSubscriber subscriber) {
        return new IDataListener<String>() {
            @Override
            public void onSuccess(String text) {
                Object answer;
                try {
                    answer = JSON.parse(text);
                } catch (Exception e) {
                    answer = null;
                }
                subscriber.onSuccess(answer instanceof JSONObject ? answer : text, tag);
            }

            @Override
            public void onFailure(Exception e) {
                subscriber.onError(new ExceptionHandler().handlerByException(e), tag);
            }
        };
    }

    /**
     * Reads the usual answer: a flag of false reaches onError with the answer's message.
     */
    private abstract static class Listener implements IDataListener<String> {
        private final String tag;
        private final OnSubscriber subscriber;

        Listener(String tag, OnSubscriber subscriber) {
            this.tag = tag;
            this.subscriber = subscriber;
        }

        abstract Object read(JSONObject answer, String text);

        @Override
        @SuppressWarnings("unchecked")
        public void onSuccess(String text) {
            Object value;
            try {
                JSONObject answer = JSON.parseObject(text);
                if (!answer.getBooleanValue("flag")) {
                    String msg = answer.getString("shortMessage");
                    subscriber.onError(msg == null || msg.isEmpty() ? answer.getString("message") : msg, tag);
                    return;
                }
                value = read(answer, text);
            } catch (Exception e) {
                subscriber.onError(new ExceptionHandler().handlerByException(e), tag);
                return;
            }
            subscriber.onSuccess(value, tag);
        }

        @Override
        public void onFailure(Exception e) {
            subscriber.onError(new ExceptionHandler().handlerByException(e), tag);
        }
    }
}
