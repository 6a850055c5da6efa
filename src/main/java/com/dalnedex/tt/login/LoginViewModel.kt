/*
 * Holds login state for the login screens. The four login entry points all go through serverLogin,
 * which sends a LoginRequest and posts a BatchGreetResult, keyed by the login type string, to
 * loginResult. LoginBaseActivity observes that result. SMS codes are requested in a coroutine
 * through AuthRepositories, with the outcome posted to smsSent. The privacy dialog posts the
 * user's choice, together with the login type, to privacyChoice. App activation is sent at most
 * once, guarded by a persisted flag and an in-memory flag, and WeChat auth is handed off to a
 * WechatLogin adapter.
 */
package com.dalnedex.tt.login

import android.app.Dialog
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.call.callback.PairCallListener
import app.common.DeviceUtil
import app.dialog2.PrivacyDialog
import app.env.AppEnv
import app.login.third.ThirdLoginResponse
import app.network.api.HttpRequest
import cn.com.dalnedex.network.DataFrom
import cn.com.dalnedex.network.HttpMaster
import cn.com.dalnedex.network.respon.HttpErrorRsp
import com.dalnedex.tt.appbase.biz.login.protocol.LoginResp
import com.dalnedex.tt.appbase.service.repositories.setting.AuthRepositories
import com.dalnedex.tt.base.db.DataStorage
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.login.adapter.WechatLogin
import com.dalnedex.tt.login.api.ILoginApiService
import result.BatchGreetResult
import callback.RequestCallback2
import result.ResultFactory
import callback.HttpCallback
import kotlinx.coroutines.launch
import login.CheckPrivacyResp
import login.LoginGuard
import app.account2.LoginRequest
import app.account2.SmsCodeResult
import analytics.Analytics
import response.Result2
import toast.ToastUtils2
import service.ServiceLocator

class LoginViewModel : ViewModel() {

    companion object

    /**
     * The result key is the login type ("quick", "sms", "passwd" or "wechat"); LoginBaseActivity
     * compares it with "quick".
     */
    private val loginResultData = MutableLiveData<BatchGreetResult<String, LoginResp, HttpErrorRsp>>()
    val loginResult: LiveData<BatchGreetResult<String, LoginResp, HttpErrorRsp>> = loginResultData

    private val smsSentData = MutableLiveData<Boolean>()
    val smsSent: LiveData<Boolean> = smsSentData

    private val mAuthRepo by lazy { AuthRepositories() }

    val mWechatLoginAdapter by lazy { WechatLogin() }

    /**
     * Held only in memory. It stops repeat activation requests while one is pending, and also
     * after a failure, for the lifetime of this model.
     */
    private var activationSent = false

    private val privacyChoiceData = MutableLiveData<CheckPrivacyResp>()
    val privacyChoice: LiveData<CheckPrivacyResp> = privacyChoiceData

    fun loginWithQuickToken(token: String) {
        YFLog.info("LoginViewModel", "doQuickLogin")
        serverLogin("quick", token = token)
    }

    fun loginWithSms(phone: String, code: String) {
        YFLog.info("LoginViewModel", "doSmsLogin $phone")
        serverLogin("sms", phone, code)
    }

    fun loginWithPassword(phone: String, pwd: String) {
        YFLog.info("LoginViewModel", "doPwdLogin $phone")
        serverLogin("passwd", phone, pwd = pwd)
    }

    fun loginWithWechat(openId: String) {
        YFLog.info("LoginViewModel", "doServerWxLogin $openId")
        serverLogin("wechat", openId = openId)
    }

    /**
     * The type is passed to getSmsCode unchanged. viewModelScope runs on the main dispatcher,
     * which is why setting LiveData values directly is valid here.
     */
    fun sendSmsCode(phone: String, type: Int) {
        viewModelScope.launch {
            val result = mAuthRepo.getSmsCode(phone, type)
            when (result) {
                is Result2.Success<*> -> {
                    // The analytics event is logged only when isLaunchedToday is true; the failure
                    // branch follows the same rule.
                    if (AppEnv.INSTANCE.isLaunchedToday()) {
                        Analytics.logEvent("FirstLoginPhoneGetVerificationCodeSuccess")
                    }
                    // The request time is saved only after a successful send.
                    LoginGuard.INSTANCE.saveSmsRequestTime()
                    smsSentData.value = true
                }

                is Result2.Failure<*> -> {
                    val errorRsp = result.toHttpErrorRsp()
                    smsSentData.value = false
                    // Codes of 400 or more show the server message unless it is empty; lower codes
                    // always get the generic text. For example, a 500 with an empty message shows
                    // the generic text.
                    val msg = if (errorRsp.code >= 400) {
                        errorRsp.message.ifEmpty { "网络加载错误，请检查后重试" }
                    } else {
                        "网络加载错误，请检查后重试"
                    }
                    ToastUtils2.instance.showText(msg)
                    if (AppEnv.INSTANCE.isLaunchedToday()) {
                        Analytics.logEvent("FirstLoginPhoneGetVerificationCodeFail", errorRsp.code.toString())
                    }
                }
            }
        }
    }

