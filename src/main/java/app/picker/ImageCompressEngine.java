package app.picker;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import dq.q_2;

import java.util.ArrayList;
import java.util.Locale;

import or.e_2;

import vp.i_2;

public final class ImageCompressEngine implements CompressFileEngine {

    public final String outputPath;
    public final int compressThreshold;

    public ImageCompressEngine(String outputPath, int compressThreshold) {
        this.outputPath = outputPath;
        this.compressThreshold = compressThreshold;
    }

    // Only non-empty paths that are not GIFs get compressed.
    public static final boolean shouldCompress(String str) {
        boolean z = false;

        // Empty or null paths return false and are never compressed.
        if (!TextUtils.isEmpty(str)) {
            z = true;
            if (str != null) {
                Locale locale = Locale.getDefault();
                i_2.e(locale, "getDefault()");
                String lowerCase = str.toLowerCase(locale);

                if (lowerCase != null && q_2.l(lowerCase, ".gif", false, 2, null)) {
                    z = false;
                }
            }
        }
        return z;
    }

    @Override
    public void onStartCompress(Context context, ArrayList<Uri> sourceList, OnKeyValueResultCallbackListener callbackListener) {
        i_2.f(context, "context");
        i_2.f(sourceList, "sourceList");

        // Sources below compressThreshold, and paths rejected by shouldCompress, are handled by
        // the compressor's own rules; results go to CompressCallback.
        e_2.k(context)
                .r(sourceList)
                .m(this.compressThreshold)
                .t(this.outputPath)
                .l(path -> shouldCompress(path))
                .s(new CompressCallback(callbackListener))
                .n();
    }
}
