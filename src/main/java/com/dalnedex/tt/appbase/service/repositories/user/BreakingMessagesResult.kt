/*
 * Fetches the BreakingIceWord list by looking up the UserRelationApi service from NetCenter and
 * returning its raw getBreakingMessages response, without any wrapping.
 */
package com.dalnedex.tt.appbase.service.repositories.user

import com.dalnedex.tt.appbase.network.core.NetCenter
import com.dalnedex.tt.appbase.network.core.YFApiResponse
import app.social.BreakingIceWord
import userapi.UserRelationApi

suspend fun breakingMessagesResult(): YFApiResponse<List<BreakingIceWord>> {
    val userApiService = NetCenter.getService(UserRelationApi::class.java)
    return userApiService.getBreakingMessages()
}
