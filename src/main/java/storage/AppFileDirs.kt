package storage

import com.dalnedex.tt.base.cache.CacheItem
import context.ContextHolder
import java.io.File

/** The app's cache and file folders: one folder per CacheItem, made on first use. */
object AppFileDirs {
    /** The item's folder, or null when the item is not available or its storage area is absent. */
    @JvmStatic
    fun getDir(item: CacheItem): File? {
        if (!item.isAvailable) return null
        val base = item.cacheType.cacheDir(ContextHolder.getContext()) ?: return null
        val dir = File(base, item.name)
        if (!dir.exists()) dir.mkdirs()
        return dir
    }
}
