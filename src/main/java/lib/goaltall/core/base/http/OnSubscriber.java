package lib.goaltall.core.base.http;

/**
 * Gets the answer of an HttpUtils request on the main thread, with the tag the request was sent
 * with, so that one screen can tell its requests apart.
 */
public interface OnSubscriber<T> {

    void onSuccess(T t, String tag);

    void onError(String message, String tag);
}
