/*
 * Exposes a shared instance with no state as INSTANCE.
 */
package util.func;

public final class NoOpInstance {
    public static final NoOpInstance INSTANCE = new NoOpInstance();
}
