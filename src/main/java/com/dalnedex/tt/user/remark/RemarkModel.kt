/*
 * Keeps a uid-to-remark map in memory, mirrors it to a file cache and refreshes it from the
 * server. loadCache fills the map from the file and then starts a network fetch, whose results
 * updateUserRemarkCache merges in. Every change, whether local or fetched, saves a copy to the
 * file and posts a CacheUserRemarkBean on the default EventBus, and the methods that touch the map
 * are synchronized.
 */
package com.dalnedex.tt.user.remark

import com.dalnedex.tt.appbase.service.repositories.user.UserRepositories
import com.dalnedex.tt.appbase.service.repositories.user.pojo.UserRemarkResp
import com.dalnedex.tt.base.cache.FileCacheManager
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.user.api.pojo.CacheUserRemarkBean
import app.cache.CachePaths
import app.util.MapUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import response.Result2

class RemarkModel {

    private var remarks: MutableMap<Long, String> = mutableMapOf()

    @Synchronized
    fun getRemark(uid: Long, default:String): String  {
       return MapUtils.getOrDefault(remarks, uid, default)
    }

    private val userRepositories = UserRepositories()

    companion object{
        private const val TAG = "RemarkModel"
    }

     private fun getUserRemarkFromNet() {
        // Runs on Dispatchers.IO in a new scope, and a failed request or null data leaves the map
        // and file untouched.
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            when (val result = userRepositories.getUserRemarkList()) {
                is Result2.Success -> {
                    val immutableList = result.data.data
                    immutableList?.let { jo ->
                        updateUserRemarkCache(jo)
                    }
                }
                is Result2.Failure -> {
                }
            }

        }
    }

    fun loadCache() {
        YFLog.debug(TAG, "init")
        FileCacheManager.readFromFile(
            CachePaths.instance.resolve("/account/user_remark_list"),
            CacheUserRemarkBean::class.java
        ) {
            YFLog.debug(TAG, "getUserRemarkFromNet init, $it")
            it?.let {
                val remarkMap = it.remarkMap
                if(remarkMap != null){
                    // File contents replace the map outright rather than being merged into it.
                    synchronized(this) {
                        remarks.clear()
                        remarks.putAll(remarkMap)
                    }
                    EventBus.getDefault().post(CacheUserRemarkBean(remarkMap))
                }
            }
            // This call sits outside the null checks, so the server is queried even when the file
            // is missing or empty.
            getUserRemarkFromNet()
        }
    }


    @Synchronized
    fun updateUserRemark(uid: Long, remark: String) {
        // An empty remark deletes the entry, so updating uid 5 with "" removes it.
        if(remark.isEmpty()){
            remarks.remove(uid)
        }else{
            remarks.put(uid, remark)
        }
        // The copy is what gets saved and posted, so later edits to remarks do not change what
        // subscribers received.
        val updatedValues = remarks.toMutableMap()

        YFLog.debug(TAG, "updateUserRemark $remarks")
        FileCacheManager.saveToFile(
            CacheUserRemarkBean(updatedValues),
            CachePaths.instance.resolve("/account/user_remark_list"),
        )
        EventBus.getDefault().post(CacheUserRemarkBean(updatedValues))
    }

    @Synchronized
    fun updateUserRemarkCache(remarkList: List<UserRemarkResp>) {
        // An empty server list changes nothing, writes no file and posts no event.
        if (remarkList.isEmpty()) return
        val updatedValues = remarks.toMutableMap()

        // The merge only adds or overwrites: {1:a, 2:b} with [2→c, 3→d] gives {1:a, 2:c, 3:d}, and
        // uids absent from the list keep their old remark.
        remarkList.forEach {
            updatedValues[it.uid] = it.remarkName
        }
        YFLog.debug(TAG, "updateUserRemarkCache $updatedValues")
        remarks.clear()
        remarks.putAll(updatedValues)
        FileCacheManager.saveToFile(
            CacheUserRemarkBean(updatedValues),
            CachePaths.instance.resolve("/account/user_remark_list"),
        )

        EventBus.getDefault().post(CacheUserRemarkBean(updatedValues))
    }
}
