/*
 * Shows the account-cancellation screen. The action button counts down for ten seconds, then
 * onFinish restores its plain label and enables it. A click asks the user API service, if
 * ServiceLocator returns one, to delete the account. initView creates and starts the timer, and
 * onDestroy cancels it and drops it.
 */
package com.dalnedex.tt.me.cancellation

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import app.text.AppTextFormatter
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalnedex.framework.core.activity.BaseActivity
import com.dalnedex.tt.me.R
import com.dalnedex.tt.me.databinding.CancellationAccountActivityBinding
import com.dalnedex.tt.user.api.IUserApiService
import titlebar.ActionBarTitleData
import statusbar.StatusBarConfig
import service.ServiceLocator

@Route(path = "/setting/accountCancellation")
class AccountCancellationActivity : BaseActivity() {
    /**
     * Inflated on first use with no parent; createStatusBarConfig passes its root to
     * StatusBarConfig.
     */
    private val binding: CancellationAccountActivityBinding by lazy {
        CancellationAccountActivityBinding.inflate(LayoutInflater.from(this), null, false)
    }

    private var countDownTimer: CountDownTimer? = null

    override fun createStatusBarConfig(): StatusBarConfig {
        return StatusBarConfig(binding.root).apply {
            setTitleData(ActionBarTitleData(resources.getString(R.string.cancellation_account_title)))
            setBackgroundColor(Color.WHITE)
        }
    }

    override fun initListener() {
        super.initListener()
        binding.tvBtn.setOnClickListener {
            val userApi = ServiceLocator.get(IUserApiService::class.java)
            userApi?.deleteAccount {

            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val bString = resources.getString(R.string.apply_cancellation)
        // Ten-second timer that ticks once a second, kept in a field so onDestroy can cancel it.
        countDownTimer = object : CountDownTimer(10000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so with 7400 ms left the button shows the label
                // followed by (7).
                binding.tvBtn.text = "$bString(${millisUntilFinished / 1000})"
            }

            override fun onFinish() {
                binding.tvBtn.text = bString
                binding.tvBtn.isEnabled = true
            }
        }
        countDownTimer?.start()
        binding.tvDesc.text = AppTextFormatter.INSTANCE.loadAppText(R.string.logout_tips)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops later onTick and onFinish calls from writing to the button after the
        // activity is destroyed.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    companion object


}
