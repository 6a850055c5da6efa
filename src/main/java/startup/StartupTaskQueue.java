/*
 * Holds ten startup tasks in a LinkedList and runs them in insertion order. start sets the started
 * flag and makes the first onFinished call itself. onFinished polls the next task and passes this
 * queue as that task's callback, so each task's onFinished pulls in the one after it. A task that
 * calls onFinished before returning makes the next task run nested inside that call.
 */
package startup;

import android.content.Context;

import java.util.LinkedList;
import java.util.Queue;

import app.launch.AppLaunchTask;

import kotlin.jvm.internal.Intrinsics;

// Runs the startup tasks one after another; each task hands control back through onFinished.
public final class StartupTaskQueue implements StartupTask.Callback {
    /**
     * Guards start, so a second call does nothing. The flag is never reset, so an instance runs
     * its tasks at most once.
     */
    public boolean started;
    public Queue<StartupTask> tasks;

    /**
     * Insertion order is execution order: CheckTokenTask runs first and DelayedInitTask runs last.
     */
    public StartupTaskQueue() {
        LinkedList linkedList = new LinkedList();
        this.tasks = linkedList;
        linkedList.offer(new CheckTokenTask());
        this.tasks.offer(new CheckUpgradeTask());
        this.tasks.offer(new AppLaunchTask());
        this.tasks.offer(new NoopTask());
        this.tasks.offer(new BindJiGuangTask());
        this.tasks.offer(new RemarkListTask());
        this.tasks.offer(new RefreshSessionTask());
        this.tasks.offer(new ApiConfigTask());
        this.tasks.offer(new InitParamTask());
        this.tasks.offer(new DelayedInitTask());
    }

    public final void start(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (!this.started) {
            this.started = true;
            onFinished(context);
        }
    }

    public final void finish() {
    }

    @Override
    public void onFinished(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Each call polls one task, so a task calling onFinished twice would start two following
        // tasks. Once the list is empty, any further call only reaches finish.
        if (this.tasks.isEmpty()) {
            finish();
            return;
        }
        // poll removes the head. It can return null only on an empty queue, and that case was
        // already handled above.
        StartupTask poll = this.tasks.poll();
        if (poll != null) {
            poll.execute(context, this);
        }
    }
}
