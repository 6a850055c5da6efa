package image

import android.widget.ImageView

/** Loads url into this ImageView through ImageLoader2 (placeholder 0 = none). */
fun ImageView.load(url: String?, placeholder: Int = 0) = ImageLoader2.loadImage(this, url, placeholder)

/** Loads a cover picture url into this ImageView (recommend cards, avatar video show). */
fun ImageView.setCoverImageUrl(url: String?) = ImageLoader2.loadImage(this, url)
