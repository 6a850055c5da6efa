/*
 * Looks up a user's WeChat contact by forwarding uid and the check flag to
 * UserRelationApi.getWechatContact through NetCenter.safeApiCall, then logs and returns the
 * Result2.
 */
package com.dalnedex.tt.appbase.service.repositories.user

import com.dalnedex.tt.appbase.network.core.NetCenter
import com.dalnedex.tt.appbase.network.core.YFApiResponse
import com.dalnedex.tt.appbase.service.repositories.user.pojo.GetWechatResp
import com.dalnedex.tt.base.log.YFLog
import response.Result2
import userapi.UserRelationApi

internal suspend fun getWechat(
    uid: Long, check: Int
): Result2<YFApiResponse<GetWechatResp>> {
    val result = NetCenter.safeApiCall {
        NetCenter.getService(UserRelationApi::class.java).getWechatContact(uid, check)
    }
    YFLog.info("UserRepositories", "getWechat uid=$uid, check=$check, result=$result")
    // The Result2 is returned as safeApiCall built it, without unwrapping or mapping.
    return result
}
