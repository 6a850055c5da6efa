/*
 * Binds a phone number to the signed-in account, either through a one-tap carrier auth page or by
 * typing a number and an SMS code. initView picks the path: if the account already has a phone, it
 * shows the manual layout in "replace" mode; otherwise it runs initAuthHelper, configureAuthPage
 * and requestLoginToken in that order. Both paths end in PhoneAuthViewModel.doPhoneBinding, and
 * its bindResult observer shows the reward dialog and then finishes. authHelper is shared state,
 * and cleanupAuthHelper tears it down from every exit path.
 */
package com.dalnedex.tt.me.phoneauth

import android.os.Bundle
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate
import com.dalnedex.framework.core.activity.BaseActivity
import com.dalnedex.tt.appbase.biz.im.pojo.IMNtfNewUserRewardTaskCompleteNotify
import com.dalnedex.tt.appbase.dialog.UserTaskCompleteDialog
import com.dalnedex.tt.appbase.service.repositories.setting.pojo.PhoneAuthResp
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.me.R
import com.dalnedex.tt.me.databinding.PhoneAuthActivityBinding
import watcher.SimpleTextWatcher
import org.greenrobot.eventbus.EventBus
import app.common.AppConfig
import text.isNotBlankText
import viewutil.setGone
import viewutil.setVisible
import event.LoginSuccessEvent
import event.RewardEvent
import statusbar.StatusBarConfig
import account.AccountModel
import org.json.JSONException
import org.json.JSONObject
import app.activity.ActivityTracker
import app.util2.JsonUtils
import app.util2.KeyboardHelper
import app.util2.ResourceUtils
import ui.status.ActivityStatus
import ui.status.DialogAttacher
import app.network.ServerUrls
import toast.ToastUtils2

/**
 * Opened through this router path or through Launcher.launch. The "source" extra is forwarded
 * unchanged into LoginSuccessEvent when binding succeeds.
 */
@Route(path = "/setting/phoneAuth")
class PhoneAuthActivity : BaseActivity() {

    companion object Launcher {

        /**
         * source defaults to 1, the same default onLoginSuccess uses when the extra is missing.
         */
        fun launch(act: Activity, source: Int = 1) {
            act.startActivity(
                Intent(
                    act,
                    PhoneAuthActivity::class.java
                ).putExtra("source", source)
            )
        }
    }

    /**
     * Scoped to this activity through ViewModelProvider. Its loading, bindResult and errorLiveData
     * streams are observed in initListener and drive every outcome on screen.
     */
    private val viewModel : PhoneAuthViewModel by lazy { ViewModelProvider(this).get(PhoneAuthViewModel::class.java) }
    private var spannableText: SpannableStringBuilder? = null
    /**
     * Stays null on the replace-phone path, because initAuthHelper is never called there. Every
     * use goes through ?., so those calls do nothing in that case.
     */
    private var authHelper: PhoneNumberAuthHelper? = null

    /**
     * Inflated with no parent. createStatusBarConfig hands binding.root to StatusBarConfig as the
     * content view.
     */
    private val binding by lazy { PhoneAuthActivityBinding.inflate(LayoutInflater.from(this) , null , false) }

    /**
     * Removes the custom XML layout, closes the auth page and detaches the token listener. It runs
     * on the custom back button, on UI code 700001, on token failure, on login success and in
     * onDestroy, and it does nothing when authHelper is null.
     */
    private fun cleanupAuthHelper() {
        authHelper?.removeAuthRegisterXmlConfig()
        authHelper?.quitLoginPage()
        authHelper?.setAuthListener(null)
    }

