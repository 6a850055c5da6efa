/*
 * A lazily built singleton that sends Runnables to the main looper, to a shared thread pool, or,
 * for delayed pool work, through a dedicated handler thread. Delayed work gets an id from an
 * atomic counter and is stored in tasks under lock. A message carrying that id is then sent to
 * WorkHandler, which later pulls the task out and submits it. removeTask undoes both steps by
 * matching the Runnable. Delays of zero or less skip the handler entirely.
 */
package com.dalnedex.tt.base.thread

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import com.dalnedex.tt.base.log.YFLog
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicInteger
import task.runnable.RunnableTask
import app.thread.CommonThreadPool

class YFTaskExecutor {
    companion object {
        val instance: YFTaskExecutor by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            YFTaskExecutor()
        }
    }

    // Delayed work tasks waiting for their message on the handler thread
    internal val tasks = ArrayList<RunnableTask>()
    /**
     * Ids start at 1 and become Message.what values, so each must stay unique among pending
     * messages.
     */
    private val taskIdCounter = AtomicInteger(1)
    internal val lock = Any()

    private fun generateTask(runnable: Runnable): RunnableTask {
        val taskId = taskIdCounter.andIncrement
        YFLog.error("FMTaskExecutor", "generateTask taskId=$taskId")
        return RunnableTask(runnable, taskId)
    }

    private val sThreadPoolExecutor by lazy {
        return@lazy CommonThreadPool.getExecutor()
    }

    private val sMainHandler by lazy {
        return@lazy Handler(Looper.getMainLooper())
    }

    /**
     * The HandlerThread is started on first access, so its looper exists before WorkHandler binds
     * to it.
     */
    private val sThreadHandler by lazy {
        return@lazy HandlerThread("TaskExecutorHT").let {
            it.start()
            WorkHandler(this, it.looper)
        }
    }

    fun getMainHandler(): Handler = sMainHandler

    fun getThreadHandler(): Handler = sThreadHandler

    fun getThreadPool(): ExecutorService = sThreadPoolExecutor

    fun cancelOnMain(task: Runnable) {
        getMainHandler().removeCallbacks(task)
    }

    fun runOnMain(task: Runnable) {
        getMainHandler().post(task)
    }

    fun runOnMainDelay(task: Runnable, delayMs: Long) {
        if (delayMs <= 0L) getMainHandler().post(task)
        else getMainHandler().postDelayed(task, delayMs)
    }

    fun runOnWork(task: Runnable) {
        getThreadPool().submit(task)
    }

    fun runOnWorkDelay(task: Runnable, delayMs: Long) {
        if (delayMs <= 0L) getThreadPool().submit(task)
        else {
            val runnableTask = generateTask(task)
            synchronized(lock) {
                tasks.add(runnableTask)
            }
            YFLog.error("FMTaskExecutor", "runOnWorkDelay ${runnableTask.taskId}")
            getThreadHandler().sendEmptyMessageDelayed(runnableTask.taskId, delayMs)
        }
    }

    fun removeTask(task: Runnable) {
        val runnableTask = synchronized(lock) {
            // Only the first entry matching the Runnable is removed; if the same Runnable was
            // scheduled twice, one entry remains.
            val removed = tasks.firstOrNull { it.task == task }
            removed?.let { tasks.remove(it) }
            removed
        } ?: return
        YFLog.error("FMTaskExecutor", "removeTaskOnWork ${runnableTask.taskId}")
        // This clears the pending message, so WorkHandler is not woken for an id that is gone.
        getThreadHandler().removeMessages(runnableTask.taskId)
    }

}
