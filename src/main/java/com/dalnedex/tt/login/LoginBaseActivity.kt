/*
 * Base screen for the login pages: it watches the view model's login results and sends each one to
 * failure or success handling, and it builds the tappable agreement text. The failure route
 * depends on the error code and on the page name a subclass returns from getPageName. Subclasses
 * can react through the onQuickLoginFailed and onPwdLoginLocked hooks. On success it either
 * records the login and opens the main screen, or opens registration. A main-thread EventBus
 * subscriber closes the page when a login event arrives.
 */
package com.dalnedex.tt.login

import android.app.Dialog
import android.text.SpannableStringBuilder
import android.view.View
import androidx.lifecycle.ViewModelProvider
import account.AccountModel
import app.dialog2.CommonDialog
import app.dialog2.CommonDialogConfig
import app.network.ServerUrls
import app.util2.ResourceUtils
import cn.com.dalnedex.network.respon.HttpErrorRsp
import com.dalnedex.framework.core.activity.BaseActivity
import com.dalnedex.tt.appbase.biz.login.protocol.LoginResp
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo
import com.dalnedex.tt.appbase.service.ICommonApiService
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.login.phonelogin.PhoneLoginActivity
import com.dalnedex.tt.login.register.RegisterActivity
import com.dalnedex.tt.me.api.IMeApiService
import result.BatchGreetResult
import event.LoginEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import format.ColorFormat
import text.appendColoredSpan
import toast.ToastUtils2
import ui.status.ActivityStatus
import color.ColorUtil
import service.ServiceLocator

abstract class LoginBaseActivity : BaseActivity() {

    companion object

    /**
     * Lazily created through ViewModelProvider(this), so the model is scoped to this activity and
     * the same instance is returned on every access.
     */
    val viewModel by lazy { ViewModelProvider(this).get(LoginViewModel::class.java) }

    override fun initListener() {
        // The loading indicator is hidden before branching, so both the failure and success
        // handlers run with it already gone.
        viewModel.loginResult.observe(this) { result ->
            hideLoading()
            if (result.isFailure) {
                handleLoginFailure(result)
            } else {
                handleLoginSuccess(result)
            }
        }
    }

    /** The page name the login-failure handling branches on ("phone_login", "code_or_pwd_login", ...). */
    open fun getPageName(): String = ""

    /**
     * onQuickLoginFailed runs only when a "quick" result takes the default failure branch;
     * onPwdLoginLocked runs only for code 503 on the "code_or_pwd_login" page.
     */
    open fun onQuickLoginFailed() {}
    open fun onPwdLoginLocked() {}

    fun buildAgreementText(): SpannableStringBuilder {
        // Both click handlers do nothing when no ICommonApiService is registered.
        val userAgreementClick = { widget: View ->
            val service = ServiceLocator.get(ICommonApiService::class.java)
            if (service != null) {
                service.toWebView(widget.context, null, ServerUrls.INSTANCE.getUserAgreementUrl())
            }
        }
        val privacyClick = { widget: View ->
            val service = ServiceLocator.get(ICommonApiService::class.java)
            if (service != null) {
                service.toWebView(widget.context, null, ServerUrls.INSTANCE.getPrivacyUrl())
            }
        }
        // The app colour becomes a "#"-prefixed hex string, which is the form passed to
        // appendColoredSpan.
        val linkColor = "#" + ColorFormat.toHexString(ColorUtil.getColor(this, R.color.app_color))
        val spannableStringBuilder = SpannableStringBuilder("我已阅读并同意")
        spannableStringBuilder.appendColoredSpan("《用户协议》", linkColor, userAgreementClick)
        spannableStringBuilder.append("和")
        spannableStringBuilder.appendColoredSpan("《隐私政策》", linkColor, privacyClick)
        return spannableStringBuilder
    }

    /**
     * Branch order matters: code 10001 wins on any page, then the password page, then code 403 or
     * the phone page, and anything else opens the phone login. For example, code 503 on
     * "phone_login" skips the second branch and reaches the third, so showDefFailure stays true.
     */
    fun handleLoginFailure(result: BatchGreetResult<String, LoginResp, HttpErrorRsp>) {
        var showDefFailure = true
        if (result.error?.code == 10001) {
            // Offers a way to contact customer service
            val message = result.error?.message ?: "登录失败，请稍后重试"
            // The failure payload's user, which may be null, becomes the contact for the
            // customer-service button.
            showLoginFailedDialog(message, result.data?.user)
            showDefFailure = false
        } else if (getPageName() == "code_or_pwd_login") {
            if (result.error?.code == 503) {
                ToastUtils2.instance.showText(
                    result.error?.message ?: "密码输入错误次数过多，当前操作已被临时限制，请尝试短信登录"
                )
                onPwdLoginLocked()
            } else {
                // The server message is shown as is, even when it is null.
                ToastUtils2.instance.showText(result.error?.message)
            }
            showDefFailure = false
        } else if (result.error?.code == 403 || getPageName() == "phone_login") {
            ActivityStatus.showHttpError(this, result.error, R.string.login_login_failed)
        } else {
            PhoneLoginActivity.start(this)
            showDefFailure = false
        }
        // Only the third branch leaves showDefFailure set, so only that route can trigger the
        // quick-login hook.
        if (result.key == "quick" && showDefFailure) {
            onQuickLoginFailed()
        }
    }

    open fun handleLoginSuccess(result: BatchGreetResult<String, LoginResp, HttpErrorRsp>) {
        val loginResp = result.data
        // An isNew of 0 takes the login path; any other value opens registration with the
        // response, and null data does nothing.
        if (loginResp != null && loginResp.isNew == 0) {
            AccountModel.instance.onLoginSuccess(loginResp)
            // finish is handed to toMain as its callback, so when this activity closes is left to
            // that service.
            ServiceLocator.get(ICommonApiService::class.java)?.toMain(this) { finish() }
        } else if (loginResp != null) {
            RegisterActivity.start(this, loginResp)
        }
    }

    fun showLoginFailedDialog(errMsg: String, customService: UserInfo?) {
        val title = ResourceUtils.getString(R.string.login_failed_dialog_title)
        // An empty message falls back to the generic login-failed string.
        val msg = errMsg.ifEmpty { ResourceUtils.getString(R.string.login_login_failed) }
        CommonDialog(
            this,
            CommonDialogConfig(
                title = title,
                message = msg,
                messageHtmlStyle = true,
                negativeButton = ResourceUtils.getString(R.string.login_failed_dialog_cancel_btn),
                positiveButton = ResourceUtils.getString(R.string.login_failed_dialog_connecting_btn)
            ),
            object : CommonDialog.DialogListener {
                override fun onNegativeClick(dialog: Dialog) {
                    dialog.dismiss()
                }

                override fun onPositiveClick(dialog: Dialog) {
                    // A null contact falls back to UserInfo(0). This button does not dismiss the
                    // dialog.
                    ServiceLocator.get(IMeApiService::class.java)?.toCustomerService(
                        this@LoginBaseActivity,
                        customService ?: UserInfo(0)
                    )
                }
            },
            "LoginFailedDialog"
        ).show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginSuccess(event: LoginEvent) {
        YFLog.debug("LoginBaseActivity", "loginSuccess")
        // Other event types are only logged and leave the page open.
        if (event.type == LoginEvent.TYPE_LOGIN) {
            finish()
        }
    }
}
