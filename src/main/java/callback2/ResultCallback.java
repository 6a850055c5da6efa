/*
 * Generic callback that receives one result of type T, with the error when the call failed.
 * Implementers override the form they need (most take the result and the error).
 */
package callback2;

import cn.com.dalnedex.network.respon.HttpErrorRsp;

public interface ResultCallback<T> {
   default void onResult(T result, HttpErrorRsp err) {
   }

   default void onResult(T result) {
      onResult(result, null);
   }

   default void onSuccess(T result) {
      onResult(result, null);
   }
}
