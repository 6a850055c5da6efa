/*
 * Wraps the UserRelationApi endpoints as suspend functions. Each one switches to the IO
 * dispatcher, asks NetCenter.instance for the service and runs the request through safeApiCall,
 * which yields a Result2. Most methods return that Result2 unchanged. A few add side effects: the
 * fan-list and new-fans calls update MainRedPointManager's new-fans count, and the block,
 * blacklist and check-in calls log through YFLog. userCanUseCard and getUserExtraCashInfo reduce
 * the result to a plain value. The class holds no state, so calls can come in any order.
 */
package com.dalnedex.tt.appbase.service.repositories.user

import app.redpoint2.MainRedPointManager
import app.social.BlackUserListResp
import app.social.BreakingIceWord
import app.social.GetAccostListResp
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
 * Has no fields, and the companion object is empty, so any instance behaves the same as any other.
 */
class UserRepositories {
    companion object {

    }

    /**
     * Returns the follower and fan count response exactly as safeApiCall produced it.
     */
    suspend fun getFollowersFansNum(): Result2<YFApiResponse<GetFollowersAndFansResp>> =
        withContext(Dispatchers.IO) {
            NetCenter.instance.safeApiCall {
                // The service is looked up again on every call rather than held in a field. The
                // request runs inside withContext(Dispatchers.IO), so the network work leaves the
                // caller's dispatcher.
                NetCenter.instance.getService<UserRelationApi>(UserRelationApi::class.java).getFollowersFansNum()
            }
        }

    suspend fun getFollowersFansList(
        followersFans: Int,
        page: Int
    ) :  Result2<YFApiResponse<GetRelationshipResp>>? {
        // The result is kept in a local so the red-point update below runs after the IO block,
        // back on the caller's dispatcher.
        val result =
            withContext(Dispatchers.IO) {
                NetCenter.instance.safeApiCall {
                    NetCenter.instance.getService<UserRelationApi>(UserRelationApi::class.java).getRelationshipList(followersFans, page)
                }
            }
        // Only a successful request with followersFans == 2 clears the new-fans badge. For
        // example, followersFans=2 with page=3 sets it to 0, while followersFans=1 on any page
        // leaves it alone. A failed request never clears it.
        if (result is Result2.Success && followersFans == 2) {
            MainRedPointManager.setNewFansNum(0)
        }
        return result
    }


    /**
     * Fetches the unseen-fans count and mirrors it into MainRedPointManager before returning the
     * full result.
     */
    suspend fun getNewFansNum(): Result2<YFApiResponse<Int>> {
        val result = withContext(Dispatchers.IO) {
            NetCenter.instance.safeApiCall { NetCenter.instance.getService<UserRelationApi>(UserRelationApi::class.java).getNewFansNum() }
        }
        // The badge is updated only on Success with non-null data. A failure, or a success whose
        // data is null, keeps the previous count.
        if (result is Result2.Success) {
            result.data.data?.let { newFansNum ->
                MainRedPointManager.setNewFansNum(newFansNum)
            }
        }
        return result
    }

    /**
     * Fetches the accost (say-hi) list and returns the response unchanged.
     */
    suspend fun getUserSayHiList() : Result2<YFApiResponse<GetAccostListResp>> =
        withContext(Dispatchers.IO) {
            NetCenter.instance.safeApiCall {
                NetCenter.instance.getService<UserRelationApi>(UserRelationApi::class.java).getUserSayHiList()
            }
        }

    // 设置用户标签
    suspend fun setUserTagList(tagType: Int, tag: String): Result2<YFApiResponse<Any>> =
        withContext(Dispatchers.IO) {
            NetCenter.instance.safeApiCall {
                NetCenter.instance.getService<UserRelationApi>(UserRelationApi::class.java).setUserTag(tagType, tag)
            }
        }


    /**
     * Passes type and gender to getTagList in that order.
     */
    suspend fun getTagList(type : Int, gender : Int) : Result2<YFApiResponse<GetTagListResp>> =
        withContext(Dispatchers.IO) {
            NetCenter.instance.safeApiCall {
                NetCenter.instance.getService<UserRelationApi>(UserRelationApi::class.java).getTagList(type, gender)
            }
        }

    suspend fun getQuickWords() : Result2<YFApiResponse<List<BreakingIceWord>>> =
        withContext(Dispatchers.IO) {
            NetCenter.instance.safeApiCall {
                NetCenter.instance.getService<UserRelationApi>(UserRelationApi::class.java).getQuickWords()
            }
        }
    /**
     * The signature takes uid first, but the API method receives type first, then uid. Callers
     * must keep to this function's order.
     */
    suspend fun getUserSelectedTagList(uid : Long, type : Int) : Result2<YFApiResponse<GetUserSelectedTagListResp>> =
        withContext(Dispatchers.IO) {
            NetCenter.instance.safeApiCall {
                NetCenter.instance.getService<UserRelationApi>(UserRelationApi::class.java).getUserSelectedTagList(type, uid)
            }
        }

    suspend fun getUserRemarkList() : Result2<YFApiResponse<List<UserRemarkResp>>> =
        withContext(Dispatchers.IO) {
            NetCenter.instance.safeApiCall {
                NetCenter.instance.getService<UserRelationApi>(UserRelationApi::class.java).getUserRemarkList()
            }
        }

    /**
     * Sends remark and remarkUid unchanged. The result payload is untyped (Any).
     */
    suspend fun updateRemarks(remark : String, remarkUid : Long) : Result2<YFApiResponse<Any>> =
        withContext(Dispatchers.IO) {
            NetCenter.instance.safeApiCall {
                NetCenter.instance.getService<UserRelationApi>(UserRelationApi::class.java).updateRemarks(remark, remarkUid)
            }
        }

