package app.util2

import app.network.EnvironmentHelper

/** A stored image's full URL: a path the server gave without a host is put under the CDN's host. */
object ImageUrlUtils {
    @JvmField
    val instance: ImageUrlUtils = this

    fun getImageUrl(url: String?): String? {
        if (url.isNullOrEmpty() || url.contains("://")) return url
        return EnvironmentHelper.INSTANCE.envCdnUrl.trimEnd('/') + "/" + url.trimStart('/')
    }
}
