/*
 * Defines the four levels that LogManager forwards to. The throwable given to error may be null.
 */
package app.logging;

public interface Logger {

    void warn(String tag, String msg);

    void debug(String tag, String msg);

    void error(String tag, String msg, Throwable throwable);

    void info(String tag, String msg);
}
