package com.dalnedex.tt.base.cache

/**
 * One cache folder: the storage area it lies in (cacheType), whether it may be used now, and the
 * folder's name there. AppFileDirs.getDir turns it into a directory.
 */
interface CacheItem {
    val cacheType: CacheType
    val isAvailable: Boolean
    val name: String

    object Defaults {
        /** The availability a cache folder has unless it says otherwise: always. */
        @JvmStatic
        fun isEnabled(item: CacheItem): Boolean = true
    }
}
