/*
 * Runs the login screen, which offers one-key phone-number login, WeChat login and a route to
 * PhoneLoginActivity, with the WeChat entry points gated by the agreement checkbox. When initData
 * allows it, initAuthHelper builds tokenListener and the auth helper, and initPhoneNumberAuth then
 * fetches the helper again with that listener, configures the auth page and requests a token.
 * Token results come back through tokenListener, and auth-page events come back through
 * handleAuthUiEvent. Both hand tokens to the view model or open PhoneLoginActivity. WeChat results
 * arrive through wechatListener or as an EventBus ThirdLoginResponse, so onCreate registers with
 * EventBus and onDestroy unregisters and tears down the auth page.
 */
package com.dalnedex.tt.login

import analytics.Analytics
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import app.call.callback.PairCallListener
import app.call6.CallEventListener
import app.common.AppDevUtil
import app.customerservice.CustomerServiceManager
import app.dialog2.CommonDialog
import app.dialog2.CommonDialogConfig
import app.env.AppEnv
import floatwindow.FloatWindowCallback as FloatWindowListener
import app.floatwindow.FloatWindowManager
import app.login.third.ThirdLoginResponse
import app.network.EnvironmentHelper
import app.network.ServerUrls
import viewutil.setVisibleIf
import app.color.ColorUtils
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.login.databinding.LoginActivityBinding
import com.dalnedex.tt.login.phonelogin.PhoneLoginActivity
import com.dalnedex.tt.me.api.IMeApiService
import app.common.AppConfig
import event.OaidSuccessEvent
import login.LoginGuard
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import service.ServiceLocator
import statusbar.StatusBarConfig
import toast.ToastUtils2
import app.activity.ActivityTracker

class LoginActivity : LoginBaseActivity(), CallEventListener, FloatWindowListener {

    override fun getPageName(): String {
        return "login"
    }

    companion object {
        private const val TAG = "LoginActivity"
    }

    /**
     * 清理一键登录授权页及其监听
     */
    override fun onQuickLoginFailed() {
        // Called from onTokenFailed and onDestroy. The safe call makes it a no-op when the helper
        // was never created, which is the case whenever initData skipped one-key setup.
        mAuthHelper?.apply {
            removeAuthRegisterXmlConfig()
            removeAuthRegisterViewConfig()
            setUIClickListener(null)
            quitLoginPage()
            setAuthListener(null)
        }
    }

    /**
     * Inflated on first access. createStatusBarConfig passes its root as the content view, so
     * every viewBinding use in this class refers to that one instance.
     */
    private val viewBinding by lazy {
        LoginActivityBinding.inflate(LayoutInflater.from(this), null, false)
    }

    /**
     * Stays null unless initData runs the one-key setup, so every use goes through a safe call.
     */
    private var mAuthHelper: PhoneNumberAuthHelper? = null

