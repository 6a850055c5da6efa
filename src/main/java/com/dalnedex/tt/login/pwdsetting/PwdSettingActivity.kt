/*
 * Runs one password form for four entry modes, picked by the join type in the start intent: reset
 * by phone and SMS code, change an existing password, or set a new one. initView shows the input
 * rows for the mode and focuses the first field. Every field's text watcher calls
 * updateButtonState, which enables the buttons, and onSubmitClick sends the form through
 * PwdSettingViewModel with the shared callback. SMS and sign-out results come back as LiveData
 * observed in initListener, so onCodeSent and onSignOutResult only fire after initListener has
 * run.
 */
package com.dalnedex.tt.login.pwdsetting

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import callback.RequestCallback2
import cn.com.dalnedex.network.respon.HttpErrorRsp
import com.dalnedex.framework.core.activity.BaseActivity
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.login.R
import com.dalnedex.tt.login.api.ILoginApiService
import com.dalnedex.tt.login.databinding.PwdSettingActivityBinding
import java.util.regex.Pattern
import titlebar.ActionBarTitleData
import statusbar.StatusBarConfig
import text.isNotBlankText
import toast.ToastUtils2
import app.util2.KeyboardHelper
import app.util2.ResourceUtils
import viewutil.setVisible
import text.TextWatcherAdapter as SimpleTextWatcher

class PwdSettingActivity : BaseActivity() {

    /**
     * Stays LOGIN_JOIN only until initView overwrites it with the intent extra, which is 0 when
     * the extra is missing.
     */
    private var joinType = ILoginApiService.LOGIN_JOIN
    private var phone: String? = null
    /**
     * Inflated once, with no parent; createStatusBarConfig passes its root as the content view, so
     * every view used later comes from this one inflation.
     */
    private val binding by lazy { PwdSettingActivityBinding.inflate(LayoutInflater.from(this), null, false) }
    private val viewModel by lazy { ViewModelProvider(this)[PwdSettingViewModel::class.java] }
    /**
     * These three flags track whether each password field shows plain text, and they change only
     * through togglePasswordVisibility's update lambda.
     */
    private var oldPwdVisible = false
    private var newPwdVisible = false
    private var rePwdVisible = false

    // 允许输入字母和数字的正则表达式
    private val alphanumPattern: Pattern = Pattern.compile("^[a-zA-Z0-9]*$")

    // 定义输入过滤器
    private val alphanumFilter: InputFilter = object : InputFilter {
        // Rejects the whole inserted chunk if any one character fails the pattern, so pasting
        // "ab-c" inserts nothing at all, while "abc1" is kept.
        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence {
            if (source == null) return ""
            // 检查输入的字符是否在允许的范围内
            for (i in start until end) {
                val value = source[i]
                if (!alphanumPattern.matcher(value.toString()).matches()) {
                    return "" // 如果有不符合条件的字符，返回空字符串，即不允许输入
                }
            }
            return source // 返回允许输入的字符
        }
    }

    companion object {
        /**
         * 启动修改密码
         *
         * @param activity 环境上下文
         * @param joinType 密码设置入口类型
         * @param phone 电话号码
         */
        fun start(activity: Activity, joinType: Int, phone: String?) {
            // These extra keys must match the ones read in initView, or the activity falls back to
            // its defaults.
            val intent = Intent(activity, PwdSettingActivity::class.java)
            intent.putExtra("KEY_JOIN_TYPE", joinType)
            intent.putExtra("KEY_PHONE", phone)
            activity.startActivity(intent)
        }
    }

    override fun createStatusBarConfig(): StatusBarConfig {
        val statusBarConfig = StatusBarConfig(contentView = binding.root)
        statusBarConfig.setTitleData(ActionBarTitleData(getString(R.string.login_pwd_setting)))
        return statusBarConfig
    }


    override fun initView(savedInstanceState: android.os.Bundle?) {
        joinType = intent.getIntExtra("KEY_JOIN_TYPE", 0)
        phone = intent.getStringExtra("KEY_PHONE")
        // LOGIN_JOIN shows the phone and code rows, SETTING_RESET_JOIN shows the old-password row,
        // and the else branch (LOGOUT_JOIN, SETTING_SET_JOIN or any other value) makes no extra
        // row visible.
        when (joinType) {
            ILoginApiService.LOGIN_JOIN -> {// 通过手机号和验证码重设密码
                binding.llPhoneNumInput.setVisible()
                binding.llCodeInput.setVisible()
                if (phone.isNotBlankText) {
                    binding.etPhoneNumInput.setText(phone)
                }
                // Waits 500 ms after posting before opening the keyboard on the first field of the
                // mode.
                binding.root.postDelayed({
                    scrollToPhone()
                }, 500)
            }

            ILoginApiService.SETTING_RESET_JOIN -> {// 修改已有密码
                binding.llOldPwd.setVisible()
                binding.root.postDelayed({
                    scrollToOldPwd()
                }, 500)
            }

            else -> {// 直接设置新密码
                binding.root.postDelayed({
                    scrollToNewPwd()
                }, 500)
            }
        }

    }

