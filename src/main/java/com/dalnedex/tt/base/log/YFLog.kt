/*
 * Logging facade implementing Logger: every call goes to delegate when one is set, and otherwise
 * it is formatted and printed through android.util.Log. Error and info output, including logError,
 * is also queued to WriteLogHelper for the log file. setConfig switches output on and sets the
 * level. Because mWriteLogHelper is built lazily from isDebugOn, setConfig must run before the
 * first error or info log for the file writer to see the debug flag.
 */
package com.dalnedex.tt.base.log

import android.util.Log
import app.env.AppEnv
import app.logging2.Logger

object YFLog : Logger {
    /**
     * Captures isDebugOn once, at first use; later setConfig calls do not change it.
     */
    val mWriteLogHelper by lazy {
        WriteLogHelper(isDebugOn)
    }

    private var isDebugOn = false
    private var enabled = false
    fun setConfig(enable: Boolean, debugON: Boolean=false,defaultLevel:Int=4) {
        enabled = enable
        isDebugOn = debugON
        level=defaultLevel
    }

    /**
     * Debug output needs a level above 0, while warn, error and info need a level above 1; with
     * the default of 4, all of them print.
     */
    private var level=4


    override fun debug(content: Any?) {
        if (delegate == null)
            innerDebug("FM_DEBUG", content)
        else delegate?.debug(content)
    }

    override fun error(content: Any?) {
        if (delegate == null)
            innerError("FM_ERROR", content)
        else delegate?.error(content)
    }

    override fun info(tag: String, content: Any?) {
        if (delegate == null)
            innerInfo(tag, content)
        else delegate?.info(tag, content)

    }

    override fun warn(tag: String, content: Any?) {
        if (delegate == null)
            innerWarn(tag, content)
        else delegate?.warn(tag, content)
    }

    private var delegate: Logger?=null
    fun setDelegate(logger:Logger?){
        delegate=logger
    }
    /**
     * Without a delegate, the stack trace is appended and the result is printed at debug level.
     */
    override fun logWarning(tag: String, content: String, t: Throwable) {
        if(delegate==null){
            val stack = Log.getStackTraceString(t)
            innerDebug(tag, "$content\n$stack")
        }
        else delegate?.logWarning(tag,content,t)
    }

    /**
     * Without a delegate, this prints at info level and also reaches the log file through
     * innerInfo.
     */
    override fun logError(tag: String, content: String, t: Throwable) {
        if(delegate==null){
            val stack = Log.getStackTraceString(t)
            innerInfo(tag, "$content\n$stack")

        }
        else delegate?.logError(tag,content,t)
    }

    /**
     * With needCurrent true, the line is dropped while the app is not in the foreground.
     */
    fun debugIf(tag: String, content: Any?, needCurrent: Boolean) {

        if (needCurrent && !AppEnv.INSTANCE.isInForeground()) return
        debug(tag, content)
    }
    /**
     * Prints only when AppEnv reports the app in the foreground.
     */
    fun debugInDebugBuild(tag:String,content: Any?){
        if(AppEnv.INSTANCE.isInForeground())
            debug(tag,content)
    }


    /**
     * In the foreground, frame 2 of a fresh stack trace is the caller of the public method, since
     * frame 0 is this method and frame 1 the wrapper that called it. That frame gives a prefix
     * such as [Foo.kt:42]: before the content. The index only points at the real caller when
     * exactly one wrapper sits between it and this method.
     */
    fun innerDebug(tag: String, logContent: Any?) {
        if (!enabled||level<=0) return
        val temp = StringBuilder()
        if (AppEnv.INSTANCE.isInForeground()) {
            val trace = Throwable().stackTrace[2]
            if (trace != null) {
                temp.append("[").append(trace.fileName).append(":").append(trace.lineNumber).append("]: ")
                temp.append(logContent)
            } else {
                temp.append("get stack trace null: ").append(logContent)
            }
        } else {
            temp.append(logContent)
        }
        val msgStr = temp.toString()
        logChunked(tag, msgStr) { t, m -> Log.d(t, m) }
    }

    /**
     * Splits messages over 4000 chars into consecutive slices: a 9000-char message prints as
     * 0-4000, 4000-8000 and 8000-9000.
     */
    private fun logChunked(tag:String, msgStr:String, logFun:(String,String)->Unit){
        if (msgStr.length <= 4000) {
            logFun(tag,msgStr)
        } else {
            var startIndex = 0
            while (startIndex < msgStr.length) {
                val endIndex = minOf(startIndex + 4000, msgStr.length)
                logFun(tag,msgStr.substring(startIndex, endIndex))
                startIndex = endIndex
            }
        }
    }

    /**
     * Uses the same formatting as innerDebug but prints with Log.w; warnings are not written to
     * the log file.
     */
    fun innerWarn(tag: String, logContent: Any?) {
        if (!enabled||level<=1) return
        val temp = StringBuilder()
        if (AppEnv.INSTANCE.isInForeground()) {
            val trace = Throwable().stackTrace[2]
            if (trace != null) {
                temp.append("[").append(trace.fileName).append(":").append(trace.lineNumber).append("]: ")
                temp.append(logContent)
            } else {
                temp.append("get stack trace null: ").append(logContent)
            }
        } else {
            temp.append(logContent)
        }
        val msgStr = temp.toString()
        logChunked(tag, msgStr) { t, m -> Log.w(t, m) }
    }

    private fun innerError(tag: String, content: Any?) {
        if (!enabled||level<=1) return
        val temp = StringBuilder()
        if (AppEnv.INSTANCE.isInForeground()) {
            val trace = Throwable().stackTrace[2]
            if (trace != null) {
                temp.append("[").append(trace.fileName).append(":").append(trace.lineNumber).append("]: ")
                temp.append(content)
            } else {
                temp.append("get stack trace null: ").append(content)
            }
        } else {
            temp.append(content)
        }
        val msgStr = temp.toString()
        // Queued to the file before printing; the helper drops it unless it was created enabled.
        mWriteLogHelper.log(tag, msgStr)
        logChunked(tag, msgStr) { t, m -> Log.e(t, m) }
    }

    private fun innerInfo(tag: String, content: Any?) {
        if (!enabled||level<=1) return
        val temp = StringBuilder()
        if (AppEnv.INSTANCE.isInForeground()) {
            val trace = Throwable().stackTrace[2]
            if (trace != null) {
                temp.append("[").append(trace.fileName).append(":").append(trace.lineNumber).append("]: ")
                temp.append(content)
            } else {
                temp.append("get stack trace null: ").append(content)
            }
        } else {
            temp.append(content)
        }
        val msgStr = temp.toString()
        mWriteLogHelper.log(tag, msgStr)
        logChunked(tag, msgStr) { t, m -> Log.i(t, m) }
    }

    override fun debug(tag: String, content: Any?) {
        if (delegate == null)
            innerDebug(tag, content)
        else delegate?.debug(tag, content)
    }

    override fun error(tag: String, content: Any?) {
        if (delegate == null)
            innerError(tag, content)
        else delegate?.error(tag, content)
    }

    /**
     * Without a delegate, the stack trace is appended to content and the result is handled like
     * any other error.
     */
    override fun error(tag: String, content: String, t: Throwable) {
        if (delegate == null){
            val stack = Log.getStackTraceString(t)
            innerError(tag, "$content\n$stack")
        } else {
            delegate?.error(tag, content, t)
        }
    }
}
