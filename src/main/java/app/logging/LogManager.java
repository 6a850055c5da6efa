/*
 * Routes log calls through the shared LogSettings to its Logger at the matching level. Each method
 * drops the message when logging is disabled or no Logger is set. Tag, message and error are
 * null-checked before the settings are read, so a null argument fails even while logging is off.
 * The settings are read again on every call, so a changed Logger or switch takes effect at once.
 */
package app.logging;

import kotlin.jvm.internal.Intrinsics;

public final class LogManager {
    public static final LogManager INSTANCE = new LogManager();

    public final void logWarn(String tag, String msg) {
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        LogSettings settings = LogSettings.INSTANCE;
        if (!settings.isEnabled()) {
            return;
        }
        Logger logger = settings.getLogger();
        if (logger != null) {
            logger.warn(tag, msg);
        }
    }

    public final void logInfo(String tag, String msg) {
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        LogSettings settings = LogSettings.INSTANCE;
        if (!settings.isEnabled()) {
            return;
        }
        Logger logger = settings.getLogger();
        if (logger != null) {
            logger.info(tag, msg);
        }
    }

    public final void logError(String tag, String msg, Throwable error) {
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        Intrinsics.checkParameterIsNotNull(error, "error");
        LogSettings settings = LogSettings.INSTANCE;
        if (!settings.isEnabled()) {
            return;
        }
        Logger logger = settings.getLogger();
        if (logger != null) {
            logger.error(tag, msg, error);
        }
    }

    /**
     * Passes null as the throwable, which AndroidLogger.error forwards as-is.
     */
    public final void logErrorWithoutThrowable(String tag, String msg) {
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        LogSettings settings = LogSettings.INSTANCE;
        if (!settings.isEnabled()) {
            return;
        }
        Logger logger = settings.getLogger();
        if (logger != null) {
            logger.error(tag, msg, null);
        }
    }

    /**
     * The message comes from error.getMessage() and may be null. It still reaches the Logger,
     * because AndroidLogger.error does not check msg.
     */
    public final void logError(String tag, Throwable error) {
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        Intrinsics.checkParameterIsNotNull(error, "error");
        LogSettings settings = LogSettings.INSTANCE;
        if (!settings.isEnabled()) {
            return;
        }
        Logger logger = settings.getLogger();
        if (logger != null) {
            logger.error(tag, error.getMessage(), error);
        }
    }

    public final void logDebug(String tag, String msg) {
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        LogSettings settings = LogSettings.INSTANCE;
        if (!settings.isEnabled()) {
            return;
        }
        Logger logger = settings.getLogger();
        if (logger != null) {
            logger.debug(tag, msg);
        }
    }
}
