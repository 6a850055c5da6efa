package com.dalnedex.tt.pay.pointsexchange

import account.AccountModel
import android.app.Activity
import android.content.Intent
import android.text.InputFilter
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import callback.HttpCallback
import cn.com.dalnedex.network.DataFrom
import cn.com.dalnedex.network.HttpMaster
import cn.com.dalnedex.network.respon.HttpErrorRsp
import com.luck.picture.lib.utils.ToastUtils
import com.dalnedex.framework.core.activity.BaseActivity
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.pay.databinding.AlipayAccountEditActivityBinding
import event.AlipayAccountChangedEvent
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
        fun start(act: Activity, account: String?) {
            val intent = Intent(act, EditAlipayAccountActivity::class.java)
            intent.putExtra("key_account", account)
            act.startActivity(intent)
        }
    }

    /**
     * Lazy, so createStatusBarConfig and parseIntent share one inflated layout whichever touches
     * it first.
     */
    private val bindingLazy = lazy { AlipayAccountEditActivityBinding.inflate(LayoutInflater.from(this), null, false) }
    private val binding get() = bindingLazy.value

    private var originalAccount: String? = null

    override fun createStatusBarConfig(): StatusBarConfig =
        StatusBarConfig(parent = binding.root).apply {
            setStatusBarColor(0xFFF5F5F5.toInt())
            setActionBarData(ActionBarTitleData(mShowDivider = false, mTitle = "保存", mTitleClickListener = {
                onSaveClick(it)
            }))
        }

    override fun parseIntent() {
        originalAccount = intent.getStringExtra("key_account")
        if (originalAccount.isNotBlankText) {
            binding.contentInput.setText(originalAccount)
        }

        // The keyboard is requested 500 ms after the intent is parsed rather than straight away.
        binding.contentInput.postDelayed({
            showKeyboardDelayed()
        }, 500)
    }

    private fun showKeyboardDelayed() {
        KeyboardHelper.showKeyboard(this, binding.contentInput)
    }

    override fun configViews() {
        binding.contentInput.filters = arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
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
        // The whole inserted chunk must match, so a paste with any other character is dropped
        // entirely. Returning null keeps the chunk and "" discards it. A deletion has an empty
        // source, which fails "+" and returns "", which still deletes.
        return if (source.toString().matches(Regex("^[a-zA-Z0-9@._]+$"))) {
            null
        } else {
            ""
        }
    }


    private fun bindAlipayAccount(account: String) {
        val req = AliAccountBindRequest(UserSession.uid, account)
        HttpMaster.request(req,
            object : HttpCallback<Any>() {
                override fun onSuccess(from: DataFrom?, result: Any?) {
                    YFLog.info("AlipayAccountEditActivity", "bindAliUid success:$result")
                    hideLoading()
                    // The cached user info is updated before the event is posted and the screen
                    // closes, so this only happens after the server accepts.
                    AccountModel.getUserInfo()?.updateAlipayAccount(account)
                    EventBus.getDefault().post(AlipayAccountChangedEvent(account))
                    finish()
                }

                override fun onFailure(from: DataFrom?, error: HttpErrorRsp?) {
                    YFLog.info("AlipayAccountEditActivity", "bindAliUid failed error:$error")
                    hideLoading()
                    // On failure the screen stays open so the account can be corrected.
                    ToastUtils.showToast(this@EditAlipayAccountActivity, error?.message.toString())
                }
            }
        )
        showLoading()
    }

    fun onSaveClick(v: View) {
        submitAccount()
    }

    private fun submitAccount() {
        // The keyboard is hidden before the screen may finish.
        KeyboardHelper.hideKeyboard(this, binding.contentInput)
        val account = binding.contentInput.text.toString().trim()
        // The trimmed input is compared with the passed account; an unchanged value closes the
        // screen without a request.
        if (originalAccount == account) {
            finish()
            return
        }

        showLoading()
        bindAlipayAccount(account)
    }

    override fun handleBack(isActionBarBack: Boolean): Boolean {
        // The keyboard is hidden before the base class handles back, for both the action-bar and
        // system back paths.
        KeyboardHelper.hideKeyboard(this, binding.contentInput)
        return super.handleBack(isActionBarBack)
    }
}
