package com.support.core.mvp;

import android.content.Context;

/**
 * The model of a screen that loads nothing itself: it keeps the context and reports nothing.
 */
public class CommonImpl implements ILibModel {

    protected Context context;

    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void loadData(OnLoadListener onLoadListener) {
    }
}
