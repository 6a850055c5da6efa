/*
 * Wraps followersFansNumResult in NetCenter.safeApiCall, logs the resulting Result2 under the
 * UserRepositories tag and returns that same value.
 */
package com.dalnedex.tt.appbase.service.repositories.user

import com.dalnedex.tt.appbase.network.core.NetCenter
import com.dalnedex.tt.appbase.network.core.YFApiResponse
import com.dalnedex.tt.appbase.service.repositories.user.pojo.GetFollowersAndFansResp
import com.dalnedex.tt.base.log.YFLog
import kotlinx.coroutines.CoroutineScope
import response.Result2

suspend fun CoroutineScope.getFollowersFansNum(): Result2<YFApiResponse<GetFollowersAndFansResp>> {
    // The request runs inside safeApiCall's lambda.
    val result = NetCenter.safeApiCall { followersFansNumResult() }
    YFLog.info("UserRepositories", "getFollowersFansNum result=" + result)
    return result
}
