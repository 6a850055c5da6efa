/*
 * Value holder pairing a Runnable with an int id. equals and hashCode both use the two fields, so
 * tasks with equal runnables and the same id compare equal.
 */
package task.runnable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RunnableTask {

    public Runnable task;

    public int id;

    public RunnableTask() {
        // The mask 3 selects both defaults, giving a null task and an id of 0.
        this(null, 0, 3, null);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof RunnableTask)) {
                return false;
            }
            RunnableTask runnableTask = (RunnableTask) obj;
            if (!Intrinsics.areEqual(this.task, runnableTask.task) || this.id != runnableTask.id) {
                return false;
            }
        }
        return true;
    }

    public final Runnable getTask() {
        return this.task;
    }

    public final int getTaskId() {
        return this.id;
    }

    public RunnableTask(Runnable runnable, int id, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bit 1 replaces runnable with null, and bit 2 replaces id with 0.
        this((mask & 1) != 0 ? null : runnable, (mask & 2) != 0 ? 0 : id);
    }

    @Override // java.lang.Object
    public int hashCode() {
        Runnable runnable = this.task;
        // A null task contributes 0, so a null task with id 5 hashes to 5. Any equal pair gets the
        // same hash because both fields feed it.
        return ((runnable == null ? 0 : runnable.hashCode()) * 31) + this.id;
    }

    public String toString() {
        // The output is labelled YFRunnable and taskId rather than with this class's names.
        return "YFRunnable(task=" + this.task + ", taskId=" + this.id + ')';
    }

    public RunnableTask(Runnable runnable, int id) {
        this.task = runnable;
        this.id = id;
    }
}
