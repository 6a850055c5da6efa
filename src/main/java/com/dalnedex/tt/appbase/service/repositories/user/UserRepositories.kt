/*
 * Wraps user-relation endpoints of UserRelationApi as suspend functions. Each one switches to
 * Dispatchers.IO, gets the service from NetCenter, and runs the request inside
 * NetCenter.safeApiCall, so callers receive a Result2 of Success or Failure. Most methods return
 * that Result2 unchanged, and some log it with YFLog first. userCanUseCard and
 * getUserExtraCashInfo reduce it to a plain value. The two fans-related calls also write the
 * new-fans count into MainRedPointManager, which is shared with the rest of the app.
 */
package com.dalnedex.tt.appbase.service.repositories.user

import app.redpoint2.MainRedPointManager
import app.social.BlackUserListResp
import app.social.BreakingIceWord
import app.social.GetAccostListResp
import app.social.GetCanUseCardResp
import app.social.UserCheckInResp
import app.social.UserExtraCashInfo
import app.social.UserSearchResp
import com.dalnedex.tt.appbase.network.core.NetCenter
import com.dalnedex.tt.appbase.network.core.YFApiResponse
import com.dalnedex.tt.appbase.service.repositories.user.pojo.GetFollowersAndFansResp
import com.dalnedex.tt.appbase.service.repositories.user.pojo.GetRelationshipResp
import com.dalnedex.tt.appbase.service.repositories.user.pojo.GetTagListResp
import com.dalnedex.tt.appbase.service.repositories.user.pojo.GetUserSelectedTagListResp
import com.dalnedex.tt.appbase.service.repositories.user.pojo.GetWechatResp
import com.dalnedex.tt.appbase.service.repositories.user.pojo.UserActiveInfoItem
import com.dalnedex.tt.appbase.service.repositories.user.pojo.UserCheckInHistoryResp
import com.dalnedex.tt.appbase.service.repositories.user.pojo.UserPriceInfo
import com.dalnedex.tt.appbase.service.repositories.user.pojo.UserRemarkResp
import com.dalnedex.tt.base.log.YFLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import response.Result2
import userapi.UserRelationApi

/**
 * 用户相关的仓库类，这个类提供了用户数据。
 */
class UserRepositories {

