/*
 * Requests one page of the followers or fans relationship list through followersFansListResult
 * inside NetCenter.safeApiCall. It logs type, page and the outcome together, then returns the
 * Result2 untouched.
 */
package com.dalnedex.tt.appbase.service.repositories.user

import com.dalnedex.tt.appbase.network.core.NetCenter
import com.dalnedex.tt.appbase.network.core.YFApiResponse
import com.dalnedex.tt.appbase.service.repositories.user.pojo.GetRelationshipResp
import com.dalnedex.tt.base.log.YFLog
import kotlinx.coroutines.CoroutineScope
import response.Result2

suspend fun CoroutineScope.getFollowersFansList(
    type: Int,
    page: Int
): Result2<YFApiResponse<GetRelationshipResp>> {

    // type and page are forwarded as given, with no range check.
    val result = NetCenter.safeApiCall { followersFansListResult(type, page) }
    // Logging both inputs lets each result be matched to its request.
    YFLog.info(
        "UserRepositories",
        "getFollowersFansList type=" + type + ", page=" + page + ", result=" + result
    )

    return result
}
