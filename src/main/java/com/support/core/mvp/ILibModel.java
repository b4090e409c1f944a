package com.support.core.mvp;

import android.content.Context;

/**
 * The data side of the library's MVP. A model gets the screen's context, then loads what its
 * current settings ask for and reports each result to the listener as a key ("ok", "err", or a
 * model's own key) and a message.
 */
public interface ILibModel {

    void setContext(Context context);

    void loadData(OnLoadListener onLoadListener);

    interface OnLoadListener {
        void onComplete(String key, String msg);
    }
}
