/*
 * Searches users by text through UserRelationApi.searchUsers one page at a time, wrapping the
 * request in NetCenter.safeApiCall and logging the Result2 before returning it.
 */
package com.dalnedex.tt.appbase.service.repositories.user

import app.social.UserSearchResp
import com.dalnedex.tt.appbase.network.core.NetCenter
import com.dalnedex.tt.appbase.network.core.YFApiResponse
import com.dalnedex.tt.base.log.YFLog
import response.Result2
import userapi.UserRelationApi

internal suspend fun searchUser(
    content: String,
    page: Int
): Result2<YFApiResponse<UserSearchResp>> {
    val result = NetCenter.safeApiCall {
        NetCenter.getService(UserRelationApi::class.java).searchUsers(content, page)
    }
    // The page value goes to the API but is left out of this log line.
    YFLog.info("UserRepositories", "searchUser content=$content, result=$result")
    return result
}
