/*
 * Process-wide key-value store that keeps values as byte blobs in a SQLite table named db_cache,
 * with an in-memory map of strings in front of it. init must run before anything else, because it
 * opens the database and creates the map. Int ids are turned into string keys by
 * ResourceUtils.nameOf and passed to the String-keyed methods. Typed values are written as their
 * String.valueOf text and parsed back on read. Reads try the map first, then the table, where a
 * row can expire.
 */
package com.dalnedex.tt.base.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.util2.ResourceUtils;

import app.storage.DatabaseHelper;

import com.google.gson.reflect.TypeToken;

public enum DataStorage {
    INSTANCE;

    /**
     * Opened writable in init; it is null until then, so any read or write before init throws
     * NullPointerException.
     */
    private SQLiteDatabase mDb;
    private DatabaseHelper mDBHelper;
    /**
     * Holds strings written through put(String, String), under the same keys as the table; being a
     * ConcurrentHashMap, it rejects null keys.
     */
    private Map<String, String> mCache;

    private DataStorage() {

    }

    public static boolean isDebug() {
        return false;
    }

    /**
     * Removes each non-null, non-empty key from both the map and the table; other keys are skipped
     * silently.
     */
    public synchronized void clear(List<String> keys) {
        for (String key : keys) {
            if (key != null && !key.isEmpty()) {
                mCache.remove(key);
                mDb.delete("db_cache", "key=?", new String[]{key});
            }
        }
    }

    public boolean getBoolean(int id) {
        return this.getBoolean(id, false);
    }

    /**
     * Returns the stored blob for key, or null when there is no row or the row has expired.
     */
    public byte[] getBytes(String key) {
        Cursor c = mDb.query(false, "db_cache", null, "key=?",
                new String[]{key}, null, null, null, null);
        byte[] value = null;
        if (c != null && c.moveToFirst()) {
            int validity = c.getInt(c.getColumnIndex("validity"));
            int updateTime = c.getInt(c.getColumnIndex("update_time"));
            // A row expires when validity is nonzero and the current epoch seconds minus validity
            // exceed update_time; e.g. update_time 1000 with validity 60 expires at 1061, since
            // 1061 - 60 = 1001 > 1000.
            if (validity != 0 && System.currentTimeMillis() / 1000 - validity > updateTime) {
                c.close();
                return null;
            }
            value = c.getBlob(c.getColumnIndex("data"));
        }
        c.close();
        return value;
    }

    /**
     * Returns the epoch-second update_time written by put(String, byte[]), or 0 when the key has
     * no row; expiry is not checked here.
     */
    public int getCacheUpdateTime(String key) {
        Cursor c = mDb.query(false, "db_cache", null, "key=?",
                new String[]{key}, null, null, null, null);
        int updateTime = 0;
        if (c != null && c.moveToFirst()) {
            updateTime = c.getInt(c.getColumnIndex("update_time"));
        }
        if (c != null) {
            c.close();
        }
        return updateTime;
    }

    public float getFloat(int id) {
        return this.getFloat(id, 0);
    }

    public int getInt(int id) {
        return this.getInt(id, 0);
    }

    /**
     * Parses the stored string as a JSON array of cls with Gson; a missing or empty value, or a
     * null parse result, yields a new empty list.
     */
    public <T> List<T> getList(String key, Class<T> cls) {
        String messages = this.getString(key);
        if (messages != null && !messages.isEmpty()) {
            List<T> ret = new Gson().fromJson(messages,
                    TypeToken.getParameterized(List.class, cls).getType()
            );
            if (ret == null) {
                ret = new ArrayList<>();
            }
            return ret;
        }
        return new ArrayList<>();
    }

    public long getLong(int id) {
        return this.getLong(id, 0L);
    }

    public String getString(int id) {
        return this.getString(id, null);
    }

    /**
     * Call once before any other method; it opens the database and starts a fresh, empty in-memory
     * map.
     */
    public void init(Context context) {
        mDBHelper = new DatabaseHelper(context);
        mDb = mDBHelper.getWritableDatabase();
        mCache = new ConcurrentHashMap<>();
    }

    public boolean put(int id, boolean value) {
        return this.put(ResourceUtils.nameOf(id), value);
    }

