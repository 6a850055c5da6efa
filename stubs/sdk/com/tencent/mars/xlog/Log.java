/* Stand-in for Tencent Mars xlog (com.tencent.mars.xlog), which no registry here serves: a small working
 * replacement. Each line goes to android.util.Log (always until a file logger is set, then while the console
 * log is open) and to the file logger set with setLogImp. */
package com.tencent.mars.xlog;

public class Log {
    /** Receives every line once set. */
    public interface LogImp {
        void log(int level, String tag, String msg);

        void appenderFlush();

        void appenderClose();
    }

    private static volatile LogImp logImp;
    private static volatile boolean consoleLogOpen;

    public static void setLogImp(LogImp imp) {
        logImp = imp;
    }

    public static void setConsoleLogOpen(boolean open) {
        consoleLogOpen = open;
    }

    public static void d(String tag, String msg) {
        write(Xlog.LEVEL_DEBUG, tag, msg);
    }

    public static void i(String tag, String msg) {
        write(Xlog.LEVEL_INFO, tag, msg);
    }

    public static void w(String tag, String msg) {
        write(Xlog.LEVEL_WARNING, tag, msg);
    }

    public static void e(String tag, String msg) {
        write(Xlog.LEVEL_ERROR, tag, msg);
    }

    public static void appenderFlush() {
        LogImp imp = logImp;
        if (imp != null) {
            imp.appenderFlush();
        }
    }

    public static void appenderClose() {
        LogImp imp = logImp;
        if (imp != null) {
            imp.appenderClose();
        }
    }

    private static void write(int level, String tag, String msg) {
        LogImp imp = logImp;
        if (imp == null || consoleLogOpen) {
            android.util.Log.println(Xlog.toAndroidPriority(level), tag, msg == null ? "null" : msg);
        }
        if (imp != null) {
            imp.log(level, tag, msg);
        }
    }
}
