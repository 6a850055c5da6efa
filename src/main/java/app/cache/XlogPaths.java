/*
 * Builds today's log file path, ty_<yyyyMMdd>.xlog under ty_runtime in the tertiary cache
 * directory. Returns null when that directory is unavailable; it only computes and logs the path
 * and creates no file.
 */
package app.cache;

import com.dalnedex.tt.base.log.YFLog;
import storage.AppFileDirs;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class XlogPaths {
    public static final XlogPaths instance = new XlogPaths();

    public final String createXlogPath() {
        File dir = AppFileDirs.INSTANCE.getDir(CacheTypes.instance.getTertiaryCache());
        if (dir == null) {
            return null;
        }
        // Uses the local default time zone, so every call on the same calendar day yields the same
        // file name.
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");
        File folder = new File(dir, "/ty_runtime/" + "ty_" + df.format(new Date()) + ".xlog");
        String logPath = folder.getAbsolutePath();
        YFLog.INSTANCE.debug("YFunLogUtil", "path=" + logPath);

        return logPath;
    }
}
