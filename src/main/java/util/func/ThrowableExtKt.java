/*
 * Adds exception as suppressed on throwable, but skips self-suppression, which
 * Throwable.addSuppressed rejects with an IllegalArgumentException.
 */
package util.func;

import kotlin.ExceptionsKt;

public class ThrowableExtKt {

    public static final void addSuppressedException(Throwable throwable,
            Throwable exception) {
        if (throwable != exception) {
            ExceptionsKt.addSuppressed(throwable, exception);
        }
    }
}
