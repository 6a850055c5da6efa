/*
 * Runs the phone-number login screen. The user types an 11-digit number, and once the agreement
 * box is ticked, viewModel.checkHasPassword checks it; on success CodePwdInputActivity opens with
 * the number and its passwordSet flag. The WeChat icon goes through the same agreement gate and
 * starts viewModel.startWechatAuth with wechatLoginCallback. The authorization result arrives
 * later as a ThirdLoginResponse on EventBus, which wechatLoginResp forwards to handleWechatResult.
 * When the box is unticked, a privacy dialog opens instead, and the answer comes back through
 * viewModel.privacyChoice to resume the chosen flow. EventBus registration in initData and the
 * LoginGuard SMS flag from onCreate are both undone in onDestroy.
 */
package com.dalnedex.tt.login.phonelogin

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup

import app.call.callback.PairCallListener
import app.call6.CallEventListener
import app.env.AppEnv
import floatwindow.FloatWindowCallback as FloatWindowListener
import app.login.third.ThirdLoginResponse
import callback.RequestCallback2
import app.account2.SmsCodeResult
import statusbar.StatusBarConfig
import app.display.ScreenUtils
import app.util2.KeyboardHelper
import login.LoginGuard
import toast.ToastUtils2

import cn.com.dalnedex.network.respon.HttpErrorRsp

import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.login.CodePwdInputActivity
import com.dalnedex.tt.login.LoginBaseActivity
import com.dalnedex.tt.login.R
import com.dalnedex.tt.login.databinding.PhoneLoginActivityBinding

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 手机号登录
 */

class PhoneLoginActivity : LoginBaseActivity(), CallEventListener, FloatWindowListener {
    /**
     * Holds the spannable built in initAgreementText so that onDestroy can clear its spans. It is
     * null before initView runs and after onDestroy.
     */
    private var agreementText: SpannableStringBuilder? = null
    /**
     * Inflated with no parent on first access. The status-bar config and every view lookup share
     * this one instance, so whichever touches it first does the inflation.
     */
    private val bindingLazy: PhoneLoginActivityBinding by lazy {
        val viewBinding =
            PhoneLoginActivityBinding.inflate(LayoutInflater.from(this), null, false)
        viewBinding
    }

    override fun getPageName(): String {
        return "phone_login"
    }

    override fun createStatusBarConfig(): StatusBarConfig {
        return StatusBarConfig(contentView = bindingLazy.root).apply {
            setLightStatusBar(false)
            setStatusBarColor(R.color.color_transparent)
        }
    }

    companion object {
        /**
         * Starts the screen without extras, so the "key_agree" read in initData falls back to
         * false.
         */
        fun start(act: Activity) {
            val intent = Intent(act, PhoneLoginActivity::class.java)
            act.startActivity(intent)
        }
    }

    /**
     * Both onDismiss and onFailed end the spinner that the WeChat click or the privacy-choice path
     * showed before starting authorization.
     */
    private val wechatLoginCallback: PairCallListener = object : PairCallListener {
        override fun onDismiss() {
            hideLoading()
        }

        override fun onFailed(message: String?) {
            hideLoading()
            ToastUtils2.instance.showText(message)
        }

        // onSuccess hands the received code to loginWithWechat; loading is not hidden here, unlike
        // the other two callbacks.
        override fun onSuccess(code: String) {
            viewModel.loginWithWechat(code)
        }
    }

    /**
     * Callers show the loading spinner before calling this, and the callback hides it on every
     * outcome. An error wins over a result. If both are null, nothing opens and only the spinner
     * goes away.
     */
    private fun sendSmsCode(phone: String) {
        viewModel.checkHasPassword(
            phone,
            object : RequestCallback2<SmsCodeResult, HttpErrorRsp> {
                override fun onResult(result: SmsCodeResult?, err: HttpErrorRsp?, extra: HttpErrorRsp?) {
                    if (err != null) {
                        ToastUtils2.instance.showText(err.message)
                    } else if (result != null) {
                        CodePwdInputActivity.start(this@PhoneLoginActivity, phone, result.passwordSet)
                    }
                    hideLoading()
                }
            }
        )
    }

    private fun getBinding(): PhoneLoginActivityBinding {
        return bindingLazy
    }

    /**
     * LinkMovementMethod lets clickable spans in the text react to taps. The transparent highlight
     * stops a colored box from appearing behind a pressed link.
     */
    private fun initAgreementText() {
        val agreementText = buildAgreementText()
        getBinding().tvUserAgreementPrivacy.run {
            highlightColor = Color.TRANSPARENT
            movementMethod = LinkMovementMethod.getInstance()
            text = agreementText
        }
        this.agreementText = agreementText
    }

    /**
     * 校验输入的手机号
     */
    private fun isPhoneValid(): Boolean {
        // Only the length is checked, not the digits. For example, " 1380013800" is 11 characters
        // but trims to 10, so it fails.
        val phoneStr = getBinding().etPhoneNumInput.text.toString().trim()
        val phoneValid = phoneStr.length == 11
        // As a side effect, this enables or disables the Next button. That is why both
        // afterTextChanged and the Next click call it.
        getBinding().tvNextStep.isEnabled = phoneValid
        return phoneValid
    }

