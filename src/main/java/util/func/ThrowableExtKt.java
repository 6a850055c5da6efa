package util.func;

import pp.b_2;

public class ThrowableExtKt {

    public static final void addSuppressedException(Throwable throwable,
            Throwable exception) {
        // Only distinct throwables are passed on, so a throwable is never added to itself.
        if (throwable != exception) {
            b_2.a.a(throwable, exception);
        }
    }
}
