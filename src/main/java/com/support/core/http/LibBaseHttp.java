/*
 * Runs JSON and multipart requests on a cached pool of daemon threads and posts each outcome to
 * the listener through a main-looper handler. A request method builds its body on the calling
 * thread, then hands a Call to run. Inside that call, open prepares the connection with timeouts
 * and the token header, answer reads the status and text and turns a non-2xx status into
 * HttpError, and parse converts the text to the requested type. An exception from any of these
 * steps reaches onFailure instead of onSuccess.
 */
package com.support.core.http;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.support.core.db.SharePreferenceTools;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import lib.goaltall.core.conf.GT_Config;

/**
 * The app's HTTP client: each request runs on a background thread and its answer is handed to the
 * listener on the main thread. Every request carries the login token (stored under SERVER_TOKEN)
 * in its "token" header. An answer other than 2xx reaches onFailure as an HttpError with its
 * status code.
 */
public class LibBaseHttp {

    /**
     * The threads are daemons, so pending requests do not keep the process alive; the cached pool
     * reuses idle threads and creates new ones when none is free.
     */
    private static final ExecutorService POOL = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "LibBaseHttp");
        t.setDaemon(true);
        return t;
    });
    /**
     * Listener callbacks are posted here so they run on the main thread and may touch views.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * An answer with an HTTP status other than 2xx; message is the answer's own message.
     */
    public static class HttpError extends IOException {
        /**
         * HTTP status of the answer, e.g. 401, which ExceptionHandler turns into the re-login
         * message.
         */
        private final int code;

        public HttpError(int code, String message) {
            super(message);
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    /**
     * Posts req as JSON (no body when null) and parses the answer as cls (String gives the text).
     */
    public static <T> void sendJsonRequest(Object req, String url, Class<T> cls, IDataListener<T> l) {
        sendJsonRequestMethod(req, url, "POST", cls, l);
    }

    /**
     * As sendJsonRequest with the given HTTP method (GET sends no body).
     */
    public static <T> void sendJsonRequestMethod(Object req, String url, String method, Class<T> cls, IDataListener<T> l) {
        // A String req is sent unchanged and any other object is serialised with fastjson; a null
        // req or a GET yields no body, so no output stream is opened.
        final byte[] body = req == null || "GET".equalsIgnoreCase(method) ? null
                : (req instanceof String ? (String) req : JSON.toJSONString(req)).getBytes(UTF8);
        run(l, () -> {
            HttpURLConnection c = open(url, method);
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
                // Closing the stream finishes the request body before answer reads the response.
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body);
                }
            }
            return parse(answer(c), cls);
        });
    }

    /**
     * Posts params as multipart/form-data: File values as files, others as fields.
     */
    public static <T> void uploadFile(HashMap<String, Object> params, String url, Class<T> cls, IDataListener<T> l) {
        run(l, () -> {
            // A random boundary makes it unlikely that a field or file contains the delimiter.
            String boundary = "----" + UUID.randomUUID();
            HttpURLConnection c = open(url, "POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            try (OutputStream out = c.getOutputStream()) {
                // Each part is a delimiter line, a Content-Disposition with the field name, then
                // either a filename with an octet-stream header and the file's bytes, or a blank
                // line and the value's string form ("null" for a null value). Each part ends with
                // CRLF.
                for (Map.Entry<String, Object> e : params.entrySet()) {
                    Object v = e.getValue();
                    out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + e.getKey() + "\"").getBytes(UTF8));
                    if (v instanceof File) {
                        out.write(("; filename=\"" + ((File) v).getName() + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes(UTF8));
                        try (InputStream in = new FileInputStream((File) v)) {
                            copy(in, out);
                        }
                    } else {
                        out.write(("\r\n\r\n" + v).getBytes(UTF8));
                    }
                    out.write("\r\n".getBytes(UTF8));
                }
                // The delimiter with a trailing "--" closes the multipart body.
                out.write(("--" + boundary + "--\r\n").getBytes(UTF8));
            }
            return parse(answer(c), cls);
        });
    }

    private static final java.nio.charset.Charset UTF8 = java.nio.charset.Charset.forName("UTF-8");

    interface Call<T> {
        T call() throws Exception;
    }

    /**
     * Parse errors thrown by fastjson inside call also end in onFailure, which ExceptionHandler
     * reports as a parse failure.
     */
    private static <T> void run(IDataListener<T> l, Call<T> call) {
        POOL.execute(() -> {
            try {
                T t = call.call();
                MAIN.post(() -> l.onSuccess(t));
            } catch (Exception e) {
                MAIN.post(() -> l.onFailure(e));
            }
        });
    }

    private static HttpURLConnection open(String url, String method) throws IOException {
        // Characters outside ASCII (a weekday 二 in a query) are sent escaped, as Android's stack does.
        StringBuilder ascii = new StringBuilder();
        // Walks the URL by code point so that a surrogate pair is encoded as one character, e.g. 二
        // becomes %E4%BA%8C. ASCII characters, including '?', '&' and spaces, are copied
        // unchanged.
        for (int i = 0; i < url.length(); i = url.offsetByCodePoints(i, 1)) {
            int cp = url.codePointAt(i);
            ascii.append(cp < 128 ? String.valueOf((char) cp) : java.net.URLEncoder.encode(new String(Character.toChars(cp)), "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(ascii.toString()).openConnection();
        c.setRequestMethod(method);
        // The connect timeout is 15 s and the read timeout 30 s; an expired one reaches onFailure
        // as a SocketTimeoutException.
        c.setConnectTimeout(15000);
        c.setReadTimeout(30000);
        c.setRequestProperty("Accept", "application/json");
        // The token is read again for every request, so a new login applies from the next request
        // on. With no context or an empty token, the header is left out.
        String token = GT_Config.getContext() == null ? null
                : SharePreferenceTools.getStringValue("SERVER_TOKEN", GT_Config.getContext());
        if (token != null && token.length() > 0) {
            c.setRequestProperty("token", token);
        }
        return c;
    }

    private static String answer(HttpURLConnection c) throws IOException {
        int code = c.getResponseCode();
        // For 4xx and 5xx the body comes from the error stream, which can be null; the text is
        // then empty.
        InputStream in = code >= 400 ? c.getErrorStream() : c.getInputStream();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (in != null) {
            try {
                copy(in, out);
            } finally {
                in.close();
            }
        }
        String text = out.toString("UTF-8");
        c.disconnect();
        // For a non-2xx status the message is the "message" field of a JSON answer when present,
        // otherwise the raw text. For example, a 500 with {"message":"x"} becomes HttpError(500,
        // "x"). Any failure to read the JSON keeps the raw text.
        if (code < 200 || code >= 300) {
            String msg = text;
            try {
                JSONObject o = JSON.parseObject(text);
                msg = o.getString("message") != null ? o.getString("message") : text;
            } catch (Exception ignored) {
            }
            throw new HttpError(code, msg);
        }
        return text;
    }

    @SuppressWarnings("unchecked")
    private static <T> T parse(String text, Class<T> cls) {
        // A null, String or Object class returns the raw text, JSONArray parses an array, and any
        // other class is bound from a JSON object.
        if (cls == null || cls == String.class || cls == Object.class) {
            return (T) text;
        }
        if (cls == JSONArray.class) {
            return (T) JSON.parseArray(text);
        }
        return JSON.parseObject(text, cls);
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[8192];
        // read returns -1 at end of stream, which stops the loop.
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
    }
}
