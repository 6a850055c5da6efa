/*
 * Runs the second login step for a phone number passed in the launching intent, showing either a
 * password field or an SMS code field depending on a boolean extra. That choice is kept in hasPwd
 * and decides which field gets the keyboard, which text enables the login button, and which
 * viewModel login call is made on submit. The result of sending a code arrives through the smsSent
 * observer, which updates the send button. When password login is reported locked, the screen
 * switches to code mode for the rest of its life. start() builds the intent carrying the two
 * extras that initData reads.
 */
package com.dalnedex.tt.login

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import app.call6.CallEventListener
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.login.api.ILoginApiService
import com.dalnedex.tt.login.databinding.CodePwdInputActivityBinding
import com.dalnedex.tt.login.pwdsetting.PwdSettingActivity
import app.env.AppEnv
import floatwindow.FloatWindowCallback
import app.util2.KeyboardHelper
import statusbar.StatusBarConfig
import text.isNotBlankText
import text.TextWatcherAdapter
import toast.ToastUtils2
import viewutil.setGone
import viewutil.setVisible
import java.util.regex.Pattern

class CodePwdInputActivity : LoginBaseActivity(), CallEventListener, FloatWindowCallback {
    /**
     * Inflated lazily with no parent, so it is created on first access, such as when
     * createStatusBarConfig passes its root as the content view.
     */
    val binding: CodePwdInputActivityBinding by lazy { CodePwdInputActivityBinding.inflate(LayoutInflater.from(this), null, false) }

    private var pwdVisible = false
    /**
     * Matches a whole string made only of ASCII letters and digits; the password filter tests it
     * one character at a time.
     */
    private val pwdPattern: Pattern = Pattern.compile("^[a-zA-Z0-9]*\$")

    private var hasPwd = false
    /**
     * Becomes null when the launching intent has no phone extra.
     */
    private var phone: String? = ""

    public override fun createStatusBarConfig(): StatusBarConfig = StatusBarConfig(contentView = binding.root).apply {
        setLightStatusBar(false)
        setStatusBarColor(getColor(R.color.color_transparent))
    }

    public override fun initData() {
        // A missing extra defaults to false, which selects code mode.
        hasPwd = intent.getBooleanExtra(KEY_HAS_PWD, false)
        phone = intent.getStringExtra(KEY_PHONE)

        if (hasPwd) {
            binding.llPwdInput.setVisible()
            binding.tvForgetPwd.setVisible()
            binding.tvSubTitle.setVisible()
            // The keyboard request is posted to the root view with a 500 ms delay instead of being
            // made directly inside initData.
            binding.root.postDelayed({ showPwdKeyboard() }, 500)
        } else {
            binding.llCodeInput.setVisible()
            binding.root.postDelayed({ showCodeKeyboard() }, 500)
        }

        if (AppEnv.INSTANCE.isInForeground()) {
            binding.etPwdInput.setText("88889999")
            binding.etCodeInput.setText("8888")
        }
    }