    /**
     * Only the trimmed length is checked, with no digit check. For example, " 13800000000 " trims
     * to 11 characters and passes, while any 10-character entry fails.
     */
    private fun isPhoneNumberValid(): Boolean {
        return binding.phoneInput.text.toString().trim().length == 11
    }
    /**
     * Wires the clicks, the text watchers and the three ViewModel observers. The observers must be
     * registered before any request can complete.
     */
    override fun initListener() {

        // Tapping the agreement text area flips the checkbox, so the whole row acts as the toggle.
        binding.agreementRangeView.setOnClickListener {

            binding.agreementCheckBox.isChecked =
                !binding.agreementCheckBox.isChecked
        }

        binding.backButton.setOnClickListener {
            finish()
        }

        binding.phoneInput.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {

                updateConfirmButtonByEmpty()
            }
        })

        binding.codeInput.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {

                updateConfirmButtonByEmpty()
            }
        })

        // The keyboard request is posted to the field's queue with a 500 ms delay rather than made
        // at once.
        binding.phoneInput.postDelayed({ KeyboardHelper.showKeyboard(this, binding.phoneInput) }, 500)
        // Caps the SMS code at 6 characters.
        binding.codeInput.filters = arrayOf(InputFilter.LengthFilter(6))
        binding.codeInput.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                updateConfirmButtonByValidity()
            }
        })

        // The 11-character cap matches isPhoneNumberValid. The code button below is enabled only
        // at exactly 11 characters, so 10 leaves it disabled.
        binding.phoneInput.filters = arrayOf(InputFilter.LengthFilter(11))
        binding.phoneInput.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {

                updateConfirmButtonByValidity()
                // Safe calls make this false when s is null, which keeps the button disabled.
                binding.getVerificationCodeButton.isEnabled = s?.length == 11
            }
        })

        binding.getVerificationCodeButton.setOnClickListener {

            // Checked again on click, because the length test uses the trimmed text while the
            // watcher above uses the raw length.
            if (!isPhoneNumberValid()) {
                ToastUtils2.instance.showResource(R.string.invalid_phone_number)
                return@setOnClickListener
            }
            val phone = binding.phoneInput.text.toString().trim()
            val userInfo = AccountModel.instance.getUserInfo()
            // Requesting a code for the number already on the account is refused with a toast.
            // When the account has no phone, userInfo?.phone is null and never equals a typed
            // number.
            if(phone == userInfo?.phone) {

                ToastUtils2.instance.showResource(R.string.phone_auth_same_phone)
                return@setOnClickListener
            }

            // Disabled before the request so repeat taps can't send a second SMS. The loading
            // observer either starts the countdown or enables the button again.
            binding.getVerificationCodeButton.isEnabled = false
            showLoading()

            // 调用ViewModel获取验证码
            viewModel.getSmsCode(
                phone,
                3
            )
        }

        // The button's enabled state already needs non-blank phone and code. This handler adds
        // only the agreement checkbox check before binding.
        binding.verifyButton.setOnClickListener {

            KeyboardHelper.hideKeyboard(this , binding.codeInput)
            
            val phone = binding.phoneInput.text.toString().trim()
            val code = binding.codeInput.text.toString().trim()

            if (!binding.agreementCheckBox.isChecked) {
                ToastUtils2.instance.showResourceText(R.string.login_plz_check_agreement_and_privacy)
                return@setOnClickListener
            }

            showLoading()
            viewModel.doPhoneBinding(phone, code)
        }


        // This stream carries the SMS request outcome. true shows a toast, starts the countdown
        // and moves focus to the code field; false just enables the button again so the user can
        // retry.
        viewModel.loading.observe(this) { success ->

            hideLoading()

            if (success) {

                ToastUtils2.instance.showResource(R.string.phone_login_verification_code_had_send)
                binding.getVerificationCodeButton.isEnabled = false
                binding.getVerificationCodeButton.startCountdown()

                binding.codeInput.requestFocus()
            } else {

                binding.getVerificationCodeButton.isEnabled = true
            }
        }

        // Reached from both the manual path and the one-tap token path. The reward dialog is
        // created before onLoginSuccess finishes this activity.
        viewModel.bindResult.observe(this) { resp ->

            hideLoading()

            showRewardDialog(resp)
            onLoginSuccess()
        }

        // Any ViewModel error clears the loading state and is shown through
        // ActivityStatus.showHttpError.
        viewModel.errorLiveData.observe(this) {

            hideLoading()
            ActivityStatus.showHttpError(this , it)
        }
    }

    /**
     * 更新确认按钮可用性
     * 手机号和验证码均不为空时，按钮可用
     */
    private fun updateConfirmButtonByValidity() {
        
        val phone = binding.phoneInput.text.toString()
        val code = binding.codeInput.text.toString()

        // Same rule as updateConfirmButtonByEmpty but uses the isNotBlankText extension. Both are
        // attached to the same fields, so the last watcher to run decides the button state.
        val isValid = phone.isNotBlankText && code.isNotBlankText
        binding.verifyButton.isEnabled = isValid
    }

    private fun updateConfirmButtonByEmpty() {

        val phone = binding.phoneInput.text.toString()
        val code = binding.codeInput.text.toString()

        // Kotlin's isNotBlank is false for text of only whitespace, such as "   ".
        val isValid = phone.isNotBlank() && code.isNotBlank()
        binding.verifyButton.isEnabled = isValid
    }

    override fun createStatusBarConfig(): StatusBarConfig {

        // The status bar settings are applied relative to the binding root. The color is 0 and the
        // light status bar is off.
        val config = StatusBarConfig(contentView = binding.root)
        config.setStatusBarColor(0)
        config.setLightStatusBar(false)
        return config
    }

    // ==================== 一键登录相关方法 ====================

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun configureAuthPage() {
        // 1. 移除之前的自定义布局
        authHelper?.removeAuthRegisterXmlConfig()

        // Wires the back button inside the custom auth-page layout. It tears down the helper
        // before finishing, so the SDK page doesn't stay open over a finished activity.
        val customViewDelegate = object : AbstractPnsViewDelegate() {
            override fun onViewCreated(view: View) {
                val ivBtnBack = findViewById(R.id.ivBtnBack)
                ivBtnBack.setOnClickListener {
                    cleanupAuthHelper()
                    finish()
                }
            }
        }

        // Registers the same phone_auth_activity layout that view binding inflates, so the SDK
        // page is drawn over this screen's own layout.
        val authRegisterXmlConfig = AuthRegisterXmlConfig.Builder()
            .setLayout(R.layout.phone_auth_activity, customViewDelegate)
            .build()
        authHelper?.addAuthRegisterXmlConfig(authRegisterXmlConfig)

        // API 26 exactly gets SCREEN_ORIENTATION_BEHIND; every other level gets
        // SCREEN_ORIENTATION_SENSOR_PORTRAIT.
        val orientation =
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) ActivityInfo.SCREEN_ORIENTATION_BEHIND else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT

        // 2. 构建 Native 视图的控件属性
        authHelper?.setAuthUIConfig(
            AuthUIConfig.Builder()
                // Logo 设置
                .setLogoHidden(true)
                // 更换其它手机号登录
                .setSloganHidden(true)
                .setSwitchAccHidden(false)
                .setSwitchAccText("更换其它手机号")
                .setSwitchAccTextColor(ResourceUtils.getColor(R.color.app_color))
                .setSwitchAccTextSizeDp(14)

                // 隐私条款
                .setAppPrivacyOne(
                    "《用户协议》",
                    ServerUrls.INSTANCE.getUserAgreementUrl()
                )
                .setAppPrivacyTwo(
                    "《隐私政策》",
                    ServerUrls.INSTANCE.getPrivacyUrl()
                )

                .setAppPrivacyColor(
                    ResourceUtils.getColor(R.color.third_text_color),
                    ResourceUtils.getColor(R.color.primary_text_color)
                )
                .setPrivacyState(false)
                .setCheckboxHidden(false)
                .setPrivacyTextSizeDp(13)
                .setCheckedImgDrawable(getDrawable(R.drawable.icon_common_check))
                .setUncheckedImgDrawable(getDrawable(R.drawable.icon_common_uncheck))
                .setProtocolGravity(Gravity.START)
                .setPrivacyMargin(32)

                // 状态栏设置
                .setNavHidden(true)
                .setStatusBarColor(Color.TRANSPARENT)
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                .setLightColor(true)

                // 手机号掩码
                .setNumberColor(ResourceUtils.getColor(R.color.primary_text_color))
                .setNumberSizeDp(31)
                .setNumFieldOffsetY(120)

                // 登录按钮
                .setLogBtnOffsetY(180)
                .setSwitchOffsetY(250)
                .setPrivacyOffsetY(300)
                .setLogBtnBackgroundDrawable(getDrawable(R.drawable.selector_common_button_bg_c26))
                .setLogBtnTextSizeDp(19)
                .setLogBtnTextColor(ResourceUtils.getColor(R.color.white))
                .setLogBtnHeight(52)
                .setLogBtnText(
                    ResourceUtils.getString(R.string.phone_auth_verify_now)
                )
                .setLogBtnMarginLeftAndRight(40)

                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setScreenOrientation(orientation)
                .setLogBtnToastHidden(true)
                .setCheckboxHidden(true)
                .setPrivacyState(true)
                .setWebNavColor(Color.parseColor("#f1f2f4"))
                .setWebNavTextColor(ResourceUtils.getColor(R.color.primary_text_color))
                .create()
        )

        // 3. 设置 UI 交互监听
        authHelper?.setUIClickListener { code, context, jobj ->

            YFLog.info(
                "PhoneAuthActivity",
                "UIClick code=$code, json=$jobj"
            )

            // Empty input gives null. Malformed JSON gives an empty object, so any optBoolean
            // lookup below returns false instead of throwing.
            var jsonObj: JSONObject? = null
            try {
                jsonObj = if (!TextUtils.isEmpty(jobj)) JSONObject(jobj) else null
            } catch (e: JSONException) {
                jsonObj = JSONObject()
            }
            // Codes not listed here, and 700004, are only logged above. 700000 finishes the
            // activity, and 700001 tears down the helper and reveals the manual input layout.
            when (code) {
                "700000" -> {
                    finish()
                }

                "700001" -> {
                    cleanupAuthHelper()
                    showInputPhoneLayout()
                }

                "700002" -> {
                    // Counts as unchecked when the JSON is null, empty or has no "isChecked" key.
                    // In all three cases the toast is shown.
                    val isChecked =
                        if (jsonObj != null) (jsonObj != null && jsonObj.optBoolean("isChecked")) else false
                    if (!isChecked) {
                        // 用户没有勾选隐私政策
                        ToastUtils2.instance.showResourceText(R.string.login_plz_check_agreement_and_privacy)
                    }
                }

                "700003" -> {
                    // Copies the SDK page's checkbox state onto this screen's agreementCheckBox,
                    // so the manual flow keeps the user's choice.
                    binding.agreementCheckBox.isChecked =
                        if (jsonObj != null) (jsonObj != null && jsonObj.optBoolean("isChecked")) else false
                }

                "700004" -> {
                }
            }

        }
    }


    /**
     * inputPhoneLayout starts hidden (set in initView), and this is the only place that shows it.
     */
    private fun showInputPhoneLayout() {

        binding.inputPhoneLayout.setVisible()
    }

    /**
     * 请求登录Token（授权码）
     *
     * @param timeout 超时时间
     */
    private fun requestLoginToken(timeout: Int) {

        // The result comes back through the TokenResultListener registered in initAuthHelper. That
        // listener must already exist, or the callback has nowhere to go.
        authHelper?.getLoginToken(this, timeout)

        YFLog.debug("PhoneAuthActivity", "正在唤起授权页")
    }

    private fun initAuthHelper() {
        // Registers the token listener when the instance is fetched. Both callbacks can run after
        // the page is shown, so each ends by hiding the SDK's own login loading.
        authHelper = PhoneNumberAuthHelper.getInstance(this, object : TokenResultListener {
            override fun onTokenFailed(ret: String) {

                // Every failure, whatever its code, ends with the manual layout shown and the
                // helper torn down. The parsed code only changes what gets logged, and a parse
                // exception is logged without stopping the fallback.
                hideLoading()
                authHelper?.hideLoginLoading()
                try {
                    val tokenRet = TokenRet.fromJson(ret)
                    YFLog.info("PhoneAuthActivity", "onTokenFailed: token=${ret}, code=${tokenRet?.code}")
                    if ("700000" != tokenRet?.code) {
                        // 一键登录失败切换到其他登录方式

                        YFLog.debug(
                            "PhoneAuthActivity",
                            "一键登录失败切换到其他登录方式"
                        )
                    }
                } catch (e: Exception) {

                    YFLog.error(
                        "PhoneAuthActivity",
                        "onTokenFailed Exception token=$ret",
                        e
                    )
                }

                showInputPhoneLayout()

                cleanupAuthHelper()
            }

            override fun onTokenSuccess(ret: String) {

                try {
                    val tokenRet = TokenRet.fromJson(ret)
                    YFLog.info(
                        "PhoneAuthActivity",
                        "onTokenSuccess code=${tokenRet.code}"
                    )

                    // 600024 leaves the loading state as is and 600001 only hides it. 600000 keeps
                    // loading up and binds using the token; any other code hides loading.
                    if ("600024" == tokenRet.code) {
                    } else if ("600001" == tokenRet.code) {

                        hideLoading()

                    } else if ("600000" == tokenRet.code) {

                        showLoading()

                        // The token goes in as a named argument with no phone or code. The result
                        // reaches the bindResult or errorLiveData observer.
                        viewModel.doPhoneBinding(token = tokenRet.token)
                    } else {

                        hideLoading()
                    }
                } catch (e: Exception) {

                    hideLoading()
                    YFLog.error(
                        "PhoneAuthActivity",
                        "onTokenSuccess Exception",
                        e
                    )
                }

                authHelper?.hideLoginLoading()
            }
        })

        // SDK logging is turned on before setAuthSDKInfo, so the SDK logs its own setup.
        val reporter = authHelper?.reporter
        reporter?.setLoggerEnable(true)
        val secretInfo = AppConfig.oneKeyLoginSecret
        authHelper?.setAuthSDKInfo(secretInfo)
    }

    private fun onLoginSuccess() {

        // Reads back the source extra set by Launcher.launch, defaulting to 1.
        val fromExtra = intent.getIntExtra("source" , 1)
        EventBus.getDefault().post(LoginSuccessEvent(fromExtra))
        // The helper is torn down before finish so the SDK page closes along with this activity.
        cleanupAuthHelper()
        finish()
        ToastUtils2.instance.showText("手机号认证成功")
    }

    override fun canExitOnBack(isOnBackPressed: Boolean): Boolean {

        KeyboardHelper.hideKeyboard(this , binding.phoneInput)
        return super.canExitOnBack(isOnBackPressed)
    }

    /**
     * A nested class without inner holds no reference to this activity. The dialog can outlive the
     * activity, which finishes right after the dialog is shown. Invoking the callback posts a
     * RewardEvent on the default EventBus.
     */
    private class RewardDialogCallback : () -> Unit {

        override fun invoke() {

            postRewardEvent()
        }

        private fun postRewardEvent() {
            EventBus.getDefault().post(RewardEvent())
        }
    }

    private fun showRewardDialog(response: PhoneAuthResp) {
        // A rewardDetail that JsonUtils can't turn into a notification returns early, so no dialog
        // is shown.
        val notify = JsonUtils.fromJson(response.rewardDetail, IMNtfNewUserRewardTaskCompleteNotify::class.java) ?: return
        // Asks ActivityTracker for the entry at -3 when isSelected is true, otherwise -2. The
        // dialog is built with that activity, not this one, and if it is null nothing is shown.
        val activity = ActivityTracker.instance.getActivityAt(if(response.isSelected) -3 else -2)
        if(activity != null) {

            val dialog = UserTaskCompleteDialog(activity, RewardDialogCallback())
            dialog.showReward(notify)
            DialogAttacher.showDialog(dialog)
        }
    }

    override fun onDestroy() {

        super.onDestroy()
        // Runs cleanupAuthHelper again in case the activity is destroyed without going through
        // onLoginSuccess or a back button.
        cleanupAuthHelper()

        spannableText?.clearSpans()
        spannableText = null
    }

    /**
     * Both buttons start disabled and the manual layout starts hidden. The branch below then
     * decides which path the screen uses.
     */
    override fun initView(savedInstanceState: Bundle?) {

        binding.getVerificationCodeButton.isEnabled = false
        binding.inputPhoneLayout.setGone()

        val userInfo = AccountModel.instance.getUserInfo()
        // An existing phone means replace mode: new title, tip and button text, and the manual
        // layout is shown straight away with no one-tap attempt.
        if(userInfo?.phone.isNotBlankText) {

            binding.titleText.text = "更换手机号"
            binding.tipsText.text = "请输入您需要绑定的新手机号"
            binding.verifyButton.setText(R.string.phone_auth_confirm_replace)
            showInputPhoneLayout()
        } else {

            // Loading is shown before the SDK page appears. It is cleared by the token callbacks
            // or by a ViewModel observer.
            showLoading()
            initAuthHelper()
            configureAuthPage()
            requestLoginToken(5000)
        }
    }
}
