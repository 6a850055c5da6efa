/*
 * Loads the xlog native libraries, opens one asynchronous xlog appender, and installs a Logger
 * that writes into it as the YFLog delegate. initLog must run first, because flushAppender and
 * closeAppender do nothing until it has set logOpened. Every message passes through logChunked, so
 * long text and stack traces are written as several entries of up to 1024 characters.
 */
package com.dalnedex.tt.appbase.log

import storage.CacheDirs
import storage.AppFileDirs
import common.ContextProvider
import app.env.AppEnv
import com.tencent.mars.xlog.Log
import com.tencent.mars.xlog.Xlog
import com.dalnedex.tt.base.log.YFLog
import app.logging2.Logger
import java.io.File

object XLogManager {

    /**
     * Runs on first access of the object. If loading fails while the app is in the foreground, the
     * error is rethrown. Otherwise it is only logged and execution continues.
     */
    init {
        try {
            System.loadLibrary("c++_shared")
            System.loadLibrary("marsxlog")
        } catch (e: Throwable) {
            if (AppEnv.INSTANCE.isInForeground()) {
                throw e
            }
            Log.e("XLogManager", e.toString())
        }
    }

    /**
     * Only initLog sets this, and closeAppender leaves it true, so calling initLog after a close
     * returns without reopening.
     */
    private var logOpened = false
    /**
     * logWarning writes at debug level, not warn. The three Throwable methods join the content, a
     * newline and the full stack trace before chunking.
     */
    private val logImp = object : Logger {
        override fun logError(tag: String, content: String, error: Throwable) {
            val errorInfo = android.util.Log.getStackTraceString(error)
            logChunked(tag, "$content\n$errorInfo") { logTag, chunk ->
                Log.e(logTag, chunk)
            }
        }

        override fun logWarning(tag: String, content: String, error: Throwable) {
            val errorInfo = android.util.Log.getStackTraceString(error)
            logChunked(tag, "$content\n$errorInfo") { logTag, chunk ->
                Log.d(logTag, chunk)
            }
        }

        // These two one-argument overloads just supply the fixed tags "DEBUG" and "ERROR".
        override fun debug(o: Any?) {
            debug("DEBUG", o)
        }

        override fun error(o: Any?) {
            error("ERROR", o)
        }

        override fun info(tag: String, value: Any?) {
            // A null value is logged as the text "null", because toString() on a nullable Any
            // returns that.
            logChunked(tag, value.toString()) { logTag, chunk ->
                Log.i(logTag, chunk)
            }
        }

        override fun warn(tag: String, o: Any?) {
            logChunked(tag, o.toString()) { logTag, chunk ->
                Log.w(logTag, chunk)
            }
        }

        override fun debug(tag: String, value: Any?) {
            logChunked(tag, value.toString()) { logTag, chunk ->
                Log.d(logTag, chunk)
            }
        }

        override fun error(tag: String, o: Any?) {
            logChunked(tag, o.toString()) { logTag, chunk ->
                Log.e(logTag, chunk)
            }
        }

        override fun error(tag: String, content: String, error: Throwable) {
            val errorInfo = android.util.Log.getStackTraceString(error)
            logChunked(tag, "$content\n$errorInfo") { logTag, chunk ->
                Log.e(logTag, chunk)
            }
        }
    }

    /**
     * The status line is logged before the guard, so it is emitted even when nothing gets closed.
     */
    fun closeAppender() {
        logChunked(
            "XLogManager",
            "appenderClose $logOpened"
        ) { t, content ->
            Log.d(t, content)
        }
        if (!logOpened) {
            return
        }
        Log.appenderClose()
    }

    fun flushAppender() {
        logChunked(
            "XLogManager",
            "appenderFlush $logOpened"
        ) { t, content ->
            Log.d(t, content)
        }
        if (!logOpened) {
            return
        }
        Log.appenderFlush()
    }

    fun initLog(debugMode: Boolean, consoleOpen: Boolean) {
        if (logOpened) {
            return
        }

        // If no directory is returned, the method exits before setting logOpened, so a later call
        // can try again.
        val baseLogDir = AppFileDirs.getDir(CacheDirs.logDir()) ?: return
        logOpened = true
        val xlog = Xlog()
        Log.setLogImp(xlog)
        val logDir = File(baseLogDir, "flrt")
        val logConfig = Xlog.XLogConfig()
        logConfig.mode = Xlog.AppednerModeAsync
        logConfig.logdir = logDir.absolutePath
        logConfig.nameprefix = "fl"
        logConfig.pubkey = ""
        logConfig.compressmode = 0
        logConfig.compresslevel = 0
        logConfig.cachedir = logDir.absolutePath
        logConfig.cachedays = 7 // 保留7天
        Log.setConsoleLogOpen(consoleOpen)
        // In non-debug mode the INFO level drops verbose and debug output, including logWarning
        // entries.
        if (debugMode) {
            logConfig.level = Xlog.LEVEL_VERBOSE
        } else {
            logConfig.level = Xlog.LEVEL_INFO
        }
        xlog.appenderOpen(
            logConfig.level,
            logConfig.mode,
            logConfig.cachedir,
            logConfig.logdir,
            logConfig.nameprefix,
            logConfig.cachedays
        )
        logChunked(
            "XLogManager",
            "log file $logDir, ${logConfig.nameprefix}"
        ) { t, content ->
            Log.d(t, content)
        }
        // The delegate is installed last, so YFLog output reaches this logger only after the
        // appender is open.
        YFLog.setDelegate(logImp)
    }

    /**
     * Emits message in pieces of at most 1024 chars. For example, 2500 chars gives 1024, 1024 and 452.
     * An empty string is emitted once, as is.
     */
    fun logChunked(tag: String, message: String, func: (String, String) -> Unit) {
        val maxLength = 1024
        if (message.length <= maxLength) {
            func(tag, message)
            return
        }
        // 如果超过 maxLength 个字符，则分段输出
        for (i in 0 until message.length step maxLength) {
            val chunk = message.substring(i, Math.min(i + maxLength, message.length))
            func(tag, chunk)
        }
    }
}
