/*
 * Requests the greeting list from UserRelationApi.greet inside NetCenter.safeApiCall, logs the
 * resulting Result2 under the UserRepositories tag, and returns it to the caller unchanged.
 */
package com.dalnedex.tt.appbase.service.repositories.user

import app.social.GetAccostListResp
import com.dalnedex.tt.appbase.network.core.NetCenter
import com.dalnedex.tt.appbase.network.core.YFApiResponse
import com.dalnedex.tt.base.log.YFLog
import response.Result2
import userapi.UserRelationApi

internal suspend fun getUserSayHiList(): Result2<YFApiResponse<GetAccostListResp>> {
    val result = NetCenter.safeApiCall {
        NetCenter.getService(UserRelationApi::class.java).greet()
    }
    YFLog.info("UserRepositories", "getUserSayHiList result=$result")

    return result
}
