/*
 * Interface for objects that report cancellation; both cancel methods shown have empty bodies.
 */
package cancel;

public interface Cancellable {
    default void cancel() {
    }

    boolean isCancelled();

     final class CancellableHelper {
        public static  void cancel(Cancellable cancellable) {
        }
    }
}
