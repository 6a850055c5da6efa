/*
 * Supplies UCrop's crop screen with images through Glide, loading a URL string straight into the
 * given ImageView. It keeps no state, so CropEngine creates a fresh one for each crop it starts.
 */
package app.picker;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.yalantis.ucrop.UCropImageEngine;

import kotlin.jvm.internal.Intrinsics;

public final class GlideCropImageEngine implements UCropImageEngine {

    @Override
    public void loadImage(Context context, Uri uri, int width, int height, UCropImageEngine.OnCallbackListener<Bitmap> callbackListener) {
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(imageView, "imageView");

        // Glide.with(context) ties the load to that context's lifecycle, so the request is cleared
        // when the context goes away.
        Glide.with(context)
                .load(url)
                .into(imageView);
    }
}
