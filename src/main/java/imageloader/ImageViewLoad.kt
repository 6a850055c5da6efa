package imageloader

import android.widget.ImageView
import image.ImageLoader2

/** Loads url into this ImageView through ImageLoader2 (placeholder 0 = none; a Glide RequestListener hears the result). */
fun ImageView.loadImage(url: String?, placeholder: Int = 0, listener: Any? = null) = ImageLoader2.loadImage(this, url, placeholder, listener)
