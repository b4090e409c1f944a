/*
 * Measures a file, or the whole tree under a directory, in bytes and turns the total into either a
 * double in a chosen unit or a text with a unit picked by size. Both public methods take the same
 * path: a directory is walked recursively, and a file is measured by its length. Any exception is
 * logged and yields a size of 0. A missing file is created empty as a side effect and counts as 0
 * bytes.
 */
package com.velnovan.smart.teacher.activity.utils;

import java.io.File;
import java.io.FileInputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import lib.goaltall.core.utils.log.LogOperate;

public class FileSizeUtil {

    /**
     * 调用此方法自动计算出文件的初始大小
     */
    public static double getFileOrFilesSize(String filePath, int sizeType) {
        File file = new File(filePath);
        long blockSize = 0;
        try {
            if (file.isDirectory()) {
                blockSize = getFileSizes(file);
            } else {
                blockSize = getFileSize(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogOperate.e("获取文件大小", "获取失败!");
        }
        // On failure blockSize stays 0, so the caller gets 0.0 rather than an error; sizeType
        // should be one of the SIZETYPE constants.
        return FormetFileSize(blockSize, sizeType);
    }

    public static String getAutoFileOrFilesSize(String filePath) {
        File file = new File(filePath);
        long blockSize = 0;
        try {
            if (file.isDirectory()) {
                blockSize = getFileSizes(file);
            } else {
                blockSize = getFileSize(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogOperate.e("获取文件大小", "获取失败!");
        }
        return FormetFileSize(blockSize);
    }

    /**
     * 获取文件指定文件的大小
     */
    private static long getFileSize(File file) throws Exception {
        long size = 0;
        if (file.exists()) {
            // Opening the stream makes an unreadable file throw, and the public callers turn that
            // into a size of 0.
            try (FileInputStream fis = new FileInputStream(file)) {
                // The size is the file's length as reported by the file system.
                size = file.length();
            }
        } else {
            // A missing path is created as an empty file, so the size reported is 0.
            file.createNewFile();
            LogOperate.e("获取文件大小", "文件不存在!");
        }
        return size;
    }

    /**
     * 获取指定文件夹的大小
     */
    private static long getFileSizes(File f) throws Exception {
        long size = 0;
        // An exception anywhere in the walk discards the partial sum, and the public callers then
        // return 0 for the whole tree.
        File flist[] = f.listFiles();
        for (int i = 0; i < flist.length; i++) {
            if (flist[i].isDirectory()) {
                size = size + getFileSizes(flist[i]);
            } else {
                size = size + getFileSize(flist[i]);
            }
        }
        return size;
    }

    /**
     * 转换文件大小
     */
    private static String FormetFileSize(long fileS) {
        // Uses the default locale, so the separator may be a comma. Zero is handled apart because
        // "#.00" would print it as ".00". Thresholds are 1024, 1024² and 1024³, for example 1536
        // bytes gives 1.5 and "1.50KB".
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString = "";
        if (fileS == 0) {
            fileSizeString = "0B";
        } else if (fileS < 1024) {
            fileSizeString = df.format((double) fileS) + "B";
        } else if (fileS < 1048576) {
            fileSizeString = df.format((double) fileS / 1024) + "KB";
        } else if (fileS < 1073741824) {
            fileSizeString = df.format((double) fileS / (1024 * 1024)) + "MB";
        } else {
            fileSizeString = df.format((double) fileS / (1024 * 1024 * 1024)) + "GB";
        }
        return fileSizeString;
    }

    public static final int SIZETYPE_B = 1;//获取文件大小单位为B的double值
    public static final int SIZETYPE_KB = 2;//获取文件大小单位为KB的double值
    public static final int SIZETYPE_MB = 3;//获取文件大小单位为MB的double值
    public static final int SIZETYPE_GB = 4;//获取文件大小单位为GB的double值

    /**
     * 转换文件大小
     */
    private static double FormetFileSize(long fileS, int sizeType) {
        // Locale.US forces a '.' separator so that Double.valueOf can parse the text back.
        // Rounding to two places loses small values: 1536 bytes as SIZETYPE_MB is about 0.00146,
        // formatted ".00", parsed as 0.0.
        DecimalFormat df = new DecimalFormat("#.00", new DecimalFormatSymbols(Locale.US));
        double size = 0;
        // An unknown sizeType matches no case and returns 0.
        switch (sizeType) {
            case SIZETYPE_B:
                size = Double.valueOf(df.format((double) fileS));
                break;
            case SIZETYPE_KB:
                size = Double.valueOf(df.format((double) fileS / 1024));
                break;
            case SIZETYPE_MB:
                size = Double.valueOf(df.format((double) fileS / (1024 * 1024)));
                break;
            case SIZETYPE_GB:
                size = Double.valueOf(df.format((double) fileS / (1024 * 1024 * 1024)));
                break;
        }
        return size;
    }
}
