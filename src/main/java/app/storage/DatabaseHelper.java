package app.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * DataStorage's database: one key-value table, db_cache (key, data blob, update_time and validity
 * in epoch seconds; validity 0 = never expires).
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    private static final String NAME = "data_storage.db";
    private static final int VERSION = 1;

    public DatabaseHelper(Context context) {
        super(context, NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS db_cache (key TEXT PRIMARY KEY, data BLOB,"
                + " update_time INTEGER NOT NULL DEFAULT 0, validity INTEGER NOT NULL DEFAULT 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
