/*
 * Logging contract with debug, info, warn and error levels, overloads with and without a tag, and
 * logError and logWarning entries that also take a Throwable.
 */
package app.logging2;

public interface Logger {
    void debug(Object msg);

    void debug(String tag, Object msg);

    void error(Object msg);

    void error(String tag, Object msg);

    void error(String tag, String msg, Throwable exception);

    void info(String tag, Object msg);

    void warn(String tag, Object msg);

    void logError(String tag, String msg, Throwable exception);

    void logWarning(String tag, String msg, Throwable exception);

}
