/*
 * Wraps a set of user-profile and settings endpoints as suspend functions for greeting messages,
 * pricing, user level, asset cards, orders, complaints and feedback. Each method moves to
 * Dispatchers.IO, gets the UserProfileApi service from the shared NetCenter.instance, runs the
 * call inside safeApiCall, logs the arguments and result through YFLog, and returns that same
 * Result2 unchanged. The methods share no state and need no call order, so any of them can be
 * called alone from any coroutine.
 */
package com.dalnedex.tt.appbase.service.repositories.setting

import com.dalnedex.tt.appbase.network.core.NetCenter
import com.dalnedex.tt.appbase.network.core.YFApiResponse
import com.dalnedex.tt.appbase.service.repositories.mix.pojo.GetOrderList
import com.dalnedex.tt.appbase.service.repositories.setting.pojo.AccostConfig
import com.dalnedex.tt.appbase.service.repositories.setting.pojo.AccostItemData
import com.dalnedex.tt.appbase.service.repositories.setting.pojo.CheckUserAuthResp
import com.dalnedex.tt.appbase.service.repositories.setting.pojo.UserPriceInfoResp
import com.dalnedex.tt.base.log.YFLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.CardPage
import model.PriceClassItem
import model.GetUserLevelResp
import response.Result2
import userapi.UserProfileApi

/**
 * Holds no fields, so one instance can be shared or new ones made at will; all network state sits
 * behind NetCenter.instance.
 */
class SettingRepositories {

    /**
     * Sends one new greeting item of the given type; the width, height and duration go to the
     * server exactly as passed, with no checks on their ranges here.
     */
    suspend fun addSayHiSettingItem(type: Int,
                                    content: String,
                                    imgWidth: Int,
                                    imgHeight: Int,
                                    duration: Int): Result2<YFApiResponse<Any>> {
        // withContext suspends the caller until the block ends and returns the block's last value,
        // here result, so callers on the main thread never block.
        return withContext(Dispatchers.IO) {
            // The service is looked up inside the lambda given to safeApiCall, so how lookup and
            // request are handled and wrapped is up to safeApiCall; this class adds nothing to it.
            val result = NetCenter.instance.safeApiCall {
                NetCenter.instance.getService(UserProfileApi::class.java).setSayHiSetting(type, content, imgWidth, imgHeight, duration)
            }
            // Logging runs only after the request completes, so the line always carries the final
            // result, and the full message content is written to the log.
            YFLog.info(SettingRepositories::class.java.simpleName,
                "addSayHiSettingItem type=$type, content=$content, imgWidth=$imgWidth, imgHeight=$imgHeight, duration=$duration, result=$result")
            result
        }
    }

    /**
     * The int type is passed through as is; its meaning is set by the server.
     */
    suspend fun checkUserAuth(type: Int): Result2<YFApiResponse<CheckUserAuthResp>> {
        return withContext(Dispatchers.IO) {
            val result = NetCenter.instance.safeApiCall {
                NetCenter.instance.getService(UserProfileApi::class.java).checkUserAuthentication(type)
            }
            YFLog.info(SettingRepositories::class.java.simpleName, "checkUserAuth type=$type, result=$result")
            result
        }
    }

    /**
     * Only the result is logged here, not the id being deleted.
     */
    suspend fun deleteSayHiSettingItem(id: Long): Result2<YFApiResponse<Any>> {
        return withContext(Dispatchers.IO) {
            val result = NetCenter.instance.safeApiCall {
                NetCenter.instance.getService(UserProfileApi::class.java).deleteSayHiSetting(id)
            }
            YFLog.info(SettingRepositories::class.java.simpleName, "deleteSayHiSettingItem result=$result")
            result
        }
    }

    /**
     * Sends feedback for the given user id; logUrl is passed as a plain string, so any log upload
     * must happen before this call.
     */
    suspend fun feedback(
        uid: Long,
        content: String,
        contact: String,
        logUrl: String,
        type: Int
    ): Result2<YFApiResponse<Any>> {
        return withContext(Dispatchers.IO) {
            val result = NetCenter.instance.safeApiCall {
                NetCenter.instance.getService(UserProfileApi::class.java)
                    .submitFeedback(uid, content, contact, logUrl, type)
            }
            // The contact value and the full feedback text end up in the log along with the
            // result.
            YFLog.info(SettingRepositories::class.java.simpleName, "feedback uid=$uid, content=$content, contact=$contact, logUrl=$logUrl, type=$type, result=$result")
            result
        }
    }

    /**
     * lastId is forwarded as the paging cursor; the next page is fetched by passing the position
     * the caller takes from the previous CardPage.
     */
    suspend fun getAssetCards(type: Int, lastId: Int): Result2<YFApiResponse<CardPage>> {
        return withContext(Dispatchers.IO) {
            val result = NetCenter.instance.safeApiCall {
                NetCenter.instance.getService(UserProfileApi::class.java)
                    .getAssetCards(type, lastId)
            }
            YFLog.info(SettingRepositories::class.java.simpleName, "getAssetCards type=$type, lastId=$lastId, result=$result")
            result
        }
    }

