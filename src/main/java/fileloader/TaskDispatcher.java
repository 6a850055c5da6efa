/*
 * Wraps upload and download records in FileUploadTask or DownloadTask and runs any StreamThread on
 * a fixed pool of 10 threads. When all 10 threads are busy, further tasks wait in the pool's
 * queue.
 */
package fileloader;

import com.dalnedex.tt.fileloader.download.DownloadData;
import com.dalnedex.tt.fileloader.uploader.UploadData;

import app.transfer.StreamThread;

import download.DownloadTask;

import app.upload.FileUploadTask;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class TaskDispatcher {
    public static final TaskDispatcher.Companion Companion = new TaskDispatcher.Companion(null);
    @NotNull
    public final Executor executor;

    public final void dispatchUpload(@NotNull UploadData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.submit(new FileUploadTask(data));
    }

    public final void dispatchDownload(@NotNull DownloadData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.submit(new DownloadTask(data));
    }

    public final void submit(StreamThread task) {
        // execute returns no Future, so callers get no handle to wait on or cancel the task.
        this.executor.execute(task);
    }

    public TaskDispatcher() {
        // The pool is created once per dispatcher and is never shut down here.
        ExecutorService service = Executors.newFixedThreadPool(10);
        Intrinsics.checkNotNullExpressionValue(service, "newFixedThreadPool(MAX_LOADING_SIZE)");
        this.executor = service;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
