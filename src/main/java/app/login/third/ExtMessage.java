/*
 * Immutable wrapper around one non-null extra message string, readable through the field or
 * getExtMsg.
 */
package app.login.third;

import androidx.annotation.NonNull;

public final class ExtMessage {
    public final String extMsg;

    public ExtMessage(@NonNull String extMsg) {
        this.extMsg = extMsg;
    }

    @NonNull
    public final String getExtMsg() {
        return this.extMsg;
    }
}
