/*
 * Exposes the invite feature's server calls on UserProfileApi as suspend functions that return the
 * network layer's Result2 wrapper. Each method moves to Dispatchers.IO, gets the service from
 * NetCenter.getService, runs the request inside NetCenter.safeApiCall, logs the outcome through
 * YFLog under the tag InviteRepositories, and hands the same Result2 back. The class holds no
 * state, so the methods are independent, need no call order, and may be called from any
 * dispatcher.
 */
package com.dalnedex.tt.appbase.service.repositories.setting

import userapi.UserProfileApi
import com.dalnedex.tt.appbase.network.core.NetCenter
import com.dalnedex.tt.appbase.network.core.YFApiResponse
import com.dalnedex.tt.appbase.service.repositories.setting.pojo.GetDownloadLinkResp
import com.dalnedex.tt.appbase.service.repositories.setting.pojo.GetInviteEarningDetailResp
import com.dalnedex.tt.appbase.service.repositories.setting.pojo.GetInviteInfoResp
import com.dalnedex.tt.appbase.service.repositories.setting.pojo.GetInviteProfileResp
import com.dalnedex.tt.appbase.service.repositories.setting.pojo.GetInviteUserListResp
import com.dalnedex.tt.base.log.YFLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import response.Result2

class InviteRepositories {

    /**
     * 绑定邀请码
     * @param invite 邀请码
     * @return 绑定邀请码相应数据
     */
    suspend fun bindInvitationCode(invite: String): response.Result2<YFApiResponse<Any>> =
        withContext(Dispatchers.IO) {
            // Both the service lookup and the request run inside the safeApiCall block, so
            // whatever handling safeApiCall applies covers the lookup as well.
            NetCenter.safeApiCall {
                NetCenter.getService(UserProfileApi::class.java).bindInvitationCode(invite)
            }.let {
                // The invite code is logged together with the result, so each bind attempt can be
                // matched to its outcome in the log.
                YFLog.info(
                    "InviteRepositories",
                    "bindInvitationCode invite=$invite, result=$it"
                )
                // let returns the result unchanged, so logging never alters what the caller
                // receives.
                it
            }
        }

    /**
     * 查询邀请收益详情
     * @param type 类型
     * @return 邀请收益详情响应数据
     */
    suspend fun getInviteEarningDetail(type: Int): response.Result2<YFApiResponse<GetInviteEarningDetailResp>> =
        withContext(Dispatchers.IO) {
            NetCenter.safeApiCall {
                // type is forwarded without any range check, so only the server decides which
                // values are valid.
                NetCenter.getService(UserProfileApi::class.java)
                    .getInvitedIncomeData(type)
            }.let {
                // The log text reads getInviteProfile, as in getInviteInfo and getInviteProfile,
                // so these three calls' log lines differ only by their result contents.
                YFLog.info("InviteRepositories", "getInviteProfile result=$it")
                it
            }
        }

    /**
     * 查询邀请信息
     * @return 邀请页面信息响应数据
     */
    suspend fun getInviteInfo(): response.Result2<YFApiResponse<GetInviteInfoResp>> =
        withContext(Dispatchers.IO) {
            NetCenter.safeApiCall {
                NetCenter.getService(UserProfileApi::class.java)
                    .getInviteInfo()
            }.let {
                YFLog.info("InviteRepositories", "getInviteProfile result=$it")
                it
            }
        }

    /**
     * 获取邀请信息下载链接
     * @param day 日期
     * @return 下载链接响应数据
     */
    suspend fun getInviteInfoDownload(day: String): response.Result2<YFApiResponse<GetDownloadLinkResp>> =
        withContext(Dispatchers.IO) {
            NetCenter.safeApiCall {
                // day is sent as the caller's string; no date format is checked or built here.
                NetCenter.getService(UserProfileApi::class.java)
                    .getInvitedDownloadUrl(day)
            }.let {
                YFLog.info("InviteRepositories", "getInviteInfoDownload day=$day, result=$it")
                it
            }
        }

    /**
     * 获取邀请个人信息
     * @return 获取邀请个人信息响应数据
     */
    suspend fun getInviteProfile(): response.Result2<YFApiResponse<GetInviteProfileResp>> =
        withContext(Dispatchers.IO) {
            NetCenter.safeApiCall {
                NetCenter.getService(UserProfileApi::class.java)
                    .getInvitedData()
            }.let {
                YFLog.info("InviteRepositories", "getInviteProfile result=$it")
                it
            }
        }



    /**
     * 查询邀请列表
     * @param type 类型
     * @param page 页码
     * @param keyword 关键字
     * @return 邀请列表响应数据
     */
     suspend fun getInviteUserList(
        type:Int,
        page:Int,
        keyword: String = "",
    ): response.Result2<YFApiResponse<GetInviteUserListResp>> =
        withContext(Dispatchers.IO) {
            NetCenter.safeApiCall {
                // page and keyword pass through as given, so a caller that omits keyword sends its
                // default empty value.
                NetCenter.getService(UserProfileApi::class.java)
                    .getInvitedList(type, page, keyword)
            }.let {
                // keyword is left out of this log line, so two searches with the same type and
                // page log identical prefixes.
                YFLog.info("InviteRepositories", "getInviteUserList type=$type, page=$page, result=$it")
                it
            }
        }




    /**
     * It declares no members, so every call goes through an instance of InviteRepositories.
     */
    companion object {

    }
}
