/*
 * Loads one grade of face-capture quality thresholds from a bundled JSON array and keeps it for
 * later reads. A caller runs readQualityFile first and then getConfig; the shared instance holds
 * only the last grade read, so each read replaces it.
 */
package com.velnovan.smart.teacher.activity.manager;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import lib.goaltall.core.common_moudle.QualityConfig;

/**
 * 人脸采集质量阈值：从 assets/quality_config.json 读出各档（0 正常，1 宽松，2 严格）的阈值
 */
public class QualityConfigManager {
    private static QualityConfigManager instance;
    private QualityConfig config;

    public static QualityConfigManager getInstance() {
        if (instance == null) {
            instance = new QualityConfigManager();
        }
        return instance;
    }

    /**
     * 读取第 qualityGrade 档；文件缺失或没有该档时 config 为 null
     */
    public void readQualityFile(Context context, int qualityGrade) {
        // Cleared first so that a failed or out-of-range read never leaves an earlier grade's
        // thresholds behind.
        config = null;
        try (InputStream in = context.getAssets().open("quality_config.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            // Decoded only after every byte is collected, so a multi-byte UTF-8 character split
            // across two 1024-byte chunks still decodes whole.
            JSONArray grades = JSONArray.parseArray(out.toString("UTF-8"));
            // With three grades in the file, 2 selects the last entry, while 3 or -1 leave config
            // null.
            if (qualityGrade >= 0 && qualityGrade < grades.size()) {
                config = grades.getObject(qualityGrade, QualityConfig.class);
            }
        } catch (IOException e) {
            config = null;
        }
    }

    public QualityConfig getConfig() {
        return config;
    }
}
