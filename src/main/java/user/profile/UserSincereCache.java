/*
 * Persists the path and duration of a cached audio clip in DataStorage and derives where a clip
 * for a given url belongs on disk. Nothing here writes or checks the file itself; saveCache only
 * records what the caller supplies.
 */
package user.profile;

import com.dalnedex.tt.appbase.R;
import com.dalnedex.tt.base.db.DataStorage;

import java.io.File;

import app.cache.CacheTypes;

import app.util2.FileNameHasher;

import storage.AppFileDirs;

import kotlin.jvm.internal.Intrinsics;

/**
 * 用户 sincere 音频缓存.
 * <p>
 * - 缓存路径 + 时长写到 DataStorage.
 * - 文件名 = hash(url) + ".amr", 放在 {@link CacheTypes#getAudioCache()} 对应的目录下.
 */
public final class UserSincereCache {

    public static final UserSincereCache INSTANCE = new UserSincereCache();

    public final String getCachePath() {
        // Before any saveCache, the path reads as an empty string and the duration as 0.
        String v = DataStorage.INSTANCE.getString(R.string.db_user_sincere_cache_path, "");
        Intrinsics.checkNotNullExpressionValue(v, "INSTANCE.getString(R.str\u2026r_sincere_cache_path, \"\")");
        return v;
    }

    public final long getCacheDuration() {
        return DataStorage.INSTANCE.getLong(R.string.db_user_sincere_cache_duration, 0L);
    }

    public final void saveCache(String path, long duration) {
        Intrinsics.checkNotNullParameter(path, "path");
        DataStorage.INSTANCE.put(R.string.db_user_sincere_cache_path, path);
        DataStorage.INSTANCE.put(R.string.db_user_sincere_cache_duration, duration);
    }

    public final String getCacheFilePath(String url) {
        // A null url gives null rather than a path. Otherwise an absolute path is returned without
        // creating the file or directory.
        if (url == null) return null;
        String fileName = FileNameHasher.hash(url) + ".amr";
        File dir = AppFileDirs.INSTANCE.getDir(CacheTypes.instance.getAudioCache());
        return new File(dir, fileName).getAbsolutePath();
    }
}
