/*
 * Runs OSS uploads one at a time from a single shared queue. enqueue and enqueueAll push tasks and
 * call dispatchIfIdle, which, under the shared lock, does nothing while an upload is running.
 * Otherwise it starts the next task, or first marks the queue busy and fetches an upload token
 * when OssHelper has no valid one. startNextTask polls one task, marks busy, and uploads it; each
 * result callback calls startNextTask again, so the chain keeps draining the queue until a poll
 * finds it empty and the idle mark returns. Progress and results go to the task's own listener and
 * to its parent batch; a failed token fetch fails every queued task through failAll.
 */
package oss.upload;

import app.oss.OssTokenTask;
import app.oss.model.OssErrorResp;
import app.oss.model.OssResp;
import callback.HttpCallback;
import cn.com.dalnedex.network.DataFrom;
import cn.com.dalnedex.network.HttpMaster;
import cn.com.dalnedex.network.respon.HttpErrorRsp;
import com.dalnedex.tt.base.oss.OssHelper;
import com.dalnedex.tt.base.oss.pojo.GetOssTokenResp;
import app.oss.model.OssUploadTask;
import app.oss.model.OssUploadTasks;

import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.dalnedex.tt.base.log.YFLog;

import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.concurrent.atomic.AtomicInteger;

public final class OssUploadManager {
    public static final OssUploadManager INSTANCE = new OssUploadManager();

    // 1 表示空闲，0 表示正在上传
    public static volatile AtomicInteger busyCounter = new AtomicInteger(1);
    public static final ConcurrentLinkedDeque<OssUploadTask> taskQueue = new ConcurrentLinkedDeque<>();
    public static final Object lock = new Object();

    /**
     * Each task is linked to its batch so that results reach the batch. push adds at the head and
     * poll takes from the head, so for tasks A, B, C the upload order is C, B, A.
     */
    public final  void enqueueAll(OssUploadTasks uploadTasks) {
        for (OssUploadTask task : uploadTasks.getTasks()) {
            task.setParentTasks(uploadTasks );
            taskQueue.push(task);
        }
        dispatchIfIdle();
    }

    public final  void enqueue(OssUploadTask ossUploadTask) {
        taskQueue.push(ossUploadTask);
        dispatchIfIdle();
    }

    /**
     * The lock covers only the poll and the busy/idle mark; the upload and its callbacks run
     * outside it. Called by dispatchIfIdle, the token fetch, and the end of every upload, which is
     * how the queue keeps moving.
     */
    public final void startNextTask() {
        OssUploadTask task;
        synchronized (lock) {
            task = taskQueue.poll();
            if (task == null) {
                busyCounter.set(1);
                return;
            }
            busyCounter.set(0);
        }

        task.upload(new OssProgressCallback() {
            @Override
            public  void onProgress(OSSRequest request, long currentSize, long totalSize) {
                // Fraction of bytes sent, for example 512 of 2048 gives 0.25. Reports with
                // currentSize 0 are logged but not forwarded, so listeners first see a nonzero
                // value.
                float uploadProgress = (float) currentSize / totalSize;
                YFLog.INSTANCE.debug("OssModel","上传进度：" + uploadProgress);
                if (currentSize != 0) {
                    UploadListener listener = task.getListener();
                    if (listener != null) {
                        listener.onProgress(uploadProgress);
                    }
                    OssUploadTasks parentTask = task.getParentTasks();
                    if (parentTask != null) {
                        parentTask.onProgress(uploadProgress);
                    }
                }
            }
        },new UploadResultCallback() {
            @Override
            public  void onResult( OssResp ossResp) {
                // A non-null success response means success. The next queued task is started
                // before this task's listener and batch are told, so their handling overlaps the
                // next upload.
                if (ossResp. getSuccessResp() != null) {
                    //上传成功
                    INSTANCE.startNextTask();
                    YFLog.INSTANCE.debug("OssModel","上传成功,文件路径为 = " + task.getSignedUrl());
                    UploadListener listener = task.getListener();
                    if (listener != null) {
                        listener.onSuccess(task.getFile().getPath(), task.getSignedUrl());
                    }
                    OssUploadTasks parentTask = task.getParentTasks();
                    if (parentTask != null) {
                        parentTask.onTaskDone(task.getFile().getPath(), task.getSignedUrl());
                    }
                } else {
                    //上传失败
                    YFLog.INSTANCE.debug("OssModel","上传失败 = " + ossResp.getErrResp());
                    // Go on with the queue, else a failed upload would leave it busy for good.
                    INSTANCE.startNextTask();
                    UploadListener listener = task.getListener();
                    if (listener != null) {
                        listener.onFailure(task.getFile().getPath(), ossResp.getErrResp());
                    }
                    OssUploadTasks parentTask = task.getParentTasks();
                    if (parentTask != null) {
                        parentTask.onError(task.getFile().getPath(), ossResp.getErrResp());
                    }
                }
            }
        });
    }