    public override fun initListener() {
        super.initListener()

        // 登录
        binding.tvBtnLogin.setOnClickListener {
            YFLog.info(TAG, "tvBtnLogin")
            if (hasPwd) {
                KeyboardHelper.hideKeyboard(this, binding.etPwdInput)
            } else {
                KeyboardHelper.hideKeyboard(this, binding.etCodeInput)
            }
            showLoading()
            // A local copy lets the null check below smart-cast the mutable property to a non-null
            // String.
            val phone = phone
            if (phone.isNullOrEmpty()) return@setOnClickListener
            if (hasPwd) {
                val pwd = binding.etPwdInput.text.toString().trim()
                viewModel.loginWithPassword(phone, pwd)
            } else {
                val code = binding.etCodeInput.text.toString().trim()
                viewModel.loginWithSms(phone, code)
            }
        }

        // 获取验证码
        binding.tvBtnGetVerificationCode.setOnClickListener {
            YFLog.info(TAG, "tvBtnGetVerificationCode")
            showLoading()
            val phone = phone
            if (phone.isNotBlankText) {
                viewModel.sendSmsCode(phone!!, 1)
            }
        }
        // On success the send button is disabled and its countdown started, and focus moves to the
        // code field; on failure it is re-enabled so the user can request again.
        viewModel.smsSent.observe(this) { ok ->
            hideLoading()
            if (ok) {
                ToastUtils2.instance.showResource(R.string.login_verification_code_had_send)
                binding.tvBtnGetVerificationCode.isEnabled = false
                binding.tvBtnGetVerificationCode.startCountdown()

                binding.etCodeInput.requestFocus()
            } else {
                binding.tvBtnGetVerificationCode.isEnabled = true
            }
        }

        // The code field accepts up to 6 characters, while refreshLoginButton enables login only
        // at exactly 4.
        binding.etCodeInput.filters = arrayOf(InputFilter.LengthFilter(6))
        // The length filter runs first, then the character filter drops the whole insertion if any
        // character fails the pattern; pasting "ab#" inserts nothing, "ab1" is kept as is, and a
        // null source yields "".
        binding.etPwdInput.filters = arrayOf(InputFilter.LengthFilter(16), InputFilter { source, start, end, _, _, _ ->
            source?.let {
                for (k in start until end) {
                    val c = source[k]
                    if (!pwdPattern.matcher("$c").matches()) {
                        return@InputFilter ""
                    }
                }
                return@InputFilter source
            } ?: ""
        })

        // 忘记密码
        binding.tvForgetPwd.setOnClickListener {
            PwdSettingActivity.start(this, ILoginApiService.LOGIN_JOIN, phone)
        }
        // 返回
        binding.ivBtnBack.setOnClickListener { finish() }

        // One watcher is shared by both fields, and each change re-checks only the field that
        // matches the current mode.
        object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable?) {
                refreshLoginButton()
            }
        }.also {
            binding.etCodeInput.addTextChangedListener(it)
            binding.etPwdInput.addTextChangedListener(it)
        }

        binding.ivPwdV.setOnClickListener {
            pwdVisible = !pwdVisible
            binding.etPwdInput.apply {
                inputType = if (pwdVisible) {
                    binding.ivPwdV.setImageResource(R.drawable.ic_login_pwd_invisible)
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                } else {
                    binding.ivPwdV.setImageResource(R.drawable.ic_login_pwd_visible)
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                }
                // Moves the cursor to the end after the input type changes, so an 8-character
                // password gets selection 8.
                setSelection(binding.etPwdInput.text?.length ?: 0)
            }
        }
    }

    /**
     * In password mode, a trimmed length of 6 or more enables login ("abc123" passes, "abc12" does
     * not); in code mode, only a length of exactly 4 does. The returned Boolean mirrors the
     * enabled state, and the watcher ignores it.
     */
    private fun refreshLoginButton(): Boolean {
        if (hasPwd) {
            val pwd = binding.etPwdInput.text.toString().trim()
            binding.tvBtnLogin.isEnabled = pwd.length >= 6
            if (pwd.length < 6) return false
        } else {
            val code = binding.etCodeInput.text.toString().trim()
            binding.tvBtnLogin.isEnabled = code.length == 4
            if (code.length != 4) return false
        }
        return true
    }

    public override fun onResume() {
        super.onResume()
        // Clears the password on every resume, posted so it runs after onResume returns; the text
        // change also fires the watcher, which disables login in password mode.
        binding.etPwdInput.post {
            binding.etPwdInput.setText("")
        }
    }

    /**
     * After this, hasPwd is false, so a login click calls loginWithSms and the button follows the
     * 4-character code rule.
     */
    override fun onPwdLoginLocked() {
        binding.llPwdInput.setGone()
        binding.llCodeInput.setVisible()
        hasPwd = false // 临时切换成验证码登录
    }

    private fun showPwdKeyboard() {
        KeyboardHelper.showKeyboard(this, binding.etPwdInput)
    }

    private fun showCodeKeyboard() {
        KeyboardHelper.showKeyboard(this, binding.etCodeInput)
    }

    override fun getPageName(): String {
        return "code_or_pwd_login"
    }

    companion object {
        private const val TAG = "CodePwdInputActivity"

        const val KEY_HAS_PWD = "HAS_PWD"
        const val KEY_PHONE = "PHONE"

        /**
         * Builds the intent with the phone and mode extras that initData reads back.
         */
        fun start(act: Activity, phone: String, hasPwd: Boolean) {
            Intent(act, CodePwdInputActivity::class.java).apply {
                putExtra(KEY_PHONE, phone)
                putExtra(KEY_HAS_PWD, hasPwd)
            }.let {
                act.startActivity(it)
            }
        }
    }
}
