/*
 * run takes one path: it reports the start, builds the request from the data's url and headers,
 * streams the body into the temp file while reporting changed percents, then swaps the temp file
 * in and reports completion. deliver picks the callback thread for every report. fail is the exit
 * for HTTP errors, a failed rename and exceptions. The DownloadData holds the shared state: run
 * reads its settings and destroy flag, and the callbacks write status, progress and errCode to it.
 */
package download;

import com.dalnedex.tt.base.log.YFLog;
import com.dalnedex.tt.base.thread.TaskExecutor;
import com.dalnedex.tt.fileloader.download.DownloadData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

import app.transfer.StreamThread;
import fileloader.FileLoader;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One download on the loader's pool (TaskDispatcher.dispatchDownload): GET the data's url with the
 * loader's client into a temporary file beside savePath, renamed to savePath at the end. Statuses as
 * the upload task sets them: 1 started, 3 in progress (percent), 4 done, 2 failed. A destroyed
 * download stops quietly. Callbacks run on the main thread unless callbackInThread is set.
 */
public final class DownloadTask extends StreamThread {
    private final DownloadData data;

    public DownloadTask(DownloadData data) {
        super(60_000L);
        this.data = data;
    }

    private void deliver(Runnable r) {
        if (data.getCallbackInThread()) {
            r.run();
        } else {
            TaskExecutor.runOnMainThread(r);
        }
    }

    @Override
    public void run() {
        File target = new File(data.getSavePath());
        // For example, a/b.mp4 downloads into a/b.mp4.tmp, so a half-written file never sits at
        // savePath.
        File temp = new File(target.getPath() + ".tmp");
        deliver(() -> {
            data.updateStatus(1);
            DownloadListener l = data.getListener();
            if (l != null) {
                l.onStarted(data);
            }
        });
        OkHttpClient client = FileLoader.instance.getImClient();
        if (client == null) {
            client = new OkHttpClient();
        }
        Request.Builder request = new Request.Builder().url(data.getUrl());
        for (Map.Entry<String, String> h : data.getHeaders().entrySet()) {
            request.header(h.getKey(), h.getValue());
        }
        // try-with-resources closes the response, and with it the body, on every path, including
        // the early returns.
        try (Response response = client.newCall(request.build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                fail(response.code());
                return;
            }
            File dir = target.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            long total = body.contentLength();
            long done = 0;
            int lastPercent = -1;
            // A buffer length of zero or less falls back to 8192 bytes.
            byte[] buf = new byte[data.getBuffLen() > 0 ? data.getBuffLen() : 8192];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp)) {
                int n;
                while ((n = in.read(buf)) != -1) {
                    // This is checked once per read; a destroyed download deletes its partial file
                    // and returns without any callback.
                    if (data.getDestroy()) {
                        temp.delete();
                        return;
                    }
                    out.write(buf, 0, n);
                    done += n;
                    // When the length is unknown (-1) or zero, percent stays 0. For example, 512
                    // of 2048 bytes gives 25. The long multiply keeps large files from overflowing
                    // an int.
                    int percent = total > 0 ? (int) (done * 100 / total) : 0;
                    // Only a changed percent is sent, so at most 101 progress callbacks go out per
                    // download.
                    if (data.getProgressCallback() && percent != lastPercent) {
                        lastPercent = percent;
                        final int p = percent;
                        deliver(() -> {
                            data.updateStatus(3);
                            data.updateProgress(p);
                            DownloadListener l = data.getListener();
                            if (l != null) {
                                l.onProgress(data, p);
                            }
                        });
                    }
                }
            }
            // The old target is deleted first because renameTo is not guaranteed to overwrite an
            // existing file.
            if (target.exists()) {
                target.delete();
            }
            if (!temp.renameTo(target)) {
                // Code 0 marks a local failure, here and for exceptions, as opposed to an HTTP
                // status.
                fail(0);
                return;
            }
            deliver(() -> {
                data.updateStatus(4);
                DownloadListener l = data.getListener();
                if (l != null) {
                    l.onCompleted(data, data.getUrl(), target.getAbsolutePath());
                    l.onCompletedExt(data, data.getUrl(), target.getAbsolutePath(), data.getExtParam());
                }
            });
        } catch (Exception e) {
            YFLog.INSTANCE.error("DownloadTask", "download " + data.getUrl() + ": " + e);
            temp.delete();
            fail(0);
        }
    }

    private void fail(int code) {
        deliver(() -> {
            data.setErrCode(code);
            data.updateStatus(2);
            DownloadListener l = data.getListener();
            if (l != null) {
                l.onFailed(data, code);
                l.onFailedExt(data, code, data.getExtParam());
            }
        });
    }
}
