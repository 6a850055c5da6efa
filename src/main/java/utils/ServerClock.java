package utils;

import android.os.SystemClock;

public final class ServerClock {
    public static long elapsedBase;
    public static final ServerClock INSTANCE = new ServerClock();
    public static long serverTimeBase;

    // Server time extrapolated with the monotonic clock; falls back to the local clock until synced.
    public final long getServerTime() {
        if (serverTimeBase == 0 || elapsedBase == 0) {
            return System.currentTimeMillis();
        }
        // Elapsed realtime is used instead of wall time, so later changes to the device clock do
        // not shift the result.
        return serverTimeBase + (SystemClock.elapsedRealtime() - elapsedBase);
    }

    public final void setElapsedBase(long elapsed) {
        elapsedBase = elapsed;
    }

    public final void setServerTime(long serverTime) {
        serverTimeBase = serverTime;
        setElapsedBase(SystemClock.elapsedRealtime());
    }
}
