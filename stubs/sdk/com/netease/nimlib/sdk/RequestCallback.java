// Stand-in for the NetEase IM SDK (not the real SDK): the outcome of a call, on the main thread.
package com.netease.nimlib.sdk;

public interface RequestCallback<T> {
    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