    /**
     * Returns the list of price options for one type, as sent by the server.
     */
    suspend fun getPriceClassInfo(type: Int): Result2<YFApiResponse<List<PriceClassItem>>> {
        return withContext(Dispatchers.IO) {
            val result = NetCenter.instance.safeApiCall {
                NetCenter.instance.getService(UserProfileApi::class.java).getPriceSettingsList(type)
            }
            YFLog.info(SettingRepositories::class.java.simpleName, "getPriceClassInfo type=$type, result=$result")
            result
        }
    }

    /**
     * Takes no arguments and returns the whole list of greeting configs in one call.
     */
    suspend fun getSayHiSettingConfig(): Result2<YFApiResponse<List<AccostConfig>>> {
        return withContext(Dispatchers.IO) {
            val result = NetCenter.instance.safeApiCall {
                NetCenter.instance.getService(UserProfileApi::class.java).getSayHiConfig()
            }
            YFLog.info(SettingRepositories::class.java.simpleName, "getSayHiSettingConfig result=$result")
            result
        }
    }

    /**
     * Fetches the stored greeting items of one type, the ones addSayHiSettingItem creates and
     * deleteSayHiSettingItem removes by id.
     */
    suspend fun getSayHiSettingItemList(type: Int): Result2<YFApiResponse<List<AccostItemData>>> {
        return withContext(Dispatchers.IO) {
            val result = NetCenter.instance.safeApiCall {
                NetCenter.instance.getService(UserProfileApi::class.java).getSayHiSettingsByType(type)
            }
            YFLog.info(SettingRepositories::class.java.simpleName, "getSayHiSettingItemList type=$type, result=$result")
            result
        }
    }

    /**
     * Reads the current user's level; no user id is passed, so the server decides whose level it
     * returns.
     */
    suspend fun getUserLevel(): Result2<YFApiResponse<GetUserLevelResp>> {
        return withContext(Dispatchers.IO) {
            val result = NetCenter.instance.safeApiCall {
                NetCenter.instance.getService(UserProfileApi::class.java).getUserLevelInfo()
            }
            YFLog.info(SettingRepositories::class.java.simpleName, "getUserLevel result=$result")
            result
        }
    }

    /**
     * Reads the current user's price settings, which updateUserPrice then changes one entry at a
     * time.
     */
    suspend fun getUserPriceInfo(): Result2<YFApiResponse<UserPriceInfoResp>> {
        return withContext(Dispatchers.IO) {
            val result = NetCenter.instance.safeApiCall {
                NetCenter.instance.getService(UserProfileApi::class.java).getUserPrice()
            }
            YFLog.info(SettingRepositories::class.java.simpleName, "getUserPriceInfo result=$result")
            result
        }
    }

    /**
     * Here type is a String, not an Int as in the other methods; page and pageSize go to the
     * server unchecked, so paging starts wherever the server expects.
     */
    suspend fun getUserRechargeOrder(
        type: String,
        page: Int,
        pageSize: Int
    ): Result2<YFApiResponse<GetOrderList>> {
        return withContext(Dispatchers.IO) {
            val result = NetCenter.instance.safeApiCall {
                NetCenter.instance.getService(UserProfileApi::class.java)
                    .getOrderList(type, page, pageSize)
            }
            // The log text is labelled getUserOrder rather than the method name, so searches of
            // the logs must use that label.
            YFLog.info(SettingRepositories::class.java.simpleName,
                "getUserOrder type=$type, page=$page, pageSize=$pageSize, result=$result")
            result
        }
    }

    /**
     * Files a complaint against one trade number; attach is a single string sent as is.
     */
    suspend fun orderComplaint(
        tradeNo: String,
        phone: String,
        content: String,
        type: String,
        attach: String
    ): Result2<YFApiResponse<Any>> {
        return withContext(Dispatchers.IO) {
            val result = NetCenter.instance.safeApiCall {
                NetCenter.instance.getService(UserProfileApi::class.java)
                    .submitOrderComplaint(tradeNo, phone, content, type, attach)
            }
            // phone is sent to the server but left out of this log line, while the other arguments
            // are logged.
            YFLog.info(SettingRepositories::class.java.simpleName, "orderComplaint tradeNo=$tradeNo, content=$content, type=$type, attach=$attach, result=$result")
            result
        }
    }

    /**
     * Sets the price of one item, picked by id and type; price is an Int sent without range
     * checks.
     */
    suspend fun updateUserPrice(id: String, type: Int, price: Int): Result2<YFApiResponse<Any>> {
        return withContext(Dispatchers.IO) {
            val result = NetCenter.instance.safeApiCall {
                NetCenter.instance.getService(UserProfileApi::class.java).setUserPrice(id, type, price)
            }
            YFLog.info(SettingRepositories::class.java.simpleName, "updateUserPrice id=$id, type=$type, price=$price, result=$result")
            result
        }
    }

    /**
     * The companion object is empty, and every method reads NetCenter.instance and YFLog.INSTANCE
     * directly, so instances of this class hold no state.
     */
    companion object
}
