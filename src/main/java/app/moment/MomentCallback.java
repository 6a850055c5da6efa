/*
 * Callback for a moment request that reports either the result data or a failure message together
 * with the HTTP error body.
 */
package app.moment;

import cn.com.dalnedex.network.respon.HttpErrorRsp;

/**
 * 动态响应回调接口
 */
public interface MomentCallback<Moment> {
    void onSuccess(Moment data);
    void onFail(String message, HttpErrorRsp errData);

    /**
     * 提供带默认参数的 onFail。
     */
    final class DefaultImpls {
        /**
         * Fills in defaults for onFail from a bit mask: bit 1 turns message into null and bit 2
         * turns errData into null, so a mask of 3 calls self.onFail(null, null). A non-null final
         * argument throws instead.
         */
        public static void onFail(MomentCallback self, String message, HttpErrorRsp errData, int mask, Object unused) {
            if (unused != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: " + "onFail");
            } else {
                if ((mask & 1) != 0) {
                    message = null;
                }

                if ((mask & 2) != 0) {
                    errData = null;
                }

                self.onFail(message, errData);
            }
        }
    }
}
