/*
 * Compresses picked images with Luban for the picture selector. The selector hands over its source
 * Uris. Each one is filtered through shouldCompress and skipped when under the size threshold, and
 * the output is written into outputPath. The result for each source goes back through a
 * CompressCallback that wraps the selector's listener. PictureHelper builds instances from
 * PictureConfig.compressMinSize and an output directory it has already resolved.
 */
package app.picker;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Locale;

import top.zibin.luban.Luban;

import kotlin.jvm.internal.Intrinsics;

public final class ImageCompressEngine implements CompressFileEngine {

    public final String outputPath;
    /**
     * Handed to Luban's ignoreBy, so files under this size are left as they are. PictureConfig
     * sets it to 1 by default.
     */
    public final int compressThreshold;

    public ImageCompressEngine(String outputPath, int compressThreshold) {
        this.outputPath = outputPath;
        this.compressThreshold = compressThreshold;
    }

    // Only non-empty paths that are not GIFs get compressed.
    public static final boolean shouldCompress(String path) {
        boolean compress = false;

        if (!TextUtils.isEmpty(path)) {
            compress = true;
            if (path != null) {
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                // Lowercasing with the default locale makes the suffix test case-insensitive. For
                // example, "A.GIF" returns false and "a.jpg" returns true.
                String lowerCase = path.toLowerCase(locale);

                if (lowerCase != null && StringsKt.endsWith(lowerCase, ".gif", false)) {
                    compress = false;
                }
            }
        }
        return compress;
    }

    @Override
    public void onStartCompress(Context context, ArrayList<Uri> sourceList, OnKeyValueResultCallbackListener callbackListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sourceList, "sourceList");

        Luban.with(context)
                .load(sourceList)
                .ignoreBy(this.compressThreshold)
                .setTargetDir(this.outputPath)
                .filter(path -> shouldCompress(path))
                .setCompressListener(new CompressCallback(callbackListener))
                .launch();
    }
}