    /**
     * Reduces the request to a Boolean, so callers cannot tell a denial from a failed request.
     */
    suspend fun userCanUseCard(type : Int, uid : Long) : Boolean = withContext(Dispatchers.IO) {
        val result = NetCenter.instance.safeApiCall {
            NetCenter.instance.getService<UserRelationApi>(UserRelationApi::class.java).userCanUseCard(type, uid)
        }
        if (result is Result2.Success) {
            // A Success with null data is also treated as false. Only an explicit true from the
            // server yields true.
            return@withContext result.data.data ?: false
        } else {
            return@withContext false
        }
    }


    /**
     * The black flag is passed straight to blockUser. This method does not check which values are
     * accepted.
     */
    suspend fun blackUser(uid : Long, black : Int) : Result2<YFApiResponse<Any>> = withContext(Dispatchers.IO) {
        val result = NetCenter.instance.safeApiCall {
            NetCenter.instance.getService<UserRelationApi>(UserRelationApi::class.java).blockUser(uid, black)
        }
        // Logs the inputs together with the Result2's string form before returning it unchanged.
        YFLog.info("UserRepositories", "blackUser uid=$uid, black=$black, result=$result")
        result
    }

    /**
     * Fetches one page of blacklisted users and logs the page number with the result.
     */
    suspend fun getBlackedUserList(page: Int) : Result2<YFApiResponse<BlackUserListResp>> = withContext(Dispatchers.IO) {
        val result = NetCenter.instance.safeApiCall {
            NetCenter.instance.getService<UserRelationApi>(UserRelationApi::class.java).getBlackedUserList(page)
        }
        YFLog.info("UserRepositories", "getBlackedUserList page=$page, result=$result")
        result
    }

    /**
     * Passes uid and source unchanged to getWechat.
     */
    suspend fun getWechat(uid : Long, source : Int) : Result2<YFApiResponse<GetWechatResp>> = withContext(Dispatchers.IO) {
        NetCenter.instance.safeApiCall {
            NetCenter.instance.getService<UserRelationApi>(UserRelationApi::class.java).getWechat(uid, source)
        }
    }

    /**
     * Calls setInviteWechatRequest for the given uid and returns its result unchanged.
     */
    suspend fun inviteSetWechat(uid : Long) : Result2<YFApiResponse<Any>> = withContext(Dispatchers.IO) {
        NetCenter.instance.safeApiCall {
            NetCenter.instance.getService<UserRelationApi>(UserRelationApi::class.java).setInviteWechatRequest(uid)
        }
    }

    /**
     * source is optional and is forwarded to visitUser as given.
     */
    suspend fun userVisitRecord(uid : Long, source : String = "") : Result2<YFApiResponse<Any>> = withContext(Dispatchers.IO) {
        NetCenter.instance.safeApiCall {
            NetCenter.instance.getService<UserRelationApi>(UserRelationApi::class.java).visitUser(uid, source)
        }
    }

    /**
     * Forwards price, price_type and account_type in the same order. The named local adds no
     * handling beyond returning it.
     */
    suspend fun getUserPriceInfo(price : Int, price_type : Long, account_type : String) :  Result2<YFApiResponse<UserPriceInfo>> = withContext(Dispatchers.IO) {
        val r = NetCenter.instance.safeApiCall {
            NetCenter.instance.getService<UserRelationApi>(UserRelationApi::class.java).getUserPriceInfo(price, price_type, account_type)
        }
        return@withContext r
    }

    /**
     * Passes the query text unchanged to searchUser.
     */
    suspend fun searchUser(query : String) : Result2<YFApiResponse<UserSearchResp>> = withContext(Dispatchers.IO) {
        NetCenter.instance.safeApiCall {
            NetCenter.instance.getService<UserRelationApi>(UserRelationApi::class.java).searchUser(query)
        }
    }

    /**
     * Returns the list of user active-info items unchanged.
     */
    suspend fun getUserActiveInfo() : Result2<YFApiResponse<List<UserActiveInfoItem>>> = withContext(Dispatchers.IO) {
        NetCenter.instance.safeApiCall {
            NetCenter.instance.getService<UserRelationApi>(UserRelationApi::class.java).getUserActiveInfo()
        }
    }

    /**
     * Performs the check-in and logs its result before returning it.
     */
    suspend fun checkIn() : Result2<YFApiResponse<UserCheckInResp>> = withContext(Dispatchers.IO) {
        val result = NetCenter.instance.safeApiCall {
            NetCenter.instance.getService<UserRelationApi>(UserRelationApi::class.java).checkIn()
        }
        YFLog.info("UserRepositories", "checkIn result=$result")
        result
    }

    // 查看用户额外的价格
    suspend fun getUserExtraCashInfo(): UserExtraCashInfo? = withContext(Dispatchers.IO) {
        // Calls getAudioChatCashInfo and unwraps the result to the bare payload.
        val result = NetCenter.instance.safeApiCall {
            NetCenter.instance.getService<UserRelationApi>(UserRelationApi::class.java).getAudioChatCashInfo()
        }
        // Returns the payload only on Success. A failure gives null, and so does a success with a
        // null payload, so null alone does not tell the two apart.
        if (result is Result2.Success) {
            return@withContext result.data.data
        } else {
            return@withContext null
        }
    }

    /**
     * Fetches the current user's check-in history through getMyCheckInHistory and returns the
     * result unchanged.
     */
    suspend fun getCheckInHistory() : Result2<YFApiResponse<UserCheckInHistoryResp>> = withContext(Dispatchers.IO) {
        NetCenter.instance.safeApiCall {
            NetCenter.instance.getService<UserRelationApi>(UserRelationApi::class.java).getMyCheckInHistory()
        }
    }

}