    /**
     * 初始化预授权界面
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun setupAuthPage() {
        // Drops any XML config registered earlier before the new one is added below.
        mAuthHelper?.removeAuthRegisterXmlConfig()
        val authRegisterXmlConfig =
            AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.quick_login_view, object : AbstractPnsViewDelegate() {
                    override fun onViewCreated(view: View) {
                        findViewById(R.id.ivWechatIcon).setOnClickListener {
                            // Reads the activity's own checkbox, not the auth page's; the 700003
                            // branch of handleAuthUiEvent keeps the two in step.
                            if (!viewBinding.cbAgreementAndPrivacy.isChecked) {
                                ToastUtils2.instance.showText(getString(R.string.login_plz_check_agreement_and_privacy))
                                return@setOnClickListener
                            }
                            showLoading()
                            viewModel.startWechatAuth(view.context, wechatListener)
                        }
                    }

                }).build()
        mAuthHelper?.addAuthRegisterXmlConfig(authRegisterXmlConfig)
        // On API 26 the auth page follows the orientation of the activity beneath it; every other
        // level uses sensor portrait.
        val screenOrientation: Int
        screenOrientation =
            // Android 8.0 单独设置授权页方向
            if (Build.VERSION.SDK_INT == 26) {
                ActivityInfo.SCREEN_ORIENTATION_BEHIND
            } else {
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            }
        // Hex string of app_color, parsed with Color.parseColor below as the second argument to
        // setAppPrivacyColor.
        val appColor = ColorUtils.getColorHex(R.color.app_color)
        // Hides the logo, slogan and nav bar and shows the switch-account link. Both agreement
        // links point at ServerUrls, and the privacy checkbox is shown but starts unchecked. The
        // number, login button and switch link are placed by bottom offsets of 300, 237 and 200.
        mAuthHelper?.setAuthUIConfig(
            AuthUIConfig.Builder()
                .setLogoHidden(true)
                .setLogoImgDrawable(getDrawable(R.mipmap.ic_launcher))
                .setSloganHidden(true)
                .setSwitchAccHidden(false)
                .setSwitchAccText("其它手机号登录")
                .setSwitchAccTextColor(Color.parseColor("#FFFFFF"))
                .setSwitchAccTextSizeDp(14)

                .setAppPrivacyOne("《用户协议》", ServerUrls.INSTANCE.userAgreementUrl)
                .setAppPrivacyTwo("《隐私政策》", ServerUrls.INSTANCE.privacyUrl)
                .setAppPrivacyColor(Color.parseColor("#FFFFFF"), Color.parseColor(appColor))

                .setPrivacyState(false)
                .setCheckboxHidden(false)
                .setPrivacyTextSizeDp(13)
                .setCheckedImgDrawable(
                    getDrawable(
                        R.drawable.icon_common_check_major_color
                    )
                )
                .setUncheckedImgDrawable(
                    getDrawable(
                        R.drawable.icon_common_uncheck
                    )
                )
                .setProtocolGravity(Gravity.START)
                .setPrivacyMargin(32)
                .setNavHidden(true)

                .setStatusBarColor(Color.TRANSPARENT)
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                .setLightColor(true)

                .setNumberColor(Color.parseColor("#FFFFFF"))
                .setNumberSizeDp(31)
                .setNumFieldOffsetY_B(300)
                .setLogBtnOffsetY_B(237)
                .setSwitchOffsetY_B(200)
                .setLogBtnBackgroundDrawable(
                    getDrawable(
                        R.drawable.selector_common_button_bg_c50
                    )
                )
                .setLogBtnTextSizeDp(15)
                .setLogBtnTextColor(Color.parseColor("#FFFFFF"))
                .setLogBtnHeight(46)
                .setLogBtnMarginLeftAndRight(28)
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setScreenOrientation(screenOrientation)
                .setLogBtnToastHidden(true)
                .setWebNavColor(Color.parseColor("#f1f2f4"))
                .setWebNavTextColor(Color.parseColor("#f1f2f4"))
                .create()
        )

        // Forwards every auth-page UI event, with this activity, to handleAuthUiEvent.
        mAuthHelper?.setUIClickListener { code, context, jsonObj ->
            handleAuthUiEvent(this, code, context, jsonObj)
        }
    }

    private  fun handleAuthUiEvent(
        activity: LoginActivity,
        code: String?,
        context: Context?,
        jsonObj: String?
    ) {
        // A null or empty payload leaves jsonObject null. Malformed JSON yields an empty
        // JSONObject, so its opt calls return their defaults, for example false for isChecked.
        val jsonObject = try {
            if (TextUtils.isEmpty(jsonObj)) {
                null
            } else {
                JSONObject(jsonObj)
            }
        } catch (e: JSONException) {
            JSONObject()
        }

        // Codes other than the five listed fall through with no action.
        when (code) {
            "700000" -> {
                YFLog.debug(TAG, "点击了授权页默认返回按钮")
                // Finishing closes the login activity itself, not only the auth page.
                activity.finish()
            }

            "700001" -> {
                YFLog.debug(TAG, "点击了授权页默认切换其他登录方式")
                // Opens phone login without finishing this activity.
                PhoneLoginActivity.start(activity)
            }

            "700002" -> {
                // When the payload reports the page checkbox unchecked, a toast asks for
                // agreement; a checked payload does nothing.
                if (!jsonObject!!.optBoolean("isChecked")) {
                    AuthUIConfig.Builder().setPrivacyState(true)
                    ToastUtils2.instance.showText(activity.getString(R.string.login_plz_check_agreement_and_privacy))
                }
            }

            "700003" -> {
                // Copies the page checkbox state into the activity checkbox. The change listener
                // set in initListener then saves it through LoginGuard.
                activity.viewBinding.cbAgreementAndPrivacy.isChecked = jsonObject!!.optBoolean("isChecked")
            }

            "700004" -> {
                // Only logs the tapped link's name and url; nothing is opened here.
                YFLog.debug(
                    TAG,
                    "点击协议，name: ${jsonObject!!.optString("name")}, url: ${jsonObject.optString("url")}"
                )
            }
        }
    }

    /**
     * 唤起授权页并获取登录token
     *
     * @param timeout 超时时间，单位：毫秒
     */
    private fun startAuthorization(timeout: Int) {
        // The result is reported through tokenListener, the listener given when the helper was
        // obtained.
        mAuthHelper?.getLoginToken(this, timeout)
        YFLog.debug(TAG, "正在唤起授权页")
    }

