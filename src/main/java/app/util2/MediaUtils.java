/*
 * Decodes bitmaps from streams and reads video durations and frames. For thumbnails,
 * loadThumbnailAsync moves loadThumbnail onto a worker thread. There it takes the frame at time 0
 * from a network or local source. The result, possibly null, is posted to the main thread through
 * deliverBitmap.
 */
package app.util2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;

import com.dalnedex.tt.base.log.YFLog;
import com.dalnedex.tt.base.thread.YFTaskExecutor;

import app.text2.StringExtKt;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

public class MediaUtils {

    /** Receives a video frame (null when the source cannot be read), on the main thread. */
    public interface BitmapCallback {
        void onBitmap(Bitmap bitmap);
    }

    public static Bitmap decodeStreamToBitmap(InputStream in) {

        BitmapFactory.Options options = new BitmapFactory.Options();
        // RGB_565 stores two bytes per pixel instead of four, halving memory at the cost of alpha.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        try {
            // Rewinds only streams that support marks, so a stream read earlier is decoded from
            // its mark. An IOException from reset is logged and decoding still runs.
            if (in.markSupported()) {
                in.reset();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (OutOfMemoryError error) {
            error.printStackTrace();
        }
        return null;
    }

    public static void loadThumbnailAsync(final String url, final BitmapCallback callback) {
        YFTaskExecutor.Companion.getInstance().runOnWork(() -> loadThumbnail(url, callback));
    }

    public static void loadThumbnail(final String url, final BitmapCallback callback) {
        // Any URL starting with http, including https, goes to the network reader; everything else
        // is treated as a local path.
        final Bitmap bmp = url.startsWith("http") ? getNetworkVideoFrame(url, 0) : getLocalVideoFrame(url, 0);
        YFTaskExecutor.Companion.getInstance().runOnMain(() -> deliverBitmap(callback, bmp));
    }

    public static void deliverBitmap(BitmapCallback callback, Bitmap bitmap) {
        callback.onBitmap(bitmap);
    }

    public static long getVideoDuration(String videoPath) {
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(videoPath);
            player.prepare();
            // The duration is in milliseconds. 0 is returned when the source cannot be set or
            // prepared, and the player is released either way.
            int duration = player.getDuration(); // 返回毫秒数
            return duration;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            player.release(); // 释放资源
        }
        return 0;
    }

    public static Bitmap getLocalVideoFrame(String uri, long microsecond) {
        if (StringExtKt.isNotBlankText(uri)) {
            if (uri.startsWith("file://")) {
                uri = uri.replace("file://", "");
            }
            File f = new File(uri);
            if (!f.exists()) {
                return null;
            }

            MediaMetadataRetriever metadataRetriever = new MediaMetadataRetriever();
            try {
                metadataRetriever.setDataSource(f.getAbsolutePath());
                // OPTION_CLOSEST_SYNC returns the sync frame nearest the requested microsecond. A
                // blank path, a missing file or a failed read gives null.
                return metadataRetriever.getFrameAtTime(microsecond, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            } catch (Exception e) {
                YFLog.INSTANCE.error("BitmapUtil", "获取视频帧失败: " + e.getMessage(), e);
            } finally {
                try {
                    metadataRetriever.release();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return null;
    }

    public static Bitmap getNetworkVideoFrame(String remoteUrl, long microsecond) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // With a null URL no data source is set, and any RuntimeException that follows is
            // caught below.
            if (remoteUrl != null) {
                HashMap<String, String> headers = null;
                headers = new HashMap<String, String>();
                // Requests are sent with this fixed User-Agent header.
                headers.put("User-Agent", "Mozilla/5.0 (Linux; U; Android 4.4.2; zh-CN; MW-KW-001 Build/JRO03C) AppleWebKit/533.1 (KHTML, like Gecko) Version/4.0 UCBrowser/1.0.0.001 U4/0.8.0 Mobile Safari/533.1");

                retriever.setDataSource(remoteUrl, headers);
            }
            // OPTION_CLOSEST looks for the frame nearest the time, not only sync frames. Runtime
            // exceptions are caught, and the result stays null then.
            bitmap = retriever.getFrameAtTime(microsecond, MediaMetadataRetriever.OPTION_CLOSEST);
        } catch (RuntimeException ex) {
            ex.printStackTrace();
        }
        try {
            retriever.release();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }
}
