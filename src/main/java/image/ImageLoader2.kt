package image

import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestListener
import android.graphics.drawable.Drawable

/**
 * Loads a picture (URL, local path or Uri) into an ImageView through Glide, showing placeholder (a
 * drawable id, 0 = none) while it loads and when it fails. The six-argument forms are the Kotlin
 * default-argument calls Java code makes (mask and marker ignored); a Glide RequestListener given
 * as listener hears the result.
 */
object ImageLoader2 {

    private fun <T> RequestBuilder<T>.withPlaceholder(placeholder: Int): RequestBuilder<T> =
        if (placeholder != 0) placeholder(placeholder).error(placeholder) else this

    @JvmStatic
    @JvmOverloads
    fun loadImage(view: ImageView?, url: String?, placeholder: Int = 0, listener: Any? = null) {
        view ?: return
        if (url.isNullOrEmpty()) {
            if (placeholder != 0) view.setImageResource(placeholder)
            return
        }
        val request = Glide.with(view).load(url).withPlaceholder(placeholder)
        @Suppress("UNCHECKED_CAST")
        if (listener is RequestListener<*>) request.listener(listener as RequestListener<Drawable>)
        request.into(view)
    }

    @JvmStatic
    fun loadImage(view: ImageView?, url: String?, placeholder: Int, listener: Any?, mask: Int, marker: Any?) =
        loadImage(view, url, placeholder, listener)

    @JvmStatic
    @JvmOverloads
    fun load(view: ImageView?, url: String?, placeholder: Int = 0, listener: Any? = null) = loadImage(view, url, placeholder, listener)

    @JvmStatic
    fun load(view: ImageView?, url: String?, placeholder: Int, listener: Any?, mask: Int, marker: Any?) = loadImage(view, url, placeholder, listener)

    /** A bitmap already in memory (a video frame: MomentPictureAdapter). */
    @JvmStatic
    fun loadBitmap(view: ImageView?, bitmap: android.graphics.Bitmap?, placeholder: Int, listener: Any?, mask: Int, marker: Any?) {
        view ?: return
        if (bitmap == null) {
            if (placeholder != 0) view.setImageResource(placeholder)
            return
        }
        Glide.with(view).load(bitmap).withPlaceholder(placeholder).into(view)
    }

    @JvmStatic
    fun loadWithDefaults(view: ImageView?, url: String?, placeholder: Int, listener: Any?, mask: Int, marker: Any?) =
        loadImage(view, url, placeholder, listener)

    @JvmStatic
    fun `display$default`(view: ImageView?, url: String?, placeholder: Int, listener: Any?, mask: Int, marker: Any?) =
        loadImage(view, url, placeholder, listener)

    @JvmStatic
    @JvmOverloads
    fun loadUri(view: ImageView?, uri: Uri?, placeholder: Int = 0) {
        view ?: return
        Glide.with(view).load(uri).withPlaceholder(placeholder).into(view)
    }
}
