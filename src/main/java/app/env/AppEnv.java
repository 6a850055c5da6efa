/*
 * Keeps the process-wide application environment in static fields. init records the context,
 * package name and process name, decides whether this is the main process and updates the launch
 * statistics persisted in DataStorage. The version, device token, foreground and splash fields are
 * written only through their setters. getAppContext and getPackageName throw Kotlin's
 * UninitializedPropertyAccessException until init has run, so init must come first.
 */
package app.env;

import android.content.Context;
import android.os.Process;
import android.text.TextUtils;

import com.dalnedex.tt.base.db.DataStorage;
import com.dalnedex.tt.base.time.TimeUtils;
import com.dalnedex.tt.base.util.R;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class AppEnv {
    public static final AppEnv INSTANCE = new AppEnv();
    public static Context appContext;
    public static String appVersion = "";
    public static String deviceToken = "";
    public static boolean inForeground;
    public static int launchCount = 1;
    public static boolean mainProcess;
    public static String packageName;
    public static String processName;
    public static long firstLaunchTime;
    public static boolean splashEnabled = true;

    public final Context getAppContext() {
        Context context = appContext;
        if (context != null) {
            return context;
        }
        Intrinsics.throwUninitializedPropertyAccessException("applicationContext");
        return null;
    }

    public final String getDeviceToken() {
        return deviceToken;
    }

    public final String getProcessName() {
        return processName;
    }

    public final String getPackageName() {
        String name = packageName;
        if (name != null) {
            return name;
        }
        Intrinsics.throwUninitializedPropertyAccessException("packageName");
        return null;
    }

    /**
     * Reads the first line of /proc/<pid>/cmdline for this process. That file separates arguments
     * with NUL characters and has no newline, so readLine returns its whole content, and the trim
     * below strips trailing NULs along with whitespace. Any failure, including a missing file, is
     * printed and yields null after the reader is closed.
     */
    public final String readProcessName() {
        BufferedReader bufferedReader = null;
        String name;
        try {
            StringBuilder sb = new StringBuilder();
            sb.append("/proc/");
            sb.append(Process.myPid());
            sb.append("/cmdline");
            bufferedReader = new BufferedReader(new FileReader(sb.toString()));
            name = bufferedReader.readLine();
            if (!TextUtils.isEmpty(name)) {
                Intrinsics.checkNotNullExpressionValue(name, "processName");
                // Trim leading and trailing whitespace and control characters
                int end = name.length() - 1;
                boolean startFound = false;
                int start = 0;
                while (start <= end) {
                    // Characters with code 32 or below count as blank. The scan first moves start
                    // past leading blanks, then moves end back over trailing ones. For example, "
                    // ab\0" ends with start 1 and end 2, giving "ab", while an all-blank string
                    // ends with start equal to end + 1 and becomes empty.
                    boolean isSpace = Intrinsics.compare(name.charAt(!startFound ? start : end), 32) <= 0;
                    if (startFound) {
                        if (!isSpace) {
                            break;
                        }
                        end--;
                    } else if (isSpace) {
                        start++;
                    } else {
                        startFound = true;
                    }
                }
                name = name.subSequence(start, end + 1).toString();
            }
        } catch (Throwable t) {
            t.printStackTrace();
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }
        try {
            bufferedReader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return name;
    }

    public final void init(Context context) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        setAppContext(context);
        String contextPackageName = context.getPackageName();
        Intrinsics.checkNotNullExpressionValue(contextPackageName, "ctx.packageName");
        setPackageName(contextPackageName);
        processName = readProcessName();
        // Where /proc/<pid>/cmdline can't be read (no such pid), the platform's own name (API 28+) stands in.
        if (processName == null && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) processName = android.app.Application.getProcessName();
        // mainProcess is set only when the process name equals the package name exactly, so a
        // secondary process such as "pkg:push" or a null name leaves it false.
        if (TextUtils.equals(getPackageName(), processName)) {
            mainProcess = true;
        }
        DataStorage dataStorage = DataStorage.INSTANCE;
        int db_launch_count = R.string.db_launch_count;
        // launchCount takes the stored count before the increment, so it counts earlier launches.
        // It is 0 on the first launch and 2 on the third, while storage moves to 1 and 3.
        int count = dataStorage.getInt(db_launch_count, 0);
        launchCount = count;
        dataStorage.put(db_launch_count, count + 1);
        int db_first_launch_time = R.string.db_first_launch_time;
        long firstTime = dataStorage.getLong(db_first_launch_time, 0L);
        firstLaunchTime = firstTime;
        // A stored 0 means no first-launch time has been saved yet, so the current time is
        // recorded once and kept on later launches.
        if (firstTime == 0) {
            long currentTimeMillis = System.currentTimeMillis();
            firstLaunchTime = currentTimeMillis;
            dataStorage.put(db_first_launch_time, currentTimeMillis);
        }
    }

    public final boolean isInForeground() {
        return inForeground;
    }

    /** The app's debug flag (DataStorage's: a release build). */
    public final boolean isDebug() {
        return com.dalnedex.tt.base.db.DataStorage.isDebug();
    }

    public final boolean isMainProcess() {
        return mainProcess;
    }

    /**
     * Passes the persisted first-launch time and the current time to TimeUtils.isSameDay.
     */
    public final boolean isLaunchedToday() {
        return TimeUtils.INSTANCE.isSameDay(firstLaunchTime, System.currentTimeMillis());
    }

    public final void disableSplash() {
        splashEnabled = false;
    }

    public final void setAppVersion(String version) {
        Intrinsics.checkNotNullParameter(version, "<set-?>");
        appVersion = version;
    }

    public final void setAppContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "<set-?>");
        appContext = context;
    }

    public final void setDeviceToken(String token) {
        Intrinsics.checkNotNullParameter(token, "<set-?>");
        deviceToken = token;
    }

    public final void setInForeground(boolean value) {
        inForeground = value;
    }

    public final void setPackageName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        packageName = name;
    }
}
