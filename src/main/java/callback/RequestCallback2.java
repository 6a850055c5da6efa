package callback;

import cn.com.dalnedex.network.respon.HttpErrorRsp;

/** A result, an extra value that goes with it (for example the operation done), and the error when it failed. */
public interface RequestCallback2<T, E> {
    void onResult(T result, E extra, HttpErrorRsp err);

    /** Java callers' form of a call with the error left out (mask bit 4: no error). */
    final class DefaultArgs {
        private DefaultArgs() {
        }

        public static <T, E> void dispatch(RequestCallback2<T, E> callback, T result, E extra, HttpErrorRsp err, int mask, Object marker) {
            if ((mask & 4) != 0) {
                err = null;
            }
            if (callback != null) {
                callback.onResult(result, extra, err);
            }
        }
    }
}
