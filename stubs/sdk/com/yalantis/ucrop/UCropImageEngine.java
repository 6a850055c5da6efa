/* Stand-in for the uCrop fork used with PictureSelector (com.yalantis.ucrop), which no registry here serves: a small
 * working replacement. The crop screen shows the picture and, on OK, cuts the largest centred area of the requested
 * aspect ratio, scales it down to the maximum result size and writes it to the output Uri. */
package com.yalantis.ucrop;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

/** Loads pictures for the crop screen. */
public interface UCropImageEngine {
    void loadImage(Context context, String url, ImageView imageView);

    void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call);

    interface OnCallbackListener<T> {
        void onCall(T data);
    }
}
