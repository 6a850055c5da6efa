/*
 * Immutable wrapper holding a single string value.
 */
package callparam;

public final class CallKey {
    public final String value;

    public CallKey(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
