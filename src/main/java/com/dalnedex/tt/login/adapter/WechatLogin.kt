/*
 * Starts a WeChat authorization login through the WeChat open SDK and turns the SDK's reply into
 * callbacks on a PairCallListener. doLogin creates and registers one IWXAPI the first time it
 * runs, checks that WeChat is installed, builds a SendAuth request and passes it to sendLoginReq.
 * sendLoginReq sends the request on an IO coroutine, retries once if needed, and reports a failed
 * send on the main thread. The reply arrives later through onLoginResp, which reports to the
 * listener stored by the most recent doLogin, so doLogin must run first. Cancel or denial maps to
 * onDismiss, an OK reply with a non-empty code maps to onSuccess, and everything else maps to
 * onFailed.
 */
package com.dalnedex.tt.login.adapter

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.TextUtils
import androidx.core.content.ContextCompat
import app.call.callback.PairCallListener
import callback.ThirdLoginAdapter
import app.login.third.ThirdLoginResponse
import app.util2.ResourceUtils
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.login.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import share.WeChatManager

class WechatLogin : ThirdLoginAdapter() {

    private var wxApi: IWXAPI? = null
    /**
     * Replaced on each doLogin call; onLoginResp reports only to the listener stored last, and
     * reports to nobody before the first doLogin.
     */
    private var listener: PairCallListener? = null

    companion object {
        private const val TAG = "WechatLogin"
    }

    override fun doLogin(context: Context, listener: PairCallListener) {
        this.listener = listener

        // The API and its broadcast receiver are created once per instance, so later logins reuse
        // them and the receiver is registered only once.
        if (wxApi == null) {
            val api = WXAPIFactory.createWXAPI(context, WeChatManager.appId, true)
            api.registerApp(WeChatManager.appId)

            // 使用 ContextCompat 动态注册微信回调广播
            ContextCompat.registerReceiver(
                context,
                object : BroadcastReceiver() {
                    override fun onReceive(ctx: Context?, intent: Intent?) {
                        // Registers the app id again each time the refresh broadcast arrives.
                        api.registerApp(WeChatManager.appId)
                    }
                },
                IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"),
                ContextCompat.RECEIVER_NOT_EXPORTED // 不对外导出
            )
            wxApi = api
        }

        val wxAppInstalled = wxApi?.isWXAppInstalled
        YFLog.info(TAG, "doLogin install=$wxAppInstalled")

        // Both null and false count as not installed.
        if (wxAppInstalled != true) {
            listener.onFailed(ResourceUtils.getString(R.string.wx_uninstall_tips))
            return
        }

        val req = SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            state = "tietie_${System.currentTimeMillis()}"
        }

        sendLoginReq(req, listener)
    }

    override fun onLoginResp(resp: ThirdLoginResponse) {
        YFLog.info(TAG, "loginResp $resp")

        if (resp.resp == null) {
            listener?.onFailed(ResourceUtils.getString(R.string.login_wx_login_failed))
            return
        }

        // A missing code becomes empty, so the ERR_OK branch rejects it with the usual failure
        // message.
        val code = resp.resp?.code ?: ""
        val errCode = resp.resp?.errCode

        when (errCode) {
            // Cancelling or denying is reported as a dismissal rather than a failure.
            BaseResp.ErrCode.ERR_USER_CANCEL, BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                listener?.onDismiss()
            }

            BaseResp.ErrCode.ERR_OK -> {
                if (TextUtils.isEmpty(code)) {
                    listener?.onFailed(ResourceUtils.getString(R.string.login_wx_login_failed))
                    return
                }
                // The auth code is passed through onSuccess, while every failure path sends a
                // message through onFailed.
                listener?.onSuccess(code)
            }

            else -> {
                listener?.onFailed(ResourceUtils.getString(R.string.login_wx_login_failed))
            }
        }
    }

    fun sendLoginReq(req: SendAuth.Req, listener: PairCallListener) {
        // 放到子线程执行
        CoroutineScope(Dispatchers.IO).launch {
            try {
                var result = wxApi?.sendReq(req)

                // 发送失败时重新注册，稍候重试一次
                if (result == null || result == false) {
                    wxApi?.registerApp(WeChatManager.appId)
                    delay(300)
                    result = wxApi?.sendReq(req)
                }

                // 返回主线程通知结果
                withContext(Dispatchers.Main) {
                    YFLog.info(TAG, "doLogin result=$result")
                    // True only means the request was dispatched; the login result itself comes
                    // later through onLoginResp.
                    if (result == true) {
                        YFLog.info(TAG, "微信登陆已成功发送")
                    } else {
                        listener.onFailed("唤起微信登录失败，请重试")
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    YFLog.error(TAG, "微信登录异常：${e.message}")
                    listener.onFailed("微信登录异常，请稍后重试")
                }
            }
        }
    }
}