    override fun initListener() {
        binding.tvNextStep.setOnClickListener(::onSubmitClick)
        binding.tvBtnGetVerificationCode.setOnClickListener(::onGetCodeClick)
        viewModel.codeSent.observe(this, ::onCodeSent)
        viewModel.signOut.observe(this, ::onSignOutResult)
        binding.etPhoneNumInput.addTextChangedListener(textWatcher)
        binding.etCode.addTextChangedListener(textWatcher)
        binding.etOldPwd.addTextChangedListener(textWatcher)
        binding.etNewPwd.addTextChangedListener(textWatcher)
        binding.etReNewPwd.addTextChangedListener(textWatcher)
        binding.ivOldPwdV.setOnClickListener(::toggleOldPwdVisibility)
        binding.ivNewPwdV.setOnClickListener(::toggleNewPwdVisibility)
        binding.ivRePwdV.setOnClickListener(::toggleRePwdVisibility)
        // 设置手机号码过滤，只允许文本和数字，并且最大11个文本
        binding.etPhoneNumInput.filters = arrayOf(
            InputFilter.LengthFilter(11),
            alphanumFilter
        )
        // 设置密码输入框过滤，只允许数字和文本，最大长度16
        binding.etOldPwd.filters = arrayOf(
            InputFilter.LengthFilter(16),
            alphanumFilter
        )
        // LengthFilter runs before alphanumFilter, so a pasted 20-character string is first cut to
        // 16 and only then checked for non-alphanumerics.
        binding.etNewPwd.filters = arrayOf(
            InputFilter.LengthFilter(16),
            alphanumFilter
        )
        binding.etReNewPwd.filters = arrayOf(
            InputFilter.LengthFilter(16),
            alphanumFilter
        )
    }

