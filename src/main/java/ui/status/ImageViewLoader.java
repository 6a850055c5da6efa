/*
 * Loads an image into an ImageView after mapping str through ImageUrlUtils.getImageUrl, forwarding
 * i to ImageLoader.load.
 */
package ui.status;

import android.widget.ImageView;

import app.util2.ImageUrlUtils;

import image.ImageLoader2;

import kotlin.jvm.internal.Intrinsics;

public final class ImageViewLoader {
    public static final void loadImage(ImageView imageView, String str, int i) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        String imageUrl = ImageUrlUtils.instance.getImageUrl(str);
        // The mask 8 leaves the fourth argument, the null, to ImageLoader's default.
        ImageLoader2.load(imageView, imageUrl, i, null, 8, null);
    }

    public static void loadImage$default(ImageView imageView, String str, int i, int i2, Object obj) {
        // When the caller left out i, it becomes 0.
        if ((i2 & 2) != 0) {
            i = 0;
        }
        loadImage(imageView, str, i);
    }
}