    override fun createStatusBarConfig(): StatusBarConfig {
        // This is the only place in the class that supplies a content view, namely the binding
        // root.
        return StatusBarConfig(contentView = viewBinding.root).apply {
            setFullScreen(false)
            setStatusBarColor(getColor(R.color.color_transparent))
            setLightStatusBar(false)
        }
    }

    /**
     * onSuccess carries the WeChat code on to loginWithWechat and leaves the loading shown. The
     * other two callbacks end the loading.
     */
    private val wechatListener = object : PairCallListener {
        override fun onDismiss() {
            hideLoading()
        }

        override fun onFailed(result: String) {
            hideLoading()
            ToastUtils2.instance.showText(result)
        }

        override fun onSuccess(code: String) {
            // Loading stays shown here; onPause is one place that later clears it.
            viewModel.loginWithWechat(code)
        }

    }

    /**
     * Assigned only in initAuthHelper. initPhoneNumberAuth reads it, so reading it before
     * initAuthHelper runs throws UninitializedPropertyAccessException.
     */
    lateinit var tokenListener: TokenResultListener

    /**
     * Kept as a field so onDestroy can clear its spans and release it.
     */
    var agreementText: SpannableStringBuilder? = null

    fun initAgreementText() {
        agreementText = buildAgreementText()
        // LinkMovementMethod lets any clickable spans in the built text receive taps, and the
        // transparent highlight keeps a tap from tinting the text.
        viewBinding.tvUserAgreementPrivacy.highlightColor = Color.TRANSPARENT
        viewBinding.tvUserAgreementPrivacy.movementMethod = LinkMovementMethod.getInstance()
        viewBinding.tvUserAgreementPrivacy.text = agreementText
    }

    private fun showKickOtherDialog() {
        // Anchors the dialog on the top tracked activity rather than on this one, and shows
        // nothing when no activity is tracked. The listener only dismisses.
        val ctx = ActivityTracker.instance.topActivity ?: return
        val dialog = CommonDialog(
            ctx,
            CommonDialogConfig(
                titleRes = R.string.account_kick_other,
                messageRes = R.string.account_kick_other_content,
                positiveButtonRes = R.string.account_kick_other_know
            ),
            KickOtherDialogListener(),
            "KickOtherDialog"
        )
        dialog.show()

    }

    /**
     * 初始化一键登录SDK
     */
    fun initPhoneNumberAuth() {
        // Passes tokenListener, so initAuthHelper must run first; initData calls the two in that
        // order.
        mAuthHelper = PhoneNumberAuthHelper.getInstance(applicationContext, tokenListener)
        mAuthHelper?.checkEnvAvailable(PhoneNumberAuthHelper.SERVICE_TYPE_LOGIN)
        //初始化授权界面
        setupAuthPage()
        //启动授权页
        startAuthorization(5000)

    }

