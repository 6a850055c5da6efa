/*
 * Persists objects as JSON files under a cache directory and reads them back asynchronously. Each
 * caller-supplied path is only a key: FileNameHasher turns it into a file name inside cacheDir, so
 * reads and writes with the same key meet on the same file. Reads run as IO-priority tasks on
 * TaskExecutor and report through a callback. Writes are queued as messages to one HandlerThread,
 * so they run one at a time in the order saveToFile was called.
 */
package com.dalnedex.tt.base.cache

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import app.env.AppEnv
import app.util2.FileNameHasher
import app.util2.JsonUtils
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.base.thread.TaskExecutor
import com.dalnedex.tt.base.thread.excutor.task.YFRunnableEnum
import task.runnable.PriorityRunnable
import storage.AppFileDirs
import java.io.File
import java.io.FileReader
import java.io.FileWriter

object FileCacheManager {
    /**
     * Resolved once, when the object is first touched, from the descriptor that cacheConfig builds
     * below.
     */
    private var cacheDir: File? = AppFileDirs.getDir(cacheConfig)

    /**
     * Delivers the parsed object, or null when the file is missing or reading or parsing throws;
     * callback runs on the executor thread, not on the caller's thread.
     */
    fun <T> readFromFile(filePath:String,cls: Class<T>,callback: (T?) -> Unit) {
        TaskExecutor.execute(object : PriorityRunnable(YFRunnableEnum.IO) {
            override fun run() {
                var reader: FileReader? = null
                var result: T? = null
                try {
                    val name = FileNameHasher.hash(filePath)
                    val file = File(cacheDir, name)
                    val isEx = file.exists()
                    YFLog.debug("FileCacheManager", "readFromFile path=$filePath, name=$name, file=$file, exist=$isEx")
                    if (!isEx) {
                        callback.invoke(null)
                        return
                    }
                    reader = FileReader(file.absoluteFile)
                    val content = reader.readText()
                    result = JsonUtils.fromJson(content, cls)

                } catch (e: Exception) {
                    YFLog.error("FileCacheManager", "readFromFile failed", e)
                    callback.invoke(null)
                    return
                } finally {
                    reader?.let {
                        try {
                            it.close()
                        } catch (e: Exception) {
                            YFLog.error("FileCacheManager", "readFromFile close reader failed", e)
                        }
                    }
                }
                callback.invoke(result)
            }
        })

    }

    fun saveToFile(obj: Any,filePath: String) {
        if (filePath.isEmpty()) {
            YFLog.error("FileCacheManager", "save to file failed, $filePath")
            return
        }

        // The item travels in Message.obj, and CacheWriteHandler unpacks it on the handler thread.
        mWriteCacheHandler.obtainMessage().let {
            CacheItem(obj, filePath).apply { it.obj = this }
            mWriteCacheHandler.sendMessage(it)
        }
    }

    /**
     * Checked as each queued write is handled, so setting it also drops writes that are already
     * queued.
     */
    var writeDisabled = false

    private fun writeToFile(item: CacheItem) {
        if (writeDisabled) return
        var writer: FileWriter? = null
        try {
            YFLog.debug("FileCacheManager", "doWriteToFile=${Thread.currentThread()}")
            val name = FileNameHasher.hash(item.path)
            val file = File(cacheDir, name)
            // The old file is removed first, so a null obj acts as a delete for that key.
            if (file.exists()) {
                file.delete()
            }
            if (item.obj == null) return
            writer = FileWriter(file)
            // FileWriter has already created or truncated the file at this point, so a null JSON
            // result leaves it empty.
            val content = JsonUtils.toJson(item.obj) ?: return
            writer.write(content)
        } catch (e: Exception) {
            YFLog.error("FileCacheManager", "doWriteToFile exception", e)
            // Failures are rethrown on the handler thread while the app is in the foreground, and
            // only logged otherwise.
            if (AppEnv.INSTANCE.isInForeground()) {
                throw e
            }
        } finally {
            writer?.let {
                try {
                    it.close()
                } catch (e: Exception) {
                    YFLog.error("FileCacheManager", "doWriteToFile close reader failed", e)
                }
            }
        }
    }


    data class CacheItem(
        val obj: Any?,
        val path: String,
    )

    /**
     * Builds a new descriptor on each access: an always-available ".cache" directory of type
     * SDAndroidFiles. The name is fully qualified to tell it apart from the nested CacheItem.
     */
    private val cacheConfig: com.dalnedex.tt.base.cache.CacheItem
    get() {
        return object : com.dalnedex.tt.base.cache.CacheItem {
            override val isAvailable: Boolean
                get() = true
            override val cacheType: CacheType
                get() = CacheType.SDAndroidFiles
            override val name: String
                get() = ".cache"
        }
    }

    class CacheWriteHandler(looper: Looper) : Handler(looper) {

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val item = msg.obj as CacheItem
            writeToFile(item)
        }
    }

    /**
     * Created on the first saveToFile, which starts a dedicated thread whose looper serves every
     * later write.
     */
    private val mWriteCacheHandler by lazy {
        val handlerThread = HandlerThread("FMLog")
        handlerThread.start()
        val looper = handlerThread.looper
        CacheWriteHandler(looper)
    }

}
