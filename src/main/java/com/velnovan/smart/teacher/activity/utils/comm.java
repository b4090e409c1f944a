/*
 * Maps a URL to a file with the same final name in the public Downloads directory, and deletes
 * that file.
 */
package com.velnovan.smart.teacher.activity.utils;

import android.os.Environment;

import java.io.File;

public class comm {

    public static File getPathFile(String url) {
        // The url must contain a slash; the kept substring starts with it and becomes the file
        // name under Downloads.
        String substring = url.substring(url.lastIndexOf("/"));
        return new File(Environment.getExternalStoragePublicDirectory
                (Environment.DIRECTORY_DOWNLOADS), substring);
    }

    public static void rmoveFile(String url) {
        File pathFile = comm.getPathFile(url);
        pathFile.delete();
    }


}
