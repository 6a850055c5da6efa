package common

import android.content.Context
import app.env.AppEnv
import com.dalnedex.tt.base.cache.CacheItem
import com.dalnedex.tt.base.cache.CacheType

/** The application context, and the app's three general cache folders (CacheTypes): files, media and runtime data (IM, logs). */
object ContextProvider {
    @JvmField
    val instance: ContextProvider = this

    @JvmStatic
    val context: Context
        get() = AppEnv.INSTANCE.getAppContext()

    fun createPrimaryCache(): CacheItem = cache(CacheType.SDAndroidFiles, "files")

    fun createSecondaryCache(): CacheItem = cache(CacheType.SDAndroidCache, "media")

    fun createTertiaryCache(): CacheItem = cache(CacheType.SDAndroidFiles, "runtime")

    private fun cache(type: CacheType, folder: String): CacheItem = object : CacheItem {
        override val cacheType = type
        override val isAvailable get() = CacheItem.Defaults.isEnabled(this)
        override val name = folder
    }
}
