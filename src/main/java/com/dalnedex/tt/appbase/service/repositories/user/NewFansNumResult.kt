/*
 * Looks up UserRelationApi from NetCenter and returns the raw getNewFansCount response with its
 * Int payload.
 */
package com.dalnedex.tt.appbase.service.repositories.user

import com.dalnedex.tt.appbase.network.core.NetCenter
import com.dalnedex.tt.appbase.network.core.YFApiResponse
import userapi.UserRelationApi

suspend fun newFansNumResult(): YFApiResponse<Int> {
    val userApiService = NetCenter.getService(UserRelationApi::class.java)

    return userApiService.getNewFansCount()
}