    fun initAuthHelper() {
        // Builds the listener that every token outcome passes through. It must exist before
        // getInstance below and before initPhoneNumberAuth.
        tokenListener = object : TokenResultListener {
            // For every code, and also when parsing throws, this handler ends both loadings and
            // then calls onQuickLoginFailed; the code only chooses what is logged.
            override fun onTokenFailed(s: String) {
                hideLoading()
                mAuthHelper?.hideLoginLoading()
                try {
                    val ret = TokenRet.fromJson(s)
                    YFLog.info(TAG, "onTokenFailed: token=$s, code=${ret?.code}")
                    if (ret?.code == "700000" || ret?.code == "700001") {
                        //用户点击了返回或切换其他登录方式
                    } else {
                        YFLog.debug(TAG, "一键登录失败切换到其他登录方式")
                    }
                } catch (e: Exception) {
                    YFLog.logError(TAG, "onTokenFailed Exception token=$s", e)
                }
                onQuickLoginFailed()
            }

            override fun onTokenSuccess(s: String) {
                try {
                    val ret = TokenRet.fromJson(s)

                    YFLog.info(TAG, "onTokenSuccess code=${ret.code}")

                    // A code of 600000 sends the token to loginWithQuickToken with loading shown.
                    // A code of 600001 unchecks the activity checkbox. A code of 600024 changes
                    // nothing, and any other code falls back to PhoneLoginActivity.
                    when (ret.code) {
                        "600000" -> {
                            showLoading()
                            viewModel.loginWithQuickToken(ret.token)
                        }

                        "600001" -> {
                            viewBinding.cbAgreementAndPrivacy.isChecked = false
                            hideLoading()
                        }

                        "600024" -> {
                        }

                        else -> {
                            hideLoading()
                            //失败切换其他登录方式
                            PhoneLoginActivity.start(this@LoginActivity)
                        }
                    }

                } catch (e: Exception) {
                    // A parse error only ends loading and logs; unlike the else branch, it does
                    // not open phone login.
                    hideLoading()
                    YFLog.logError(TAG, "onTokenSuccess Exception", e)
                }
                // Runs after the success, 600024, fallback and exception paths alike, hiding the
                // SDK's loading on the auth page.
                mAuthHelper?.hideLoginLoading()
            }
        }

        // Obtained here with AppEnv's app context and again in initPhoneNumberAuth with
        // applicationContext, both times with the same tokenListener.
        mAuthHelper = PhoneNumberAuthHelper.getInstance(AppEnv.INSTANCE.appContext, tokenListener)
        mAuthHelper?.reporter?.setLoggerEnable(true)
        // The secret from AppConfig is set before initPhoneNumberAuth requests a token.
        mAuthHelper?.setAuthSDKInfo(AppConfig.INSTANCE.oneKeyLoginSecret)
    }

