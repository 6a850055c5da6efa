/* Stand-in for Tencent Mars xlog (com.tencent.mars.xlog), which no registry here serves: a small working
 * replacement that appends plain-text lines to a file per day in the log directory it is opened with. */
package com.tencent.mars.xlog;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The file logger. appenderOpen starts today's file "prefix_yyyyMMdd.xlog" in the log directory and deletes
 * files of this prefix older than the cache days. Lines below the open level are dropped; in async mode lines
 * are buffered until a flush, in sync mode each is written at once.
 */
public class Xlog implements Log.LogImp {
    public static final int LEVEL_VERBOSE = 0;
    public static final int LEVEL_DEBUG = 1;
    public static final int LEVEL_INFO = 2;
    public static final int LEVEL_WARNING = 3;
    public static final int LEVEL_ERROR = 4;
    public static final int AppednerModeAsync = 0;
    public static final int AppednerModeSync = 1;
    private static final String[] LEVEL_NAMES = {"V", "D", "I", "W", "E"};

    private int level;
    private int mode;
    private BufferedWriter out;

    /** The settings appenderOpen is called with. */
    public static class XLogConfig {
        public int level = LEVEL_INFO;
        public int mode = AppednerModeAsync;
        public String logdir;
        public String nameprefix;
        public String pubkey = "";
        public int compressmode;
        public int compresslevel;
        public String cachedir;
        public int cachedays;
    }

    static int toAndroidPriority(int level) {
        return android.util.Log.VERBOSE + Math.max(0, Math.min(level, LEVEL_ERROR));
    }

    public synchronized void appenderOpen(int level, int mode, String cacheDir, String logDir, String namePrefix,
                                          int cacheDays) {
        appenderClose();
        this.level = level;
        this.mode = mode;
        File dir = new File(logDir);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            android.util.Log.e("Xlog", "cannot create log directory " + dir);
            return;
        }
        deleteExpired(dir, namePrefix, cacheDays);
        String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        try {
            out = new BufferedWriter(new OutputStreamWriter(
                    new FileOutputStream(new File(dir, namePrefix + "_" + day + ".xlog"), true), StandardCharsets.UTF_8));
        } catch (IOException e) {
            android.util.Log.e("Xlog", "cannot open log file in " + dir, e);
        }
    }

    private static void deleteExpired(File dir, String namePrefix, int cacheDays) {
        File[] files = dir.listFiles();
        if (cacheDays <= 0 || files == null) {
            return;
        }
        long oldest = System.currentTimeMillis() - cacheDays * 24L * 3600_000L;
        for (File f : files) {
            if (f.getName().startsWith(namePrefix + "_") && f.lastModified() < oldest && !f.delete()) {
                android.util.Log.w("Xlog", "cannot delete expired log " + f);
            }
        }
    }

    @Override
    public synchronized void log(int level, String tag, String msg) {
        if (out == null || level < this.level) {
            return;
        }
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
        try {
            out.write("[" + LEVEL_NAMES[Math.max(0, Math.min(level, LEVEL_ERROR))] + "][" + time + "]["
                    + Thread.currentThread().getName() + "][" + tag + "] " + msg + "\n");
            if (mode == AppednerModeSync) {
                out.flush();
            }
        } catch (IOException e) {
            android.util.Log.e("Xlog", "log write failed", e);
        }
    }

    @Override
    public synchronized void appenderFlush() {
        if (out == null) {
            return;
        }
        try {
            out.flush();
        } catch (IOException e) {
            android.util.Log.e("Xlog", "log flush failed", e);
        }
    }

    @Override
    public synchronized void appenderClose() {
        if (out == null) {
            return;
        }
        try {
            out.close();
        } catch (IOException e) {
            android.util.Log.e("Xlog", "log close failed", e);
        }
        out = null;
    }
}
