/*
 * Runs checkInHistoryResult through NetCenter.safeApiCall and logs the Result2 under the
 * UserRepositories tag before returning it unchanged.
 */
package com.dalnedex.tt.appbase.service.repositories.user

import com.dalnedex.tt.appbase.network.core.NetCenter
import com.dalnedex.tt.appbase.network.core.YFApiResponse
import com.dalnedex.tt.appbase.service.repositories.user.pojo.UserCheckInHistoryResp
import com.dalnedex.tt.base.log.YFLog
import kotlinx.coroutines.CoroutineScope
import response.Result2

suspend fun CoroutineScope.getCheckInHistory(): Result2<YFApiResponse<UserCheckInHistoryResp>> {
    // The request is passed as a lambda, so safeApiCall is the one that invokes it.
    val result = NetCenter.safeApiCall { checkInHistoryResult() }
    YFLog.info("UserRepositories", "getCheckInHistory result=" + result)
    return result
}
