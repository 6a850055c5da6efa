/*
 * Sends inviteSetWechat for the given uid through UserRelationApi inside NetCenter.safeApiCall,
 * then logs the outcome and returns it.
 */
package com.dalnedex.tt.appbase.service.repositories.user

import com.dalnedex.tt.appbase.network.core.NetCenter
import com.dalnedex.tt.appbase.network.core.YFApiResponse
import com.dalnedex.tt.base.log.YFLog
import response.Result2
import userapi.UserRelationApi

internal suspend fun inviteSetWechat(
    uid: Long
): Result2<YFApiResponse<Any?>> {
    val result = NetCenter.safeApiCall {
        NetCenter.getService(UserRelationApi::class.java).inviteSetWechat(uid)
    }
    YFLog.info("UserRepositories", "inviteSetWechat uid=$uid, result=$result")
    return result
}
