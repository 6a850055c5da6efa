/*
 * Lookup that reports whether a key is known and resolves a key to a string.
 */
package fileloader;

public interface ConfigLookup {
    boolean contains(String key);

    String resolve(String key);
}
