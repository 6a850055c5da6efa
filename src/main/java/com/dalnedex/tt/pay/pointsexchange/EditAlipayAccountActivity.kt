/*
 * Lets the user replace the bound Alipay account. The caller passes the current account in an
 * intent extra, and the screen prefills an input field that accepts only account characters and
 * brings up the keyboard. The title bar's save text submits the value. Submitting hides the
 * keyboard, then closes at once if the text is unchanged, or else sends a bind request. A
 * successful request updates the cached user info, posts an AlipayAccountEvent and closes the
 * screen, while a failure shows the error message as a toast.
 */
package com.dalnedex.tt.pay.pointsexchange

import account.AccountModel
import android.app.Activity
import android.content.Intent
import android.text.InputFilter
import android.text.Spanned
import android.view.LayoutInflater
import android.os.Bundle
import android.view.View
import callback.HttpCallback
import cn.com.dalnedex.network.DataFrom
import cn.com.dalnedex.network.HttpMaster
import cn.com.dalnedex.network.respon.HttpErrorRsp
import toast.ToastUtils2
import com.dalnedex.framework.core.activity.BaseActivity
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.pay.databinding.AlipayAccountEditActivityBinding
import event.AlipayAccountEvent
import org.greenrobot.eventbus.EventBus
import app.util2.KeyboardHelper
import points.AliAccountBindRequest
import app.account.UserSession
import text.isNotBlankText
import titlebar.ActionBarTitleData
import statusbar.StatusBarConfig

/**
 * 更换绑定支付宝
 */
class EditAlipayAccountActivity : BaseActivity() {

    companion object Launcher {
        /**
         * The account is stored under the same "key_account" extra that initData reads back, so
         * both keys must change together.
         */
        fun start(act: Activity, account: String?) {
            val intent = Intent(act, EditAlipayAccountActivity::class.java)
            intent.putExtra("key_account", account)
            act.startActivity(intent)
        }
    }

    private val bindingLazy = lazy { AlipayAccountEditActivityBinding.inflate(LayoutInflater.from(this), null, false) }
    private val binding get() = bindingLazy.value

    private var originalAccount: String? = null

    override fun createStatusBarConfig(): StatusBarConfig =
        StatusBarConfig(contentView = binding.root).apply {
            setStatusBarColor(0xFFF5F5F5.toInt())
            // Tapping the text at the end of the title bar routes to onSaveClick and from there to
            // submitAccount.
            setTitleData(ActionBarTitleData(showUnderLine = false, endText = "保存", endTextClickListener = {
                onSaveClick(it)
            }))
        }

    override fun initData() {
        // The extra is kept as received so submitAccount can tell whether the value changed, and a
        // blank or missing extra leaves the field empty.
        originalAccount = intent.getStringExtra("key_account")
        if (originalAccount.isNotBlankText) {
            binding.etContentInput.setText(originalAccount)
        }

        binding.etContentInput.postDelayed({
            showKeyboardDelayed()
        }, 500)
    }

    private fun showKeyboardDelayed() {
        KeyboardHelper.showKeyboard(this, binding.etContentInput)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.etContentInput.filters = arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
            return@InputFilter filterAccountChars(source, start, end, dest, dstart, dend)
        })
    }

    // Only letters, digits, '@', '.' and '_' may be typed
    private fun filterAccountChars(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // The whole inserted chunk is tested, not just start..end. Returning null accepts it
        // unchanged and returning "" drops it, so pasting "a b" inserts nothing. A deletion has an
        // empty source, which fails the match, but it still deletes because nothing was to be
        // inserted.
        return if (source.toString().matches(Regex("^[a-zA-Z0-9@._]+$"))) {
            null
        } else {
            ""
        }
    }


    private fun bindAlipayAccount(account: String) {
        val req = AliAccountBindRequest(UserSession.INSTANCE.uid, account)
        HttpMaster.INSTANCE.request(req,
            object : HttpCallback<Any>() {
                override fun onSuccess(from: DataFrom?, result: Any?) {
                    YFLog.info("AlipayAccountEditActivity", "bindAliUid success:$result")
                    hideLoading()
                    // The locally cached account is updated before the event is posted and the
                    // screen finishes, and this step is skipped when there is no cached user info.
                    AccountModel.instance.userInfo?.updateAlipayAccount(account)
                    EventBus.getDefault().post(AlipayAccountEvent(account))
                    finish()
                }

                override fun onFailure(from: DataFrom?, error: HttpErrorRsp?) {
                    YFLog.info("AlipayAccountEditActivity", "bindAliUid failed error:$error")
                    hideLoading()
                    ToastUtils2.instance.showText(error?.message.toString())
                }
            }
        )
        showLoading()
    }

    fun onSaveClick(v: View) {
        submitAccount()
    }

    private fun submitAccount() {
        KeyboardHelper.hideKeyboard(this, binding.etContentInput)
        val account = binding.etContentInput.text.toString().trim()
        // The trimmed text is compared with the extra as received, so "abc " against an original
        // "abc" counts as unchanged and closes without a request.
        if (originalAccount == account) {
            finish()
            return
        }

        showLoading()
        bindAlipayAccount(account)
    }

    override fun canExitOnBack(fromUser: Boolean): Boolean {
        KeyboardHelper.hideKeyboard(this, binding.etContentInput)
        return super.canExitOnBack(fromUser)
    }
}