    /**
     * A null or empty list writes nothing and returns false, so any list stored earlier under key
     * stays as it was.
     */
    public synchronized <T> boolean putList(String key, List<T> list) {
        if (list != null && !list.isEmpty()) {
            return this.put(key, new Gson().toJson(list));
        }
        return false;
    }

    public boolean getBoolean(int id, boolean defVal) {
        return this.getBoolean(ResourceUtils.nameOf(id), defVal);
    }

    public float getFloat(int id, float defVal) {
        return this.getFloat(ResourceUtils.nameOf(id), defVal);
    }

    public int getInt(int id, int defVal) {
        return this.getInt(ResourceUtils.nameOf(id), defVal);
    }

    public long getLong(int id, long defVal) {
        return this.getLong(ResourceUtils.nameOf(id), defVal);
    }

    public String getString(int id, String defVal) {
        String val = this.getString(ResourceUtils.nameOf(id));
        if (val == null) {
            return defVal;
        }
        return val;
    }

    public boolean put(int id, int value) {
        return this.put(ResourceUtils.nameOf(id), value);
    }

    @Deprecated
    public boolean getBoolean(String key, boolean defVal) {
        String value = this.getString(key);
        if (value == null) {
            return defVal;
        }
        // Boolean.valueOf gives true only for the text true in any letter case; any other text
        // gives false.
        return Boolean.valueOf(value);
    }

    @Deprecated
    public float getFloat(String key, float defVal) {
        String value = this.getString(key);
        if (value == null) {
            return defVal;
        }
        return Float.valueOf(value);
    }

    @Deprecated
    public int getInt(String key, int defVal) {
        String value = this.getString(key);
        if (value == null) {
            return defVal;
        }
        // Integer.valueOf, like the float and long parses, throws NumberFormatException on
        // non-numeric text, so defVal covers only a missing value.
        return Integer.valueOf(value);
    }

    @Deprecated
    public long getLong(String key, long defVal) {
        String value = this.getString(key);
        if (value == null) {
            return defVal;
        }
        return Long.valueOf(value);
    }

    public String getString(String key, String defVal) {
        String value = this.getString(key);
        if (value == null) {
            return defVal;
        }
        return value;
    }

    public boolean put(int id, long value) {
        return this.put(ResourceUtils.nameOf(id), value);
    }

    @Deprecated
    public String getString(String key) {
        // A cached empty string counts as a miss and falls through to the table.
        String value = mCache.get(key);
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        byte[] bytes = this.getBytes(key);
        if (bytes != null) {
            // Decodes with the platform default charset, the same one value.getBytes() uses in
            // put(String, String).
            value = new String(bytes);
        }
        return value;
    }

    public boolean put(int id, float value) {
        return this.put(ResourceUtils.nameOf(id), value);
    }

    public void put(int id, String value) {
        this.put(ResourceUtils.nameOf(id), value);
    }

    @Deprecated
    public boolean put(String key, boolean value) {
        return this.put(key, String.valueOf(value));
    }

    @Deprecated
    public boolean put(String key, int value) {
        return this.put(key, String.valueOf(value));
    }

    @Deprecated
    public boolean put(String key, float value) {
        return this.put(key, String.valueOf(value));
    }

    @Deprecated
    public boolean put(String key, long value) {
        return this.put(key, String.valueOf(value));
    }

    @Deprecated
    public synchronized boolean put(String key, String value) {
        byte[] bytes;
        // A null value drops the key from the map and stores an empty blob, so later reads return
        // an empty string rather than null and no default applies.
        if (value == null) {
            mCache.remove(key);
            bytes = "".getBytes();
        } else {
            mCache.put(key, value);
            bytes = value.getBytes();
        }
        return this.put(key, bytes);
    }

    public boolean put(String key, byte[] data) {
        ContentValues c = new ContentValues();
        c.put("key", key);
        c.put("data", data);
        c.put("update_time", (int) (System.currentTimeMillis() / 1000));
        // CONFLICT_REPLACE overwrites a conflicting row and update_time resets to now in seconds;
        // true means the insert returned a positive row id.
        return mDb.insertWithOnConflict("db_cache", null, c, SQLiteDatabase.CONFLICT_REPLACE) > 0;
    }
}
