/*
 * Loads an image into an ImageView after mapping url through ImageUrlUtils.getImageUrl, forwarding
 * placeholder to ImageLoader.load.
 */
package ui.status;

import android.widget.ImageView;

import app.util2.ImageUrlUtils;

import image.ImageLoader2;

import kotlin.jvm.internal.Intrinsics;

public final class ImageViewLoader {
    public static final void loadImage(ImageView imageView, String url, int placeholder) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        String imageUrl = ImageUrlUtils.instance.getImageUrl(url);
        // The mask 8 leaves the fourth argument, the null, to ImageLoader's default.
        ImageLoader2.load(imageView, imageUrl, placeholder, null, 8, null);
    }

    public static void loadImage$default(ImageView imageView, String url, int placeholder, int mask, Object obj) {
        // When the caller left out placeholder, it becomes 0.
        if ((mask & 2) != 0) {
            placeholder = 0;
        }
        loadImage(imageView, url, placeholder);
    }
}