    fun startWechatAuth(context: Context, listener: PairCallListener) {
        mWechatLoginAdapter.doLogin(context, listener)
    }

    fun handleWechatResult(resp: ThirdLoginResponse) {
        mWechatLoginAdapter.onLoginResp(resp)
    }

    fun hasActivated(): Boolean {
        // This reads false until markActivated has stored true.
        return DataStorage.INSTANCE.getBoolean(R.string.db_had_activation_app, false)
    }

    fun activateApp() {
        YFLog.info("LoginViewModel", "activationApp $activationSent")
        // A persisted success or a request already sent in this model ends the call early.
        if (hasActivated() || activationSent) {
            return
        }

        val imei = DeviceUtil.INSTANCE.getImei()
        val oaId = DeviceUtil.INSTANCE.getOaid()
        YFLog.debug("LoginViewModel", "activationApp imei=$imei, oaid=$oaId")
        // Activation needs at least one device identifier
        if (imei.isNullOrEmpty() && oaId.isNullOrEmpty()) {
            return
        }
        // Set before the request so that calls made while it is in flight return early; failure
        // never clears it.
        activationSent = true

        HttpMaster.INSTANCE.request(
            HttpRequest(DeviceUtil.INSTANCE.getAndroidId()),
            object : HttpCallback<Any>() {
                override fun onSuccess(from: DataFrom, resp: Any) {
                    YFLog.debug("LoginViewModel", "activationApp success resp=$resp")
                    markActivated()
                }

                // A failure is only logged, so the persisted flag stays false and a later model
                // instance can try again.
                override fun onFailure(from: DataFrom, rsp: HttpErrorRsp?) {
                    YFLog.debug("LoginViewModel", "activationApp failed ${rsp?.code} ${rsp?.message}")
                }
            }
        )
    }

    private fun markActivated() {
        DataStorage.INSTANCE.put(R.string.db_had_activation_app, true)
    }

    private fun serverLogin(
        loginType: String,
        phone: String? = null,
        code: String? = null,
        openId: String? = null,
        token: String? = null,
        pwd: String? = null,
        listener: ((Boolean) -> Unit)? = null
    ) {
        YFLog.info("LoginViewModel", "serverLogin $loginType, $phone, $openId")
        // LoginRequest takes openId before code, which differs from this function's parameter
        // order.
        HttpMaster.INSTANCE.request(
            LoginRequest(loginType, phone, openId, code, token, pwd),
            object : HttpCallback<LoginResp>() {
                override fun onFailure(from: DataFrom, rsp: HttpErrorRsp?) {
                    YFLog.error("LoginViewModel", "serverLogin onFail rsp=$rsp")
                    // The failure payload is cast with as?, so data that is not a LoginResp
                    // becomes null instead of throwing, while rsp is still kept as the error.
                    val data = rsp?.data
                    loginResultData.value = ResultFactory.failure(
                        loginType,
                        data as? LoginResp,
                        rsp,
                    )
                }

                override fun onSuccess(from: DataFrom, resp: LoginResp) {
                    YFLog.info("LoginViewModel", "serverLogin onSuccess rsp=$resp")
                    loginResultData.value = ResultFactory.success(
                        loginType,
                        resp,
                        null,
                    )
                }
            }
        )
    }

    fun checkHasPassword(phone: String, listener: RequestCallback2<SmsCodeResult, HttpErrorRsp>) {
        // When ILoginApiService is not registered, the listener is never called.
        ServiceLocator.get(ILoginApiService::class.java)?.checkHasPwd(phone, listener)
    }

    fun showPrivacyDialog(context: Context, loginType: Int) {
        // The login type is echoed back in CheckPrivacyResp so the observer knows which login to
        // resume; both buttons dismiss the dialog after posting.
        PrivacyDialog(
            context,
            R.string.privacy_dialog_button_disagree,
            object : PrivacyDialog.PrivacyListener {
                override fun onPositive(dialog: Dialog) {
                    privacyChoiceData.value = CheckPrivacyResp(true, loginType)
                    dialog.dismiss()
                }

                override fun onNegative(dialog: Dialog) {
                    privacyChoiceData.value = CheckPrivacyResp(false, loginType)
                    dialog.dismiss()
                }
            }
        ).show()
    }
}
