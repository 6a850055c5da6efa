/*
 * Null-tolerant lookup: returns the default when the map is null, the key is absent, or the key
 * maps to null.
 */
package app.util;

import java.util.Map;

public final class MapUtils {
    public static final <K, V> V getOrDefault(Map<K, ? extends V> map, K key, V defaultValue) {
        if (map == null) {
            return defaultValue;
        }
        V value = map.get(key);
        return value == null ? defaultValue : value;
    }
}
