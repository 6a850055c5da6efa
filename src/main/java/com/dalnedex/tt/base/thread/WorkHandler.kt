/*
 * Runs on the executor's handler thread and turns each delayed message back into work: the
 * message's what code is matched to a pending RunnableTask, which is taken out under the shared
 * lock and sent to the thread pool.
 */
package com.dalnedex.tt.base.thread

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.dalnedex.tt.base.log.YFLog

class WorkHandler(val executor: YFTaskExecutor, looper: Looper) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        val taskId = msg.what
        YFLog.error("FMTaskExecutor", "sThreadHandler handleMessage=$taskId")
        val runnableTask = synchronized(executor.lock) {
            val removed = executor.tasks.firstOrNull { it.taskId == taskId }
            removed?.let { executor.tasks.remove(it) }
            removed
        } ?: return
        executor.getThreadPool().submit(runnableTask.task)
    }
}
