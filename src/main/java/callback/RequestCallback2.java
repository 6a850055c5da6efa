package callback;

import cn.com.dalnedex.network.respon.HttpErrorRsp;

/** A result, an extra value that goes with it (for example the operation done), and the error when it failed. */
public interface RequestCallback2<T, E> {
    void onResult(T result, E extra, HttpErrorRsp err);
}
