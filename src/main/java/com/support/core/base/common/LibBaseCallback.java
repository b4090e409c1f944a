package com.support.core.base.common;

/**
 * Callback the core views, dialogs and services hand their result to: a status or tag ("1" for a
 * choice, "ok" for a loaded list …) and the data that goes with it.
 */
public interface LibBaseCallback<T> {
    void callback(String status, T data);
}
