package com.dalnedex.tt.appbase.service.repositories.user

import com.dalnedex.tt.appbase.network.core.NetCenter
import com.dalnedex.tt.appbase.network.core.YFApiResponse
import com.dalnedex.tt.appbase.service.repositories.user.pojo.GetTagListResp
import com.dalnedex.tt.appbase.service.repositories.user.pojo.UserActiveInfoItem
import com.dalnedex.tt.appbase.service.repositories.user.pojo.UserPriceInfo
import com.dalnedex.tt.appbase.service.repositories.user.pojo.UserRemarkResp
import com.dalnedex.tt.base.log.YFLog
import userapi.UserRelationApi
import app.social.UserExtraCashInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import response.Result2

/**
 * 用户相关的仓库类，这个类提供了用户数据。
 */
class UserRepositories {

    // 获取标签列表
    suspend fun getTagList(
        type: Int,
        page: Int
    ): Result2<YFApiResponse<GetTagListResp>> = withContext(Dispatchers.IO) {
        // The whole call runs on Dispatchers.IO, so callers may invoke it from the main thread.
        // Failures come back as Result2.Failure and are not thrown.
        NetCenter.safeApiCall {
            NetCenter.getService(UserRelationApi::class.java).getTagPage(type = type, page = page)

        }.also {
            // `also` logs the result and returns it unchanged.
            YFLog.INSTANCE.info(
                TAG,
                "getTagList type=$type, page=$page, result=$it"
            )

        }
    }


    // 获取用户活跃信息
    suspend fun getUserActiveInfo(): Result2<YFApiResponse<List<UserActiveInfoItem>>> =
        withContext(Dispatchers.IO) {
            NetCenter.safeApiCall {
                NetCenter.getService(UserRelationApi::class.java).getUserActiveInfo()
            }.also {
                YFLog.INSTANCE.info(
                    TAG,
                    "getUserActiveInfo result=$it"
                )

            }
        }

    // 获取用户额外金额信息，请求失败时返回 null
    suspend fun getUserExtraCashInfo(): UserExtraCashInfo? = withContext(Dispatchers.IO) {
        val resp = NetCenter.safeApiCall {
            NetCenter.getService(UserRelationApi::class.java).getFreeCallCoupons()
        }
        // A null result means either a failed request or a successful response whose data field is
        // null. Callers cannot tell these apart.
        when (resp) {
            is Result2.Success -> resp.data.data
            is Result2.Failure -> null
        }.also {
            // Logs the raw response too, because the unwrapped value alone drops the failure
            // details.
            YFLog.INSTANCE.info(
                TAG,
                "getUserExtraCashInfo info=$it, result=$resp"
            )

        }
    }

    // 获取用户信息（价格）
    suspend fun getUserPriceInfo(
        position: Int,
        uid: Long,
        type: String
    ): Result2<YFApiResponse<UserPriceInfo>> = withContext(Dispatchers.IO) {
        NetCenter.safeApiCall {
            // Arguments are passed by position, so their order must match getRemotePrice's
            // parameter order.
            NetCenter.getService(UserRelationApi::class.java).getRemotePrice(
                position,
                uid,
                type
            )
        }.also {
            YFLog.INSTANCE.info(
                TAG,
                "getUserPriceInfo position=$position, uid=$uid, type=$type, result=$it"
            )

        }
    }


    // 获取用户备注列表
    suspend fun getUserRemarkList(): Result2<YFApiResponse<List<UserRemarkResp>>> =
        withContext(Dispatchers.IO) {
            NetCenter.safeApiCall {
                NetCenter.getService(UserRelationApi::class.java).getUserRemarkList()
            }.also {
                YFLog.INSTANCE.info(
                    TAG,
                    "getUserRemarkList result=$it"
                )

            }
        }

    companion object {
        /**
         * Shared log tag for every request in this repository.
         */
        private const val TAG = "UserRepositories"
    }

}
