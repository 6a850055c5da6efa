/*
 * Converts values through JsonUtils, with toJson on put and fromJson on get, and keys them by int
 * in DataStorage. get passes null to fromJson when the key holds no string, and remove writes
 * null.
 */
package app.storage;

import com.dalnedex.tt.base.db.DataStorage;

import app.util2.JsonUtils;

/**
 * Stores objects as JSON strings in DataStorage.
 * It is a singleton class.
 */
public final class JsonStorage {
    public static final JsonStorage INSTANCE = new JsonStorage();

    private JsonStorage() {}

    public final void remove(int key) {
        DataStorage.INSTANCE.put(key, null);
    }

    public final <T> T get(int key, Class<T> cls) {
        return JsonUtils.INSTANCE.fromJson(DataStorage.INSTANCE.getString(key, null), cls);
    }

    public final void put(int key, Object value) {
        DataStorage.INSTANCE.put(key, JsonUtils.INSTANCE.toJson(value));
    }
}