    override fun initData() {
        // Lets the caller pre-tick the agreement box through the "key_agree" boolean extra.
        val hasAgree = intent.getBooleanExtra("key_agree", false)
        getBinding().cbAgreementAndPrivacy.isChecked = hasAgree

        getBinding().etPhoneNumInput.postDelayed({
            KeyboardHelper.showKeyboard(this, getBinding().etPhoneNumInput)
        }, 500)

        if (AppEnv.INSTANCE.isInForeground()) {
            getBinding().etPhoneNumInput.setText("15800000000")
            getBinding().cbAgreementAndPrivacy.isChecked = true
        }

        // Needed so that wechatLoginResp receives ThirdLoginResponse events. The matching
        // unregister is in onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun initListener() {
        super.initListener()

        getBinding().ivBtnBack.setOnClickListener {
            KeyboardHelper.hideKeyboard(this, getBinding().etPhoneNumInput)
            finish()
        }

        // Every change is persisted to LoginGuard, including the programmatic ones from the range
        // click and from privacyChoice.
        getBinding().cbAgreementAndPrivacy.setOnCheckedChangeListener { _, isChecked ->
            LoginGuard.INSTANCE.saveAgreePrivacy(isChecked)
        }

        // A larger tap area that toggles the checkbox, which also fires the listener above.
        getBinding().cbAgreementAndPrivacyRange.setOnClickListener {
            getBinding().cbAgreementAndPrivacy.isChecked = !getBinding().cbAgreementAndPrivacy.isChecked
        }

        getBinding().ivWechatIcon.setOnClickListener {
            YFLog.info("PhoneLoginActivity", "ivWechatIcon")
            val isChecked = getBinding().cbAgreementAndPrivacy.isChecked
            if (!isChecked) {
                // 1: WeChat login
                viewModel.showPrivacyDialog(this, 1)
            } else {
                showLoading()
                viewModel.startWechatAuth(this, wechatLoginCallback)
            }
        }

        // Caps input at 11 characters, so longer pasted text is cut. Together with isPhoneValid,
        // only exactly 11 characters enable Next.
        getBinding().etPhoneNumInput.filters = arrayOf(InputFilter.LengthFilter(11))
        getBinding().etPhoneNumInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                isPhoneValid()
            }
        })

        getBinding().tvNextStep.setOnClickListener {
            YFLog.info("PhoneLoginActivity", "tvNextStep")
            KeyboardHelper.hideKeyboard(this, getBinding().etPhoneNumInput)
            // Re-checking here also re-syncs the button state before the toast.
            if (!isPhoneValid()) {
                ToastUtils2.instance.showResource(R.string.invalid_phone_number)
                return@setOnClickListener
            }
            val isChecked = getBinding().cbAgreementAndPrivacy.isChecked
            if (!isChecked) {
                // 3: phone number login
                viewModel.showPrivacyDialog(this, 3)
            } else {
                showLoading()
                sendSmsCode(getBinding().etPhoneNumInput.text.toString().trim())
            }
        }

        // Observed with this activity as lifecycle owner. loginType matches the number passed to
        // showPrivacyDialog. An unchecked answer, or any other type, does nothing. Ticking the box
        // here also saves agreement through the checked-change listener.
        viewModel.privacyChoice.observe(this) {
            if (it.isChecked) {
                getBinding().cbAgreementAndPrivacy.isChecked = true
                when (it.loginType) {
                    1 -> {
                        showLoading()
                        viewModel.startWechatAuth(this, wechatLoginCallback)
                    }

                    3 -> {
                        // Reads the field again when the answer arrives instead of using a value
                        // captured at click time.
                        val phoneStr = getBinding().etPhoneNumInput.text.toString().trim()
                        showLoading()
                        sendSmsCode(phoneStr)
                    }
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initAgreementText()
        // Sets the title's top margin to the status-bar height so the title sits below that
        // height.
        var layoutParams = getBinding().tvTitle.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = ScreenUtils.getStatusBarHeight(this)
    }

    /**
     * Hides the keyboard before the base class decides whether back may exit.
     */
    override fun canExitOnBack(v: Boolean): Boolean {
        KeyboardHelper.hideKeyboard(this, getBinding().etPhoneNumInput)
        return super.canExitOnBack(v)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set for the activity's lifetime and cleared again in onDestroy.
        LoginGuard.INSTANCE.setSmsVerifyFlag(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        LoginGuard.INSTANCE.setSmsVerifyFlag(false)
        // Clearing the spans, the text and the top image drops references that the views would
        // otherwise keep.
        agreementText?.clearSpans()
        agreementText = null
        getBinding().tvUserAgreementPrivacy.text = ""
        getBinding().ivTopBg.setImageDrawable(null)
    }

    override fun onPause() {
        super.onPause()
        KeyboardHelper.hideKeyboard(this, getBinding().etPhoneNumInput)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wechatLoginResp(data: ThirdLoginResponse) {
        val code = (data.resp as SendAuth.Resp?)?.code
        // The auth code itself is never logged; only whether it is present shows as "***".
        YFLog.debug("PhoneLoginActivity", "wechatLoginResp errCode: ${data.resp?.errCode}; code: ${if (code != null) "***" else null}")
        viewModel.handleWechatResult(data)
    }
}
