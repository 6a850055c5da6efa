/*
 * Appends log lines to log.txt in the log cache directory from a background HandlerThread. enqueue
 * adds an entry to a shared list under lock and pokes the handler. The handler takes one entry per
 * message and re-posts itself until the list is empty.
 */
package com.dalnedex.tt.base.log

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import app.logging2.LogData
import storage.AppFileDirs
import storage.CacheDirs
import java.io.File
import java.io.FileWriter
import java.io.IOException

class WriteLogHelper(val enabled:Boolean=false) {
    private val lock=Object()
    private val pendingLogs =ArrayList<LogData>()
    var disabled=false
    /**
     * Holds lock for the whole file write, so enqueue callers wait while a line is appended; an
     * IOException is printed and that line is dropped.
     */
    private fun appendToFile(log: LogData) {
        if(disabled) return
        synchronized(lock) {
            val dir=AppFileDirs.getDir(CacheDirs.logDir())
            val longFileName = File(dir, "log.txt").absolutePath;
            try {
                val writer = FileWriter(longFileName, true)
                writer.use { it.write("${log.tag}-${log.content}\n") }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    inner class LogWriteHandler(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val log=synchronized(lock) {
                if(pendingLogs.size<=0) return
                pendingLogs.removeAt(0)
            }
            appendToFile(log)
            // Removing and then resending what 0 keeps at most one pending message, so the list
            // drains one entry at a time; an empty list ends the chain.
            mLogHandler.removeMessages(0)
            mLogHandler.sendEmptyMessage(0)
        }
    }
    private val mLogHandler by lazy {
        val handlerThread = HandlerThread("FMLog")
        handlerThread.start()
        val looper = handlerThread.looper//子线程looper
        LogWriteHandler(looper)
    }


    fun log(tag:String,content:String){
        enqueue(LogData(tag,content))
    }

    fun enqueue(log:LogData){
        // With enabled false, which is the default, every entry is discarded here.
        if(!enabled) return
        synchronized(lock){
            pendingLogs.add(log)
        }
        mLogHandler.removeMessages(0)

        mLogHandler.sendEmptyMessage(0)
    }
}
