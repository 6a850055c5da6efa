/*
 * Wraps the integer new-fans count from newFansNumResult in NetCenter.safeApiCall, then logs and
 * returns the Result2 unchanged.
 */
package com.dalnedex.tt.appbase.service.repositories.user

import com.dalnedex.tt.appbase.network.core.NetCenter
import com.dalnedex.tt.appbase.network.core.YFApiResponse
import com.dalnedex.tt.base.log.YFLog
import kotlinx.coroutines.CoroutineScope
import response.Result2

suspend fun CoroutineScope.getNewFansNum(): Result2<YFApiResponse<Int>> {
    // The count's payload type is Int.
    val result = NetCenter.safeApiCall { newFansNumResult() }
    YFLog.info("UserRepositories", "getNewFansNum result=" + result)
    return result
}
