/*
 * Helpers for kotlin Result. failure wraps a throwable in Result.Failure. throwOnFailure rethrows
 * the wrapped throwable when given such a value and does nothing for any other object.
 */
package util.func;

import kotlin.Result;

public final class ResultKt {

    public static final void throwOnFailure(Object result) {
        if (Result.Failure.class.isInstance(result)) {
            throw ResultKt.<RuntimeException>rethrowUnchecked(((Result.Failure) result).exception);
        }
    }

    public static final Object failure(Throwable exception) {
        return new Result.Failure(exception);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
