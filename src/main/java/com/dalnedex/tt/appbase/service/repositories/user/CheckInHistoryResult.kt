/*
 * Obtains the UserRelationApi service from NetCenter and returns the getCheckInInfo response as
 * UserCheckInHistoryResp with no error wrapping.
 */
package com.dalnedex.tt.appbase.service.repositories.user

import com.dalnedex.tt.appbase.network.core.NetCenter
import com.dalnedex.tt.appbase.network.core.YFApiResponse
import com.dalnedex.tt.appbase.service.repositories.user.pojo.UserCheckInHistoryResp
import userapi.UserRelationApi

/**
 * Failures are not wrapped here; getCheckInHistory adds the safeApiCall layer.
 */
suspend fun checkInHistoryResult(): YFApiResponse<UserCheckInHistoryResp> {
    val userApiService = NetCenter.getService(UserRelationApi::class.java)
    return userApiService.getCheckInInfo()
}
