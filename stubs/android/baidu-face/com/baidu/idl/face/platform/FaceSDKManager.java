// Stand-in for the Baidu face SDK (com.baidu.idl.face.platform): the SDK initialises (there is no
// licence server to ask) and keeps its settings; with no camera here it detects no face.
package com.baidu.idl.face.platform;

import android.content.Context;

import com.baidu.idl.face.platform.listener.IInitCallback;

public class FaceSDKManager {

    private static final FaceSDKManager INSTANCE = new FaceSDKManager();

    private FaceConfig faceConfig = new FaceConfig();

    public static FaceSDKManager getInstance() {
        return INSTANCE;
    }

    public FaceConfig getFaceConfig() {
        return faceConfig;
    }

    public void setFaceConfig(FaceConfig faceConfig) {
        this.faceConfig = faceConfig;
    }

    public void initialize(Context context, String licenseId, String licenseFileName, IInitCallback callback) {
        if (callback != null) {
            callback.initSuccess();
        }
    }

    /** Gives up the settings; the next user starts from fresh ones. */
    public void release() {
        faceConfig = new FaceConfig();
    }
}
