package com.support.core.http;

/**
 * Gets a request's answer on the main thread: the parsed answer, or why it failed (no connection,
 * an HTTP error such as a refused login, an answer that could not be read).
 */
public interface IDataListener<T> {

    void onSuccess(T t);

    void onFailure(Exception e);
}
