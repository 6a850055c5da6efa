/*
 * Gathers a batch of OssUploadTask uploads and turns the per-task callbacks into one outcome for a
 * ListUploadListener. The first failure marks the batch finished and is forwarded; errors and
 * completions that arrive after it are dropped. Each completion appends its local and remote paths
 * and increments an atomic counter, and when the counter reaches the task count the collected
 * lists are delivered as the batch success.
 */
package app.oss.model;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import oss.upload.ListUploadListener;

public final class OssUploadTasks {
    public final List<OssUploadTask> tasks;
    public final ListUploadListener listener;
    /**
     * Set once, under this object's lock, by the first error; after that, errors, completions and
     * progress are ignored.
     */
    public boolean finished;
    public static final OssUploadTasks.Companion Companion = new OssUploadTasks.Companion((DefaultConstructorMarker)null);
    /**
     * localPaths and ossPaths grow together under this object's lock, so index i in both lists
     * belongs to the same task; the order is completion order, not task order.
     */
    public final List<String> localPaths;
    public final List<String> ossPaths;
    public final AtomicInteger doneCount;

    public OssUploadTasks(List<OssUploadTask> tasks, ListUploadListener listener) {
        this.tasks = tasks;
        this.listener = listener;
        this.localPaths = new ArrayList<>();
        this.ossPaths = new ArrayList<>();
        this.doneCount = new AtomicInteger(0);
    }

    public final List<OssUploadTask> getTasks() {
        return this.tasks;
    }

    /**
     * Progress is forwarded only while the batch has not failed.
     */
    public final void onProgress(float progress) {
        if (this.finished) {
            return;
        }
        if (this.listener != null) {
            this.listener.onProgress(progress);
        }
    }

    // Only the first failure is reported; the batch is then finished
    public final void onError(String local, OssErrorResp ossErrorResp) {
        // The check and the set happen under the lock, so only one of several concurrent failures
        // sees finished as false; the listener is then called outside the lock.
        synchronized (this) {
            if (this.finished) {
                return;
            }
            this.finished = true;
        }
        if (this.listener != null) {
            this.listener.onFailure(local, ossErrorResp);
        }
    }

    // Collects the result and reports the batch once every task is done
    public final void onTaskDone(String local, String oss) {
        synchronized (this) {
            if (this.finished) {
                return;
            }
            this.localPaths.add(local);
            this.ossPaths.add(oss);
        }
        // Compares the completion count with tasks.size(); with 3 tasks, the third completion
        // (count 3) delivers the two path lists, and earlier ones deliver nothing.
        if (this.doneCount.incrementAndGet() == this.tasks.size()) {
            if (this.listener != null) {
                this.listener.onBatchSuccess(this.localPaths, this.ossPaths);
            }
        }
    }

    @Override
    public String toString() {
        return "OssUploadTasks(tasks=" + this.tasks + ", listener=" + this.listener + ')';
    }

    @Override
    public int hashCode() {
        // Only tasks and listener feed hashing and equality; the path lists, counter and finished
        // flag are left out.
        int result = this.tasks.hashCode() * 31;
        ListUploadListener listener = this.listener;
        return result + (listener == null ? 0 : listener.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OssUploadTasks)) {
            return false;
        } else {
            OssUploadTasks otherTasks = (OssUploadTasks)other;
            if (!Intrinsics.areEqual(this.tasks, otherTasks.tasks)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.listener, otherTasks.listener);
            }
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