    // 获取标签列表
    suspend fun getTagList(
        type: Int,
        page: Int
    ): Result2<YFApiResponse<GetTagListResp>> = withContext(Dispatchers.IO) {
        // The request and the logging both run inside withContext, so logging happens on the IO
        // dispatcher; also passes the Result2 through unchanged as the return value.
        NetCenter.safeApiCall {
            NetCenter.getService(UserRelationApi::class.java).getTagPage(type, page)

        }.also {
            YFLog.info(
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
                YFLog.info(
                    TAG,
                    "getUserActiveInfo result=$it"
                )

            }
        }

    // 获取用户额外金额信息，请求失败时返回 null
    suspend fun getUserExtraCashInfo(): UserExtraCashInfo? = withContext(Dispatchers.IO) {
        // The raw Result2 is kept so it can be logged next to the value extracted from it.
        val resp = NetCenter.safeApiCall {
            NetCenter.getService(UserRelationApi::class.java).getFreeCallCoupons()
        }
        // Null covers two cases: a Failure, and a Success whose body is null. A caller therefore
        // cannot tell a failed request from an empty response.
        when (resp) {
            is Result2.Success -> resp.data.data
            is Result2.Failure -> null
        }.also {
            YFLog.info(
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
        // position, uid and type are forwarded to getRemotePrice in the same order they are
        // received.
        NetCenter.safeApiCall {
            NetCenter.getService(UserRelationApi::class.java).getRemotePrice(
                position,
                uid,
                type
            )
        }.also {
            YFLog.info(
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
                YFLog.info(
                    TAG,
                    "getUserRemarkList result=$it"
                )

            }
        }

    /** One UserRelationApi call on Dispatchers.IO; its result is logged after what. */
    private suspend fun <T> relationCall(what: String, call: suspend UserRelationApi.() -> YFApiResponse<T>): Result2<YFApiResponse<T>> =
        withContext(Dispatchers.IO) {
            // Shared body for the one-line wrappers below. The what text is prefixed to the logged
            // result, e.g. "userVisitRecord uid=5, source=x, result=...".
            NetCenter.safeApiCall { NetCenter.getService(UserRelationApi::class.java).call() }
                .also { YFLog.info("UserRepositories", "$what, result=$it") }
        }

    /**
     * tags is nullable and is passed to setUserTags as is; a null shows up in the log as
     * "tags=null".
     */
    suspend fun setUserTagList(type: Int, tags: String?): Result2<YFApiResponse<Any>> =
        relationCall("setUserTagList type=$type, tags=$tags") { setUserTags(type, tags) }

    /**
     * Remarks comes before userId here, matching the argument order of setUserRemark.
     */
    suspend fun updateRemarks(remarks: String?, userId: Long): Result2<YFApiResponse<Any>> =
        relationCall("updateRemarks remarks=$remarks, userId=$userId") { setUserRemark(remarks, userId) }

    suspend fun userCanUseCard(
        type: Int,
        toUid: Long,
    ): Boolean =
        withContext(Dispatchers.IO) {
            val result: Result2<YFApiResponse<GetCanUseCardResp>> =
                NetCenter.safeApiCall { NetCenter.getService(UserRelationApi::class.java).canUseCard(type, toUid) }
            // Failure, a null body and a null canUse all give false. So false does not necessarily
            // mean the server refused the card.
            val canUse =
                when (result) {
                    is Result2.Failure -> false
                    is Result2.Success -> result.data.data?.canUse ?: false
                }
            // Logs the computed flag together with the full result, then returns only the flag.
            YFLog.info("UserRepositories", "userCanUseCard type=$type, toUid=$toUid, canUse=$canUse, result=$result")
            canUse
        }

    /**
     * Goes through relationCall, so the visit result is logged before it is returned.
     */
    suspend fun userVisitRecord(uid: Long, source: String): Result2<YFApiResponse<Any>> =
        relationCall("userVisitRecord uid=$uid, source=$source") { visitUser(uid, source) }

    /**
     * Unlike the tag and remark calls, this result is returned without logging.
     */
    suspend fun getFollowersFansNum(): Result2<YFApiResponse<GetFollowersAndFansResp>> =
        withContext(Dispatchers.IO) {
            NetCenter.safeApiCall {
                NetCenter.getService(UserRelationApi::class.java).getFollowerAndFansNum()
            }
        }

    suspend fun getFollowersFansList(
        followersFans: Int,
        page: Int
    ) :  Result2<YFApiResponse<GetRelationshipResp>>? {
        // Only the request runs on IO; the badge update below runs in the caller's context after
        // withContext returns.
        val result =
            withContext(Dispatchers.IO) {
                NetCenter.safeApiCall {
                    NetCenter.getService(UserRelationApi::class.java).getFollowers(followersFans, page)
                }
            }
        // The badge is cleared only when followersFans is 2 and the request succeeded. Any other
        // value, e.g. 1, or a Failure leaves the stored new-fans count untouched.
        if (result is Result2.Success && followersFans == 2) {
            MainRedPointManager.setNewFansNum(0)
        }
        return result
    }

    /**
     * Pushes the server count into MainRedPointManager. For example, a Success with data 3 sets
     * the count to 3, and a later successful getFollowersFansList(2, page) resets it to 0.
     */
    suspend fun getNewFansNum(): Result2<YFApiResponse<Int>> {
        val result = withContext(Dispatchers.IO) {
            NetCenter.safeApiCall { NetCenter.getService(UserRelationApi::class.java).getNewFansCount() }
        }
        // A Failure or a null count leaves the previously stored badge value in place.
        if (result is Result2.Success) {
            result.data.data?.let { newFansNum ->
                MainRedPointManager.setNewFansNum(newFansNum)
            }
        }
        return result
    }

    /**
     * Calls the greet endpoint and returns its result without logging.
     */
    suspend fun getUserSayHiList() : Result2<YFApiResponse<GetAccostListResp>> =
        withContext(Dispatchers.IO) {
            NetCenter.safeApiCall {
                NetCenter.getService(UserRelationApi::class.java).greet()
            }
        }

    /**
     * Returns the ice-breaking message list unlogged.
     */
    suspend fun getQuickWords() : Result2<YFApiResponse<List<BreakingIceWord>>> =
        withContext(Dispatchers.IO) {
            NetCenter.safeApiCall {
                NetCenter.getService(UserRelationApi::class.java).getBreakingMessages()
            }
        }

    /**
     * uid and type are passed to getUserTags in the same order.
     */
    suspend fun getUserSelectedTagList(uid : Long, type : Int) : Result2<YFApiResponse<GetUserSelectedTagListResp>> =
        withContext(Dispatchers.IO) {
            NetCenter.safeApiCall {
                NetCenter.getService(UserRelationApi::class.java).getUserTags(uid, type)
            }
        }

    /**
     * The black flag is forwarded as the raw Int; this repository does not interpret it.
     */
    suspend fun blackUser(uid : Long, black : Int) : Result2<YFApiResponse<Any>> = withContext(Dispatchers.IO) {
        val result = NetCenter.safeApiCall {
            NetCenter.getService(UserRelationApi::class.java).blockUser(uid, black)
        }
        YFLog.info("UserRepositories", "blackUser uid=$uid, black=$black, result=$result")
        result
    }

    /**
     * The page number goes straight to the API, and the result is logged before it is returned.
     */
    suspend fun getBlackedUserList(page: Int) : Result2<YFApiResponse<BlackUserListResp>> = withContext(Dispatchers.IO) {
        val result = NetCenter.safeApiCall {
            NetCenter.getService(UserRelationApi::class.java).getBlackedUserList(page)
        }
        YFLog.info("UserRepositories", "getBlackedUserList page=$page, result=$result")
        result
    }

    /**
     * Returns the contact result unlogged; source is passed through as given.
     */
    suspend fun getWechat(uid : Long, source : Int) : Result2<YFApiResponse<GetWechatResp>> = withContext(Dispatchers.IO) {
        NetCenter.safeApiCall {
            NetCenter.getService(UserRelationApi::class.java).getWechatContact(uid, source)
        }
    }

    /**
     * Only the target uid is sent; the result is returned without logging.
     */
    suspend fun inviteSetWechat(uid : Long) : Result2<YFApiResponse<Any>> = withContext(Dispatchers.IO) {
        NetCenter.safeApiCall {
            NetCenter.getService(UserRelationApi::class.java).inviteSetWechat(uid)
        }
    }

    /**
     * query and page are forwarded as given, with no trimming or empty check here.
     */
    suspend fun searchUser(query : String, page : Int) : Result2<YFApiResponse<UserSearchResp>> = withContext(Dispatchers.IO) {
        NetCenter.safeApiCall {
            NetCenter.getService(UserRelationApi::class.java).searchUsers(query, page)
        }
    }

    /**
     * The check-in result is logged before it is returned, so both success and failure appear in
     * the log.
     */
    suspend fun checkIn() : Result2<YFApiResponse<UserCheckInResp>> = withContext(Dispatchers.IO) {
        val result = NetCenter.safeApiCall {
            NetCenter.getService(UserRelationApi::class.java).checkIn()
        }
        YFLog.info("UserRepositories", "checkIn result=$result")
        result
    }

    /**
     * Fetches the check-in history with no logging.
     */
    suspend fun getCheckInHistory() : Result2<YFApiResponse<UserCheckInHistoryResp>> = withContext(Dispatchers.IO) {
        NetCenter.safeApiCall {
            NetCenter.getService(UserRelationApi::class.java).getCheckInInfo()
        }
    }

    companion object {
        /**
         * Used by the first five methods. relationCall and the later methods write the same text
         * as a literal instead of using TAG.
         */
        private const val TAG = "UserRepositories"
    }

}
