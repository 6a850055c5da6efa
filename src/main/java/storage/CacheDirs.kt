package storage

import com.dalnedex.tt.base.cache.CacheItem
import com.dalnedex.tt.base.cache.CacheType

/** Cache folders of the base module: the log files' folder. */
object CacheDirs {
    @JvmStatic
    fun logDir(): CacheItem = object : CacheItem {
        override val cacheType = CacheType.SDAndroidFiles
        override val isAvailable = true
        override val name = "log"
    }
}
