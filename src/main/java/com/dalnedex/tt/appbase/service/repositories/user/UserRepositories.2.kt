package com.dalnedex.tt.appbase.service.repositories.user

import com.dalnedex.tt.appbase.network.core.NetCenter
import com.dalnedex.tt.appbase.network.core.YFApiResponse
import com.dalnedex.tt.base.log.YFLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import response.Result2
import app.social.GetCanUseCardResp
import userapi.UserRelationApi

/**
 * Each call switches to Dispatchers.IO, so callers need not leave the main thread first. The
 * Result2 from NetCenter.safeApiCall is returned unchanged, whether it is a Success or an Error.
 */
object UserRepositories {
    suspend fun setUserTagList(
        type: Int,
        tags: String?,
    ): Result2<YFApiResponse<Any>> =
        withContext(Dispatchers.IO) {
            val result =
                NetCenter.safeApiCall {
                    NetCenter
                        .getService(
                            UserRelationApi::class.java,
                        ).setUserTags(type, tags)
                }
            YFLog.info("UserRepositories", "setUserTagList type=$type, tags=$tags, result=$result")
            result
        }

    suspend fun updateRemarks(
        remarks: String?,
        userId: Long,
    ): Result2<YFApiResponse<Any>> =
        withContext(Dispatchers.IO) {
            val result =
                NetCenter.safeApiCall {
                    NetCenter
                        .getService(
                            UserRelationApi::class.java,
                        ).setUserRemark(remarks, userId)
                }
            YFLog.info("UserRepositories", "updateRemarks remarks=$remarks, userId=$userId, result=$result")
            result
        }

    /**
     * Unlike the other calls here, this returns a plain Boolean instead of Result2.
     */
    suspend fun userCanUseCard(
        type: Int,
        toUid: Long,
    ): Boolean =
        withContext(Dispatchers.IO) {
            val result: Result2<YFApiResponse<GetCanUseCardResp>> =
                NetCenter.safeApiCall {
                    NetCenter
                        .getService(
                            UserRelationApi::class.java,
                        ).canUseCard(type, toUid)
                }
            // A failed call, a missing payload and a null canUse all give false, so callers cannot
            // tell a denial from a failed request. Only the log line below shows which one
            // happened.
            val canUse =
                when (result) {
                    is Result2.Error -> false
                    is Result2.Success -> result.data.data?.canUse ?: false
                }
            YFLog.info("UserRepositories", "userCanUseCard type=$type, toUid=$toUid, canUse=$canUse, result=$result")
            canUse
        }

    suspend fun userVisitRecord(uid: Long, source: String): Result2<YFApiResponse<Any>> =
        withContext(Dispatchers.IO) {
            val result =
                NetCenter.safeApiCall {
                    NetCenter
                        .getService(
                            UserRelationApi::class.java,
                        ).visitUser(uid, source)
                }
            YFLog.info("UserRepositories", "userVisitRecord uid=$uid, source=$source, result=$result")
            result
        }
}
