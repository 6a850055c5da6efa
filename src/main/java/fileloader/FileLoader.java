/*
 * Process-wide entry point for file uploads and downloads. init must run first: it stores the
 * OkHttp client and the FileLoaderConfig, and getConfig, getUrl and isFileCached throw while no
 * config is set. createUpload and createDownload build a data record and pass it to the enqueue
 * methods. Those add the record to a shared list under lock and then hand it to the
 * TaskDispatcher, which runs it on a thread pool. removeUpload and removeDownload take records
 * back out under the same lock.
 */
package fileloader;

import com.dalnedex.tt.fileloader.download.DownloadData;
import com.dalnedex.tt.fileloader.uploader.UploadData;

import download.DownloadListener;

import app.upload.UploadListener;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

import org.jetbrains.annotations.NotNull;

public final class FileLoader {

    @NotNull
    public static final FileLoader instance = new FileLoader();

    /**
     * Null until init sets it.
     */
    public static OkHttpClient imClient;
    /**
     * Both lists are guarded by lock, so every change to them happens inside synchronized(lock).
     */
    public static final List<UploadData> uploads = new ArrayList<>();
    public static final List<DownloadData> downloads = new ArrayList<>();

    public static FileLoaderConfig config;

    public static final TaskDispatcher dispatcher = new TaskDispatcher();
    public static final Object lock = new Object();

    public final OkHttpClient getImClient() {
        return imClient;
    }

    /**
     * Resolves through the config's lookup and returns null when the config has no lookup.
     */
    public final String getUrl(String key) {
        return getConfig().resolve(key);
    }

    /**
     * Returns false when the config has no lookup.
     */
    public final boolean isFileCached(String key) {
        return getConfig().containsKey(key);
    }

    @NotNull
    public final FileLoaderConfig getConfig() {
        FileLoaderConfig config = FileLoader.config;
        if (config != null) {
            return config;
        } else {
            // This call throws, so the return below it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("fileLoaderConfig");
            return null;
        }
    }

    public final void init(@NotNull OkHttpClient client, @NotNull FileLoaderConfig config) {
        Intrinsics.checkNotNullParameter(client, "client");
        Intrinsics.checkNotNullParameter(config, "config");
        imClient = client;
        setConfig(config);
    }

    public final UploadData createUpload(@NotNull String localPath, UploadListener uploadListener) {
        Intrinsics.checkNotNullParameter(localPath, "localPath");
        UploadData data = new UploadData(0L, localPath, null, 0, 0, 0, null, null, false, false,
                null, null, uploadListener, false, null, 28669, null);
        // The record is listed and dispatched before the caller gets it back, so the caller can
        // later pass it to removeUpload.
        enqueueUpload(data);
        return data;
    }

    public final void enqueueUpload(@NotNull UploadData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        synchronized (lock) {
            uploads.add(data);
        }
        // Dispatch happens after the lock is released, so submitting to the pool never holds the
        // lock.
        dispatcher.dispatchUpload(data);
    }

    public final void removeUpload(@NotNull UploadData upload) {
        Intrinsics.checkNotNullParameter(upload, "data");
        synchronized (lock) {
            // Only drops the record from the list; this method does nothing to a task already
            // dispatched for it.
            uploads.remove(upload);
        }
    }

    public final void setConfig(@NotNull FileLoaderConfig fileLoaderConfig) {
        Intrinsics.checkNotNullParameter(fileLoaderConfig, "<set-?>");
        config = fileLoaderConfig;
    }

    /**
     * Bits 4, 8 and 16 default progressCallback and callbackInThread to false and the listener to null; url and savePath are
     * always required.
     */
    public static /* synthetic */ DownloadData createDownload$default(FileLoader fileLoader, String url, String savePath, boolean progressCallback, boolean callbackInThread, DownloadListener downloadListener, int mask, Object obj) {
        // Each default applies only when its bit is set. For example, mask 12 (4 | 8) turns off
        // both callback flags and keeps the given listener.
        if ((mask & 4) != 0) {
            progressCallback = false;
        }
        if ((mask & 8) != 0) {
            callbackInThread = false;
        }
        if ((mask & 16) != 0) {
            downloadListener = null;
        }
        return fileLoader.createDownload(url, savePath, progressCallback, callbackInThread, downloadListener);
    }

    @NotNull
    public final DownloadData createDownload(@NotNull String url, @NotNull String savePath, boolean progressCallback, boolean callbackInThread, DownloadListener downloadListener) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(savePath, "savePath");
        DownloadData downloadData = new DownloadData(0L, url, savePath, 0, 0, 0, null, progressCallback, callbackInThread, null, 0, false, null, downloadListener, 7801, null);
        // The record is queued at once and also returned, so the caller can track it or pass it to
        // removeDownload.
        enqueueDownload(downloadData);
        return downloadData;
    }

    public final void enqueueDownload(@NotNull DownloadData downloadData) {
        Intrinsics.checkNotNullParameter(downloadData, "data");
        synchronized (lock) {
            downloads.add(downloadData);
        }
        dispatcher.dispatchDownload(downloadData);
    }

    public final void removeDownload(@NotNull DownloadData downloadData) {
        Intrinsics.checkNotNullParameter(downloadData, "data");
        synchronized (lock) {
            // Removes the record from the list only; this method leaves the running download task
            // alone.
            downloads.remove(downloadData);
        }
    }
}
