/*
 * Finds a playable address for a video URL. getVideoFile uses a cached file from disk when one
 * exists and ends in mp4. Otherwise it asks the server for the player URL, and UrlRequestCallback
 * feeds the answer into resolveProxyUrl. That method gets a cached file or proxy address from the
 * video cache manager and delivers it with true on the main thread.
 */
package app.video;

import app.env.AppEnv;

import cn.com.dranelix.video.FMVideoCacheManager;
import cn.com.dalnedex.network.HttpMaster;

import com.dalnedex.tt.base.thread.YFTaskExecutor;

import kotlin.text.StringsKt;

import java.io.File;

import kotlin.Unit;

import protocol.GetVideoPlayerUrl;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class VideoUrlResolver {
    public static final VideoUrlResolver INSTANCE = new VideoUrlResolver();

    public final void resolveProxyUrl(String videoUrl, Function2<? super Boolean, ? super String, Unit> callback) {
        // A null or empty URL returns without invoking the callback at all.
        if (videoUrl != null && videoUrl.length() != 0) {
            FMVideoCacheManager manager = FMVideoCacheManager.INSTANCE;
            String proxyUrl = manager.getCachedFileOrProxyUrl(AppEnv.INSTANCE.getAppContext(), videoUrl);
            YFTaskExecutor.Companion.getInstance().runOnMain(new Runnable() {
                public final void run() {
                    // A null proxyUrl fails this check inside the runnable, on the main thread,
                    // and the callback is not reached.
                    Intrinsics.checkNotNullExpressionValue(proxyUrl, "proxyUrl");
                    callback.invoke(Boolean.TRUE, proxyUrl);
                }
            });
            // Runs on the calling thread right after the post, so it may finish before the
            // callback has run.
            manager.deleteErrFilesInVideoCache(AppEnv.INSTANCE.getAppContext());
        }

    }

    public final void getVideoFile(String videoUrl, final Function2<? super Boolean, ? super String, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        final File cachedFile = FMVideoCacheManager.INSTANCE.getCachedFile(AppEnv.INSTANCE.getAppContext(), videoUrl);
        // A cached file that does not match falls through to the server request. The match is
        // case-sensitive, so "clip.MP4" goes to the network.
        if (cachedFile != null && cachedFile.exists()) {
            String fileName = cachedFile.getName();
            Intrinsics.checkNotNullExpressionValue(fileName, "cachedFile.name");
            // an already cached mp4 is played straight from disk
            if (StringsKt.endsWith(fileName, "mp4", false)) {
                YFTaskExecutor.Companion.getInstance().runOnMain(new Runnable() {
                    public final void run() {
                        String absolutePath = cachedFile.getAbsolutePath();
                        Intrinsics.checkNotNullExpressionValue(absolutePath, "cachedFile.absolutePath");
                        callback.invoke(Boolean.TRUE, absolutePath);
                    }
                });
                return;
            }
        }

        // Results reach the callback through UrlRequestCallback, either as false with an empty
        // string or through resolveProxyUrl.
        GetVideoPlayerUrl req = new GetVideoPlayerUrl(videoUrl);
        HttpMaster.INSTANCE.request(req, new UrlRequestCallback(callback));
    }
}
