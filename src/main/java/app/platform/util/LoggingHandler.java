/*
 * A java.util.logging handler that forwards each record's logger name, mapped level, message and
 * throwable to LogDispatcher. flush and close do nothing because the handler keeps no state.
 */
package app.platform.util;

import androidx.annotation.NonNull;

import java.util.logging.Handler;
import java.util.logging.LogRecord;

public final class LoggingHandler extends Handler {
    public static final LoggingHandler INSTANCE = new LoggingHandler();

    @Override
    public void publish(@NonNull LogRecord record) {
        LogDispatcher.INSTANCE.log(record.getLoggerName(), LogLevelMapper.levelOf(record), record.getMessage(), record.getThrown());
    }
    
    @Override
    public void flush() {
    }

    @Override
    public void close() {
    }
}