    override fun initData() {
        // Activation runs here and again on each OaidSuccessEvent.
        viewModel.activateApp()
        // The extra defaults to false when absent, so the kick dialog shows only when a caller
        // sets it.
        if (intent.getBooleanExtra("key_kick", false)) {
            showKickOtherDialog()
        }
        // One-key login is set up only when AppEnv.INSTANCE.isInForeground is false, or when the debug
        // switch forces it.
        if (!AppEnv.INSTANCE.isInForeground || AppDevUtil.INSTANCE.isOneKeyLoginInDebug()) {
            initAuthHelper()
            initPhoneNumberAuth()
        }
        // Restores the persisted agreement choice onto the checkbox.
        viewBinding.cbAgreementAndPrivacy.isChecked = LoginGuard.INSTANCE.isPrivacyAgreed()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getOaidSuccessEvent(event: OaidSuccessEvent) {
        YFLog.debug(TAG, "getOaidSuccessEvent=${event.oaid}")
        // Repeats activation once an OAID arrives; EventBus delivers it on the main thread.
        viewModel.activateApp()
    }

    override fun initListener() {
        super.initListener()
        // Shown only when isInForeground is true, the opposite of the condition that enables
        // one-key setup in initData.
        viewBinding.tvDevBtn.setVisibleIf(AppEnv.INSTANCE.isInForeground)
        viewBinding.tvDevBtn.setOnClickListener {
            // Does nothing when no IMeApiService is registered.
            ServiceLocator.get(IMeApiService::class.java)?.toDev(this)
        }

        // Persists every change of state, including programmatic ones from handleAuthUiEvent,
        // onTokenSuccess and the privacyChoice observer.
        viewBinding.cbAgreementAndPrivacy.setOnCheckedChangeListener { _, isChecked ->
            LoginGuard.INSTANCE.saveAgreePrivacy(isChecked)
        }
        // A larger tap target: tapping it flips the checkbox, which fires the save above.
        viewBinding.cbAgreementAndPrivacyRange.setOnClickListener {
            viewBinding.cbAgreementAndPrivacy.isChecked = !viewBinding.cbAgreementAndPrivacy.isChecked
        }

        viewBinding.tvPhoneLogin.setOnClickListener {
            YFLog.info(TAG, "PhoneLoginClick")
            // The analytics event is sent only on a launch-day session. Navigation happens either
            // way, and this path has no agreement check.
            if (AppEnv.INSTANCE.isLaunchedToday) {
                Analytics.logEvent("FirstLoginWXPhoneLoginBtnClick")
            }
            PhoneLoginActivity.start(this)
        }
        viewBinding.layoutBtnWxLogin.setOnClickListener {
            YFLog.info(TAG, "WxLoginClick")
            // When unchecked, shows the privacy dialog tagged with login type 1 and stops; the
            // privacyChoice observer below resumes WeChat auth if the user accepts.
            if (!viewBinding.cbAgreementAndPrivacy.isChecked) {
                // 1 表示由微信登录触发
                viewModel.showPrivacyDialog(this, 1)
                return@setOnClickListener
            }
            if (AppEnv.INSTANCE.isLaunchedToday) {
                Analytics.logEvent("FirstLoginWXLoginBtnClick")
            }
            showLoading()
            viewModel.startWechatAuth(this, wechatListener)
        }
        // Accepting checks the box, and only login type 1 goes on to WeChat auth; a declined
        // choice changes nothing.
        viewModel.privacyChoice.observe(this) { choice ->
            if (choice.isChecked) {
                viewBinding.cbAgreementAndPrivacy.isChecked = true
                if (choice.loginType == 1) {
                    showLoading()
                    viewModel.startWechatAuth(this, wechatListener)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initAgreementText()
        // Labels the dev button with the current environment name.
        viewBinding.tvDevBtn.text = EnvironmentHelper.INSTANCE.getEnvName()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        YFLog.info(TAG, "onCreate")
        CustomerServiceManager.instance.start()
        // Required for the two @Subscribe handlers to receive OaidSuccessEvent and
        // ThirdLoginResponse; onDestroy unregisters.
        EventBus.getDefault().register(this)
        ActivityTracker.instance.addIgnoredActivities(LoginActivity::class.java.name)
        FloatWindowManager.detachAll()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Tears down the auth page and its listeners in case the one-key flow is still active.
        onQuickLoginFailed()
        // Clears the agreement spans and drops the text built in initAgreementText.
        agreementText?.clearSpans()
        agreementText = null
    }

    override fun onPause() {
        super.onPause()
        // Ends loading whenever another screen, such as PhoneLoginActivity or WeChat, comes in
        // front.
        hideLoading()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wechatLoginResp(response: ThirdLoginResponse) {
        // While LoginGuard's smsVerifyFlag is set, the response is ignored here.
        if (LoginGuard.INSTANCE.smsVerifyFlag) {
            return
        }
        // Uses safe calls, so a null resp logs as null instead of throwing.
        YFLog.debug(
            TAG,
            "wechatLoginResp errCode: ${response.resp?.errCode}; code: ${response.resp?.code}"
        )
        viewModel.handleWechatResult(response)
    }

}
