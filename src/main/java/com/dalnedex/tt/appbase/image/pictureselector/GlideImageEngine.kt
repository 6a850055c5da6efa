/*
 * Adapts the picture selector's ImageEngine so that each of its four load calls goes to
 * ImageLoader2.load(imageView, url) with the context dropped. Request pausing is not supported,
 * and callers share one lazily built instance through getInstance().
 */
package com.dalnedex.tt.appbase.image.pictureselector

import android.content.Context
import android.widget.ImageView
import com.luck.picture.lib.engine.ImageEngine
import image.ImageLoader2

class GlideImageEngine : ImageEngine {
    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        ImageLoader2.load(imageView, url)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        ImageLoader2.load(imageView, url)
    }

    /**
     * maxWidth and maxHeight are ignored, so sizing is left to whatever ImageLoader2 applies.
     */
    override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
        ImageLoader2.load(imageView, url)
    }

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        ImageLoader2.load(imageView, url)
    }

    /**
     * Both pause and resume do nothing, so requests keep running while the selector asks for a
     * pause.
     */
    override fun pauseRequests(context: Context) {

    }

    override fun resumeRequests(context: Context) {

    }

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so threads that race on getInstance() still get
         * one instance.
         */
        private val instanceLazy = lazy { GlideImageEngine() }

        fun getInstance(): GlideImageEngine {
            return instanceLazy.value
        }
    }
}
