/*
 * Immutable holder of one integer call state code; the nested Companion declares no members.
 */
package callparam;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CallState {
    public static final Companion Companion = new Companion(null);

    public final int code;

    public CallState(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
