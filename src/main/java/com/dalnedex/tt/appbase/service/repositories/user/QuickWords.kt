package com.dalnedex.tt.appbase.service.repositories.user

import com.dalnedex.tt.appbase.network.core.NetCenter
import com.dalnedex.tt.appbase.network.core.YFApiResponse
import com.dalnedex.tt.base.log.YFLog
import kotlinx.coroutines.CoroutineScope
import response.Result2
import app.social.BreakingIceWord

/**
 * Runs breakingMessagesResult through NetCenter.safeApiCall, so quick words and breaking messages
 * share one endpoint, getBreakingMessages. It logs the Result2 under the UserRepositories tag and
 * returns it as is.
 */
suspend fun CoroutineScope.getQuickWords(): Result2<YFApiResponse<List<BreakingIceWord>>> {
    val result = NetCenter.safeApiCall { breakingMessagesResult() }
    YFLog.info("UserRepositories", "getQuickWords result=" + result)
    return result
}
