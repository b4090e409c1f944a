package com.support.core.utils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * File kinds for opening a file with another app.
 */
public class FileUtils {

    /**
     * Keys are lower-case extensions without a dot, the same form getFileType builds for its
     * lookup. The map is written only in the static block below and only read afterwards.
     */
    private static final Map<String, String> TYPES = new HashMap<>();

    static {
        // Pairs of extension and MIME type, with the extension first; two extensions may share a
        // type, as htm and html both give text/html.
        String[][] t = {
                {"doc", "application/msword"},
                {"docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"},
                {"xls", "application/vnd.ms-excel"},
                {"xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"},
                {"ppt", "application/vnd.ms-powerpoint"},
                {"pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation"},
                {"pdf", "application/pdf"},
                {"txt", "text/plain"},
                {"htm", "text/html"},
                {"html", "text/html"},
                {"jpg", "image/jpeg"},
                {"jpeg", "image/jpeg"},
                {"png", "image/png"},
                {"gif", "image/gif"},
                {"bmp", "image/bmp"},
                {"mp3", "audio/mpeg"},
                {"wav", "audio/x-wav"},
                {"mp4", "video/mp4"},
                {"zip", "application/zip"},
                {"rar", "application/x-rar-compressed"},
                {"apk", "application/vnd.android.package-archive"},
        };
        for (String[] e : t) {
            TYPES.put(e[0], e[1]);
        }
    }

    /** The MIME type of a file extension (with or without the dot), any type where unknown. */
    public static String getFileType(String ext) {
        if (ext == null) {
            return "*/*";
        }
        // Locale.ROOT keeps lower-casing the same whatever the device language: " .PDF " becomes
        // ".pdf" here, then "pdf" below, and yields application/pdf.
        String key = ext.trim().toLowerCase(Locale.ROOT);
        if (key.startsWith(".")) {
            key = key.substring(1);
        }
        String type = TYPES.get(key);
        return type == null ? "*/*" : type;
    }
}