    /**
     * Flips the given flag, switches the field between visible-password and password input types,
     * swaps the eye icon and hands the new state back through updateVisibility, since a Boolean
     * argument can't be written back.
     */
    private fun togglePasswordVisibility(
        editText: EditText,
        imageView: ImageView,
        currentVisibility: Boolean,
        updateVisibility: (Boolean) -> Unit
    ) {
        val newVisibility = !currentVisibility
        editText.inputType = if (newVisibility) {
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        } else {
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        // Moves the cursor back to the end of the text after the input type has changed.
        editText.setSelection(editText.text?.length ?: 0)
        // When the text is visible the icon shows the "invisible" drawable, and the reverse when
        // it is hidden.
        imageView.setImageResource(
            if (newVisibility) R.drawable.ic_login_pwd_invisible else R.drawable.ic_login_pwd_visible
        )
        updateVisibility(newVisibility)
    }

    private val textWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            updateButtonState()
        }
    }

    /**
     * 更新界面交互状态
     */
    private fun updateButtonState() {
        val code = binding.etCode.text.toString().trim()
        val phoneNumber = binding.etPhoneNumInput.text.toString().trim()
        val oldPwd = binding.etOldPwd.text.toString().trim()
        val newPwd = binding.etNewPwd.text.toString().trim()
        val rePwd = binding.etReNewPwd.text.toString().trim()

        // Turned off first so that each branch only has to turn it on; a join type matched by no
        // branch leaves the button disabled.
        binding.tvNextStep.isEnabled = false
        when (joinType) {
            ILoginApiService.LOGOUT_JOIN, ILoginApiService.SETTING_SET_JOIN -> {
                if (isPwdValid(newPwd, rePwd)) {
                    binding.tvNextStep.isEnabled = true
                }
            }

            ILoginApiService.SETTING_RESET_JOIN -> {
                if (oldPwd.isNotEmpty() && isPwdValid(newPwd, rePwd)) {
                    binding.tvNextStep.isEnabled = true
                }
            }

            ILoginApiService.LOGIN_JOIN -> {
                // Only flow 3 drives the code button, and it is enabled exactly when the phone has
                // 11 characters and no SMS cooldown is counting down.
                binding.tvBtnGetVerificationCode.isEnabled = phoneNumber.length == 11 && binding.tvBtnGetVerificationCode.countdown == 0
                // For example phone "13800000000", code "1234", new "abc123" and repeat "abc12"
                // stops here, because the repeat is 5 characters long, so submit stays disabled.
                if (phoneNumber.length != 11 || code.isEmpty() || !isPwdValid(newPwd, rePwd)) {
                    return
                }
                binding.tvNextStep.isEnabled = true
            }
        }
    }

    /**
     * Checks only that both are at least 6 characters; whether they match is checked later, in
     * onSubmitClick.
     */
    private fun isPwdValid(newPwd: String, rePwd: String) = newPwd.length >= 6 && rePwd.length >= 6

    private fun isPhoneValid(): Boolean {
        return binding.etPhoneNumInput.text.toString().trim().length == 11
    }

    private fun scrollToPhone() {
        KeyboardHelper.showKeyboard(this, binding.etPhoneNumInput)
    }

    private fun scrollToOldPwd() {
        KeyboardHelper.showKeyboard(this, binding.etOldPwd)
    }

    private fun scrollToNewPwd() {
        KeyboardHelper.showKeyboard(this, binding.etNewPwd)
    }

    private fun toggleRePwdVisibility(view: View) {
        togglePasswordVisibility(binding.etReNewPwd, binding.ivRePwdV, rePwdVisible) {
            rePwdVisible = it
        }
    }

    private fun toggleOldPwdVisibility(view: View) {
        togglePasswordVisibility(binding.etOldPwd, binding.ivOldPwdV, oldPwdVisible)
        { oldPwdVisible = it }
    }

    private fun toggleNewPwdVisibility(view: View) {
        togglePasswordVisibility(binding.etNewPwd, binding.ivNewPwdV, newPwdVisible) {
            newPwdVisible = it
        }
    }

    /**
     * Shared by all four submit paths: it shows a success toast or the server's error message,
     * then decides whether to close the screen.
     */
    private val callback = object : RequestCallback2<Boolean, HttpErrorRsp> {
        override fun onResult(result: Boolean?, error: HttpErrorRsp?, extraError: HttpErrorRsp?) {
            if (result == true) {
                ToastUtils2.instance.showText(ResourceUtils.getString(R.string.user_pwd_setting_success))
            } else {
                ToastUtils2.instance.showText(error?.message)
            }

            when (joinType) {
                // In this mode the screen closes and sign-out starts whatever the result was; the
                // sign-out outcome arrives in onSignOutResult.
                ILoginApiService.LOGOUT_JOIN -> {
                    showLoading()
                    finish()
                    viewModel.signOutUser()
                }

                ILoginApiService.SETTING_SET_JOIN, ILoginApiService.SETTING_RESET_JOIN, ILoginApiService.LOGIN_JOIN -> {
                    // The other modes stay open on failure so the user can correct the input.
                    if (result == true) {
                        finish()
                    }
                }
            }
        }
    }

    private fun onSubmitClick(view: View) {
        val newPwd = binding.etNewPwd.text.toString().trim()
        val rePwd = binding.etReNewPwd.text.toString().trim()
        // Mismatched passwords are caught here, because updateButtonState only checks their
        // length.
        if (newPwd != rePwd) {
            ToastUtils2.instance.showText(ResourceUtils.getString(R.string.user_pwd_setting_no_equal))
            return
        }
        when (joinType) {
            ILoginApiService.LOGOUT_JOIN, ILoginApiService.SETTING_SET_JOIN -> {
                viewModel.setPassword(newPwd, rePwd, callback)
            }

            ILoginApiService.SETTING_RESET_JOIN -> {
                val oldPwd = binding.etOldPwd.text.toString().trim()
                viewModel.resetPassword(newPwd, rePwd, oldPwd = oldPwd, listener = callback)
            }

            ILoginApiService.LOGIN_JOIN -> {
                val phone = binding.etPhoneNumInput.text.toString().trim()
                val verifyCode = binding.etCode.text.toString().trim()
                viewModel.forgotPassword(newPwd, rePwd, phone, verifyCode, callback)
            }
        }
    }

    private fun onGetCodeClick(view: View) {
        YFLog.info("PwdSettingActivity", "tvBtnGetVerificationCode")
        // The loading indicator is shown before the phone check and hidden in onCodeSent.
        showLoading()
        if (isPhoneValid()) {
            viewModel.requestSmsCode(
                binding.etPhoneNumInput.text.toString().trim(), 1
            )
        }
    }

    private fun onCodeSent(sent: Boolean) {
        hideLoading()
        if (sent) {
            ToastUtils2.instance.showResource(R.string.login_verification_code_had_send)
            // The button stays disabled while the countdown runs; updateButtonState re-enables it
            // only when countdown is 0 and the phone has 11 characters.
            binding.tvBtnGetVerificationCode.isEnabled = false
            binding.tvBtnGetVerificationCode.startCountdown()
            binding.etCode.requestFocus()
        } else {
            // On failure the button is enabled again so the user can retry right away.
            binding.tvBtnGetVerificationCode.isEnabled = true
        }
    }

    private fun onSignOutResult(success: Boolean) {
        // A failed sign-out only shows a toast, because this screen has already been finished in
        // the LOGOUT_JOIN branch of the callback.
        hideLoading()
        if (!success) {
            ToastUtils2.instance.showResource(R.string.login_logout_fail)
        }
    }
}
