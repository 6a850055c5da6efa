/* Stand-in for SVGAPlayer (com.opensource.svgaplayer), served only by JitPack: a renderer stand-in that plays nothing. */
package com.opensource.svgaplayer;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.List;

/**
 * Decodes .svga animations. The stand-in reads no file: a named asset completes on the main thread
 * with an empty entity, and a blank name fails through onError.
 */
public class SVGAParser {
    public static final Companion Companion = new Companion();
    private static final SVGAParser SHARED = new SVGAParser();

    private final Handler main = new Handler(Looper.getMainLooper());

    public void decodeFromAssets(String name, ParseCompletion callback, PlayCallback playCallback) {
        if (callback == null) {
            return;
        }
        if (name == null || name.trim().isEmpty()) {
            main.post(callback::onError);
        } else {
            main.post(() -> callback.onComplete(new SVGAVideoEntity(name)));
        }
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public interface PlayCallback {
        void onPlay(List<File> files);
    }

    public static final class Companion {
        public SVGAParser shareParser() {
            return SHARED;
        }
    }
}
