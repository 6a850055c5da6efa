// Stand-in for the NetEase IM SDK (not the real SDK): records the microphone with Android's MediaRecorder into
// the cache directory; after maxDuration seconds it reports onRecordReachedMaxTime.
package com.netease.nimlib.sdk.media.record;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

public class AudioRecorder {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;
    private final RecordType type;
    private final int maxDuration;
    private final IAudioRecordCallback callback;
    private final Runnable maxReached;
    private MediaRecorder recorder;
    private File file;
    private long startTime;

    public AudioRecorder(Context context, RecordType type, int maxDuration, IAudioRecordCallback callback) {
        this.context = context;
        this.type = type;
        this.maxDuration = maxDuration;
        this.callback = callback;
        this.maxReached = () -> {
            if (callback != null) {
                callback.onRecordReachedMaxTime(maxDuration);
            }
        };
    }

    @SuppressWarnings("deprecation")
    public void startRecord() {
        if (recorder != null) {
            return;
        }
        if (callback != null) {
            callback.onRecordReady();
        }
        file = new File(context.getCacheDir(), "audio_" + System.currentTimeMillis() + type.getFileSuffix());
        MediaRecorder r = new MediaRecorder();
        try {
            r.setAudioSource(MediaRecorder.AudioSource.MIC);
            // This stub always records AAC in an ADTS stream, whatever RecordType it was given,
            // and the type only picks the file suffix; the SDK's own recorder writes AMR when
            // asked for RecordType.AMR.
            r.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            r.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            r.setOutputFile(file.getPath());
            r.prepare();
            r.start();
        } catch (Exception e) {
            r.release();
            file.delete();
            if (callback != null) {
                callback.onRecordFail();
            }
            return;
        }
        recorder = r;
        startTime = System.currentTimeMillis();
        handler.postDelayed(maxReached, maxDuration * 1000L);
        if (callback != null) {
            callback.onRecordStart(file, type);
        }
    }

    /** Stops; cancel drops the file, else it is handed over with its length in ms. */
    public void completeRecord(boolean cancel) {
        end(!cancel, cancel);
    }

    /** Stops; a success hands the file over with its measured length, else reports a failure. */
    public void handleEndRecord(boolean isSuccess, int duration) {
        end(isSuccess, false);
    }

    private void end(boolean keep, boolean cancelled) {
        MediaRecorder r = recorder;
        if (r == null) {
            return;
        }
        recorder = null;
        handler.removeCallbacks(maxReached);
        long length = System.currentTimeMillis() - startTime;
        boolean failed = false;
        try {
            r.stop();
        } catch (RuntimeException e) {
            failed = true;
        }
        r.release();
        if (failed || !keep) {
            file.delete();
        }
        if (callback == null) {
            return;
        }
        if (failed || !keep && !cancelled) {
            callback.onRecordFail();
        } else if (cancelled) {
            callback.onRecordCancel();
        } else {
            callback.onRecordSuccess(file, length, type);
        }
    }
}
