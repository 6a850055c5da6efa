/*
 * Maps a voice-message URL to a local .amr file in the audio cache directory, named by hashing the
 * URL, and gives the caller that path. If the file already exists, the path is returned right away
 * without a download. Otherwise FileLoader downloads the file there, and AmrDownloadListener
 * reports the same path on completion or null on failure. A null callback is allowed, and then the
 * result is simply dropped.
 */
package app.voice;

import com.dalnedex.tt.fileloader.download.DownloadData;

import app.cache.CacheTypes;

import fileloader.FileLoader;

import download.DownloadListener;

import java.io.File;

import java.util.Map;

import kotlin.Unit;

import app.util2.FileNameHasher;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import storage.AppFileDirs;

public final class AmrFileCache {
    /**
     * Single shared instance; the object holds no state of its own.
     */
    public static final AmrFileCache INSTANCE = new AmrFileCache();

    /**
     * Only computes the path: it neither checks that the file exists nor creates it. The same URL
     * always maps to the same name, which is what lets loadAmrFile treat an existing file as a
     * cache hit.
     */
    public final String getLocalAmrPath(String url) {
        if (url == null) {
            return null;
        }
        String fileHash = FileNameHasher.hash(url) + ".amr";
        AppFileDirs appFileDirs = AppFileDirs.INSTANCE;
        File cacheDir = appFileDirs.getDir(CacheTypes.instance.getAudioCache());
        return new File(cacheDir, fileHash).getAbsolutePath();
    }

    public final void loadAmrFile(String url, Function1<? super String, Unit> callback) {
        Intrinsics.checkNotNullParameter(url, "url");
        String localAmrPath = getLocalAmrPath(url);
        // Only reached if getLocalAmrPath gives null, and the caller then gets null as for a
        // failed download.
        if (localAmrPath == null) {
            if (callback != null) {
                callback.invoke(null);
                return;
            }
            return;
        }
        File localFile = new File(localAmrPath);
        // A cache hit calls back synchronously on the caller's thread, unlike the download path.
        if (localFile.exists()) {
            if (callback != null) {
                callback.invoke(localAmrPath);
                return;
            }
            return;
        }
        FileLoader fileLoader = FileLoader.instance;
        AmrDownloadListener listener = new AmrDownloadListener(callback, localAmrPath);
        // The download writes to the same hashed path, so the next call for this URL finds the
        // file and skips the network.
        FileLoader.createDownload$default(fileLoader, url, localAmrPath, false, false, listener, 12, null);
    }

    public static final class AmrDownloadListener implements DownloadListener {
        /**
         * Nullable: a null callback still lets the download run, but nobody is told the outcome.
         */
        public final Function1<String, Unit> callback;
        public final String path;

        @Override // download.DownloadListener
        public void onCancelled(DownloadData data, String url, String savePath) {
            DownloadListener.DefaultImpls.onCancelled(this, data, url, savePath);
        }

        @Override // download.DownloadListener
        public void onCancelledExt(DownloadData downloadData, String url, String savePath, Map<String, ? extends Object> map) {
            DownloadListener.DefaultImpls.onCancelledExt(this, downloadData, url, savePath, map);
        }

        @Override // download.DownloadListener
        public void onCompleted(DownloadData data, String url, String savePath) {
            Intrinsics.checkNotNullParameter(data, "data");
            Intrinsics.checkNotNullParameter(url, "url");
            Intrinsics.checkNotNullParameter(savePath, "savePath");
            // Reports the path computed before the download rather than the savePath argument.
            if (this.callback != null) {
                this.callback.invoke(this.path);
            }
        }

        @Override // download.DownloadListener
        public void onCompletedExt(DownloadData downloadData, String url, String savePath, Map<String, ? extends Object> map) {
            DownloadListener.DefaultImpls.onCompletedExt(this, downloadData, url, savePath, map);
        }

        @Override // download.DownloadListener
        public void onFailed(DownloadData data, int errCode) {
            Intrinsics.checkNotNullParameter(data, "data");
            if (this.callback != null) {
                this.callback.invoke(null);
            }
        }

        @Override // download.DownloadListener
        public void onFailedExt(DownloadData downloadData, int errCode, Map<String, ? extends Object> map) {
            DownloadListener.DefaultImpls.onFailedExt(this, downloadData, errCode, map);
        }

        @Override // download.DownloadListener
        public void onProgress(DownloadData downloadData, int progress) {
            // Progress, start, cancel and the Ext variants all go to the interface defaults; a
            // cancelled download never invokes the callback.
            DownloadListener.DefaultImpls.onProgress(this, downloadData, progress);
        }

        @Override // download.DownloadListener
        public void onStarted(DownloadData downloadData) {
            DownloadListener.DefaultImpls.onStarted(this, downloadData);
        }

        /**
         * The unchecked cast holds because the callback is only ever invoked with a String or
         * null.
         */
        @SuppressWarnings("unchecked")
        public AmrDownloadListener(Function1<? super String, Unit> callback, String path) {
            this.callback = (Function1<String, Unit>) callback;
            this.path = path;
        }
    }
}
