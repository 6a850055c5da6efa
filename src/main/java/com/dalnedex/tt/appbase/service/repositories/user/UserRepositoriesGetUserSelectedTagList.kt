/*
 * Fetches the tags a user has selected by passing uid and type straight to
 * UserRelationApi.getUserTags inside NetCenter.safeApiCall.
 */
package com.dalnedex.tt.appbase.service.repositories.user

import com.dalnedex.tt.appbase.network.core.NetCenter
import com.dalnedex.tt.appbase.network.core.YFApiResponse
import com.dalnedex.tt.appbase.service.repositories.user.pojo.GetUserSelectedTagListResp
import com.dalnedex.tt.base.log.YFLog
import response.Result2
import userapi.UserRelationApi

internal suspend fun getUserSelectedTagList(
    uid: Long, type: Int
): Result2<YFApiResponse<GetUserSelectedTagListResp>> {
    val result = NetCenter.safeApiCall {
        NetCenter.getService(UserRelationApi::class.java).getUserTags(uid, type)
    }
    // Both inputs are logged with the result, so a failed lookup can be matched to its uid and
    // type.
    YFLog.info("UserRepositories", "getUserSelectedTagList uid=$uid, type=$type, result=$result")

    return result
}
