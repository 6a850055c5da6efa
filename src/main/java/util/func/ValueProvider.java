/*
 * Generic supplier that returns a value of type T from getValue.
 */
package util.func;

public interface ValueProvider<T> {
    T getValue();
}
