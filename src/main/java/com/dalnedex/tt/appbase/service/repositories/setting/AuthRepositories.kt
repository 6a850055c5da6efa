/*
 * Wraps user-profile and common-user network calls for identity, bank card, phone, SMS code and
 * avatar verification as suspend functions. Each method switches to the IO dispatcher, gets a
 * service interface from the shared NetCenter singleton, runs the request inside safeApiCall and
 * logs the result before returning it. The class holds no state of its own and enforces no call
 * order, so sequencing such as requesting an SMS code before binding a phone is left to callers.
 */
package com.dalnedex.tt.appbase.service.repositories.setting

import com.dalnedex.tt.appbase.network.core.NetCenter
import com.dalnedex.tt.appbase.network.core.YFApiResponse
import com.dalnedex.tt.appbase.service.repositories.setting.pojo.AvatarAuthResp
import com.dalnedex.tt.appbase.service.repositories.setting.pojo.BankCardAuthResp
import com.dalnedex.tt.appbase.service.repositories.setting.pojo.IdAuthResp
import com.dalnedex.tt.appbase.service.repositories.setting.pojo.PhoneAuthResp
import com.dalnedex.tt.base.log.YFLog
import userapi.CommonUserApi
import userapi.UserProfileApi
import model.FaceAuthResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import response.Result2

/**
 * 认证相关数据仓库
 */
class AuthRepositories {

    /**
     * 活体认证，传入 姓名，身份证号
     *
     * @param idNo 身份证号
     * @param name 姓名
     * @return [FaceAuthResp]
     */
    suspend fun faceAuth(
        idNo: String, name: String,
    ): Result2<YFApiResponse<FaceAuthResp>> =
        withContext(Dispatchers.IO) {
           // The call runs on Dispatchers.IO through withContext, so a caller on another thread
           // suspends until it finishes; whatever safeApiCall yields becomes the function's return
           // value.
           NetCenter.instance
                .safeApiCall {
                    // The service is looked up on every call rather than kept in a field. Here
                    // name is passed before idNo, the reverse of this method's own parameter
                    // order.
                    NetCenter.instance
                        .getService(UserProfileApi::class.java)
                        .faceAuth(name, idNo)
                }.also {
                    // also hands the result back unchanged after logging; the ID number and name
                    // are masked, while the result is printed as it is.
                    YFLog.info("AuthRepositories", "faceAuth idNo=***, name=***, result=$it")
                }
        }

    /**
     * 身份证认证，传入 姓名，身份证号
     *
     * @param idNo 身份证号
     * @param name 姓名
     * @return [IdAuthResp]
     */
    suspend fun idAuth(
        idNo: String?, name: String?,
    ): Result2<YFApiResponse<IdAuthResp>> =
        withContext(Dispatchers.IO) {
            NetCenter.instance
                .safeApiCall {
                    // Unlike faceAuth, idNo goes first here; both arguments may be null and are
                    // passed on without checks.
                    NetCenter.instance
                        .getService(UserProfileApi::class.java)
                        .authenticateId(idNo, name)
                }.also {
                    YFLog.info("AuthRepositories", "idAuth idNo=***, name=***, result=$it")
                }
        }

    /**
     * 验证码
     *
     * @param phone 手机号
     * @param type 验证码类型
     */
    suspend fun getSmsCode(
        phone: String,
        type: Int
    ) =
        withContext(Dispatchers.IO) {
            // No return type is declared, so the Result2 type is inferred from what safeApiCall
            // yields for sendSmsCode.
            NetCenter.instance
                .safeApiCall {
                    NetCenter.instance
                        .getService(CommonUserApi::class.java)
                        .sendSmsCode(phone,type)
                }.also {
                    // The phone number and type are logged unmasked, and the log label reads
                    // getSmsCodeProtocol rather than the method name.
                    YFLog.info("AuthRepositories", "getSmsCodeProtocol phone=$phone, type=$type, result=$it")
                }
        }

    /**
     * 绑定手机号
     *
     * @param phone 手机号
     * @param smsCode 短信验证码
     * @return [PhoneAuthResp]
     */
    suspend fun bindPhone(
        phone: String?,
        smsCode: String?,
        token: String,
    ): Result2<YFApiResponse<PhoneAuthResp>> =
        withContext(Dispatchers.IO) {
            NetCenter.instance
                .safeApiCall {
                    // phone and smsCode may be null and are passed through unchecked, while token
                    // must be non-null.
                    NetCenter.instance
                        .getService(UserProfileApi::class.java)
                        .bindPhone(phone, smsCode,token)
                }.also {
                   // Only the phone number appears unmasked in this log line.
                   YFLog.info(
                       "AuthRepositories",
                       "bindPhone phone=$phone, smsCode=***, token=***, result=$it"
                   )
                }
        }

    /**
     * 银行卡认证
     *
     * @param bankCardNo 银行卡号
     * @param bankCardName 持卡人
     * @return [BankCardAuthResp]
     */
    suspend fun bankCardAuth(
        bankCardNo: String,
        bankCardName: String,
    ): Result2<YFApiResponse<BankCardAuthResp>> =
        withContext(Dispatchers.IO) {
            NetCenter.instance
                .safeApiCall {
                    // The card number and holder name go to bindBankCard in that order.
                    NetCenter.instance
                        .getService(UserProfileApi::class.java)
                        .bindBankCard(bankCardNo, bankCardName)
                }.also {
                    // Both card fields are masked in the log.
                    YFLog.info(
                        "AuthRepositories",
                        "bankCardAuth bankCardNo=***, bankCardName=***, result=$it"
                    )
                }
        }

    /**
     * 修改头像
     *
     * @param newAvatar 头像地址
     */
    suspend fun avatarAuth(
        newAvatar: String
    ): Result2<YFApiResponse<AvatarAuthResp>> =
        withContext(Dispatchers.IO) {
            NetCenter.instance
                .safeApiCall {
                    // newAvatar is sent as a single string, the avatar address.
                    NetCenter.instance
                        .getService(UserProfileApi::class.java)
                        .submitAvatarAuth(newAvatar)
                }.also {
                    // The avatar value is logged in full.
                    YFLog.info(
                        "AuthRepositories",
                        "avatarAuth newAvatar=$newAvatar, result=$it"
                    )
                }
        }

    /**
     * The companion object declares no members.
     */
    companion object
}