    public final void dispatchIfIdle() {
        // The lock makes the idle check and the start one step among concurrent enqueues.
        // startNextTask takes it only around the poll and the idle/busy mark.
        synchronized (lock) {
            // While busy (0), nothing is started here; the running chain polls the newly queued
            // task when the current upload ends.
            if (busyCounter.get() == 1) {
                if (!OssHelper.INSTANCE.hasValidToken()) {
                    // No (or an expiring) upload token: fetch the STS credentials from the backend
                    // first (GET /api/common/stsToken), then start the queue.
                    busyCounter.set(0);
                    // The busy mark is set before the fetch, so a concurrent enqueue sees 0 and
                    // neither starts a second fetch nor starts an upload without a token.
                    fetchTokenThenStart();
                    return;
                }
                // startNextTask takes the same lock again, which a Java monitor allows for the
                // thread already holding it.
                INSTANCE.startNextTask();
            }
        }
    }

    /**
     * Requests new credentials and stores them in OssHelper. The queue stays marked busy the whole
     * time, so tasks enqueued meanwhile just wait. It then either starts the queue or fails every
     * task.
     */
    private void fetchTokenThenStart() {
        HttpMaster.INSTANCE.request(new OssTokenTask(), new HttpCallback<GetOssTokenResp>() {
            @Override
            public void onSuccess(DataFrom from, GetOssTokenResp data) {
                OssHelper.INSTANCE.setTokenResp(data);
                // The stored response is checked again, because a successful request can still
                // leave no valid token; in that case the queue is failed as if the request had
                // failed.
                if (OssHelper.INSTANCE.hasValidToken()) {
                    INSTANCE.startNextTask();
                } else {
                    failAll(null);
                }
            }

            @Override
            public void onFailure(DataFrom from, HttpErrorRsp error) {
                YFLog.INSTANCE.debug("OssModel", "stsToken failed = " + error);
                failAll(error);
            }
        });
    }

    /** Without credentials nothing can upload: every queued task fails, and the queue is idle again. */
    private void failAll(HttpErrorRsp error) {
        OssUploadTask task;
        // Under the lock, so a task enqueued after the last poll is not left queued once idle is set.
        synchronized (lock) {
            // Each task receives its own new, empty OssErrorResp, which is passed to both its
            // listener and its batch.
            while ((task = taskQueue.poll()) != null) {
                OssErrorResp err = new OssErrorResp();
                UploadListener listener = task.getListener();
                if (listener != null) {
                    // Listeners run while the lock is held. A task they enqueue goes into the
                    // queue this loop is still draining, so it fails as well.
                    listener.onFailure(task.getFile().getPath(), err);
                }
                OssUploadTasks parentTask = task.getParentTasks();
                if (parentTask != null) {
                    parentTask.onError(task.getFile().getPath(), err);
                }
            }
            busyCounter.set(1);
        }
    }
}
