package callback;

import cn.com.dalnedex.network.respon.HttpErrorRsp;

/**
 * Three results and the error (null on success), as block and unblock report them: success, the block
 * type asked for, and the message to show.
 */
public interface Callback3<A, B, C> {
    void onResult(A a, B b, C c, HttpErrorRsp err);

    default void onResult(A a, B b, C c) {
        onResult(a, b, c, null);
    }
}
