/*
 * Process-wide holder for one DocumentDataInterface, reached through a lazily created singleton,
 * so one part of the app can register the interface and another read it back. A new set replaces
 * the old value; a read before any set returns null.
 */
package com.velnovan.smart.teacher.activity.utils;

import com.velnovan.smart.teacher.activity.inter.DocumentDataInterface;

public class DocumentDataUtil {

    private DocumentDataInterface  documentDataInterface;
    private static DocumentDataUtil mInstance;

    public static DocumentDataUtil getInstance() {
        if (mInstance == null) {
            synchronized (DocumentDataUtil.class) {
                if (mInstance == null) {
                    mInstance = new DocumentDataUtil();
                }
            }
        }

        return mInstance;
    }

    public DocumentDataInterface getTaskInteaface() {
        return documentDataInterface;
    }

    public void setTaskInteaface(DocumentDataInterface taskInteaface) {
        this.documentDataInterface = taskInteaface;
    }

}
