/*
 * Holds an ordered item list, a string-keyed entry map and an int of bit flags, all public and
 * mutable.
 */
package app.context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ValueBag {
    public List<Object> items = new ArrayList<>();
    public Map<String, Object> entries = new HashMap<>();
    public int flags = 0;

    public void add(Object item) {
        items.add(item);
    }

    public <T> T get(String key) {
        T value;
        try {
            // A missing key yields null.
            value = (T) entries.get(key);
        } catch (ClassCastException e) {
            e.printStackTrace();
            value = null;
        }
        return value;
    }

    /**
     * Items are appended, so duplicates accumulate, and entries from other win on key clashes.
     * Flags are ORed; for example, 0b01 merged with 0b10 gives 0b11.
     */
    public void merge(ValueBag other) {
        this.items.addAll(other.items);
        this.entries.putAll(other.entries);
        this.flags |= other.flags;
    }

    // Stores the value and adds it to the item list only when the key had no previous value.
    public void putIfAbsent(String key, Object value) {
        if (entries.put(key, value) == null) {
            add(value);
        }
    }
}
