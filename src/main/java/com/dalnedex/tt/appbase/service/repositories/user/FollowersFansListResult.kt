/*
 * Calls UserRelationApi.getFollowers with the caller's type and page and returns the raw
 * GetRelationshipResp response.
 */
package com.dalnedex.tt.appbase.service.repositories.user

import com.dalnedex.tt.appbase.network.core.NetCenter
import com.dalnedex.tt.appbase.network.core.YFApiResponse
import com.dalnedex.tt.appbase.service.repositories.user.pojo.GetRelationshipResp
import userapi.UserRelationApi

suspend fun followersFansListResult(
    type: Int,
    page: Int
): YFApiResponse<GetRelationshipResp> {
    // The service is looked up again from NetCenter on every call rather than being kept.
    val userApiService = NetCenter.getService(UserRelationApi::class.java)
    return userApiService.getFollowers(type, page)
}
