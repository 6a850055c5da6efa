/*
 * Generic single-method callback that receives one result of type T.
 */
package callback2;

public interface ResultCallback<T> {
   void onResult(T result);
}
