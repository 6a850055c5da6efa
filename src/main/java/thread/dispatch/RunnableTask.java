/*
 * Adapts a plain Runnable to PriorityRunnable by passing the priority to the superclass and
 * delegating run to the wrapped task, which must be non-null.
 */
package thread.dispatch;

import com.dalnedex.tt.base.thread.excutor.task.YFRunnableEnum;

import task.runnable.PriorityRunnable;

/**
 * 把原始 Runnable 包成 PriorityRunnable.
 */
public class RunnableTask extends PriorityRunnable {
    private final Runnable runnable;

    public RunnableTask(YFRunnableEnum priority, Runnable runnable) {
        super(priority);
        this.runnable = runnable;
    }

    @Override
    public void run() {
        this.runnable.run();
    }
}
