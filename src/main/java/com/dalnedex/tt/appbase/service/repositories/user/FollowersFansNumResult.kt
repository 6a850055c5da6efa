/*
 * Looks up UserRelationApi from NetCenter and returns the raw getFollowerAndFansNum response
 * carrying GetFollowersAndFansResp.
 */
package com.dalnedex.tt.appbase.service.repositories.user

import com.dalnedex.tt.appbase.network.core.NetCenter
import com.dalnedex.tt.appbase.network.core.YFApiResponse
import com.dalnedex.tt.appbase.service.repositories.user.pojo.GetFollowersAndFansResp
import userapi.UserRelationApi

/**
 * The caller, getFollowersFansNum, adds the Result2 wrapping.
 */
suspend fun followersFansNumResult(): YFApiResponse<GetFollowersAndFansResp> {
    val userApiService = NetCenter.getService(UserRelationApi::class.java)
    return userApiService.getFollowerAndFansNum()
}
