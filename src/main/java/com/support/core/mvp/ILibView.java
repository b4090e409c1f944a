package com.support.core.mvp;

import android.content.Context;

import java.util.List;

/**
 * The screen side of the library's MVP: the presenter asks it for a context, tells it a request
 * starts (showLoading) and hands it the model's result (hideLoading with the result key, e.g.
 * "ok" or "err", and its message).
 */
public interface ILibView {

    Context getContext();

    void showLoading();

    void hideLoading(String type, String msg, List<?> list);
}
