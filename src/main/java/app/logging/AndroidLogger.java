/*
 * Implements Logger by passing each level to the matching android.util.Log method with the same
 * tag and message.
 */
package app.logging;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final class AndroidLogger implements Logger {

    @Override
    public void warn(String tag, String msg) {
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        Log.w(tag, msg);
    }

    @Override
    public void debug(String tag, String msg) {
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        Log.d(tag, msg);
    }

    @Override
    public void error(String tag, String msg, Throwable throwable) {
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        // Only the tag is checked here. msg and throwable may be null, and LogManager passes null
        // for both in some paths.
        Log.e(tag, msg, throwable);
    }

    @Override
    public void info(String tag, String msg) {
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        Log.i(tag, msg);
    }
}
