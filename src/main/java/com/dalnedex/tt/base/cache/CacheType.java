/*
 * Picks an app-specific directory for cached data: the external cache directory, the external
 * files directory, the internal cache directory or the internal files directory. Every constant
 * returns null unless Environment reports external storage as mounted. This includes the two
 * internal directories, so callers must be ready for null even when asking for internal storage.
 */
package com.dalnedex.tt.base.cache;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public enum CacheType {
    SDAndroidCache {
        @Override
        public File cacheDir(Context context) {
            return Environment.getExternalStorageState().equals("mounted") ? context.getExternalCacheDir() : null;
        }
    },
    SDAndroidFiles {
        @Override
        public File cacheDir(Context context) {
            return Environment.getExternalStorageState().equals("mounted") ? context.getExternalFilesDir(null) : null;
        }
    },
    DataCache {
        @Override
        public File cacheDir(Context context) {
            return Environment.getExternalStorageState().equals("mounted") ? context.getCacheDir() : null;
        }
    },
    DataFiles {
        @Override
        public File cacheDir(Context context) {
            return Environment.getExternalStorageState().equals("mounted") ? context.getFilesDir() : null;
        }
    };

    public abstract File cacheDir(Context context);
}
