/*
 * Downloads a file over HTTP on its own daemon thread and hands progress, failure and completion
 * back to a listener on the main thread through one shared Handler. The one-argument-shorter
 * overload derives a file name from the address and calls the full one. That overload picks the
 * folder, streams the body in 8 KB chunks and removes a partial file when something throws.
 * installApk is separate: it opens a finished file with an ACTION_VIEW intent.
 */
package lib.goaltall.core.db.service;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a file (an app update, a template) into the app's download folder on a background
 * thread, reporting progress and the result on the main thread; opens a downloaded APK for
 * installing.
 */
public class DownLoadHelper {

    /**
     * Every callback runs on the main thread, posted through MAIN, so a listener may touch views
     * directly.
     */
    public interface DownloadListener {
        void onProgress(String fileName, int percent);

        void onFail(String fileName, String error);

        void onFinishDownload(String fileName, File file);
    }

    /**
     * Bound to the main looper, so each Runnable posted here runs on the UI thread whichever
     * thread posts it.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Downloads url under the last part of its path as name. */
    public static void downLoadFile(Context context, String url, DownloadListener listener) {
        // Strips a query or fragment before taking the last path segment, so an address ending in
        // /app.apk?v=2 is saved as app.apk; a null or empty result falls back to the name
        // download.
        String name = url == null ? "" : url.replaceAll("[?#].*$", "");
        name = name.substring(name.lastIndexOf('/') + 1);
        downLoadFile(context, url, name.length() == 0 ? "download" : name, listener);
    }

    public static void downLoadFile(Context context, final String url, final String fileName, final DownloadListener listener) {
        // This is null when external storage is unavailable, and the code then falls back to the
        // app's internal files/download folder.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(context.getFilesDir(), "download");
        }
        // Creates the folder before the output file is opened; the result is not checked, and a
        // failure surfaces later as an exception when the file is opened.
        dir.mkdirs();
        final File file = new File(dir, fileName);
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection c = null;
                try {
                    c = (HttpURLConnection) new URL(url).openConnection();
                    c.setConnectTimeout(15000);
                    c.setReadTimeout(30000);
                    // Any status outside 200 to 299 is reported along with its code; no file has
                    // been opened yet, so nothing is left to delete.
                    if (c.getResponseCode() / 100 != 2) {
                        fail(listener, fileName, "下载失败(" + c.getResponseCode() + ")");
                        return;
                    }
                    // This is -1 when the server sends no length, and every progress report is
                    // then 0.
                    long total = c.getContentLength();
                    long done = 0;
                    int last = -1;
                    try (InputStream in = c.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buf = new byte[8192];
                        for (int n; (n = in.read(buf)) > 0; ) {
                            out.write(buf, 0, n);
                            done += n;
                            // The byte counts are long, so done * 100 cannot overflow on large
                            // files; with a 200000-byte body, the first 8192 bytes give 819200 /
                            // 200000 = 4.
                            final int percent = total > 0 ? (int) (done * 100 / total) : 0;
                            // Posts only when the whole-number percent changes, which keeps a
                            // download to about 101 progress posts instead of one per chunk.
                            if (percent != last) {
                                last = percent;
                                MAIN.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onProgress(fileName, percent);
                                    }
                                });
                            }
                        }
                    }
                    // Runs after the try-with-resources has closed the output stream, so the
                    // listener receives a complete, flushed file.
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onFinishDownload(fileName, file);
                        }
                    });
                } catch (Exception e) {
                    // Removes any partial file so a failed download never leaves a truncated file
                    // under the final name.
                    file.delete();
                    fail(listener, fileName, "下载失败:" + e.getMessage());
                } finally {
                    if (c != null) {
                        c.disconnect();
                    }
                }
            }
        }, "DownLoadHelper");
        // A daemon thread does not keep the process alive, and a download still running at exit is
        // simply dropped.
        t.setDaemon(true);
        t.start();
    }

    private static void fail(final DownloadListener listener, final String fileName, final String error) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                listener.onFail(fileName, error);
            }
        });
    }

    /** Opens the APK at path with the system's installer. */
    public static void installApk(Context context, String path) {
        if (path == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // as for opening files elsewhere in the app: plain file addresses are allowed again
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
        // Needed because context may be an application context, which can only start activities in
        // a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
