// Stand-in for the NetEase IM SDK (not the real SDK): the pending result of a call; the callback runs on the
// main thread once both the result and the callback are there.
package com.netease.nimlib.sdk;

public class InvocationFuture<T> {
    private RequestCallback<T> callback;
    private boolean done;
    private int code;
    private T result;
    private Throwable error;

    public synchronized void setCallback(RequestCallback<T> callback) {
        this.callback = callback;
        deliver();
    }

    synchronized void complete(int code, T result, Throwable error) {
        this.code = code;
        this.result = result;
        this.error = error;
        done = true;
        deliver();
    }

    private void deliver() {
        RequestCallback<T> c = callback;
        if (!done || c == null) {
            return;
        }
        callback = null;
        ImLink.main(() -> {
            if (error != null) {
                c.onException(error);
            } else if (code == 200) {
                c.onSuccess(result);
            } else {
                c.onFailed(code);
            }
        });
    }
}
